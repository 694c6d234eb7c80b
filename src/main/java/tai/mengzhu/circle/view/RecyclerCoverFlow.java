/*
 * Recomputes each visible child's scale and alpha after every layout and scroll, based on how far
 * the child's centre is from the list's centre. initLayout must be called to give the list its
 * horizontal layout manager.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A horizontal list whose items away from the centre shrink (unless flat) and fade (if alphaItem). */
public class RecyclerCoverFlow extends RecyclerView {
    private boolean flatFlow;
    private boolean alphaItem;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayout() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void setFlatFlow(boolean flatFlow) {
        this.flatFlow = flatFlow;
    }

    public void setAlphaItem(boolean alphaItem) {
        this.alphaItem = alphaItem;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    private void transformItems() {
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            // offset is the centre distance as a fraction of the list width, capped at 1. With
            // width 1000 and a child centred at 750, offset is 0.25, so scale is 1-0.25/3≈0.917
            // and alpha is 1-0.125=0.875.
            float offset = Math.min(1, Math.abs(item.getLeft() + item.getWidth() / 2f - getWidth() / 2f) / getWidth());
            // Since offset is at most 1, scale never drops below 2/3 and alpha never below 1/2.
            float scale = flatFlow ? 1 : 1 - offset / 3;
            item.setScaleX(scale);
            item.setScaleY(scale);
            item.setAlpha(alphaItem ? 1 - offset / 2 : 1);
        }
    }
}
