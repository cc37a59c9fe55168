/*
 * Each instance opens the same private preferences file, "DrameZa". put saves with commit, so it
 * blocks until the value is written to disk.
 */
package com.DrameZa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences 的简单封装 */
public class MyPreference {

    private SharedPreferences sp;

    public MyPreference(Context context) {
        sp = context.getSharedPreferences("DrameZa", Context.MODE_PRIVATE);
    }

    /**
     * The default's type picks between the string and boolean overloads.
     */
    public String get(String key, String def) {
        return sp.getString(key, def);
    }

    public boolean get(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }
}
