/*
 * Base for the tab fragments. onCreateView inflates the subclass's layout, binds its annotated
 * views with ButterKnife, and only then calls initViews, so view setup belongs there. Both ad
 * calls run onDelayedInit synchronously inside the call. The success and error tips show a QMUI
 * dialog with an icon and text, then dismiss it after 1.5 seconds.
 */
package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of the tabs. The ads are a stand-in (no ad network here): a feed ad shows nothing, and an
 * interstitial or full-screen ad acts as if it closed at once, calling onDelayedInit().
 */
public abstract class AdFragment extends Fragment {
    protected Context context;
    protected Activity activity;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    /** Runs once the ad has closed. */
    protected void onDelayedInit() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // context and activity are first set here, so they are null before the view is created.
        activity = requireActivity();
        context = activity;
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showInterstitialAd() {
        onDelayedInit();
    }

    protected void showAd() {
        onDelayedInit();
    }

    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    protected void showSuccessTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, message);
    }

    protected void showErrorTip(View view, String message) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, message);
    }

    private void showTip(View view, int iconType, String message) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(message).create();
        dialog.show();
        // The dismiss is posted through the given view, so it runs on the UI thread 1500 ms after
        // show.
        view.postDelayed(dialog::dismiss, 1500);
    }
}
