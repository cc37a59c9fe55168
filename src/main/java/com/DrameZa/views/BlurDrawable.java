/*
 * Draws a frosted-glass backdrop in several steps. It renders the window's whole decor view into a
 * bitmap one eighth of its bounds on each side and blurs that bitmap on the CPU. It paints the
 * result back scaled up through a shader inside a rounded rectangle, then adds the colour overlay.
 * Callers must keep setDrawOffset in step with where the drawable sits in the window, because that
 * offset decides which part of the window is captured. Every draw allocates a new bitmap and
 * recomputes the blur.
 */
package com.DrameZa.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 毛玻璃背景：把 Activity 窗口里位于本背景下方的内容(按 setDrawOffset 的屏幕位置)缩小后模糊画出，
 * 再盖一层 overlayColor，四角按 cornerRadius 圆角。
 */
public class BlurDrawable extends Drawable {

    /**
     * Downscale factor for the captured window. It cuts the cost of the blur and also widens it,
     * since each small pixel stands for an 8x8 block.
     */
    private static final int DOWNSAMPLE = 8;

    private final Activity mActivity;
    private int mOffsetX, mOffsetY, mBlurRadius = 10, mOverlayColor;
    private float mCornerRadius;
    /**
     * Guards against re-entry: decor.draw also draws the view that owns this drawable, which calls
     * draw again. While the flag is set, that nested call returns at once, so the captured copy
     * leaves out this backdrop.
     */
    private boolean mDrawing;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BlurDrawable(Activity activity) {
        mActivity = activity;
    }

    /** 本背景左上角在窗口中的位置 */
    public void setDrawOffset(int x, int y) {
        mOffsetX = x;
        mOffsetY = y;
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateSelf();
    }

    public void setBlurRadius(int radius) {
        mBlurRadius = radius;
        invalidateSelf();
    }

    public void setOverlayColor(int color) {
        mOverlayColor = color;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (mDrawing || bounds.isEmpty())
            return;
        mDrawing = true;
        try {
            View decor = mActivity.getWindow().getDecorView();
            // Bounds of 400x200 give a 50x25 bitmap; Math.max keeps each side at least 1.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, bounds.width() / DOWNSAMPLE), Math.max(1, bounds.height() / DOWNSAMPLE), Bitmap.Config.ARGB_8888);
            Canvas bitmapCanvas = new Canvas(bitmap);
            // Scaling first and then translating in window units puts window point (mOffsetX,
            // mOffsetY) at bitmap (0, 0).
            bitmapCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
            bitmapCanvas.translate(-mOffsetX, -mOffsetY);
            decor.draw(bitmapCanvas);
            // The radius is halved because it applies to the downscaled bitmap: the default 10
            // becomes 5, and 1 becomes 0, which is raised to 1.
            blur(bitmap, Math.max(1, mBlurRadius / 2));
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Undoes the downscale and moves the image to the bounds' origin, so each bitmap pixel
            // covers the 8x8 block it came from.
            matrix.setScale(DOWNSAMPLE, DOWNSAMPLE);
            matrix.postTranslate(bounds.left, bounds.top);
            shader.setLocalMatrix(matrix);
            mPaint.setShader(shader);
            RectF rect = new RectF(bounds);
            canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mPaint);
            mOverlayPaint.setColor(mOverlayColor);
            canvas.drawRoundRect(rect, mCornerRadius, mCornerRadius, mOverlayPaint);
        } finally {
            mDrawing = false;
        }
    }

    /** 横竖两遍均值模糊 */
    private static void blur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A horizontal pass followed by a vertical pass gives a square box blur of side 2r+1.
        pixels = boxBlur(boxBlur(pixels, w, h, radius, true), w, h, radius, false);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static int[] boxBlur(int[] src, int w, int h, int r, boolean horizontal) {
        int[] dst = new int[src.length];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                // Samples outside the bitmap are skipped, and n counts only the ones used, so edge
                // pixels average fewer neighbours instead of darkening. n is at least 1 because k
                // = 0 is always in range.
                for (int k = -r; k <= r; k++) {
                    int xx = horizontal ? x + k : x, yy = horizontal ? y : y + k;
                    if (xx < 0 || yy < 0 || xx >= w || yy >= h)
                        continue;
                    int c = src[yy * w + xx];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    green += (c >> 8) & 0xff;
                    blue += c & 0xff;
                    n++;
                }
                // Each ARGB channel is averaged separately and packed back. Alpha was read with an
                // unsigned shift, so values above 127 stay positive.
                dst[y * w + x] = (a / n) << 24 | (red / n) << 16 | (green / n) << 8 | blue / n;
            }
        }
        return dst;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only mPaint takes the alpha and the colour filter; the overlay paint keeps its own
        // colour.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
