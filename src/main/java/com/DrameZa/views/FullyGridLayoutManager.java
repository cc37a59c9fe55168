/*
 * Grid layout manager with the given span count whose canScrollVertically is always false, so the
 * RecyclerView never scrolls vertically itself.
 */
package com.DrameZa.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** 放在 ScrollView 里的网格布局：RecyclerView 按全部行的高度测量(自动测量)，自己不再竖向滚动 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
