/*
 * Inflates a layout into a focusable popup, shows it below the anchor and returns it, so the
 * caller can reach its child views and dismiss it later.
 */
package com.DrameZa.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class DialogUtils {

    /** 在 anchor 下方弹出 layoutId 的 PopupWindow，点外面消失 */
    public static PopupWindow showPopupWindow(View anchor, int layoutId, int width, int animStyle, Context context) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is given a background drawable, which outside-touch dismissal relies on; the
        // fully transparent colour adds no visible fill.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(animStyle);
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
