/*
 * Parsed login response kept as one Serializable graph, so the whole user record can be stored or
 * passed on with Java serialization. The outer bean exposes setObject. ObjectEntity has setters
 * for accountId, telephone, password, score, levelId, amount and cardRemainAmount, so later code
 * can update the stored user without a new login response. The remaining fields are getter-only
 * and keep their parsed values.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * 登录接口 accountFront/login 的返回
 * {"result":true,"message":"操作成功","object":{"accountId":"","telephone":"","password":"","nickName":"",
 * "headUrl":"","updator":"","score":0,"levelId":"","amount":"","cardRemainAmount":"","qrcode":"","visitCode":""}}
 */
public class UserInfoBean implements Serializable {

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

    public void setObject(ObjectEntity object) {
        this.object = object;
    }

    /**
     * ObjectEntity must be Serializable too; otherwise serializing the outer bean would throw
     * NotSerializableException once object is set.
     */
    public static class ObjectEntity implements Serializable {
        private String accountId;
        private String telephone;
        private String password;
        /**
         * nickName starts as an empty String rather than null, so a missing nickname can be shown
         * without a null check. Every other String field here defaults to null.
         */
        private String nickName = "";
        private String headUrl;
        private String updator;
        /**
         * score is the only numeric field; amount and cardRemainAmount are Strings.
         */
        private int score;
        private String levelId;
        private String amount;
        private String cardRemainAmount;
        private String qrcode;
        private String visitCode;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getUpdator() {
            return updator;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * levelId, amount and cardRemainAmount have setters but no getters, so outside code can
         * update them but not read them.
         */
        public void setLevelId(String levelId) {
            this.levelId = levelId;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCardRemainAmount(String cardRemainAmount) {
            this.cardRemainAmount = cardRemainAmount;
        }

        public String getQrcode() {
            return qrcode;
        }

        public String getVisitCode() {
            return visitCode;
        }
    }
}
