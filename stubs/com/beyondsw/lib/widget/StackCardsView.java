package com.beyondsw.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the StackCardsView library: the adapter's first cards stacked, the top one
 * draggable sideways; dragged past a third of the width and let go, it is swiped out.
 */
public class StackCardsView extends FrameLayout {
    private static final int SHOWN = 3;

    /** d: drag progress 0..1 of the top card; g: the top card was swiped out. Direction 1 left, 2 right. */
    public interface g_2 {
        void d(View topView, float progress, int direction);

        void g(int direction);
    }

    public abstract static class Adapter {
        private StackCardsView view;

        public abstract int getCount();

        public abstract View getView(int position, ViewGroup parent);

        /** The data changed: lays the stack out again. */
        public void g() {
            if (view != null) view.layoutCards();
        }
    }

    private final List<g_2> listeners = new ArrayList<>();
    private final int touchSlop;
    private Adapter adapter;
    private float downX;

    public StackCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void d(g_2 listener) {
        listeners.add(listener);
    }

    public void l(g_2 listener) {
        listeners.remove(listener);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        layoutCards();
    }

    private void layoutCards() {
        removeAllViews();
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        for (int i = Math.min(adapter.getCount(), SHOWN) - 1; i >= 0; i--) {
            View card = adapter.getView(i, this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(margin, margin, margin, margin);
            card.setTranslationY(i * margin / 2f);
            card.setScaleX(1 - i * 0.05f);
            addView(card, params);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View top = getChildAt(getChildCount() - 1);
        if (top == null) return false;
        float dx = event.getX() - downX;
        int direction = dx < 0 ? 1 : 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(dx);
                for (g_2 listener : listeners) listener.d(top, Math.min(1, Math.abs(dx) * 3 / getWidth()), direction);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) * 3 > getWidth()) {
                    for (g_2 listener : new ArrayList<>(listeners)) listener.g(direction);
                }
            case MotionEvent.ACTION_CANCEL:
                top.setTranslationX(0);
        }
        return true;
    }
}
