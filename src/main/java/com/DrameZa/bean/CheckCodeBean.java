/*
 * QR code reply where object is a plain string, the image address, rather than a nested type.
 */
package com.DrameZa.bean;

/**
 * 二维码 object: 图片地址
 */
public class CheckCodeBean {
    private boolean result;
    private String object;

    public boolean isResult() {
        return result;
    }

    public String getObject() {
        return object;
    }
}
