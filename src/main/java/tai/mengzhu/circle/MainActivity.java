/*
 * Hosts the three tabs as fragments in one container. All tabs are added and hidden in one
 * transaction, the first is shown, and checking a radio button then shows only the tab at the same
 * index. Because tabs are only hidden, never removed, each keeps its views and state while another
 * tab is on screen.
 */
package tai.mengzhu.circle;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.igiax.ainhu.jp.R;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.fragment.HomeFragment;
import tai.mengzhu.circle.fragment.Tab3Fragment;
import tai.mengzhu.circle.fragment.Tab4Frament;

public class MainActivity extends BaseActivity {
    private final Fragment[] tabs = {new HomeFragment(), new Tab3Fragment(), new Tab4Frament()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are made anew here, so the fragment manager restores none.
        super.onCreate(null);
        setContentView(R.layout.activity_main);
        RadioGroup group = findViewById(R.id.tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : tabs) transaction.add(R.id.container, tab).hide(tab);
        // commitNow runs the transaction synchronously, so the tab views exist before onCreate
        // returns.
        transaction.show(tabs[0]).commitNow();
        group.check(R.id.tab0);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            FragmentTransaction change = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < tabs.length; i++) {
                // Tabs are matched by child position, so the group's i-th child must be the button
                // for tabs[i]. The button order in the layout and the order of this array have to
                // agree.
                if (g.getChildAt(i).getId() == checkedId) change.show(tabs[i]);
                else change.hide(tabs[i]);
            }
            change.commit();
        });
    }

    /**
     * Shows the toast used when App's mediaPickerEnabled flag is off.
     */
    public void onMediaPickerDisabled() {
        ToastUtils.showShort("选择图片和视频的功能已关闭");
    }
}
