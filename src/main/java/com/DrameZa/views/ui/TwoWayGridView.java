/*
 * Builds one horizontal LinearLayout row inside the scroll view and refills it from the
 * ListAdapter whenever an adapter is set or the current one reports a change. Each child gets a
 * click listener that sends its captured position to performItemClick.
 */
package com.DrameZa.views.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** 横向一行的网格：子项来自 ListAdapter，放得下时平分宽度，放不下时横向滚动；点击子项回调 OnItemClickListener */
public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {

    private final LinearLayout mRow;
    private ListAdapter mAdapter;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRow();
        }

        @Override
        public void onInvalidated() {
            fillRow();
        }
    };

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the row to at least the viewport width, so the weight-1 children
        // split the spare width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mRow = new LinearLayout(context);
        addView(mRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter stops a replaced adapter's changes from rebuilding
        // this row.
        if (mAdapter != null)
            mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null)
            mAdapter.registerDataSetObserver(mObserver);
        fillRow();
    }

    private void fillRow() {
        // Each refill drops all children and calls getView with a null convertView, so no child
        // view is reused.
        mRow.removeAllViews();
        if (mAdapter == null)
            return;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, mRow);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item id is read at click time, not when the row was built.
                    performItemClick(v, position, mAdapter.getItemId(position));
                }
            });
            mRow.addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
