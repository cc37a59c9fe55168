/*
 * Holds a nested, mutable result: a top-level message and boolean flag wrap one ObjectEntity,
 * which carries amounts and counts as text plus an optional AccEntity with account fields. Every
 * class is a plain field-and-accessor holder with no logic, so each value comes out exactly as it
 * went in. The "0" initializers in ObjectEntity are the only values present before a setter runs,
 * while object and acc stay null until they are set.
 */
package com.DrameZa.bean;

public class mineinfobean {


    /**
     * result : true
     * object : {}
     */

    private String message;
    private boolean result;
    /**
     * Null until setObject runs, because no default instance is created; a chained call such as
     * getObject().getAmount() needs a null check first.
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

    /**
     * The boolean property uses the is prefix, so its accessor pair is isResult/setResult rather
     * than getResult, and a reader that goes by property names sees it as result.
     */
    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    /**
     * Every String field here starts as "0", so a getter returns "0" rather than null when its
     * setter was never called; passing null to a setter still stores null and replaces that
     * default. Amounts and counts are kept as text, so any arithmetic or comparison needs parsing
     * by the caller, and parsing fails on non-numeric text.
     */
    public static class ObjectEntity {

        private String available="0";
        private String amount="0";
        public void setAvailable(String available) {
            this.available = available;
        }


        public void setAmount(String amount) {
            this.amount = amount;
        }


        public String getAvailable() {
            return available;
        }


        public String getAmount() {
            return amount;
        }
        //红包赋值
        private String giftCardAllMoney="0";
        /**
         * The parameter is stored straight into giftCardAllMoney, with no check that it is
         * numeric.
         */
        public void setGiftCardAllMoney(String obejct) {
            this.giftCardAllMoney = obejct;
        }

        public String getGiftCardAllMoney() {
            return giftCardAllMoney;
        }
        //记录
        private String giftCardCount="0";
        public void setGiftCardCount(String obejct) {
            this.giftCardCount = obejct;
        }

        public String getGiftCardCount() {
            return giftCardCount;
        }
        //余额
        private String cardRemainAmount = "0";

        //返现
        private String packetRemainAmount = "0";
        private String rebateRemainAmount="0";

        public void setCardRemainAmount(String cardRemainAmount) {
            this.cardRemainAmount = cardRemainAmount;
        }

        public void setPacketRemainAmount(String packetRemainAmount) {
            this.packetRemainAmount = packetRemainAmount;
        }

        public void setRebateRemainAmount(String rebateRemainAmount) {
            this.rebateRemainAmount = rebateRemainAmount;
        }

        public String getCardRemainAmount() {
            return cardRemainAmount;
        }

        public String getPacketRemainAmount() {
            return packetRemainAmount;
        }

        public String getRebateRemainAmount() {
            return rebateRemainAmount;
        }

        /**
         * These six counts share the "0" default; an empty string or null passed in later replaces
         * it as given, with no check.
         */
        private String experienceCardCount="0";
        private String couponsCount="0";
        private String unReceiveOrderCount="0";
        private String unPayOrderCount="0";
        private String finshOrderCount="0";
        private String unSendOrderCount="0";

        //优惠券个什
        public void setExperienceCardCount(String experienceCardCount) {
            this.experienceCardCount = experienceCardCount;
        }
        public void setCouponsCount(String couponsCount) {
            this.couponsCount = couponsCount;
        }
        public void setUnReceiveOrderCount(String unReceiveOrderCount) {
            this.unReceiveOrderCount = unReceiveOrderCount;
        }
        public void setUnPayOrderCount(String unPayOrderCount) {
            this.unPayOrderCount = unPayOrderCount;
        }
        public void setFinshOrderCount(String finshOrderCount) {
            this.finshOrderCount = finshOrderCount;
        }
        /**
         * Unlike the String fields, acc has no initializer, so getAcc returns null until setAcc
         * stores an instance.
         */
        private AccEntity acc;

        public void setAcc(AccEntity acc) {
            this.acc = acc;
        }

        public void setUnSendOrderCount(String unSendOrderCount) {
            this.unSendOrderCount = unSendOrderCount;
        }



        public String getExperienceCardCount() {
            return experienceCardCount;
        }
        public String getCouponsCount() {
            return couponsCount;
        }
        public String getUnReceiveOrderCount() {
            return unReceiveOrderCount;
        }
        public String getUnPayOrderCount() {
            return unPayOrderCount;
        }
        /**
         * The getter name follows the field finshOrderCount as written, so the property is exposed
         * under that name.
         */
        public String getFinshOrderCount(){
            return finshOrderCount;
        }
        public AccEntity getAcc() {
            return acc;
        }

        public String getUnSendOrderCount() {
            return unSendOrderCount;
        }
        /**
         * Account record nested under ObjectEntity. Only score has an explicit initial value, and
         * because it is an int it reads 0 both when never set and when set to 0; every String
         * field here reads null until its setter runs.
         */
        public static class AccEntity {
            private String levelId;
        private String updateTime;
        private String createTime;
        private int score=0;
        private String lastLoginTime;
        private String status;
        private String telephone;
        private String accountType;
        private String password;
        private String visitCode;
        private String accountId;

        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setVisitCode(String visitCode) {
            this.visitCode = visitCode;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getLevelId() {
            return levelId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getScore() {
            return score;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getStatus() {
            return status;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAccountType() {
            return accountType;
        }

        public String getPassword() {
            return password;
        }

        public String getVisitCode() {
            return visitCode;
        }

        public String getAccountId() {
            return accountId;
        }
    }
    }
}
