/*
 * A bottom popup that lists the devices in App's shared deviceList. Each row shows a name and
 * shows the iv_select mark only on the row whose name matches the current device. Tapping a row
 * stores that device as current, calls onDeviceSelected on the activity, and then calls l.
 */
package tai.mengzhu.circle.view.dialog;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.igiax.ainhu.jp.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.toupin.lib.screening.model.DeviceInfo;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.base.BaseActivity;

public class DeviceListDialog extends BottomPopupView {

    private BaseActivity activity;
    private BaseQuickAdapter<DeviceInfo, BaseViewHolder> adapter;

    public DeviceListDialog(@NonNull BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_device_list;
    }

    @Override
    protected void x() {
        super.x();

        RecyclerView recycler = findViewById(R.id.recycler_view);
        (adapter = new BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.item_device_info, App.getContext().deviceList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DeviceInfo item) {
                helper.setText(R.id.tv_name, item.getName());
                // With no current device, the mark is hidden on every row.
                if (App.getContext().currentDevice == null) {
                    helper.setGone(R.id.iv_select, true);
                } else {
                    // Rows are matched by name, so two devices with the same name both show the
                    // mark.
                    helper.setGone(R.id.iv_select, !item.getName().equals(App.getContext().currentDevice.getName()));
                }
            }
        }).setOnItemClickListener((adapter, view, i) -> selectDevice(adapter, view, i));
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setHasFixedSize(true);
    }

    private void selectDevice(BaseQuickAdapter adapter, View view, int i) {
        // The item is read from the adapter field, which is the same instance as the lambda's
        // parameter. It is stored before onDeviceSelected runs, so the activity sees the new
        // device.
        App.getContext().setCurrentDevice(this.adapter.getItem(i));
        activity.onDeviceSelected();
        l();
    }
}
