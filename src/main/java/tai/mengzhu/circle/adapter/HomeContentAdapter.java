/*
 * Binds each VideoModel's title into tv_title. The layout id is passed in, so one adapter can
 * serve different row layouts that hold that id.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.igiax.ainhu.jp.R;

import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

/** Videos by title, in a layout that holds tv_title. */
public class HomeContentAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    /**
     * data becomes the adapter's list, which click handlers read back with getItem.
     */
    public HomeContentAdapter(int layoutResId, List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
