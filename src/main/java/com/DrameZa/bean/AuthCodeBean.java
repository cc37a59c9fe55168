/*
 * Wraps the SMS code reply: result and message report the outcome, and object.code holds the code
 * as a string, null when not provided.
 */
package com.DrameZa.bean;

/**
 * 短信验证码
 */
public class AuthCodeBean {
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
        private String code;

        public String getCode() {
            return code;
        }
    }
}
