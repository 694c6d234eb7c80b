/*
 * Lists the uris passed under MODEL_LIST, titling each row by its last path segment. When
 * showsPictures is true, each row also loads the picture into its image view. The button keeps
 * LianJieActivity's click wiring through onCastClick: with no current device it opens the device
 * dialog, and with one it only shows a toast naming that device.
 */
package tai.mengzhu.circle.activty;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.igiax.ainhu.jp.R;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

/** Casts the picked pictures ("MODEL_LIST", their uris); with no device chosen, the button picks one first. */
public class ImageTPActivity extends LianJieActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        button.setText("投屏");
        ArrayList<String> uris = (ArrayList<String>) getIntent().getSerializableExtra("MODEL_LIST");
        this.<RecyclerView>findViewById(R.id.recycler).setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_content, uris) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                Uri uri = Uri.parse(item);
                // For a uri ending in /sdcard/b.png, the last segment is "b.png".
                holder.setText(R.id.tv_title, uri.getLastPathSegment());
                // setGone(false) makes the image view visible before the uri is set. When
                // showsPictures returns false, the view is left as the layout has it.
                if (showsPictures()) holder.setGone(R.id.iv, false).<ImageView>getView(R.id.iv).setImageURI(uri);
            }
        });
    }

    protected boolean showsPictures() {
        return true;
    }

    @Override
    protected void onCastClick() {
        if (App.getContext().currentDevice == null) super.onCastClick();
        else ToastUtils.showShort("正在投屏到 " + App.getContext().currentDevice.getName());
    }
}
