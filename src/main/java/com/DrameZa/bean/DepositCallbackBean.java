/*
 * Models a three-level reply: the outer bean holds a message, a boolean result and an
 * ObjectEntity; ObjectEntity holds a remaining rebate amount and one BankCardEntity;
 * BankCardEntity holds the card's details. Every value is a plain field filled and read through
 * setter and getter pairs with no checks or defaults, so any level stays null until set, and
 * reaching card data through getObject().getBankCard() needs a null check at each step.
 */
package com.DrameZa.bean;

public class DepositCallbackBean {

    private String message;
    /**
     * Null until setObject is called; nothing in this class creates it.
     */
    private ObjectEntity object;
    /**
     * Primitive boolean, so a reply that never sets it reads as false rather than null.
     */
    private boolean result;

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
     * Static nested, so it is built without an outer instance and referred to as
     * DepositCallbackBean.ObjectEntity.
     */
    public static class ObjectEntity {

        private BankCardEntity bankCard;
        /**
         * Kept as text; this class does no arithmetic on it.
         */
        private String rebateRemainAmount;

        public void setRebateRemainAmount(String rebateRemainAmount) {
            this.rebateRemainAmount = rebateRemainAmount;
        }

        public void setBankCard(BankCardEntity bankCard) {
            this.bankCard = bankCard;
        }

        public String getRebateRemainAmount() {
            return rebateRemainAmount;
        }

        public BankCardEntity getBankCard() {
            return bankCard;
        }

        /**
         * Static nested like its parent, so a card can be built and read on its own.
         */
        public static class BankCardEntity {

            private String bankCardId;
            private String accountId;
            /**
             * isDefault is a String, not a boolean, so this class fixes no set of allowed values
             * for it.
             */
            private String isDefault;
            private String cardNum;
            private String holder;
            private String idCard;
            private String attribution;
            private String telephone;
            private String createTime;

            public void setBankCardId(String bankCardId) {
                this.bankCardId = bankCardId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }

            public void setCardNum(String cardNum) {
                this.cardNum = cardNum;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public void setAttribution(String attribution) {
                this.attribution = attribution;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getBankCardId() {
                return bankCardId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getCardNum() {
                return cardNum;
            }

            public String getHolder() {
                return holder;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getAttribution() {
                return attribution;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
