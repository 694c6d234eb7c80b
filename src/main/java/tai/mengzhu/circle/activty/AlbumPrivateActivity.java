/*
 * Lists the files in App's private folder by name and keeps that list current. The record button
 * opens a RecordDialog once the microphone permission is granted. A RecordEvent posted on the bus
 * while the screen is started reloads the folder. Tapping a row opens a rename dialog whose
 * callback renames the file and reloads the list.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.igiax.ainhu.jp.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.Arrays;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.RecordEvent;
import tai.mengzhu.circle.view.dialog.RecordDialog;
import tai.mengzhu.circle.view.dialog.RenameDialog;

/** The files of the private space: record a new one, tap one to rename it. */
public class AlbumPrivateActivity extends BaseActivity {
    private final BaseQuickAdapter<File, BaseViewHolder> adapter = new BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_home_content) {
        @Override
        protected void convert(BaseViewHolder holder, File item) {
            holder.setText(R.id.tv_title, item.getName());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ((TextView) findViewById(R.id.tv_title)).setText("私密相册");
        Button record = findViewById(R.id.btn);
        record.setText("录音");
        record.setOnClickListener(v -> withPermission(Manifest.permission.RECORD_AUDIO, () -> new RecordDialog(this).show()));
        adapter.setOnItemClickListener((a, view, i) -> rename(adapter.getItem(i)));
        this.<RecyclerView>findViewById(R.id.recycler).setAdapter(adapter);
        refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so events posted while the screen is stopped are
        // not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the adapter update in refresh
     * needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordEvent(RecordEvent event) {
        refresh();
    }

    private void refresh() {
        File[] files = new File(App.getContext().getDirPath()).listFiles();
        // File compares by path name, so within one folder the rows come in name order. For
        // example, a.mp3 sorts before b.mp3.
        Arrays.sort(files);
        adapter.setList(Arrays.asList(files));
    }

    private void rename(File file) {
        new RenameDialog(this, file.getName(), name -> {
            // The new file keeps the old parent folder. The list is reloaded rather than patched
            // so that it stays sorted after the name change.
            file.renameTo(new File(file.getParentFile(), name));
            refresh();
        }).show();
    }
}
