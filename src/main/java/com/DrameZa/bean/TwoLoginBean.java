/*
 * Parsed result holding only an account id under object, with no result flag or message. Success
 * is judged by object and accountId being non-null.
 */
package com.DrameZa.bean;

/**
 * 注册 / 找回密码结果
 */
public class TwoLoginBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String accountId;

        public String getAccountId() {
            return accountId;
        }
    }
}
