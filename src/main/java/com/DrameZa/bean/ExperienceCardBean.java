/*
 * Carries one page of records. A message and a boolean result wrap an ObjectEntity whose
 * pageCount, pageSize and pageNum describe the paging and whose recordList holds RecordListEntity
 * rows. Each row pairs account-side strings with a nested ExperienceCardEntity that describes the
 * card itself. The classes only store and return values, and the paging numbers are never checked
 * against each other or against the list length. Every level implements Serializable, so a whole
 * page can go through standard Java serialization.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from each class's structure. Adding or
 * removing a field changes that value and prevents reading instances serialized before the change.
 */
public class ExperienceCardBean implements Serializable {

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

    /**
     * The paging fields are primitive ints defaulting to 0, so an unset page reads as pageNum 0,
     * pageSize 0 and pageCount 0. Nothing ties recordList.size() to pageSize, so pageSize 10
     * alongside a three-element recordList is accepted as is.
     */
    public static class ObjectEntity implements Serializable {

        private int pageCount;
        private int pageSize;
        private int pageNum;
        /**
         * The list is kept by reference, and the getter returns the same list the setter received,
         * so edits through either side are shared. It stays null until set.
         */
        private List<RecordListEntity> recordList;

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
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


        public int getPageCount() {
            return pageCount;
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

        /**
         * The row's own experienceCardId is a separate field from
         * experienceCard.getExperienceCardId(), and nothing keeps the two equal. A row can hold id
         * A while its nested card holds id B, or it can hold a null card.
         */
        public static class RecordListEntity implements Serializable {

            private ExperienceCardEntity experienceCard;
            private String accountCardId;
            private String telephone;
            private String secret;
            private String accountId;
            /**
             * IsBind and isAvaliable are text flags, so getIsBind and getIsAvaliable return
             * strings that callers must interpret. RemainAmount is likewise unparsed text.
             */
            private String isBind;
            private String isAvaliable;
            private String remainAmount;
            private String experienceCardId;
            private String status;
            private String createTime;
            private String updateTime;

            public void setExperienceCard(ExperienceCardEntity experienceCard) {
                this.experienceCard = experienceCard;
            }

            public void setAccountCardId(String accountCardId) {
                this.accountCardId = accountCardId;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setSecret(String secret) {
                this.secret = secret;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setIsBind(String isBind) {
                this.isBind = isBind;
            }

            public void setIsAvaliable(String isAvaliable) {
                this.isAvaliable = isAvaliable;
            }

            public void setRemainAmount(String remainAmount) {
                this.remainAmount = remainAmount;
            }

            public void setExperienceCardId(String experienceCardId) {
                this.experienceCardId = experienceCardId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public ExperienceCardEntity getExperienceCard() {
                return experienceCard;
            }

            public String getAccountCardId() {
                return accountCardId;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getSecret() {
                return secret;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getIsBind() {
                return isBind;
            }

            public String getIsAvaliable() {
                return isAvaliable;
            }

            public String getRemainAmount() {
                return remainAmount;
            }

            public String getExperienceCardId() {
                return experienceCardId;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Quantity is an int defaulting to 0, while experienceCardAmount stays a string, so no
             * total is computed here. With quantity 5 and amount "20", the caller parses the
             * amount and works out 5 × 20 itself.
             */
            public static class ExperienceCardEntity implements Serializable {

                private String experienceCardId;
                private String experienceCardName;
                private int quantity;
                private String experienceCardAmount;
                private String creator;
                private String createTime;

                public void setExperienceCardId(String experienceCardId) {
                    this.experienceCardId = experienceCardId;
                }

                public void setExperienceCardName(String experienceCardName) {
                    this.experienceCardName = experienceCardName;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setExperienceCardAmount(String experienceCardAmount) {
                    this.experienceCardAmount = experienceCardAmount;
                }


                public void setCreator(String creator) {
                    this.creator = creator;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }



                public String getExperienceCardId() {
                    return experienceCardId;
                }

                public String getExperienceCardName() {
                    return experienceCardName;
                }

                public int getQuantity() {
                    return quantity;
                }

                public String getExperienceCardAmount() {
                    return experienceCardAmount;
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
