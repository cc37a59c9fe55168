/*
 * Holds a response made of a message, a boolean result flag and a nested ObjectEntity of account
 * details. Both classes are plain holders with matching setters and getters that store and return
 * values unchanged, with no validation or conversion. Until a setter runs, each String and the
 * object field are null, result is false and score is 0. ObjectEntity is a static nested class, so
 * its instances exist and can be filled on their own and then attached with setObject.
 */
package com.DrameZa.activity;

public class UserImgBean {

    private String message;
    /**
     * Primitive boolean, so a response that never calls setResult reads as false, not as missing.
     */
    private boolean result;
    /**
     * Null until setObject is called, so callers of getObject must handle a response with no
     * account object.
     */
    private ObjectEntity object;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    /**
     * Static, so creating an ObjectEntity does not need an enclosing UserImgBean instance.
     */
    public static class ObjectEntity {

        private String accountId;
        private String visitCode;
        /**
         * Kept as a plain String and handed back as is by getPassword; nothing in this class
         * transforms it.
         */
        private String password;
        private String accountType;
        private String telephone;
        private String status;
        /**
         * Times are kept as Strings with no parsing here, so their format is whatever the caller
         * stores.
         */
        private String lastLoginTime;
        /**
         * A primitive int, so an unset score reads as 0 and cannot be told apart from a real zero.
         */
        private int score;
        private String createTime;
        private String updateTime;
        private String headUrl;
        private String qrcode;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Getters return the stored references directly; because the fields are Strings or an int,
         * callers cannot alter this object through them.
         */
        public String getAccountId() {
            return accountId;
        }

        public String getVisitCode() {
            return visitCode;
        }

        public String getPassword() {
            return password;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getStatus() {
            return status;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public int getScore() {
            return score;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getQrcode() {
            return qrcode;
        }
    }
}
