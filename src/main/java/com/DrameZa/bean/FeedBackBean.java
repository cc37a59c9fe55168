/*
 * Success flag plus message text, readable only through the two getters.
 */
package com.DrameZa.bean;

/**
 * 意见反馈
 */
public class FeedBackBean {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
