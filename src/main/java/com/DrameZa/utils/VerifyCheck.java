/*
 * Mobile-number check. matches() needs the whole string to fit.
 */
package com.DrameZa.utils;

public class VerifyCheck {

    /** 11 位手机号：1 开头，第二位 3-9 */
    public static boolean isMobilePhoneVerify(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
