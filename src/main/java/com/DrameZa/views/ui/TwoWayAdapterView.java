/*
 * Base for horizontally scrolling adapter views that holds one item-click listener; subclasses
 * call performItemClick from their own child click handlers.
 */
package com.DrameZa.views.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/** 可横向滚动的、由 Adapter 提供子项的控件，条目点击回调 OnItemClickListener */
public abstract class TwoWayAdapterView<T extends Adapter> extends HorizontalScrollView {

    public interface OnItemClickListener {
        void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id);
    }

    private OnItemClickListener mOnItemClickListener;

    public TwoWayAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public boolean performItemClick(View view, int position, long id) {
        // With no listener it returns false and plays no sound; otherwise it plays the system
        // click sound, calls the listener and returns true.
        if (mOnItemClickListener == null)
            return false;
        playSoundEffect(SoundEffectConstants.CLICK);
        mOnItemClickListener.onItemClick(this, view, position, id);
        return true;
    }
}
