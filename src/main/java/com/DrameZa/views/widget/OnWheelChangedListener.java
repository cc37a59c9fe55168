/*
 * Gets the previous and new index each time a WheelView's current item changes.
 */
package com.DrameZa.views.widget;

/** 滚轮当前项改变时的回调 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
