/*
 * SMS code check outcome; its flag getter is named getResult rather than isResult.
 */
package com.DrameZa.bean;

/**
 * 校验短信验证码
 */
public class CheckBean {
    private boolean result;
    private String message;

    public boolean getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
