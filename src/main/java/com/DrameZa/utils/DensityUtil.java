/*
 * Screen size and dp-to-px helpers that read the current display metrics on each call.
 */
package com.DrameZa.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/** 屏幕尺寸和 dp/px 换算 */
public class DensityUtil {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** 屏幕宽度，px */
    public static int getWidth(Context context) {
        return metrics(context).widthPixels;
    }

    /** 屏幕高度，px */
    public static int getHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getWidth(context);
    }

    public static int dip2px(Context context, float dpValue) {
        // Multiplies by the density factor, then adds 0.5 before truncating so the result rounds
        // to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dpValue * metrics(context).density + 0.5f);
    }
}
