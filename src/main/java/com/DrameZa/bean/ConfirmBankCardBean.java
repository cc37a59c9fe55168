/*
 * Reply to the four-element bank card check: result and message, plus object.token, a string that
 * is null when not returned.
 */
package com.DrameZa.bean;

/**
 * 银行卡四要素验证
 */
public class ConfirmBankCardBean {
    private boolean result;
    private String message;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
