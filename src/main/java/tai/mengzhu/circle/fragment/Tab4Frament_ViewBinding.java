/*
 * Assigns Tab4Frament's three bound fields from the inflated layout. Each lookup throws if an id
 * is missing or has the wrong type. It sets no listeners, and unbind leaves the fields set.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beyondsw.lib.widget.StackCardsView;
import com.igiax.ainhu.jp.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Frament_ViewBinding implements Unbinder {
  @UiThread
  public Tab4Frament_ViewBinding(Tab4Frament target, View source) {
    target.stack_cards = Utils.findRequiredViewAsType(source, R.id.stack_cards, "field 'stack_cards'", StackCardsView.class);
    target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
  }
}
