/*
 * Holds a response envelope with a message, a boolean result, an int code and one ObjectEntity
 * payload. The payload carries an accountId plus a list of AccountsEntity records, each a flat set
 * of account properties. Nothing here validates or converts: every setter stores its argument as
 * given, and every getter returns that same reference, so callers share the nested object and list
 * with whoever filled them. Fields never set keep Java defaults: null for references, false for
 * result, and 0 for code and score.
 */
package com.DrameZa.bean;

import java.util.List;

public class AttentionListBean {

    private String message;
    /**
     * Null until setObject is called, so callers must check it before reading accountId or
     * accounts.
     */
    private ObjectEntity object;
    /**
     * A primitive flag, so if it is never set, isResult() reports false and cannot be told apart
     * from an explicit false.
     */
    private boolean result;
    /**
     * Also primitive, so an unset code reads as 0 rather than null, and a caller cannot tell
     * absence from a real 0.
     */
    private int code;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Boolean getter with the is prefix, so JavaBeans-style tools see the property as result.
     */
    public boolean isResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public ObjectEntity getObject() {
        return object;
    }

    /**
     * Static nested type, so it can be created without an enclosing AttentionListBean instance and
     * holds no reference to one.
     */
    public static class ObjectEntity {

        private String accountId;
        /**
         * Stored and returned as the very list passed in, so adding or removing items through
         * getAccounts() changes this bean's contents, and a null list stays null.
         */
        private List<AccountsEntity> accounts;

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccounts(List<AccountsEntity> accounts) {
            this.accounts = accounts;
        }

        /**
         * This outer accountId is separate from each entry's accountId, and nothing here ties the
         * two together.
         */
        public String getAccountId() {
            return accountId;
        }

        public List<AccountsEntity> getAccounts() {
            return accounts;
        }

        /**
         * One entry of the accounts list. Every field is a String except score, so timestamps,
         * amounts and ids arrive as text, and any numeric or date use needs parsing by the caller.
         */
        public static class AccountsEntity {

            private String accountId;
            private String annualCardAmount;
            private String createTime;
            private String headUrl;
            /**
             * A String rather than a boolean, so checks on it must compare text, and it is null
             * when never set.
             */
            private String ifAttention;
            private String levelDueTime;
            private String levelId;
            private String levelName;
            private String nickName;
            private String packet;
            private String password;
            private String qrcode;
            /**
             * An int, so a missing score reads as 0.
             */
            private int score;
            private String status;
            private String superVisitCode;
            private String telephone;
            private String updateTime;
            private String visitCode;
            private String accountType;
            private String lastLoginTime;//最后登录时间

            public String getIfAttention() {
                return ifAttention;
            }

            public void setIfAttention(String ifAttention) {
                this.ifAttention = ifAttention;
            }

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAnnualCardAmount(String annualCardAmount) {
                this.annualCardAmount = annualCardAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLevelDueTime(String levelDueTime) {
                this.levelDueTime = levelDueTime;
            }

            public void setLevelId(String levelId) {
                this.levelId = levelId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPacket(String packet) {
                this.packet = packet;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSuperVisitCode(String superVisitCode) {
                this.superVisitCode = superVisitCode;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setVisitCode(String visitCode) {
                this.visitCode = visitCode;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAnnualCardAmount() {
                return annualCardAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLevelDueTime() {
                return levelDueTime;
            }

            public String getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPacket() {
                return packet;
            }

            public String getPassword() {
                return password;
            }

            public String getQrcode() {
                return qrcode;
            }

            public int getScore() {
                return score;
            }

            public String getStatus() {
                return status;
            }

            public String getSuperVisitCode() {
                return superVisitCode;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getVisitCode() {
                return visitCode;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }
        }
    }
}
