/*
 * Moves its three children by one vertical offset, pullDownY + pullUpY, instead of scrolling.
 * onLayout stacks head, content and footer and shifts all three, so a positive offset exposes the
 * head and a negative one the footer. dispatchTouchEvent turns drags into changes of that offset
 * when the content reports through Pullable that it is at an edge. It also drives a six-value
 * state field whose changes update texts and icon visibility. The back Runnable moves the offset
 * toward its resting value by reposting itself every 10 ms. refreshFinish and loadmoreFinish
 * switch to DONE and start back, which sets INIT once both offsets settle.
 */
package com.DrameZa.views.PulltoRefreshGridview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DrameZa.R;

/**
 * 下拉刷新、上拉加载更多的布局。
 * 子控件依次为：头部(head_view，含 state_tv 等)、内容(实现 Pullable 的控件)、底部(loadmore_view，含 loadstate_tv 等)；
 * 布局里只有内容一个子控件时，头部和底部由代码生成。
 * 拉动距离超过头部(底部)高度后松手即调用 OnRefreshListener，完成后调用 refreshFinish / loadmoreFinish 收起。
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * RELEASE_TO_* means the pull already passes the threshold. REFRESHING and LOADING wait for
     * the matching finish call. DONE shows the result until the children settle.
     */
    private static final int INIT = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final int RELEASE_TO_LOAD = 3;
    private static final int LOADING = 4;
    private static final int DONE = 5;

    private int state = INIT;
    private OnRefreshListener mListener;
    /**
     * pullDownY stays at 0 or above and pullUpY at 0 or below. lastY is the previous touch Y, used
     * to compute each drag step.
     */
    private float pullDownY, pullUpY, lastY;
    /**
     * Thresholds in pixels: 60dp until onLayout replaces each with the measured height of the head
     * or footer.
     */
    private float refreshDist, loadmoreDist;
    private View refreshView, pullableView, loadmoreView;
    private TextView refreshStateTextView, loadStateTextView;
    private final Handler handler = new Handler();

    /** 收回头部/底部：刷新(加载)中停在头部(底部)高度，否则回到 0 */
    private final Runnable back = new Runnable() {
        @Override
        public void run() {
            // Resting positions: while refreshing the head stays fully shown at refreshDist, while
            // loading the footer stays at -loadmoreDist, and otherwise both return to 0.
            float downTo = state == REFRESHING ? refreshDist : 0;
            float upTo = state == LOADING ? -loadmoreDist : 0;
            pullDownY = step(pullDownY, downTo);
            pullUpY = step(pullUpY, upTo);
            requestLayout();
            // Reposts until both offsets reach their targets exactly; step snaps to the target
            // within 5px, so the loop ends. The state resets to INIT only after DONE has settled.
            if (pullDownY != downTo || pullUpY != upTo)
                handler.postDelayed(this, 10);
            else if (state == DONE)
                changeState(INIT);
        }
    };

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshDist = loadmoreDist = 60 * getResources().getDisplayMetrics().density;
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Three or more children are read as head, content and footer in that order. A single
        // child becomes the content, with generated TextViews as head and footer. With zero or two
        // children nothing is set up, and the touch and layout overrides fall back to
        // RelativeLayout.
        if (getChildCount() >= 3) {
            refreshView = getChildAt(0);
            pullableView = getChildAt(1);
            loadmoreView = getChildAt(2);
        } else if (getChildCount() == 1) {
            pullableView = getChildAt(0);
            refreshView = newStateView();
            loadmoreView = newStateView();
            // Index 0 keeps the head first in child order.
            addView(refreshView, 0);
            addView(loadmoreView);
        } else {
            return;
        }
        refreshStateTextView = stateText(refreshView, R.id.state_tv);
        loadStateTextView = stateText(loadmoreView, R.id.loadstate_tv);
        changeState(INIT);
    }

    private TextView newStateView() {
        TextView tv = new TextView(getContext());
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private static TextView stateText(View parent, int id) {
        View v = parent.findViewById(id);
        // Uses the child with the given id if there is one. A generated view is itself the state
        // text. Otherwise the result is null, which setText accepts.
        return v instanceof TextView ? (TextView) v : parent instanceof TextView ? (TextView) parent : null;
    }

    private static void show(View parent, int id, boolean visible) {
        View v = parent.findViewById(id);
        // Skips the head or footer itself, so only a child icon with that id is toggled. INVISIBLE
        // keeps the icon's space, so the measured height does not change.
        if (v != null && v != parent)
            v.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private static void setText(TextView tv, String text) {
        if (tv != null)
            tv.setText(text);
    }

    private static float step(float from, float to) {
        float d = to - from;
        // Moves a third of the remaining distance per call and snaps once within 5px. Example:
        // from 0 toward 150 the value goes 50, 83.3, 105.6 and so on until the gap is under 5.
        return Math.abs(d) < 5 ? to : from + d / 3;
    }

    private void changeState(int to) {
        state = to;
        if (refreshView == null)
            return;
        // DONE sets no text here; the finish methods write the success text before calling this.
        switch (to) {
            case INIT:
                setText(refreshStateTextView, "下拉刷新");
                setText(loadStateTextView, "上拉加载更多");
                break;
            case RELEASE_TO_REFRESH:
                setText(refreshStateTextView, "释放立即刷新");
                break;
            case REFRESHING:
                setText(refreshStateTextView, "正在刷新...");
                break;
            case RELEASE_TO_LOAD:
                setText(loadStateTextView, "释放立即加载");
                break;
            case LOADING:
                setText(loadStateTextView, "正在加载...");
                break;
        }
        // Pull arrows show except while busy or done, spinners only while busy, and result icons
        // only when done. Ids that are missing are ignored.
        show(refreshView, R.id.pull_icon, to != REFRESHING && to != DONE);
        show(refreshView, R.id.refreshing_icon, to == REFRESHING);
        show(refreshView, R.id.state_iv, to == DONE);
        show(loadmoreView, R.id.pullup_icon, to != LOADING && to != DONE);
        show(loadmoreView, R.id.loading_icon, to == LOADING);
        show(loadmoreView, R.id.loadstate_iv, to == DONE);
    }

    /** 开始刷新，与下拉后松手相同 */
    public void autoRefresh() {
        // Ignored while either operation runs, so a refresh and a load never overlap.
        if (state == REFRESHING || state == LOADING)
            return;
        pullUpY = 0;
        pullDownY = refreshDist;
        requestLayout();
        changeState(REFRESHING);
        if (mListener != null)
            mListener.onRefresh(this);
    }

    /** 开始加载更多，与上拉后松手相同 */
    public void autoLoad() {
        if (state == REFRESHING || state == LOADING)
            return;
        pullDownY = 0;
        pullUpY = -loadmoreDist;
        requestLayout();
        changeState(LOADING);
        if (mListener != null)
            mListener.onLoadMore(this);
    }

    /**
     * 刷新结束，收起头部
     *
     * @param refreshResult 调用方都传 0(成功)
     */
    public void refreshFinish(int refreshResult) {
        if (state != REFRESHING)
            return;
        setText(refreshStateTextView, "刷新成功");
        changeState(DONE);
        // Removing back first prevents two retract loops from running at once. The 300 ms delay
        // keeps the success text visible before the head retracts.
        handler.removeCallbacks(back);
        handler.postDelayed(back, 300);
    }

    /**
     * 加载结束，收起底部
     *
     * @param refreshResult 调用方都传 0(成功)
     */
    public void loadmoreFinish(int refreshResult) {
        if (state != LOADING)
            return;
        setText(loadStateTextView, "加载成功");
        changeState(DONE);
        handler.removeCallbacks(back);
        handler.postDelayed(back, 300);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Without a Pullable content view, touches pass through unchanged.
        if (!(pullableView instanceof Pullable))
            return super.dispatchTouchEvent(ev);
        Pullable pullable = (Pullable) pullableView;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Stops a running retract so the finger takes over from the current offset.
                handler.removeCallbacks(back);
                break;
            case MotionEvent.ACTION_MOVE:
                // 拉动阻力：手指移动距离的一半
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                // Continues a downward pull that is already open, in either direction. A new one
                // starts only when the footer is closed, the drag goes down, no load runs and the
                // content is at its top. Example: a 40px finger move adds 20, so with refreshDist
                // 120 the state becomes RELEASE_TO_REFRESH after 240px of travel.
                if (pullDownY > 0 || (pullUpY == 0 && dy > 0 && state != LOADING && pullable.canPullDown())) {
                    pullDownY = Math.max(0, Math.min(pullDownY + dy, getMeasuredHeight()));
                    // During a refresh the state stays REFRESHING; the drag only moves the head.
                    if (state != REFRESHING)
                        changeState(pullDownY >= refreshDist ? RELEASE_TO_REFRESH : INIT);
                } else if (pullUpY < 0 || (dy < 0 && state != REFRESHING && pullable.canPullUp())) {
                    pullUpY = Math.min(0, Math.max(pullUpY + dy, -getMeasuredHeight()));
                    if (state != LOADING)
                        changeState(-pullUpY >= loadmoreDist ? RELEASE_TO_LOAD : INIT);
                } else {
                    // Neither pull applies, so the event reaches the content unchanged.
                    break;
                }
                requestLayout();
                // 拉动时内容控件不再响应这次触摸
                ev.setAction(MotionEvent.ACTION_CANCEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing past a threshold starts the operation. In every case back then moves
                // the children toward the resting position for the resulting state.
                if (state == RELEASE_TO_REFRESH) {
                    changeState(REFRESHING);
                    if (mListener != null)
                        mListener.onRefresh(this);
                } else if (state == RELEASE_TO_LOAD) {
                    changeState(LOADING);
                    if (mListener != null)
                        mListener.onLoadMore(this);
                }
                handler.post(back);
                break;
        }
        super.dispatchTouchEvent(ev);
        // Returning true keeps the rest of the gesture coming here even when no child consumed the
        // down event.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pullableView == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // A height of 0, before measurement, leaves the previous threshold in place.
        if (refreshView.getMeasuredHeight() > 0)
            refreshDist = refreshView.getMeasuredHeight();
        if (loadmoreView.getMeasuredHeight() > 0)
            loadmoreDist = loadmoreView.getMeasuredHeight();
        // Example: pullDownY 50.7 truncates to offset 50, so the head ends at y 50, the content
        // starts at 50 and the footer follows the content.
        int offset = (int) (pullDownY + pullUpY);
        int contentBottom = offset + pullableView.getMeasuredHeight();
        refreshView.layout(0, offset - refreshView.getMeasuredHeight(), refreshView.getMeasuredWidth(), offset);
        pullableView.layout(0, offset, pullableView.getMeasuredWidth(), contentBottom);
        loadmoreView.layout(0, contentBottom, loadmoreView.getMeasuredWidth(), contentBottom + loadmoreView.getMeasuredHeight());
    }
}
