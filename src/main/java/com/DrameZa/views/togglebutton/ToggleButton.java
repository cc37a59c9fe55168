/*
 * Renders a pill-shaped switch whose look depends only on toggleOn: a green track with a white
 * knob on the right when on, and a grey-bordered white track with a ringed knob on the left when
 * off. The click listener set in the constructor drives toggle().
 */
package com.DrameZa.views.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点击切换并通知 OnToggleChanged；setToggleOn/setToggleOff 只改状态不通知。
 * 调用方另设 OnClickListener 时由调用方自己切换。
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = Color.parseColor("#4ebb7f");
    private static final int OFF_BORDER_COLOR = Color.parseColor("#dadbda");

    private boolean toggleOn;
    private OnToggleChanged listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        // The listener runs after the state flips and the repaint is requested, so it receives the
        // new value.
        if (listener != null)
            listener.onToggle(toggleOn);
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
        listener = onToggleChanged;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default is 50 by 30 dp, kept only as far as the parent's spec allows; at density 2
        // that is 100 by 60 px.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // All sizes come from the height: radius half of it, border a fifteenth, so h=60 gives
        // r=30 and border 4.
        float w = getWidth(), h = getHeight(), r = h / 2, border = h / 15;
        rect.set(0, 0, w, h);
        paint.setColor(toggleOn ? ON_COLOR : OFF_BORDER_COLOR);
        canvas.drawRoundRect(rect, r, r, paint);
        if (!toggleOn) {
            // Off state: filling the inset rect white leaves a grey ring of width border around
            // the track.
            rect.inset(border, border);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(rect, r - border, r - border, paint);
        }
        paint.setColor(toggleOn ? Color.WHITE : OFF_BORDER_COLOR);
        // The knob centre is r from the right edge when on and r from the left when off, with
        // radius r-border.
        canvas.drawCircle(toggleOn ? w - r : r, r, r - border, paint);
        if (!toggleOn) {
            paint.setColor(Color.WHITE);
            // A white disc of radius r-2·border inside the grey knob leaves a grey outline of
            // width border.
            canvas.drawCircle(r, r, r - 2 * border, paint);
        }
    }
}
