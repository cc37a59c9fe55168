/*
 * ImageView that scales the whole view through setScaleX/setScaleY as the pinch detector reports,
 * rather than changing its image matrix. mScale carries the running scale from one gesture to the
 * next.
 */
package com.DrameZa.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** 可双指缩放的图片（1 到 3 倍），单击照常交给点击监听器 */
public class PhotoView extends ImageView {

    private float mScale = 1f;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale by this step's factor, then clamps it: at 2.5 a
                // factor of 1.4 gives 3.5, which is cut to 3.
                mScale = Math.max(1f, Math.min(mScale * detector.getScaleFactor(), 3f));
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        // During multi-touch or a pinch the parent is asked not to intercept, so a scrolling or
        // paging container cannot take the gesture away.
        if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        super.onTouchEvent(event);
        // Returns true for single touches too, so the view keeps getting the rest of each touch
        // sequence.
        return true;
    }
}
