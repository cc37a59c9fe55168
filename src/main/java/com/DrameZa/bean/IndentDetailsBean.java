/*
 * Parsed order detail response: one object with the order header values, a delivery address, order
 * notes and the item list. The top level has neither a result flag nor a message, only object.
 * Counts and statuses are ints that read 0 when absent. Money amounts (ptotal, fee, price) arrive
 * as Strings and must be parsed before any arithmetic.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 订单详情
 */
public class IndentDetailsBean {
    private ObjectEntity object;

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private String orderCode;
        private String createTime;
        private String completeTime;
        /**
         * quantity is stored apart from orderItemList, and nothing here ties it to the sum of the
         * item counts. A caller showing both should not assume they match.
         */
        private int quantity;
        private String ptotal;
        private String fee;
        /**
         * status is an int with no constants defined here, so its meanings live with the code that
         * reads it; an absent value reads as 0.
         */
        private int status;
        private int commentCount;
        private AddressEntity address;
        private OrderEntity order;
        private List<OrderItemListEntity> orderItemList;

        public String getOrderCode() {
            return orderCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getPtotal() {
            return ptotal;
        }

        public String getFee() {
            return fee;
        }

        public int getStatus() {
            return status;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public AddressEntity getAddress() {
            return address;
        }

        public OrderEntity getOrder() {
            return order;
        }

        public List<OrderItemListEntity> getOrderItemList() {
            return orderItemList;
        }

        public static class AddressEntity {
            private String receiveName;
            private String telephone;
            private String addressName;

            public String getReceiveName() {
                return receiveName;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddressName() {
                return addressName;
            }
        }

        public static class OrderEntity {
            /**
             * invoiceIs is a String, not a boolean, so a check on it compares text.
             */
            private String invoiceIs;
            private String invoiceContent;
            private String otherRequirement;

            public String getInvoiceIs() {
                return invoiceIs;
            }

            public String getInvoiceContent() {
                return invoiceContent;
            }

            public String getOtherRequirement() {
                return otherRequirement;
            }
        }

        /**
         * price is a String and count an int, so a line total needs a parse first: count 2 with
         * price "3.50" gives 7.0 after Double.parseDouble.
         */
        public static class OrderItemListEntity {
            private String productId;
            private String productName;
            private String imgUrl;
            private int count;
            private String price;
            private String productPropertyName;

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getCount() {
                return count;
            }

            public String getPrice() {
                return price;
            }

            public String getProductPropertyName() {
                return productPropertyName;
            }
        }
    }
}
