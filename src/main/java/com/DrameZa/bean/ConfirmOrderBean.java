/*
 * Holds a nested, mutable snapshot of order-confirmation data. A top-level message and boolean
 * result wrap an ObjectEntity, which groups a CartInfoEntity and its CardItemListEntity rows, an
 * AddressEntity, a coupon list, a score and an int debate. Every type only stores and returns
 * values through plain setters and getters. There is no validation and there are no defaults or
 * derived fields, so whatever fills the object decides whether its parts agree. All four classes
 * implement Serializable, so the whole graph can pass through standard Java serialization as long
 * as the coupon list and its elements are serializable at runtime.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh instance has a null message, a null payload and a result of false until its setters run.
 * No serialVersionUID is declared, so the JVM derives one from the class structure, and any field
 * change makes earlier serialized forms unreadable.
 */
public class ConfirmOrderBean implements Serializable {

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

    /**
     * The accessor is named isResult rather than getResult, which follows the JavaBeans rule for
     * boolean properties, so bean tools see a property named result.
     */
    public boolean isResult() {
        return result;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity implements Serializable {

        private CartInfoEntity cartInfo;
        private AddressEntity address;
        /**
         * The coupons list is typed List<?>, so readers get elements only as Object and must cast
         * them. The setter stores the reference it is given and the getter returns that same
         * reference, so a change made through either side is visible to the other.
         */
        private List<?> coupons;
        /**
         * The score is held as text, unlike debate, so callers parse it and must handle null or
         * non-numeric content themselves.
         */
        private String score;
        /**
         * This is a primitive int, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int debate;

        public int getDebate() {
            return debate;
        }

        public void setDebate(int debate) {
            this.debate = debate;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }



        public void setAddress(AddressEntity address) {
            this.address = address;
        }

        public void setCartInfo(CartInfoEntity cartInfo) {
            this.cartInfo = cartInfo;
        }

        public void setCoupons(List<?> coupons) {
            this.coupons = coupons;
        }

        public AddressEntity getAddress() {
            return address;
        }

        public CartInfoEntity getCartInfo() {
            return cartInfo;
        }

        public List<?> getCoupons() {
            return coupons;
        }

        /**
         * Amount and fee are strings, so any sum or comparison needs parsing first. ProductSize is
         * set separately from cardItemList and nothing links the two, so productSize 3 alongside a
         * two-element list is accepted as is.
         */
        public static class CartInfoEntity implements Serializable {

            private String cardId;
            private String accountId;
            private String amount;
            private int productSize;
            private String status;
            private String defaultAddessId;
            private String fee;
            private String createTime;
            private String updator;
            /**
             * The list is stored and returned by reference without a copy, so adding rows through
             * getCardItemList changes this cart. It stays null until setCardItemList is called.
             */
            private List<CardItemListEntity> cardItemList;

            public String getUpdator() {
                return updator;
            }

            public void setUpdator(String updator) {
                this.updator = updator;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setProductSize(int productSize) {
                this.productSize = productSize;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setDefaultAddessId(String defaultAddessId) {
                this.defaultAddessId = defaultAddessId;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }



            public void setCardItemList(List<CardItemListEntity> cardItemList) {
                this.cardItemList = cardItemList;
            }

            public String getCardId() {
                return cardId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getAmount() {
                return amount;
            }

            public int getProductSize() {
                return productSize;
            }

            public String getStatus() {
                return status;
            }

            public String getDefaultAddessId() {
                return defaultAddessId;
            }

            public String getFee() {
                return fee;
            }

            public String getCreateTime() {
                return createTime;
            }



            public List<CardItemListEntity> getCardItemList() {
                return cardItemList;
            }

            /**
             * This class is one cart line. Nothing here computes total0 from price and buyCount,
             * so with price "2.50" and buyCount 4, total0 stays at whatever was last set, which is
             * null by default.
             */
            public static class CardItemListEntity implements Serializable {

                private String cardItemId;
                private String productId;
                private String name;
                private String price;
                private String total0;
                private int buyCount;
                private String imgUrl;
                /**
                 * IsActive is text rather than a boolean, so the bean property is isActive, read
                 * through getIsActive, and callers interpret its value themselves.
                 */
                private String isActive;

                public void setCardItemId(String cardItemId) {
                    this.cardItemId = cardItemId;
                }

                public void setProductId(String productId) {
                    this.productId = productId;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setTotal0(String total0) {
                    this.total0 = total0;
                }

                public void setBuyCount(int buyCount) {
                    this.buyCount = buyCount;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setIsActive(String isActive) {
                    this.isActive = isActive;
                }

                public String getCardItemId() {
                    return cardItemId;
                }

                public String getProductId() {
                    return productId;
                }

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getTotal0() {
                    return total0;
                }

                public int getBuyCount() {
                    return buyCount;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getIsActive() {
                    return isActive;
                }
            }
        }

        /**
         * All eight fields are unchecked strings, including telephone and the createTime and
         * updateTime stamps, which are never parsed here.
         */
        public static class AddressEntity implements Serializable {

            private String addressId;
            private String accountId;
            private String receiveName;
            private String telephone;
            /**
             * Isdefault is a text flag, not a boolean, so its accessors are getIsdefault and
             * setIsdefault and callers interpret the value.
             */
            private String isdefault;
            private String addressName;
            private String createTime;
            private String updateTime;

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setIsdefault(String isdefault) {
                this.isdefault = isdefault;
            }

            public void setAddressName(String addressName) {
                this.addressName = addressName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getAddressId() {
                return addressId;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getIsdefault() {
                return isdefault;
            }

            public String getAddressName() {
                return addressName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
