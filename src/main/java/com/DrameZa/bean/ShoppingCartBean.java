/*
 * Holds a shopping-cart reply: a message, a result flag and an ObjectEntity payload with cart
 * totals, a default address id, creation data and a list of CardItemListEntity lines. The two
 * outer classes are plain getter and setter holders marked Serializable, so the whole tree can go
 * through Java serialization. Only the item class is also Parcelable, so a single cart line can be
 * written to an Android Parcel and rebuilt through CREATOR. No method here computes or checks
 * values; each setter stores exactly what it is given.
 */
package com.DrameZa.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车  bean
 */
public class ShoppingCartBean implements Serializable {
    private String message;
    /**
     * result is a primitive, so it reads false until setResult runs, while message and object
     * start as null.
     */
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

    /**
     * ObjectEntity is a static nested class, so it exists without an outer ShoppingCartBean; it
     * must stay Serializable because serializing the outer bean also writes this object field.
     */
    public static class ObjectEntity implements Serializable {
        private String cardId;
        private String accountId;
        /**
         * amount is kept as a String and productSize as an int, and nothing here checks that
         * either agrees with cardItemList.
         */
        private String amount; // 购物车商品总价
        private int productSize;    // 购物车商品总数
        private String status;
        private String defaultAddessId; // 默认地址
        private String createTime;
        /**
         * cardItemList is null until setCardItemList runs; for Java serialization to succeed, the
         * List actually assigned must itself be serializable, as ArrayList is.
         */
        private List<CardItemListEntity> cardItemList;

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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Stores the caller's list reference without copying, so later changes to that list show
         * through getCardItemList.
         */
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

        public String getCreateTime() {
            return createTime;
        }

        public List<CardItemListEntity> getCardItemList() {
            return cardItemList;
        }

        /**
         * CardItemListEntity implements both interfaces: Serializable lets it travel inside the
         * serialized cart, Parcelable lets one line be passed through a Parcel on its own.
         */
        public static class CardItemListEntity implements Serializable, Parcelable {

            /**
             * total0 is declared first but is read and written fifth in the Parcel; field
             * declaration order has no effect on the parcel layout.
             */
            private String total0;
            private String cardItemId;
            private String productId;
            private String name;    // 产品名字
            private String price;   // 产品价格
            private int buyCount;   // 产品数量
            private String imgUrl;  // 图片

            private String isActive;
            private String isDjvoucher;

            private String productPropertyName;

            private String catalogId;

            private String skuId;
            private String res4;
            private String res2;
            private String res5;

            /**
             * Rebuilds an item by reading fields in exactly the order writeToParcel writes them. A
             * Parcel carries no field names, so changing the order or adding a read on one side
             * only shifts every later value into the wrong field. This is the only constructor, so
             * Java code cannot create an item without a Parcel.
             */
            public CardItemListEntity(Parcel in) {
                cardItemId = in.readString();
                productId = in.readString();
                name = in.readString();
                price = in.readString();
                total0 = in.readString();
                // buyCount is the one int, read with readInt in the sixth slot to match writeInt
                // there; reading it as a string would misalign every field after it.
                buyCount = in.readInt();
                imgUrl = in.readString();
                isActive = in.readString();
                isDjvoucher = in.readString();
                catalogId = in.readString();
                productPropertyName = in.readString();
                skuId = in.readString();
                res4 = in.readString();
                res2 = in.readString();
                res5 = in.readString();
            }

            public String getRes5() {
                return res5;
            }

            public void setRes5(String res5) {
                this.res5 = res5;
            }

            public String getRes2() {
                return res2;
            }

            public void setRes2(String res2) {
                this.res2 = res2;
            }

            public String getRes4() {
                return res4;
            }

            public void setRes4(String res4) {
                this.res4 = res4;
            }

            public String getSkuId() {
                return skuId;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public String getCatalogId() {
                return catalogId;
            }

            public void setCatalogId(String catalogId) {
                this.catalogId = catalogId;
            }

            public String getIsDjvoucher() {
                return isDjvoucher;
            }

            public void setIsDjvoucher(String isDjvoucher) {
                this.isDjvoucher = isDjvoucher;
            }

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

            public void setTotal0(String total) {
                this.total0 = total;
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

            public String getProductPropertyName() {
                return productPropertyName;
            }

            public void setProductPropertyName(String productPropertyName) {
                this.productPropertyName = productPropertyName;
            }

            /**
             * Android looks up this public static final field named CREATOR when unparceling;
             * createFromParcel hands the Parcel to the constructor above, and newArray returns an
             * array whose slots are all null.
             */
            public static final Parcelable.Creator<CardItemListEntity> CREATOR = new Parcelable.Creator<CardItemListEntity>() {
                @Override
                public CardItemListEntity createFromParcel(Parcel source) {
                    return new CardItemListEntity(source);
                }

                @Override
                public CardItemListEntity[] newArray(int size) {
                    return new CardItemListEntity[size];
                }
            };

            @Override
            public int describeContents() {
                // Returns 0 because no field is a file descriptor, the only content flag that
                // describeContents reports.
                return 0;
            }

            /**
             * Writes fields in the same order the Parcel constructor reads them, and flags is not
             * consulted. A null String is written too and comes back as null from readString.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cardItemId);
                dest.writeString(productId);
                dest.writeString(name);
                dest.writeString(price);
                dest.writeString(total0);
                dest.writeInt(buyCount);
                dest.writeString(imgUrl);
                dest.writeString(isActive);
                dest.writeString(isDjvoucher);
                dest.writeString(catalogId);
                dest.writeString(productPropertyName);
                dest.writeString(skuId);
                dest.writeString(res4);
                dest.writeString(res2);
                // res5 is written last; any new field must be added at the same position in both
                // writeToParcel and the Parcel constructor.
                dest.writeString(res5);
            }
        }
    }
}
