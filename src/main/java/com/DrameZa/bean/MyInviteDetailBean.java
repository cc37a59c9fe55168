/*
 * Holds one page of order records: a message, a boolean result and a payload with paging counts, a
 * sum string and the record list. Each record describes an order by account and order ids, type,
 * total amount as text, quantity, int status codes, a comment count and a completion time, and
 * lists its order items. Each item carries a product id and name, an int count, and price, total,
 * stock and image URL as strings. All levels only store and return values, so totals are not
 * recomputed and paging fields are not checked.
 */
package com.DrameZa.bean;

import java.util.List;

public class MyInviteDetailBean {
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
        private int recordCount;
        private int pageSize;
        /**
         * sum is text, and nothing here adds up the records' totalAmount values to produce it.
         */
        private String sum;
        private int pageNum;
        /**
         * Null until set and kept by reference, so a null check is needed before iterating the
         * records.
         */
        private List<RecordListEntity> recordList;

        public void setRecordCount(int recordCount) {
            this.recordCount = recordCount;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSum(String sum) {
            this.sum = sum;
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

        public String getSum() {
            return sum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public List<RecordListEntity> getRecordList() {
            return recordList;
        }

        public static class RecordListEntity {
/*邀请详情*/
            private String accountId;
            private String orderId;
            private String orderType;
            private String totalAmount;
            /**
             * quantity is stored separately from the items' count values, and nothing here checks
             * that it equals their sum. For example, items with counts 2 and 3 may sit under any
             * quantity.
             */
            private int quantity;
            /**
             * status, and checkStatus below it, are plain ints that read 0 when unset, so 0 cannot
             * be told apart from a missing value.
             */
            private int status;
            private int commentCount;
            private int checkStatus;
            /**
             * completeTime is held as an unparsed string and stays null when never set.
             */
            private String completeTime;
            private List<OrderItemListEntity> orderItemList;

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

            public static class OrderItemListEntity {
/*邀请详情*/

                private String productId;
                private String productName;
                private int count;
                private String price;
                /**
                 * total is stored as given and not derived from price and count. A price of "5.00"
                 * with count 3 is not turned into "15.00" here, so a caller needing the product
                 * must parse and multiply it.
                 */
                private String total;
                /**
                 * stock is text even though it reads like a number, so compare it only after
                 * parsing.
                 */
                private String stock;
                private String imgUrl;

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
