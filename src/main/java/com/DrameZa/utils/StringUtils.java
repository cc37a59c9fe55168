/*
 * Null-safe blank-text check; trim strips only characters at or below U+0020, so a full-width
 * space still counts as content.
 */
package com.DrameZa.utils;

public class StringUtils {

    /** null、空串或只有空白时返回 true */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}
