/*
 * Holds a paged VIP-detail response: a top-level message, result flag and integer code wrap one
 * ObjectEntity, which combines an AccountEntity, a double total, paging numbers and a list of
 * order records. Each RecordListEntity carries its own list of OrderItemListEntity lines, so data
 * nests four levels deep from the response down to single products. Every class only stores what
 * its setters receive and returns it unchanged from its getters; nothing is computed, validated or
 * copied, and fields never set stay null, 0 or false.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * vip 详情
 */
public class VipDetailBean {
    private String message;
    private boolean result;
    /**
     * The int code is kept apart from the boolean result; nothing here ties a particular code
     * value to success or failure.
     */
    private int code;
    /**
     * Null until setObject is called, so callers reading nested data should expect getObject() to
     * return null on a response built without it.
     */
    private ObjectEntity object;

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
     * Payload of the response; its paging numbers and record list are independent fields, and no
     * link between them is enforced here.
     */
    public static class ObjectEntity {
        private AccountEntity account;
        /**
         * Held as a double, unlike the String totalAmount on each RecordListEntity, so the two
         * totals are read through different types and nothing sums the records into this one.
         */
        private double totalAmount;
        /**
         * recordCount, pageSize and pageNum are stored as set and never cross-checked: recordCount
         * 25 with pageSize 10 spans three pages, yet pageNum 7 is accepted all the same, and
         * recordList may hold any number of entries.
         */
        private int recordCount;
        private int pageSize;
        private int pageNum;
        /**
         * The list reference passed to setRecordList is stored and returned as is, so changes made
         * through one reference show through getRecordList.
         */
        private List<RecordListEntity> recordList;

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setAccount(AccountEntity account) {
            this.account = account;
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

        public double getTotalAmount() {
            return totalAmount;
        }

        public AccountEntity getAccount() {
            return account;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        /**
         * Account snapshot nested in the response; nearly every field is a String, including
         * times, amounts and status, and only score is numeric.
         */
        public static class AccountEntity {
            private String accountId;
            private String visitCode;
            /**
             * superVisitCode sits beside visitCode as a second code string; this class does not
             * relate or check the two.
             */
            private String superVisitCode;
            private String nickName;    // 昵称
            private String password;
            private String accountType;
            private String telephone;
            private String status;
            /**
             * Time values such as lastLoginTime, createTime, updateTime and levelDueTime are plain
             * strings with no parsing, so their format is whatever the setter received.
             */
            private String lastLoginTime;
            private String levelId; // 会员等级id
            private String levelName;   // 会员等级名字
            private String jurisdiction;
            private String packet;
            private int score;  // 积分
            private String createTime;
            private String updateTime;
            /**
             * annualCardAmount is text rather than a number, so any arithmetic on it needs parsing
             * by the caller.
             */
            private String annualCardAmount;
            private String levelDueTime;
            private String headUrl;

            public String getHeadUrl() {
                return headUrl;
            }

            public void setHeadUrl(String headUrl) {
                this.headUrl = headUrl;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setVisitCode(String visitCode) {
                this.visitCode = visitCode;
            }

            public void setSuperVisitCode(String superVisitCode) {
                this.superVisitCode = superVisitCode;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setAccountType(String accountType) {
                this.accountType = accountType;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setLevelId(String levelId) {
                this.levelId = levelId;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setJurisdiction(String jurisdiction) {
                this.jurisdiction = jurisdiction;
            }

            public void setPacket(String packet) {
                this.packet = packet;
            }

            /**
             * Accepts any int, including negative values; no range is enforced on the score.
             */
            public void setScore(int score) {
                this.score = score;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setAnnualCardAmount(String annualCardAmount) {
                this.annualCardAmount = annualCardAmount;
            }

            public void setLevelDueTime(String levelDueTime) {
                this.levelDueTime = levelDueTime;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getVisitCode() {
                return visitCode;
            }

            public String getSuperVisitCode() {
                return superVisitCode;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPassword() {
                return password;
            }

            public String getAccountType() {
                return accountType;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getStatus() {
                return status;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public String getLevelId() {
                return levelId;
            }

            public String getLevelName() {
                return levelName;
            }

            public String getJurisdiction() {
                return jurisdiction;
            }

            public String getPacket() {
                return packet;
            }

            public int getScore() {
                return score;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getAnnualCardAmount() {
                return annualCardAmount;
            }

            public String getLevelDueTime() {
                return levelDueTime;
            }
        }

        /**
         * One record in recordList, holding its own list of item lines; the record-level quantity
         * and totalAmount are stored separately and are not derived from orderItemList.
         */
        public static class RecordListEntity {
            private String completeTime;
            private String accountId; // 用户id
            private String orderType;
            /**
             * status, commentCount and checkStatus are ints that default to 0 when absent; no
             * meaning is attached to particular values here.
             */
            private int status;
            private int commentCount;
            private int checkStatus;
            /**
             * Kept as a String, so an amount such as "12.50" is held verbatim without rounding or
             * numeric validation.
             */
            private String totalAmount;
            private int quantity;
            private String orderId;
            /**
             * May be null if never set; getOrderItemList returns the stored reference, so an empty
             * item list and a missing one look different to callers.
             */
            private List<OrderItemListEntity> orderItemList;
            /**
             * payTime and completeTime are free-form strings; the class does not order them or
             * check that completion follows payment.
             */
            private String payTime; // 付款时间
            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getCompleteTime() {
                return completeTime;
            }

            public void setCompleteTime(String completeTime) {
                this.completeTime = completeTime;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderItemList(List<OrderItemListEntity> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getOrderType() {
                return orderType;
            }

            public int getStatus() {
                return status;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getOrderId() {
                return orderId;
            }

            public List<OrderItemListEntity> getOrderItemList() {
                return orderItemList;
            }

            /**
             * A single product line within a record; count is an int while price, total and stock
             * are Strings.
             */
            public static class OrderItemListEntity {
                private String productId;
                private int count;
                private String imgUrl;
                /**
                 * total is not computed from price and count: setting price "2.50" and count 3
                 * leaves total as whatever string was last set, or null.
                 */
                private String total;
                private String price;
                private String productName;
                /**
                 * stock is text, unlike count, so comparing the two requires the caller to parse
                 * it first.
                 */
                private String stock;

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }

                /**
                 * Any int is accepted, including 0 or negative counts.
                 */
                public void setCount(int count) {
                    this.count = count;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getTotal() {
                    return total;
                }

                public String getPrice() {
                    return price;
                }

                public String getStock() {
                    return stock;
                }

                public int getCount() {
                    return count;
                }

                public String getProductName() {
                    return productName;
                }

                public String getProductId() {
                    return productId;
                }
            }
        }
    }
}
