/*
 * Holds a response envelope (message, boolean result, int code) around a single ObjectEntity that
 * describes one account's profile as flat fields. Setters store what they are given and getters
 * hand back the same values, with no checks or conversions. Unset fields stay at Java defaults:
 * null for references, false for result, and 0 for code and score.
 */
package com.DrameZa.bean;

public class BackIconBean {

    private String message;
    /**
     * Null until setObject is called, so read it only after checking.
     */
    private ObjectEntity object;
    private boolean result;
    /**
     * Primitive, so an unset code and a real 0 look the same.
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
     * Named with the is prefix because result is a boolean, following the JavaBeans getter
     * convention.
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
     * Static nested, so it carries no link to an outer BackIconBean and can be built on its own.
     */
    public static class ObjectEntity {

        private String accountId;
        private String accountType;
        /**
         * Kept as a String, so any arithmetic on the amount needs the caller to parse it first and
         * to handle null or non-numeric text.
         */
        private String annualCardAmount;
        /**
         * Times are Strings stored verbatim, and no format is enforced.
         */
        private String createTime;
        private String lastLoginTime;
        private String levelDueTime;
        private String levelId;
        private String levelName;
        private String nickName;
        private String packet;
        /**
         * The only numeric field in this entity, and it defaults to 0 when unset.
         */
        private int score;
        private String status;
        private String telephone;
        private String updateTime;
        private String updator;
        private String visitCode;

        /**
         * Setters accept null and overwrite any earlier value without merging.
         */
        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAnnualCardAmount(String annualCardAmount) {
            this.annualCardAmount = annualCardAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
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

        public void setScore(int score) {
            this.score = score;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getAnnualCardAmount() {
            return annualCardAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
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

        public int getScore() {
            return score;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdator() {
            return updator;
        }

        public String getVisitCode() {
            return visitCode;
        }
    }
}
