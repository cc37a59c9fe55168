/*
 * Holds one page of a card-list reply: a message, a boolean result and a payload with paging
 * counts and a list of account-card records. Each record links an account to a card by string ids
 * and gives start and end times, a remaining amount as text, an int applyStatus, a string
 * isAvaliable and a telephone. Each record also embeds the card's own details as a nested
 * AnnualCardEntity. Values flow in through setters and out through getters unchanged at every
 * level, so null payloads, empty lists and unparsed text all reach the caller as given.
 */
package com.DrameZa.bean;

import java.util.List;

public class MyHonourCardBean {
    private String message;
    private boolean result;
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
        /**
         * recordCount, pageSize and pageNum are stored apart from recordList, and nothing here
         * derives one from another. The list size need not equal pageSize, and any page count must
         * be worked out by the caller: with recordCount 45 and pageSize 10, rounding up gives 5
         * pages.
         */
        private int recordCount;
        private int pageSize;
        private int pageNum;
        /**
         * Null if never set, otherwise kept by reference, so edits to the passed list show through
         * getRecordList.
         */
        private List<RecordListEntity> recordList;
        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setRecordList(List<RecordListEntity> recordList) {
            this.recordList = recordList;
        }

        public int getRecordCount() {
            return recordCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        public static class RecordListEntity {
            private String accountCardId;
            private String accountId;
            private String cardId;
            /**
             * startTime and endTime are unparsed strings, and nothing checks that endTime follows
             * startTime or that either has a particular format.
             */
            private String startTime;
            private String endTime;
            /**
             * remainAmount is text, so parse it before comparing it with cardAmount on the nested
             * card, since string comparison would put "9" after "10".
             */
            private String remainAmount;
            private String createTime;
            /**
             * May be null even when the record itself is present, so check it before reading the
             * card name, amount or path.
             */
            private AnnualCardEntity annualCard;
            /**
             * applyStatus is an int that reads 0 when unset, while isAvaliable beside it is a
             * String, so the two flags need different checks.
             */
            private int applyStatus;
            private String isAvaliable;
            private String telephone;

            public void setAnnualCard(AnnualCardEntity annualCard) {
                this.annualCard = annualCard;
            }

            public void setAccountCardId(String accountCardId) {
                this.accountCardId = accountCardId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setApplyStatus(int applyStatus) {
                this.applyStatus = applyStatus;
            }

            public void setIsAvaliable(String isAvaliable) {
                this.isAvaliable = isAvaliable;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setRemainAmount(String remainAmount) {
                this.remainAmount = remainAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public AnnualCardEntity getAnnualCard() {
                return annualCard;
            }

            public String getAccountCardId() {
                return accountCardId;
            }

            public String getAccountId() {
                return accountId;
            }

            public int getApplyStatus() {
                return applyStatus;
            }

            public String getIsAvaliable() {
                return isAvaliable;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getCardId() {
                return cardId;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getRemainAmount() {
                return remainAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public static class AnnualCardEntity {
                /**
                 * This cardId is separate from the cardId on the enclosing record: they are set
                 * independently and nothing keeps them equal.
                 */
                private String cardId;
                private String cardName;
                private String cardAmount;
                private String cardPath;
                private String creator;
                private String createTime;
                /**
                 * The card keeps an updator name without a matching update time field, so only its
                 * creation time is available.
                 */
                private String updator;
                private String cardDetail;

                public String getCardDetail() {
                    return cardDetail;
                }

                public void setCardDetail(String cardDetail) {
                    this.cardDetail = cardDetail;
                }

                public String getUpdator() {
                    return updator;
                }

                public void setUpdator(String updator) {
                    this.updator = updator;
                }

                public void setCardId(String cardId) {
                    this.cardId = cardId;
                }

                public void setCardName(String cardName) {
                    this.cardName = cardName;
                }

                public void setCardAmount(String cardAmount) {
                    this.cardAmount = cardAmount;
                }

                public void setCardPath(String cardPath) {
                    this.cardPath = cardPath;
                }

                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getCardId() {
                    return cardId;
                }

                public String getCardName() {
                    return cardName;
                }

                public String getCardAmount() {
                    return cardAmount;
                }

                public String getCardPath() {
                    return cardPath;
                }

                public String getCreator() {
                    return creator;
                }

                public String getCreateTime() {
                    return createTime;
                }
            }
        }
    }
}
