/*
 * Builds one TextView tab per ViewPager page in a horizontal row and keeps the strip in step with
 * the pager through one page-change listener. onPageScrolled stores the page and fraction, scrolls
 * the strip and requests a redraw; onPageSelected recolours the tabs; onDraw places the underline
 * between the current tab and the next. setViewPager has to come first, because
 * notifyDataSetChanged reads the pager's adapter.
 */
package com.DrameZa.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;

/** 绑定 ViewPager 的标签栏：标签取自 getPageTitle，点击标签切换页面，下划线跟随当前页 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * Page index and fraction (0 to 1) toward the next page, as last reported by onPageScrolled or
     * reset by notifyDataSetChanged; onDraw reads both.
     */
    private int currentPosition;
    private float currentPositionOffset;
    private final int indicatorHeight, tabPadding;
    private final int selectedColor, textColor;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            View tab = tabsContainer.getChildAt(position);
            if (tab != null)
                smoothScrollTo(tab.getLeft() + (int) (positionOffset * tab.getWidth()) - tab.getWidth(), 0);
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        // Lets onDraw, which paints the underline, run for this container.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        indicatorHeight = (int) (2 * density);
        tabPadding = (int) (12 * density);
        selectedColor = getResources().getColor(R.color.bg_blue);
        textColor = getResources().getColor(R.color.home_rb_text_gray);
        rectPaint.setColor(selectedColor);
    }

    public void setViewPager(ViewPager pager) {
        // A pager without an adapter is rejected because the tabs are built from that adapter.
        if (pager.getAdapter() == null)
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        // Removing the listener from a previous pager stops that pager from moving this strip
        // after rebinding.
        if (this.pager != null)
            this.pager.removeOnPageChangeListener(pageListener);
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        notifyDataSetChanged();
    }

    /** 按 ViewPager 的 adapter 重新生成标签 */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // The old tabs are gone, so underline and colours restart at the pager's current page with
        // no fraction.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0;
        updateTabStyles(currentPosition);
        invalidate();
    }

    private void updateTabStyles(int selected) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setTextColor(i == selected ? selectedColor : textColor);
            // The selected state mirrors the colour, so only the current tab is selected.
            tab.setSelected(i == selected);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = tabsContainer.getChildAt(currentPosition);
        if (current == null)
            return;
        float left = current.getLeft(), right = current.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // The underline edges move linearly toward the next tab's; current 0..100, next 100..250
        // and offset 0.4 give 40..160. On the last tab next is null and the underline stays put.
        if (currentPositionOffset > 0 && next != null) {
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        // A bar 2 dp tall along the bottom edge.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), rectPaint);
    }
}
