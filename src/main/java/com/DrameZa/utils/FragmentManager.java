/*
 * Returns the target so the caller can keep it as the new current fragment; when from and to are
 * the same fragment, nothing is committed.
 */
package com.DrameZa.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

/** 在同一个容器里切换 Fragment：隐藏当前的，显示（第一次时添加）目标 */
public class FragmentManager {

    public static Fragment changFragment(int containerId, Fragment from, Fragment to, FragmentTransaction ft) {
        if (from != to) {
            if (to.isAdded()) ft.hide(from).show(to).commit();
            else ft.hide(from).add(containerId, to).commit();
        }
        return to;
    }
}
