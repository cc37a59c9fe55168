/*
 * Holds the outcome of a coupon-card bind as a serializable value: a success flag, a message and a
 * nested ObjectEntity record, each read and written only through plain getters and setters with no
 * validation or derived state.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or renaming fields changes it and stops instances serialized earlier from
 * deserializing.
 */
public class BindCounponsCardBean implements Serializable {

    private ObjectEntity object;
    /**
     * Defaults to false until setResult is called, so a freshly built bean reads as unsuccessful.
     */
    private boolean result;
    private String message;

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Must stay Serializable because the outer object field holds it; every field, including
     * isBind and status, is a raw String, so callers compare text rather than booleans or enums.
     */
    public static class ObjectEntity implements Serializable {

        private String accountCouponsId;
        private String accountId;
        private String code;
        private String couponsId;
        private String isBind;
        private String status;
        private String updateTime;

        public void setAccountCouponsId(String accountCouponsId) {
            this.accountCouponsId = accountCouponsId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCouponsId(String couponsId) {
            this.couponsId = couponsId;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAccountCouponsId() {
            return accountCouponsId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getCode() {
            return code;
        }

        public String getCouponsId() {
            return couponsId;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
