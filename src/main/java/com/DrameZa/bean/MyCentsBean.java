/*
 * Holds a reply with a message, a boolean result and one payload object, which pairs an account
 * type string with a single rebate record. The rebate record carries ids, a telephone, string
 * amounts for the total and remaining rebate, its own account type, a creation time and an
 * available value. All values pass through setters and getters unchanged, so amounts stay text and
 * any arithmetic needs parsing by the caller.
 */
package com.DrameZa.bean;

public class MyCentsBean {
    private String message;
    private boolean result;
    /**
     * Null until set, and the rebate inside it may be null too, so both levels need a check before
     * reading amounts.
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

    public static class ObjectEntity {
        private String accountType;
        private RebateEntity rebate;

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setRebate(RebateEntity rebate) {
            this.rebate = rebate;
        }

        public String getAccountType() {
            return accountType;
        }

        public RebateEntity getRebate() {
            return rebate;
        }

        public static class RebateEntity {
            private String rebateId;
            private String telephone;
            private String accountId;
            /**
             * Amounts are Strings, so an empty or non-numeric value passes in untouched and only
             * fails when a caller parses it. For example, Double.parseDouble("") throws
             * NumberFormatException.
             */
            private String rebateAmount;
            private String rebateRemainAmount;
            /**
             * Independent of the accountType on the enclosing ObjectEntity: the two are set
             * separately and nothing keeps them equal.
             */
            private String accountType;
            private String createTime;
            private String available;/*生成积分*/

            public String getAvailable() {
                return available;
            }

            public void setAvailable(String available) {
                this.available = available;
            }

            public void setRebateId(String rebateId) {
                this.rebateId = rebateId;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setRebateAmount(String rebateAmount) {
                this.rebateAmount = rebateAmount;
            }

            public void setRebateRemainAmount(String rebateRemainAmount) {
                this.rebateRemainAmount = rebateRemainAmount;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRebateId() {
                return rebateId;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getRebateAmount() {
                return rebateAmount;
            }

            public String getRebateRemainAmount() {
                return rebateRemainAmount;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
