/*
 * Read-only result flag and message for the phone rebinding call.
 */
package com.DrameZa.bean;

/**
 * 换绑手机
 */
public class ChangeBindBean {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
