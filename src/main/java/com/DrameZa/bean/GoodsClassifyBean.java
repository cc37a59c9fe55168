/*
 * Holds a product listing in the same envelope shape as the catalog bean: a message, a result flag
 * and an ObjectEntity that carries a sort string and a list of ProductsEntity records. Every
 * accessor reads or assigns one field with no checks, copies or derived values, so callers can
 * fill fields in any order and must parse any number held as text themselves. Each class relies on
 * the implicit no-arg constructor and implements Serializable, so a filled instance can go through
 * Java object serialization as long as the list objects placed in it are serializable too.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsClassifyBean implements Serializable {

    private String message;
    /**
     * result reads false and object reads null on a fresh instance, so code that only checks
     * isResult() still needs a null check before calling getObject().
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
     * Fields and accessors are interleaved here rather than grouped; member order has no effect in
     * Java, so sort and products behave as two independent properties.
     */
    public static class ObjectEntity implements Serializable {
        /**
         * The sort value is stored exactly as given; nothing in this class reorders products
         * according to it.
         */
        private String sort;

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSort() {
            return sort;
        }

        private List<ProductsEntity> products;

        public void setProducts(List<ProductsEntity> products) {
            this.products = products;
        }

        /**
         * Hands back the live list passed to setProducts, or null if it was never set, so callers
         * iterating it should check for null first and know that edits through it change this
         * object.
         */
        public List<ProductsEntity> getProducts() {
            return products;
        }

        /**
         * Static nested class, so instances need no outer ObjectEntity and serialize without
         * pulling one in.
         */
        public static class ProductsEntity implements Serializable {

            private String productId;
            private String catalogId;
            private String name;
            private String introduce;
            /**
             * Price fields are Strings, so arithmetic needs parsing first; a value that is not
             * numeric fails only at that parse, never here.
             */
            private String price;
            private int score;
            private String note;
            /**
             * isDjvoucher and completePay are both plain Strings here, while
             * GoodsDetailBean.ProductEntity holds completePay as an int, so copying between the
             * two needs an explicit conversion.
             */
            private String isDjvoucher;
            private String completePay;

            /**
             * These two accessor pairs sit before the remaining field declarations; a field may be
             * declared after the methods that use it without changing their behaviour.
             */
            public String getCompletePay() {
                return completePay;
            }

            public void setCompletePay(String completePay) {
                this.completePay = completePay;
            }

            public String getIsDjvoucher() {
                return isDjvoucher;
            }

            public void setIsDjvoucher(String isDjvoucher) {
                this.isDjvoucher = isDjvoucher;
            }

            private String nowprice;
            private String smallPicturePath;
            private String maxPicturePath;
            /**
             * Counters are ints defaulting to 0, so an unset count reads the same as a real zero.
             */
            private int hit;
            private String unit;
            private int sellCount;
            private int stock;
            private String brand;
            private String standard;
            private String description;
            /**
             * status is an int here, while CatalogsEntity keeps status as a String, so code
             * handling both cannot compare them directly.
             */
            private int status;
            private String isScore;
            private String isPromotion;
            private String creator;
            private String createTime;
            private String updator;
            private String updateTime;

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setCatalogId(String catalogId) {
                this.catalogId = catalogId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setNowprice(String nowprice) {
                this.nowprice = nowprice;
            }

            public void setSmallPicturePath(String smallPicturePath) {
                this.smallPicturePath = smallPicturePath;
            }

            public void setMaxPicturePath(String maxPicturePath) {
                this.maxPicturePath = maxPicturePath;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setHit(int hit) {
                this.hit = hit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setSellCount(int sellCount) {
                this.sellCount = sellCount;
            }

            /**
             * Stores any int, including negative values; no bounds are enforced on stock or on the
             * other counters.
             */
            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIsScore(String isScore) {
                this.isScore = isScore;
            }

            public void setIsPromotion(String isPromotion) {
                this.isPromotion = isPromotion;
            }

            public void setCreator(String creator) {
                this.creator = creator;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUpdator(String updator) {
                this.updator = updator;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getProductId() {
                return productId;
            }

            public String getCatalogId() {
                return catalogId;
            }

            public String getName() {
                return name;
            }

            public String getIntroduce() {
                return introduce;
            }

            public String getPrice() {
                return price;
            }

            public String getNowprice() {
                return nowprice;
            }

            public String getSmallPicturePath() {
                return smallPicturePath;
            }

            public String getMaxPicturePath() {
                return maxPicturePath;
            }

            public int getScore() {
                return score;
            }

            public String getNote() {
                return note;
            }

            public int getHit() {
                return hit;
            }

            public String getUnit() {
                return unit;
            }

            public int getSellCount() {
                return sellCount;
            }

            public int getStock() {
                return stock;
            }

            public String getBrand() {
                return brand;
            }

            public String getStandard() {
                return standard;
            }

            public String getDescription() {
                return description;
            }

            public int getStatus() {
                return status;
            }

            public String getIsScore() {
                return isScore;
            }

            public String getIsPromotion() {
                return isPromotion;
            }

            public String getCreator() {
                return creator;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUpdator() {
                return updator;
            }

            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
