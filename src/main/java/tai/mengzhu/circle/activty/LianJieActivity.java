/*
 * Shows which device App holds as current and lets the user change it. Clicks go through
 * onCastClick, so subclasses can change what the button does. onDeviceSelected re-reads App's
 * current device every time. It runs once in onCreate for the first title and again from the
 * device dialog after a choice.
 */
package tai.mengzhu.circle.activty;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.igiax.ainhu.jp.R;
import com.toupin.lib.screening.model.DeviceInfo;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.view.dialog.DeviceListDialog;

/** Shows the device that is cast to; its button picks another from DeviceListDialog. */
public class LianJieActivity extends BaseActivity {
    /**
     * Protected so that subclasses can relabel the button after super.onCreate.
     */
    protected Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        button = findViewById(R.id.btn);
        button.setText("选择设备");
        button.setOnClickListener(v -> onCastClick());
        onDeviceSelected();
    }

    protected void onCastClick() {
        new DeviceListDialog(this).show();
    }

    @Override
    public void onDeviceSelected() {
        DeviceInfo device = App.getContext().currentDevice;
        ((TextView) findViewById(R.id.tv_title)).setText(device == null ? "未选择投屏设备" : "投屏设备：" + device.getName());
    }
}
