/*
 * Adapts the widget WheelView to an id/text select listener: each change the base wheel reports is
 * passed on through selecting, and the onScrollingFinished override passes the current index and
 * text through endSelect. Data is a string list wrapped in an ArrayWheelAdapter.
 */
package com.DrameZa.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.DrameZa.views.widget.OnWheelChangedListener;
import com.DrameZa.views.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

/** 文字滚轮(CityPicker 用)：基于 views.widget.WheelView，滚动中通知 selecting，停下时通知 endSelect */
public class ScrollerNumberPicker extends com.DrameZa.views.widget.WheelView {

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }

    private OnSelectListener onSelectListener;

    public ScrollerNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(com.DrameZa.views.widget.WheelView wheel, int oldValue, int newValue) {
                if (onSelectListener != null)
                    onSelectListener.selecting(newValue, getSelectedText());
            }
        });
    }

    public void setData(ArrayList<String> data) {
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), data));
    }

    public void setDefault(int index) {
        setCurrentItem(index);
    }

    public int getSelected() {
        return getCurrentItem();
    }

    public String getSelectedText() {
        // Gives an empty string, never null, when there is no adapter or the adapter has no text
        // for the current index.
        CharSequence text = getViewAdapter() == null ? null : getViewAdapter().getItemText(getCurrentItem());
        return text == null ? "" : text.toString();
    }

    public void setEnable(boolean enable) {
        setEnabled(enable);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    protected void onScrollingFinished() {
        // Ids passed to the listener are item indexes; with no listener, the finished-scrolling
        // hook does nothing.
        if (onSelectListener != null)
            onSelectListener.endSelect(getSelected(), getSelectedText());
    }
}
