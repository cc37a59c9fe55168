/*
 * Turns list entries into wheel text: a null list counts as empty, an out-of-range index gives
 * null, and items that are not CharSequence go through String.valueOf.
 */
package com.DrameZa.views.widget.adapters;

import android.content.Context;

import java.util.List;

/** 滚轮的数据：每项显示 toString() 的文字 */
public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount())
            return null;
        T item = items.get(index);
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }
}
