/*
 * Reports edge positions to PullToRefreshLayout. An empty grid allows both pulls. Otherwise
 * pulling down needs the first item visible with its top not above the grid, and pulling up needs
 * the last item visible with its bottom inside the measured height.
 */
package com.DrameZa.views.PulltoRefreshGridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/** 可在 PullToRefreshLayout 中下拉刷新、上拉加载的 GridView */
public class PullableGridView extends GridView implements Pullable {

    public PullableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        if (getCount() == 0)
            return true;
        View first = getChildAt(0);
        return getFirstVisiblePosition() == 0 && first != null && first.getTop() >= 0;
    }

    @Override
    public boolean canPullUp() {
        if (getCount() == 0)
            return true;
        View last = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());
        return getLastVisiblePosition() == getCount() - 1 && last != null && last.getBottom() <= getMeasuredHeight();
    }
}
