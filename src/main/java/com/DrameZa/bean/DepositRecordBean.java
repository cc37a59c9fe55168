/*
 * Holds one page of records: the outer bean gives a message, a boolean result and an ObjectEntity,
 * which carries paging values and a list of RecordListEntity rows, each with a money value, a
 * status and an apply time. Every value passes through plain accessors with no checks, so unset
 * fields read as null, except result, which reads as false.
 */
package com.DrameZa.bean;

import java.util.List;

public class DepositRecordBean {

    private String message;
    private ObjectEntity object;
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

    public static class ObjectEntity {

        /**
         * Count, size and number are strings, so a caller must parse them before doing any page
         * arithmetic.
         */
        private String recordCount;
        private String pageSize;
        private String pageNum;
        private List<RecordListEntity> recordList;

        public void setRecordCount(String recordCount) {
            this.recordCount = recordCount;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(String pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getRecordList.
         */
        public void setRecordList(List<RecordListEntity> recordList) {
            this.recordList = recordList;
        }

        public String getRecordCount() {
            return recordCount;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getPageNum() {
            return pageNum;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        /**
         * Static nested row type; its three fields are independent strings with no format
         * enforced.
         */
        public static class RecordListEntity {

            private String withdraewMoney;
            private String status;
            private String applyTime;

            public void setWithdraewMoney(String withdraewMoney) {
                this.withdraewMoney = withdraewMoney;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getWithdraewMoney() {
                return withdraewMoney;
            }

            public String getStatus() {
                return status;
            }

            public String getApplyTime() {
                return applyTime;
            }
        }
    }
}
