/*
 * Holds a paged list reply: a message, a result flag and an ObjectEntity with recordCount,
 * pageSize, pageNum and a list of RecordListEntity records. Each record carries order-level values
 * such as amount, quantity, type, status, shipping and comment count, plus its own list of
 * OrderItemListEntity lines with product, count, price and total. Every class is Serializable, so
 * the full tree can be written with Java serialization. All setters store values as given, and
 * nothing here derives totals or paging values.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

public class UserIndtentAllBean implements Serializable {
    private String message;
    private boolean result;
    private ObjectEntity object;

    /**
     * Declaring constructors removes Java's default one, so a message is required. This form
     * leaves result false and object null, so callers must null-check getObject on replies built
     * this way.
     */
    public UserIndtentAllBean(String message) {
        this.message = message;
    }

    /**
     * Argument order is message, object, result, which differs from the field declaration order;
     * passing them in field order will not compile since the types differ.
     */
    public UserIndtentAllBean(String message, ObjectEntity object, boolean result) {
        this.message = message;
        this.object = object;
        this.result = result;
    }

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

    public static class ObjectEntity implements Serializable {
        /**
         * The paging numbers are stored as given; nothing relates recordCount to pageSize, pageNum
         * or the size of recordList.
         */
        private int recordCount;
        private int pageSize;
        private int pageNum;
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

        public static class RecordListEntity implements Serializable {
            private String accountId;
            /**
             * totalAmount, orderId and orderType start as empty strings rather than null, so
             * reading them before a setter runs gives no null; accountId, expressNo and fee start
             * as null.
             */
            private String totalAmount = "";    // 总额
            /**
             * quantity is an int held on its own and is not checked against the counts in
             * orderItemList.
             */
            private int quantity;   // 总数
            private String orderId = "";
            private String orderType = "";
            /**
             * status is an int that reads 0 until setStatus runs; no value meanings are defined
             * here.
             */
            private int status;

            private String expressNo;   // 物流号
            private String expressCompanyName;

            private String fee;
            private List<OrderItemListEntity> orderItemList;

            /**
             * commentCount is set to 0 explicitly, the same value an int field gets by default.
             */
            private int commentCount = 0;

            public String getExpressNo() {
                return expressNo;
            }

            public void setExpressNo(String expressNo) {
                this.expressNo = expressNo;
            }

            public String getExpressCompanyName() {
                return expressCompanyName;
            }

            public void setExpressCompanyName(String expressCompanyName) {
                this.expressCompanyName = expressCompanyName;
            }

            public String getFee() {
                return fee;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setStatus(int status) {
                this.status = status;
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

            /**
             * Stores the caller's list reference; the list assigned must be serializable for the
             * record to serialize.
             */
            public void setOrderItemList(List<OrderItemListEntity> orderItemList) {
                this.orderItemList = orderItemList;
            }

            public String getAccountId() {
                return accountId;
            }

            public int getStatus() {
                return status;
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
             * OrderItemListEntity declares no constructor, so Java supplies a no-argument one.
             * total and price are Strings and count is an int, and total is stored separately
             * rather than computed from price times count.
             */
            public static class OrderItemListEntity implements Serializable {
                private String productId;
                private int count;
                private String imgUrl;
                private String total;

                private String price;
                private String productPropertyName;

                private String productName;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getProductPropertyName() {
                    return productPropertyName;
                }

                public void setProductPropertyName(String productPropertyName) {
                    this.productPropertyName = productPropertyName;
                }

                public String getProductId() {
                    return productId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getTotal() {
                    return total;
                }

                public int getCount() {
                    return count;
                }

                public String getProductName() {
                    return productName;
                }
            }
        }
    }
}
