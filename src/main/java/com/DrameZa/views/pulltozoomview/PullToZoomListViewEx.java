/*
 * Wraps an XListView in a FrameLayout and puts a header container, holding the optional zoom and
 * header views inflated from layout attributes, at the top of the list. dispatchTouchEvent sees
 * each touch before the list does: once a move happens while the header is fully at the top, it
 * records the start Y and stretches the container by half the downward drag, and on release or
 * cancel it snaps back to the base height. The IPullToZoom query methods return fixed flags,
 * except isZooming.
 */
package com.DrameZa.views.pulltozoomview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import com.DrameZa.R;
import com.DrameZa.views.XListView;

/**
 * 头部可下拉放大的列表：内部是一个 XListView，布局属性 zoomView(放大的背景) 和 headerView(上面的内容)
 * 叠放在列表的头部；在列表顶部下拉时头部随之变高，松手复原。
 */
public class PullToZoomListViewEx extends FrameLayout implements IPullToZoom<XListView> {

    private final XListView mRootView;
    private final FrameLayout mHeaderContainer;
    private View mZoomView, mHeaderView;
    /**
     * True while the current drag has made the header taller than its base height; it tells
     * ACTION_UP whether a reset is needed.
     */
    private boolean isZooming;
    /**
     * Base header height in pixels; 0 or a negative LayoutParams constant means unknown, and the
     * first move then reads the measured height instead.
     */
    private int mHeaderHeight;
    /**
     * -1 means no drag start is recorded; it is set on the first move at the top and cleared on
     * down, up and cancel.
     */
    private float mStartY = -1;

    public PullToZoomListViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRootView = new XListView(context);
        mHeaderContainer = new FrameLayout(context);
        // AbsListView.LayoutParams is needed because the container becomes a list header row;
        // dispatchTouchEvent casts its params back to this type.
        mHeaderContainer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToZoomView);
            handleStyledAttributes(a);
            a.recycle();
        }
        mRootView.addHeaderView(mHeaderContainer);
        addView(mRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void handleStyledAttributes(TypedArray a) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int zoomViewResId = a.getResourceId(R.styleable.PullToZoomView_zoomView, 0);
        // A missing attribute gives 0, which skips inflation and leaves the field null; the zoom
        // view is added first so the header view is stacked above it in the FrameLayout.
        if (zoomViewResId > 0) {
            mZoomView = inflater.inflate(zoomViewResId, mHeaderContainer, false);
            mHeaderContainer.addView(mZoomView);
        }
        int headerViewResId = a.getResourceId(R.styleable.PullToZoomView_headerView, 0);
        if (headerViewResId > 0) {
            mHeaderView = inflater.inflate(headerViewResId, mHeaderContainer, false);
            mHeaderContainer.addView(mHeaderView);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        mRootView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRootView.setOnItemClickListener(listener);
    }

    public void addHeaderView(View view) {
        mRootView.addHeaderView(view);
    }

    /** 头部(放大区域)的宽高 */
    public void setHeaderLayoutParams(AbsListView.LayoutParams layoutParams) {
        mHeaderContainer.setLayoutParams(layoutParams);
        // A WRAP_CONTENT or MATCH_PARENT height is negative, so dispatchTouchEvent later replaces
        // it with the container's measured height.
        mHeaderHeight = layoutParams.height;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mHeaderHeight <= 0)
                    mHeaderHeight = mHeaderContainer.getHeight();
                // At the top means the first visible row is the header container and its top is
                // not scrolled above the list.
                boolean atTop = mRootView.getFirstVisiblePosition() == 0 && mHeaderContainer.getTop() >= 0;
                // The start is only recorded while at the top, so a drag that begins mid-list
                // starts zooming only after it reaches the top.
                if (mStartY == -1 && atTop)
                    mStartY = ev.getY();
                if (mStartY != -1 && mHeaderHeight > 0) {
                    // The header grows by half the finger's travel below the start, and dragging
                    // above the start clamps to 0; base 300, start Y 100 and current Y 260 give
                    // extra 80 and height 380.
                    int extra = (int) Math.max(0, (ev.getY() - mStartY) / 2);
                    isZooming = extra > 0;
                    AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderContainer.getLayoutParams();
                    lp.height = mHeaderHeight + extra;
                    mHeaderContainer.setLayoutParams(lp);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mStartY = -1;
                if (isZooming) {
                    isZooming = false;
                    AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderContainer.getLayoutParams();
                    lp.height = mHeaderHeight;
                    mHeaderContainer.setLayoutParams(lp);
                }
                break;
        }
        // The event always goes on to the list, so the list still scrolls and gets clicks while
        // the header is resized.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public XListView getPullRootView() {
        return mRootView;
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public View getZoomView() {
        return mZoomView;
    }

    @Override
    public boolean isHideHeader() {
        return false;
    }

    @Override
    public boolean isParallax() {
        return false;
    }

    @Override
    public boolean isPullToZoomEnabled() {
        return true;
    }

    @Override
    public boolean isZooming() {
        return isZooming;
    }
}
