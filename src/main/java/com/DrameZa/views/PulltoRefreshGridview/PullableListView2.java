/*
 * Subclass that adds no behaviour of its own; each of its three constructors passes its arguments
 * to the matching PullableListView constructor.
 */
package com.DrameZa.views.PulltoRefreshGridview;

import android.content.Context;
import android.util.AttributeSet;

/** 与 PullableListView 相同的可下拉 ListView */
public class PullableListView2 extends PullableListView {

    public PullableListView2(Context context) {
        super(context);
    }

    public PullableListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableListView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
