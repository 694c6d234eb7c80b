/*
 * Draws one password dot per item in the adapter's list.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.igiax.ainhu.jp.R;

/** The password dots: item 0 a solid dot, 1 a hollow one. */
public class Tab3Adapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public Tab3Adapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // Any value other than 0 draws the hollow dot, not only 1.
        holder.setImageResource(R.id.iv, item == 0 ? R.mipmap.dot_solid : R.mipmap.dot_hollow);
    }
}
