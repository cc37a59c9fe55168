/*
 * Implements pulling in onTouchEvent by changing the height of a TextView header added in the
 * constructor. Moves at the top grow it by the drag divided by 1.8. Releasing past 60dp starts a
 * refresh that holds the header at 60dp until stopRefresh shrinks it to 0. Loading uses a separate
 * counter, mPullUp, which tracks upward drag while the last item is visible; the fixed-height
 * footer only changes its text. Boolean flags make a second request ignored while the same
 * operation runs. Every event still reaches ListView's own handling afterwards.
 */
package com.DrameZa.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 列表顶部下拉超过头部高度后松手调用 IXListViewListener.onRefresh，stopRefresh 收起；
 * 打开加载更多后，点击底部"查看更多"或在底部上拉调用 onLoadMore，stopLoadMore 结束。
 * 头部占第 0 个位置(与 addHeaderView 相同)。
 */
public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener mListViewListener;
    /**
     * The header starts at height 0, so it stays hidden until pulled.
     */
    private final TextView mHeaderView;
    private final TextView mFooterView;
    /**
     * 60dp in pixels. It serves as the refresh and load threshold, the height the header holds
     * while refreshing, and the footer height.
     */
    private final int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true, mEnablePullLoad, mPullRefreshing, mPullLoading, mFooterAdded;
    /**
     * mLastY of -1 means no previous Y is known. mPullUp adds up upward drag in pixels and never
     * drops below 0.
     */
    private float mLastY = -1, mPullUp;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHeaderViewHeight = (int) (60 * getResources().getDisplayMetrics().density);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        mHeaderView.setText("下拉刷新");
        // Added before any adapter and not selectable, so it sits at position 0 and shifts item
        // positions by one.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeaderViewHeight));
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                autoLoadMore();
            }
        });
        // The footer starts with empty text, GONE and not clickable until setPullLoadEnable(true).
        setPullLoadEnable(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部放在最后一个 footer
        if (!mFooterAdded) {
            // The flag stops a later setAdapter call from adding the footer a second time.
            mFooterAdded = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable)
            setHeaderHeight(0);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        // Enabling or disabling also clears a running load.
        mPullLoading = false;
        mFooterView.setText(enable ? "查看更多" : "");
        mFooterView.setVisibility(enable ? View.VISIBLE : View.GONE);
        mFooterView.setClickable(enable);
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            setHeaderHeight(0);
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    /** 开始刷新，与下拉后松手相同 */
    public void autoRefresh() {
        if (!mEnablePullRefresh || mPullRefreshing)
            return;
        mPullRefreshing = true;
        setHeaderHeight(mHeaderViewHeight);
        if (mListViewListener != null)
            mListViewListener.onRefresh();
    }

    /** 开始加载更多，与点击"查看更多"相同 */
    public void autoLoadMore() {
        if (!mEnablePullLoad || mPullLoading)
            return;
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListViewListener != null)
            mListViewListener.onLoadMore();
    }

    private int getHeaderHeight() {
        return mHeaderView.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
        // Negative heights from upward drags are clamped to 0.
        lp.height = Math.max(0, height);
        mHeaderView.setLayoutParams(lp);
        // The text follows the height. Example: with a 60dp threshold of 60px, a height of 90
        // shows the release text, 40 shows the pull text, and any height while refreshing shows
        // the loading text.
        mHeaderView.setText(mPullRefreshing ? "正在加载..." : lp.height > mHeaderViewHeight ? "松开刷新数据" : "下拉刷新");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastY == -1)
                    mLastY = ev.getRawY();
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Starting a pull needs a downward move at the top of the list; once the header is
                // open, upward moves shrink it as well.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
                    // Damps the drag: 90px of finger movement adds 50px of header.
                    setHeaderHeight((int) (getHeaderHeight() + deltaY / 1.8f));
                    // Keeps the list at the top while the header grows.
                    setSelection(0);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1) {
                    // An upward move gives a negative deltaY, so subtracting it grows mPullUp.
                    mPullUp = Math.max(0, mPullUp - deltaY);
                    if (!mPullLoading)
                        mFooterView.setText(mPullUp > mHeaderViewHeight ? "松开载入更多" : "查看更多");
                }
                break;
            // Every other action, including up and cancel, ends the gesture. The header then
            // starts a refresh when above the threshold, or collapses to 0.
            default:
                mLastY = -1;
                if (!mPullRefreshing && getHeaderHeight() > mHeaderViewHeight)
                    autoRefresh();
                else if (!mPullRefreshing)
                    setHeaderHeight(0);
                // A release after more than 60dp of upward drag requests a load; autoLoadMore
                // still checks the enable and busy flags.
                if (mPullUp > mHeaderViewHeight)
                    autoLoadMore();
                mPullUp = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
