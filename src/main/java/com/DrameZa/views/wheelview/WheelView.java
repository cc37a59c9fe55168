/*
 * Wraps the widget WheelView with a string-list API and one callback, which gets the current index
 * and text from the scrolling-finished hook.
 */
package com.DrameZa.views.wheelview;

import android.content.Context;
import android.util.AttributeSet;

import com.DrameZa.views.widget.adapters.ArrayWheelAdapter;

import java.util.List;

/** 文字滚轮(CityPicker2 用)：基于 views.widget.WheelView，停下时通知 OnWheelViewListener */
public class WheelView extends com.DrameZa.views.widget.WheelView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 当前项上下各显示 offset 项 */
    public void setOffset(int offset) {
        // The visible count is always odd, so the current item sits in the middle; offset 2 shows
        // 5 items.
        setVisibleItems(offset * 2 + 1);
    }

    public void setItems(List<String> list) {
        setViewAdapter(new ArrayWheelAdapter<>(getContext(), list));
        // The selection goes back to the first item each time a new list is set.
        setCurrentItem(0);
    }

    public int getSeletedIndex() {
        return getCurrentItem();
    }

    public String getSeletedItem() {
        CharSequence text = getViewAdapter() == null ? null : getViewAdapter().getItemText(getCurrentItem());
        // Unlike ScrollerNumberPicker.getSelectedText, this gives null rather than an empty string
        // when there is no adapter or no text, so onSelected can receive a null item.
        return text == null ? null : text.toString();
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    protected void onScrollingFinished() {
        if (onWheelViewListener != null)
            onWheelViewListener.onSelected(getSeletedIndex(), getSeletedItem());
    }
}
