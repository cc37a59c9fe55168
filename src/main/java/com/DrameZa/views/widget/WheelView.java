/*
 * Draws the adapter's item texts as rows around currentItem, with the current item centred between
 * two lines. Touch moves shift scrollingOffset, and each half-row of drag steps currentItem. Every
 * change goes through setCurrentItem, so the listeners hear each step, including steps from taps.
 * The wheel stays inert until setViewAdapter supplies items, because touches are refused while the
 * count is zero.
 */
package com.DrameZa.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.DrameZa.views.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：上下拖动换项(每换一项通知 OnWheelChangedListener)，点击上下的项选中它；
 * 中间一行为当前项，getCurrentItem/setCurrentItem 读写当前项。
 */
public class WheelView extends View {

    /**
     * onDraw asks this adapter for indices before 0 and after the last item, and skips any null
     * text it gets back.
     */
    private ArrayWheelAdapter<?> viewAdapter;
    /**
     * This sets the measured height: 5 rows of 40dp gives 200dp by default.
     */
    private int visibleItems = 5;
    private int currentItem;
    /**
     * The row height is fixed at 40dp, which is 80 pixels at density 2.
     */
    private final int itemHeight;
    /**
     * scrollingOffset is how far, in pixels, all rows are shifted by the current drag. After each
     * move it is kept within plus or minus half a row. downY marks where the gesture began, and
     * lastY the previous move.
     */
    private float scrollingOffset, lastY, downY;
    /**
     * This turns true once the finger has strayed more than a quarter row from downY, and it stays
     * true until the next down.
     */
    private boolean moved;
    /**
     * The same listener added twice is called twice.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(density);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // currentItem is pulled back into range for the new adapter, and an empty adapter gives 0.
        // This change does not notify listeners.
        if (currentItem >= getItemsCount())
            currentItem = Math.max(0, getItemsCount() - 1);
        invalidate();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // The height depends on the count, so layout runs again.
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    protected int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** 选中第 index 项(超出范围则不变)，有改变时通知监听器 */
    public void setCurrentItem(int index) {
        // An out-of-range or unchanged index does nothing and sends no callback.
        if (index < 0 || index >= getItemsCount() || index == currentItem)
            return;
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Listeners get a copy of the list, so one can add a listener from inside its callback
        // without a ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners))
            listener.onChanged(this, old, currentItem);
    }

    /** 一次拖动(或点击)结束时调用 */
    protected void onScrollingFinished() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 80dp wide and visibleItems rows tall, and the parent's spec can
        // override it.
        setMeasuredDimension(resolveSize((int) (80 * getResources().getDisplayMetrics().density), widthMeasureSpec),
                resolveSize(visibleItems * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        // The two lines frame the centre row, half a row above and below the middle.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        // One extra row is drawn on each side, so rows sliding in by up to half a row still show.
        // With 5 visible items, i runs from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            CharSequence text = viewAdapter == null ? null : viewAdapter.getItemText(currentItem + i);
            if (text == null)
                continue;
            float y = centerY + i * itemHeight + scrollingOffset;
            textPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Shifting by half of (descent + ascent) centres the text vertically on y.
            canvas.drawText(text, 0, text.length(), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or empty wheel pass the touch on to other views.
        if (!isEnabled() || getItemsCount() == 0)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                moved = false;
                if (getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollingOffset += event.getY() - lastY;
                lastY = event.getY();
                // With 80-pixel rows, more than 20 pixels of travel makes this a drag, not a tap.
                moved |= Math.abs(event.getY() - downY) > itemHeight / 4f;
                // 拖过半行就换一项，两端不再换
                while (scrollingOffset > itemHeight / 2f && currentItem > 0) {
                    scrollingOffset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (scrollingOffset < -itemHeight / 2f && currentItem < getItemsCount() - 1) {
                    scrollingOffset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // At either end no more steps happen, so the offset is held to half a row.
                scrollingOffset = Math.max(-itemHeight / 2f, Math.min(scrollingOffset, itemHeight / 2f));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP)
                    setCurrentItem(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                // When the gesture ends, rows snap back to their resting places.
                scrollingOffset = 0;
                invalidate();
                onScrollingFinished();
                break;
        }
        // Every event is consumed while the wheel is enabled and has items.
        return true;
    }
}
