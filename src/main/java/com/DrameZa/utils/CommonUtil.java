/*
 * Small UI helpers: hiding the keyboard for the focused view, filling a caller-owned list with
 * gallery image paths, and a null-or-empty list test. getImagePath queries synchronously and then
 * sends message 0, so the handler learns when the list is ready.
 */
package com.DrameZa.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.DrameZa.bean.PhotoBean;

import java.util.List;

public class CommonUtil {

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** 把相册里的图片（新的在前）加到 list，然后给 handler 发消息 */
    public static void getImagePath(Handler handler, List<PhotoBean> list, Context context) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PhotoBean bean = new PhotoBean();
                bean.path = cursor.getString(0);
                bean.isPhoto = true;
                // Appends without clearing, so a second call on the same list duplicates its
                // entries.
                list.add(bean);
            }
            cursor.close();
        }
        // Sent even when the query returned null, so the handler always hears back.
        handler.sendEmptyMessage(0);
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }
}
