/*
 * Wires Tab3Fragment's fields to views in an already-inflated layout. Two image-button menus and
 * ten text-view number keys each get their field assigned and a click listener that forwards to
 * target.onClick. Five more views (a hint label, two lists and two layouts) are only looked up and
 * assigned. The constructor must run on the UI thread after source holds these ids, because each
 * lookup throws when an id is absent or has the wrong type. unbind is empty, so fields and
 * listeners stay in place after it is called.
 */
package tai.mengzhu.circle.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.igiax.ainhu.jp.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

public class Tab3Fragment_ViewBinding implements Unbinder {
  /**
   * Each field keeps the View whose listener is set in the constructor: menu0 and menu1 go into
   * the menu fields, and num0 to num9 go into the matching number fields.
   */
  private View viewMenu0;
  private View viewMenu1;
  private View viewNum0;
  private View viewNum1;
  private View viewNum2;
  private View viewNum3;
  private View viewNum4;
  private View viewNum5;
  private View viewNum6;
  private View viewNum7;
  private View viewNum8;
  private View viewNum9;

  @UiThread
  public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
    View view;
    // findRequiredView throws with this description in its message if the id is missing, so a
    // layout without menu0 fails here, not later with a null.
    view = Utils.findRequiredView(source, R.id.menu0, "field 'menu0' and method 'onClick'");
    // castView checks the found view against QMUIAlphaImageButton and throws on a mismatch. The
    // number keys below are checked against QMUIAlphaTextView instead.
    target.menu0 = Utils.castView(view, R.id.menu0, "field 'menu0'", QMUIAlphaImageButton.class);
    viewMenu0 = view;
    // The debouncing listener suppresses a quick repeat click, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same target.onClick, so the fragment must tell the keys
        // apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu1, "field 'menu1' and method 'onClick'");
    target.menu1 = Utils.castView(view, R.id.menu1, "field 'menu1'", QMUIAlphaImageButton.class);
    viewMenu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num0, "field 'num0' and method 'onClick'");
    target.num0 = Utils.castView(view, R.id.num0, "field 'num0'", QMUIAlphaTextView.class);
    viewNum0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num1, "field 'num1' and method 'onClick'");
    target.num1 = Utils.castView(view, R.id.num1, "field 'num1'", QMUIAlphaTextView.class);
    viewNum1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num2, "field 'num2' and method 'onClick'");
    target.num2 = Utils.castView(view, R.id.num2, "field 'num2'", QMUIAlphaTextView.class);
    viewNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num3, "field 'num3' and method 'onClick'");
    target.num3 = Utils.castView(view, R.id.num3, "field 'num3'", QMUIAlphaTextView.class);
    viewNum3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num4, "field 'num4' and method 'onClick'");
    target.num4 = Utils.castView(view, R.id.num4, "field 'num4'", QMUIAlphaTextView.class);
    viewNum4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num5, "field 'num5' and method 'onClick'");
    target.num5 = Utils.castView(view, R.id.num5, "field 'num5'", QMUIAlphaTextView.class);
    viewNum5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num6, "field 'num6' and method 'onClick'");
    target.num6 = Utils.castView(view, R.id.num6, "field 'num6'", QMUIAlphaTextView.class);
    viewNum6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num7, "field 'num7' and method 'onClick'");
    target.num7 = Utils.castView(view, R.id.num7, "field 'num7'", QMUIAlphaTextView.class);
    viewNum7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num8, "field 'num8' and method 'onClick'");
    target.num8 = Utils.castView(view, R.id.num8, "field 'num8'", QMUIAlphaTextView.class);
    viewNum8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num9, "field 'num9' and method 'onClick'");
    target.num9 = Utils.castView(view, R.id.num9, "field 'num9'", QMUIAlphaTextView.class);
    viewNum9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take no clicks, so findRequiredViewAsType does the find and the type check in
    // one call.
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.solid_list = Utils.findRequiredViewAsType(source, R.id.solid_list, "field 'solid_list'", RecyclerView.class);
    target.hollow_list = Utils.findRequiredViewAsType(source, R.id.hollow_list, "field 'hollow_list'", RecyclerView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
