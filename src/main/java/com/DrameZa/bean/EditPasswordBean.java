/*
 * Success flag plus message text, readable only through the two getters.
 */
package com.DrameZa.bean;

/**
 * 修改密码 / 注册环信
 */
public class EditPasswordBean {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
