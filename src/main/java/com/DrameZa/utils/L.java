/*
 * Writes msg to the log at verbose level under the tag "hb".
 */
package com.DrameZa.utils;

import android.util.Log;

/** 调试日志 */
public class L {

    public static void show(String msg) {
        Log.v("hb", msg);
    }
}
