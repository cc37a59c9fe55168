/*
 * Holds a response with a message, a boolean result and one ObjectEntity describing a binding
 * between an account and an experience card. Unlike AttentionListBean and BackIconBean, it has no
 * code field. Setters store values as given and getters return them unchanged.
 */
package com.DrameZa.bean;

public class BindExperienceCardBean {

    private String message;
    private ObjectEntity object;
    /**
     * Primitive, so an unset result reads as false.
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
     * Static nested type with only String fields, so every unset property reads as null.
     */
    public static class ObjectEntity {

        private String accountCardId;
        private String accountId;
        private String experienceCardId;
        /**
         * A String rather than a boolean, so callers must compare text to test it, and it is null
         * when unset.
         */
        private String isBind;
        private String secret;
        private String telephone;
        private String updateTime;

        public void setAccountCardId(String accountCardId) {
            this.accountCardId = accountCardId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setExperienceCardId(String experienceCardId) {
            this.experienceCardId = experienceCardId;
        }

        public void setIsBind(String isBind) {
            this.isBind = isBind;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getAccountCardId() {
            return accountCardId;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getExperienceCardId() {
            return experienceCardId;
        }

        public String getIsBind() {
            return isBind;
        }

        public String getSecret() {
            return secret;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
