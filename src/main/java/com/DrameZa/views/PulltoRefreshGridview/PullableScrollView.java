/*
 * Pulling down is allowed at scroll position 0 or less. Pulling up is allowed when there is no
 * child, or when the scroll reaches the child's height minus this view's height.
 */
package com.DrameZa.views.PulltoRefreshGridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** 可在 PullToRefreshLayout 中下拉刷新、上拉加载的 ScrollView */
public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean canPullUp() {
        return getChildCount() == 0 || getScrollY() >= getChildAt(0).getHeight() - getMeasuredHeight();
    }
}
