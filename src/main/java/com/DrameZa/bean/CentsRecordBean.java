/*
 * Holds a paged response of rebate records. The envelope has a message, a boolean result and one
 * ObjectEntity, which carries a total amount, paging values, the owning AccountEntity and a list
 * of RecordListEntity rows. Paging values and amounts are Strings, so a caller doing arithmetic on
 * them must parse them first. Setters store references as given and getters return them unchanged,
 * so the list is shared rather than copied.
 */
package com.DrameZa.bean;

import java.util.List;

public class CentsRecordBean {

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

    public static class ObjectEntity {

        /**
         * amount, pageCount and pageSize start as empty strings, while pageNum, account and
         * recordList start as null. For example, a fresh ObjectEntity gives an empty string from
         * getPageCount() but null from getPageNum(), so a null check alone does not cover both.
         * Passing the empty default to Integer.parseInt would throw NumberFormatException.
         */
        private String amount="";
        private String pageCount="";
        private String pageSize="";
        private AccountEntity account;
        /**
         * Unlike the three fields above, this one is null when not set.
         */
        private String pageNum;
        /**
         * Null until setRecordList is called. The getter returns the same list instance, so
         * changes made through it affect this bean.
         */
        private List<RecordListEntity> recordList;

        /**
         * Accepts null, which replaces the empty-string default.
         */
        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPageCount(String pageCount) {
            this.pageCount = pageCount;
        }



        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setAccount(AccountEntity account) {
            this.account = account;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        public void setRecordList(List<RecordListEntity> recordList) {
            this.recordList = recordList;
        }


        public String getAmount() {
            return amount;
        }

        public String getPageCount() {
            return pageCount;
        }

        public String getPageSize() {
            return pageSize;
        }

        /**
         * Null until setAccount is called.
         */
        public AccountEntity getAccount() {
            return account;
        }

        public String getPageNum() {
            return pageNum;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        /**
         * Static nested account summary with three String fields, all null until set.
         */
        public static class AccountEntity {

            private String accountId;
            private String accountName;
            private String accountType;

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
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
        }

        /**
         * One row of recordList. Every field is a String, so ids, amounts and times are stored as
         * text without validation.
         */
        public static class RecordListEntity {

            private String accountId;
            private String accountName;
            /**
             * A String amount, so totalling across rows requires the caller to parse each value
             * and handle null.
             */
            private String rebateDetailAmount;
            private String rebateDetailId;
            private String rebateId;
            private String createTime;
            private String orderId;
            private String orderTime;
            private String type;
            private String telephone;
            private String peyDate; //出账信息额外字段 返回出账时间
            private String res2;//提现状态（Y：提现成功 N：提现失败  S:提现中）

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getPeyDate() {
                return peyDate;
            }

            public void setPeyDate(String peyDate) {
                this.peyDate = peyDate;
            }

            public String getRes2() {
                return res2;
            }

            public void setRes2(String res2) {
                this.res2 = res2;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public void setRebateDetailAmount(String rebateDetailAmount) {
                this.rebateDetailAmount = rebateDetailAmount;
            }

            public void setRebateDetailId(String rebateDetailId) {
                this.rebateDetailId = rebateDetailId;
            }

            public void setRebateId(String rebateId) {
                this.rebateId = rebateId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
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

            public String getRebateDetailAmount() {
                return rebateDetailAmount;
            }

            public String getRebateDetailId() {
                return rebateDetailId;
            }

            public String getRebateId() {
                return rebateId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getType() {
                return type;
            }

        }
    }
}
