/*
 * Success flag plus message text, readable only through the two getters.
 */
package com.DrameZa.bean;

/**
 * 积分兑换结果
 */
public class ExchangeGoodsResultBean {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
