package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BottomPopupView: a view laid over the activity's content, its content
 * at the bottom. show() inflates getImplLayoutId() and runs x() (the on-create hook); l() closes it.
 */
public abstract class BottomPopupView extends FrameLayout {

    public BottomPopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setOnClickListener(v -> l());
    }

    protected abstract int getImplLayoutId();

    protected void x() {
    }

    public BottomPopupView show() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
        ((FrameLayout.LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.BOTTOM;
        getChildAt(0).setClickable(true);
        ((Activity) getContext()).<ViewGroup>findViewById(android.R.id.content).addView(this);
        x();
        return this;
    }

    public void l() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }
}
