/*
 * Holds a response with a message, a boolean result and one ObjectEntity describing a single
 * rebate entry for an account. All payload fields are Strings, so amounts and times arrive as text
 * and are never parsed or checked here.
 */
package com.DrameZa.bean;

public class CentsBean {

    private String message;
    /**
     * Null until setObject is called, so callers should check it before reading.
     */
    private ObjectEntity object;
    /**
     * An unset result reads as false, the same as an explicit failure.
     */
    private boolean result;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Static nested, so it can be built without an outer CentsBean.
     */
    public static class ObjectEntity {

        private String accountId;
        private String accountName;
        private String accountType;
        private String createTime;
        /**
         * Amounts are text, so to compare rebateAmount with rebateRemainAmount a caller must parse
         * both, and either may be null.
         */
        private String rebateAmount;
        private String rebateId;
        private String rebateRemainAmount;
        /**
         * A free-form String, and this class assigns no meaning to its values.
         */
        private String type;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setRebateAmount(String rebateAmount) {
            this.rebateAmount = rebateAmount;
        }

        public void setRebateId(String rebateId) {
            this.rebateId = rebateId;
        }

        public void setRebateRemainAmount(String rebateRemainAmount) {
            this.rebateRemainAmount = rebateRemainAmount;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getRebateAmount() {
            return rebateAmount;
        }

        public String getRebateId() {
            return rebateId;
        }

        public String getRebateRemainAmount() {
            return rebateRemainAmount;
        }

        public String getType() {
            return type;
        }
    }
}
