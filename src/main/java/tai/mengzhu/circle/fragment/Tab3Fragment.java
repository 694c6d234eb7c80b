/*
 * Lock screen for a private area that uses a six-digit code entered on an on-screen keypad. A step
 * counter drives the flow. On first use the code is typed twice to set it and then saved in
 * preferences under "secret". Later entries are compared against the saved value, and a match
 * slides the keypad away and shows a menu button. Filled dots track typed digits over a fixed row
 * of six hollow dots. Menu taps go through an interstitial ad, and navigation happens in
 * onDelayedInit.
 */
package tai.mengzhu.circle.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igiax.ainhu.jp.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDirection;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.util.PrefsHelper;
import tai.mengzhu.circle.activty.AlbumPrivateActivity;
import tai.mengzhu.circle.activty.LianJieActivity;
import tai.mengzhu.circle.ad.AdFragment;
import tai.mengzhu.circle.adapter.Tab3Adapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;

/**
 * 私密空间
 */
public class Tab3Fragment extends AdFragment {

    @BindView(R.id.solid_list)
    RecyclerView solid_list;
    @BindView(R.id.hollow_list)
    RecyclerView hollow_list;
    @BindView(R.id.num1)
    QMUIAlphaTextView num1;
    @BindView(R.id.num2)
    QMUIAlphaTextView num2;
    @BindView(R.id.num3)
    QMUIAlphaTextView num3;
    @BindView(R.id.num4)
    QMUIAlphaTextView num4;
    @BindView(R.id.num5)
    QMUIAlphaTextView num5;
    @BindView(R.id.num6)
    QMUIAlphaTextView num6;
    @BindView(R.id.menu0)
    QMUIAlphaImageButton menu0;
    @BindView(R.id.menu1)
    QMUIAlphaImageButton menu1;
    @BindView(R.id.num8)
    QMUIAlphaTextView num8;
    @BindView(R.id.num7)
    QMUIAlphaTextView num7;
    @BindView(R.id.num9)
    QMUIAlphaTextView num9;
    @BindView(R.id.num0)
    QMUIAlphaTextView num0;
    @BindView(R.id.cl)
    ConstraintLayout cl;
    @BindView(R.id.hint)
    TextView hint;

    @BindView(R.id.fl)
    FrameLayout fl;
    private Tab3Adapter solidAdapter;
    /**
     * Digits typed since the last check; it is replaced with an empty builder after every sixth
     * digit.
     */
    private StringBuilder password; // 当前输入
    /**
     * 0 means setting the code for the first time, 1 means confirming it, and 2 means a code is
     * saved and entries are unlock attempts.
     */
    private int passwordStep;
    /**
     * Holds the first entry while step 1 waits for the matching confirmation.
     */
    private String firstPwd;
    private PrefsHelper prefs;
    /**
     * The menu button that was tapped, read later in onDelayedInit to choose the destination.
     */
    private View clickView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    /**
     * 处理数字键盘输入
     */
    private void handleDigitInput(QMUIAlphaTextView textView) {
        String digit = textView.getText().toString();
        // The builder is cleared on reaching six digits, so its length stays between 0 and 6.
        if (password.length() < 6) {
            password.append(digit);
        }

        // Example: the sixth digit completes "123456" at step 0. That value becomes firstPwd, the
        // step moves to 1 and the builder empties; typing "123456" again then saves it and sets
        // step 2.
        if (password.length() == 6) {
            if (passwordStep == 0) {
                // 第一次设置
                passwordStep = 1;
                hint.setText("请再次输入密码确认");
                firstPwd = password.toString();
            } else if (passwordStep == 1) {
                // 第二次确认
                if (firstPwd.equals(password.toString())) {
                    prefs.putString("secret", firstPwd);
                    hint.setText("输入密码解锁私密空间");
                    showSuccessTip(num0, "设置成功");
                    passwordStep = 2;
                } else {
                    // A mismatch restarts setup from the first entry rather than asking only for
                    // the confirmation again.
                    passwordStep = 0;
                    hint.setText("请设置密码");
                    firstPwd = "";
                    showErrorTip(num0, "两次密码不一致");
                }
            } else {
                // 解锁
                String savePwd = prefs.getString("secret", "");
                // A failed unlock leaves the step at 2, so the user can retry any number of times.
                if (password.toString().equals(savePwd)) {
                    showToast("成功解锁");
                    showMenuButtons();
                } else {
                    showErrorTip(num0, "密码错误");
                }
            }
            // 清空当前输入
            password = new StringBuilder();
        }

        // Runs after the reset, so the solid row empties as soon as a sixth digit is processed.
        updateSolidDots(password.length());
    }

    /**
     * 解锁成功后显示菜单按钮
     */
    private void showMenuButtons() {
        // The keypad container slides out over 1000 ms while menu0 becomes visible and menu1 is
        // hidden.
        QMUIViewHelper.slideOut(cl, 1000, null, true, QMUIDirection.TOP_TO_BOTTOM);
        menu0.setVisibility(View.VISIBLE);
        menu1.setVisibility(View.GONE);
    }

    /**
     * 初始化空心点列表（密码占位符）
     */
    private void initHollowList() {
        hollow_list.setLayoutManager(new GridLayoutManager(context, 6));
        hollow_list.addItemDecoration(new GridSpaceItemDecoration(6,QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 16)));
        Tab3Adapter hollowAdapter = new Tab3Adapter();
        hollow_list.setAdapter(hollowAdapter);

        // 初始显示6个空心点
        List<Integer> data = new ArrayList<>();
        // The hollow row always holds six placeholders and never changes; only the solid row
        // reflects input.
        for (int i = 0; i < 6; i++) {
            data.add(1);
        }
        hollowAdapter.setList(data);
    }

    private void initSolidList() {
        solid_list.setLayoutManager(new GridLayoutManager(context, 6));
        solid_list.addItemDecoration(new GridSpaceItemDecoration(6,QMUIDisplayHelper.dp2px(context, 0), QMUIDisplayHelper.dp2px(context, 16)));
        solidAdapter = new Tab3Adapter();
        solid_list.setAdapter(solidAdapter);

        updateSolidDots(0);
    }

    /**
     * Builds one 0 entry per typed digit; a count of 0 gives an empty list, which clears the solid
     * row. solidAdapter must exist, so initSolidList has to run before any input.
     */
    private void updateSolidDots(int digitCount) {
        List<Integer> data = new ArrayList<>();
        if (digitCount > 0) {
            for (int i = 0; i < digitCount; i++) {
                data.add(0);
            }
        }
        solidAdapter.setList(data);
    }

    /**
     * 初始化密码状态
     */
    private void initPasswordState() {
        password = new StringBuilder();

        String saved = prefs.getString("secret", "");
        // An empty or missing saved value is treated as no code set, which puts the screen into
        // setup mode.
        if (TextUtils.isEmpty(saved)) {
            // 尚未设置密码
            passwordStep = 0;
            hint.setText("请设置密码");
        } else {
            // 已设置过密码
            hint.setText("输入密码解锁私密空间");
            passwordStep = 2;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        showFeedAd(fl);
        // prefs must be created before initPasswordState reads the saved code; otherwise that call
        // would fail.
        prefs = new PrefsHelper(context, "sp");
        initPasswordState();
        initSolidList();
        initHollowList();
    }

    @OnClick({R.id.num1, R.id.num2, R.id.num3, R.id.num4,
            R.id.num5, R.id.num6, R.id.num7, R.id.num8,
            R.id.num9, R.id.num0, R.id.menu0, R.id.menu1})
    public void onClick(View view) {
        if (view.getId() == R.id.menu0 || view.getId() == R.id.menu1) {
            clickView = view;
            showInterstitialAd();
            return;
        }
        // Every other bound id is a digit key, so the cast holds; the key's text supplies the
        // digit.
        handleDigitInput((QMUIAlphaTextView) view);
    }

    @Override
    protected void onDelayedInit() {
        super.onDelayedInit();
        // Navigation runs on a posted message after the ad step. The destination is chosen from
        // the id saved in clickView.
        fl.post(() -> {
            switch (clickView.getId()) {
                case R.id.menu0:
                    startActivity(new Intent(context, AlbumPrivateActivity.class));
                    break;
                case R.id.menu1:
                    startActivity(new Intent(context, LianJieActivity.class));
                    break;
            }
        });
    }


}
