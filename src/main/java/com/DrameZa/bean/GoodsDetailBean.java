/*
 * Holds one product's detail view as a mutable tree: the outer bean wraps a message, a result
 * flag, an int code and an ObjectEntity, which gathers the main ProductEntity with two counts and
 * lists of addresses, replies, extended entries, properties, attachments and SKU records. Property
 * entries nest their own value lists, the deepest level of the tree. Every accessor only stores or
 * returns its field, so nothing keeps the counts, lists and ids consistent with one another, and
 * setters may be called in any order. Each class relies on the implicit no-arg constructor and
 * implements Serializable so the filled tree can go through Java serialization.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No class in this file declares serialVersionUID, so the JVM computes one from each class's
 * fields and non-private methods; adding, removing or retyping a member changes it, and bytes
 * serialized before the change then fail to load with InvalidClassException.
 */
public class GoodsDetailBean implements Serializable {

    private String message;
    /**
     * result defaults to false and object to null, so a fresh instance reports false from
     * isResult() and null from getObject() until filled.
     */
    private boolean result;
    /**
     * code is an int that reads 0 until setCode runs, so an unset code cannot be told apart from a
     * stored 0.
     */
    private int code;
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
     * Every list field starts null; the getters return the stored list itself, so edits made
     * through a returned list change this object, and a caller must check for null before
     * iterating.
     */
    public static class ObjectEntity implements Serializable {
        private ProductEntity product;
        /**
         * replyCount and productSize are separate ints; setting replyList or any other list does
         * not update them, so replyCount can differ from replyList.size().
         */
        private int replyCount;
        private int productSize;
        private List<AddressListEntity> addressList;
        /**
         * The element type is left open, so reading an element yields Object and callers must cast
         * it; Java serialization of this bean fails with NotSerializableException if any element
         * is not serializable.
         */
        private List<?> replyList;
        private List<ProductExtendListEntity> productExtendList;
        private List<ProductPropertyListEntity> productPropertyList;
        private List<AttachsEntity> attachs;
        private List<ProductSkuListEntity> productSkuList;

        /**
         * Stores the reference passed in, so later changes to that ProductEntity through another
         * reference show up here, and passing null clears the product.
         */
        public void setProduct(ProductEntity product) {
            this.product = product;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setProductSize(int productSize) {
            this.productSize = productSize;
        }

        public void setAddressList(List<AddressListEntity> addressList) {
            this.addressList = addressList;
        }

        /**
         * Accepts a list of any element type, so the compiler gives no check on what is stored in
         * it.
         */
        public void setReplyList(List<?> replyList) {
            this.replyList = replyList;
        }

        public void setProductExtendList(List<ProductExtendListEntity> productExtendList) {
            this.productExtendList = productExtendList;
        }

        public void setProductPropertyList(List<ProductPropertyListEntity> productPropertyList) {
            this.productPropertyList = productPropertyList;
        }

        public void setAttachs(List<AttachsEntity> attachs) {
            this.attachs = attachs;
        }

        public void setProductSkuList(List<ProductSkuListEntity> productSkuList) {
            this.productSkuList = productSkuList;
        }

        public ProductEntity getProduct() {
            return product;
        }

        public int getReplyCount() {
            return replyCount;
        }

        public int getProductSize() {
            return productSize;
        }

        public List<AddressListEntity> getAddressList() {
            return addressList;
        }

        public List<?> getReplyList() {
            return replyList;
        }

        public List<ProductExtendListEntity> getProductExtendList() {
            return productExtendList;
        }

        public List<ProductPropertyListEntity> getProductPropertyList() {
            return productPropertyList;
        }

        public List<AttachsEntity> getAttachs() {
            return attachs;
        }

        public List<ProductSkuListEntity> getProductSkuList() {
            return productSkuList;
        }

        /**
         * Static nested class with no link to an enclosing ObjectEntity; because setters store
         * references, the same instance could sit in several trees, and a change through one would
         * show in all.
         */
        public static class ProductEntity implements Serializable {

            /**
             * productId is also carried by extended entries and attachments, but no setter
             * propagates a change of it, so each copy must be updated separately.
             */
            private String productId;
            private String scenarios;
            private String applicables;
            private String catalogId;
            private String name;
            private String introduce;
            /**
             * price and nowprice are text, so compare or add them only after parsing; as Strings,
             * "9.5" sorts after "10" because '9' is greater than '1'.
             */
            private String price;
            private String nowprice;
            private String smallPicturePath;
            private String maxPicturePath;
            /**
             * score, stock and status are ints defaulting to 0, while isScore and isPromotion are
             * Strings; no code here ties the flag strings to the numbers.
             */
            private int score;
            private String unit;
            private int stock;
            private String brand;
            private int status;
            private String isScore;
            private String isPromotion;
            private String creator;
            private String createTime;
            private String updator;
            private String updateTime;
            private String isDjvoucher;
            /**
             * Unlike isDjvoucher beside it, completePay is an int, so an unset value reads 0.
             */
            private int completePay;
            private String feeTemplateId;
            /**
             * res3, res4 and citemcode are stored and returned untouched; this class treats them
             * only as Strings.
             */
            private String res3;
            private String res4;
            private String citemcode;

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setScenarios(String scenarios) {
                this.scenarios = scenarios;
            }

            public void setApplicables(String applicables) {
                this.applicables = applicables;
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

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setBrand(String brand) {
                this.brand = brand;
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

            public void setIsDjvoucher(String isDjvoucher) {
                this.isDjvoucher = isDjvoucher;
            }

            public void setCompletePay(int completePay) {
                this.completePay = completePay;
            }

            public void setFeeTemplateId(String feeTemplateId) {
                this.feeTemplateId = feeTemplateId;
            }

            public void setRes3(String res3) {
                this.res3 = res3;
            }

            public void setRes4(String res4) {
                this.res4 = res4;
            }

            public void setCitemcode(String citemcode) {
                this.citemcode = citemcode;
            }

            public String getProductId() {
                return productId;
            }

            public String getScenarios() {
                return scenarios;
            }

            public String getApplicables() {
                return applicables;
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

            public String getUnit() {
                return unit;
            }

            public int getStock() {
                return stock;
            }

            public String getBrand() {
                return brand;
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

            public String getIsDjvoucher() {
                return isDjvoucher;
            }

            public int getCompletePay() {
                return completePay;
            }

            public String getFeeTemplateId() {
                return feeTemplateId;
            }

            public String getRes3() {
                return res3;
            }

            public String getRes4() {
                return res4;
            }

            public String getCitemcode() {
                return citemcode;
            }
        }

        /**
         * Each entry repeats productId, catalogId and prices beside its own stock and sku fields;
         * nothing here checks that productId matches the enclosing ProductEntity's productId.
         */
        public static class ProductExtendListEntity implements Serializable {

            private String id;
            private String productId;
            private String productName;
            /**
             * This per-entry stock is independent of ProductEntity.stock; no code here sums
             * entries, so the two values can disagree.
             */
            private int stock;
            private String warehouseLocation;
            private String price;
            private String isScore;
            private String status;
            private String citemcode;
            /**
             * Spelled nowPrice, so its accessors are getNowPrice and setNowPrice, unlike
             * getNowprice and setNowprice on ProductEntity; code or tools matching accessor names
             * must use the casing of the class at hand.
             */
            private String nowPrice;
            private String smallPicturePath;
            private String maxPicturePath;
            private String skuId;
            private String skuName;
            private String catalogId;
            /**
             * comment1 through comment5 and commentExcellentRate are independent Strings; no
             * method derives the rate from the others, so the rate read back is whatever was
             * stored.
             */
            private String comment1;
            private String comment2;
            private String comment3;
            private String comment4;
            private String comment5;
            private String commentExcellentRate;
            /**
             * res1 to res5 are held and returned unchanged, with no link to same-named fields in
             * other classes of this file.
             */
            private String res1;
            private String res2;
            private String res3;
            private String res4;
            private String res5;

            public void setId(String id) {
                this.id = id;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            /**
             * Accepts any int, including negatives, and does not touch ProductEntity.stock.
             */
            public void setStock(int stock) {
                this.stock = stock;
            }

            public void setWarehouseLocation(String warehouseLocation) {
                this.warehouseLocation = warehouseLocation;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setIsScore(String isScore) {
                this.isScore = isScore;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setCitemcode(String citemcode) {
                this.citemcode = citemcode;
            }

            public void setNowPrice(String nowPrice) {
                this.nowPrice = nowPrice;
            }

            public void setSmallPicturePath(String smallPicturePath) {
                this.smallPicturePath = smallPicturePath;
            }

            public void setMaxPicturePath(String maxPicturePath) {
                this.maxPicturePath = maxPicturePath;
            }

            public void setSkuId(String skuId) {
                this.skuId = skuId;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public void setCatalogId(String catalogId) {
                this.catalogId = catalogId;
            }

            public void setComment1(String comment1) {
                this.comment1 = comment1;
            }

            public void setComment2(String comment2) {
                this.comment2 = comment2;
            }

            public void setComment3(String comment3) {
                this.comment3 = comment3;
            }

            public void setComment4(String comment4) {
                this.comment4 = comment4;
            }

            public void setComment5(String comment5) {
                this.comment5 = comment5;
            }

            public void setCommentExcellentRate(String commentExcellentRate) {
                this.commentExcellentRate = commentExcellentRate;
            }

            public void setRes1(String res1) {
                this.res1 = res1;
            }

            public void setRes2(String res2) {
                this.res2 = res2;
            }

            public void setRes3(String res3) {
                this.res3 = res3;
            }

            public void setRes4(String res4) {
                this.res4 = res4;
            }

            public void setRes5(String res5) {
                this.res5 = res5;
            }

            public String getId() {
                return id;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductName() {
                return productName;
            }

            public int getStock() {
                return stock;
            }

            public String getWarehouseLocation() {
                return warehouseLocation;
            }

            public String getPrice() {
                return price;
            }

            public String getIsScore() {
                return isScore;
            }

            public String getStatus() {
                return status;
            }

            public String getCitemcode() {
                return citemcode;
            }

            public String getNowPrice() {
                return nowPrice;
            }

            public String getSmallPicturePath() {
                return smallPicturePath;
            }

            public String getMaxPicturePath() {
                return maxPicturePath;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getCatalogId() {
                return catalogId;
            }

            public String getComment1() {
                return comment1;
            }

            public String getComment2() {
                return comment2;
            }

            public String getComment3() {
                return comment3;
            }

            public String getComment4() {
                return comment4;
            }

            public String getComment5() {
                return comment5;
            }

            public String getCommentExcellentRate() {
                return commentExcellentRate;
            }

            public String getRes1() {
                return res1;
            }

            public String getRes2() {
                return res2;
            }

            public String getRes3() {
                return res3;
            }

            public String getRes4() {
                return res4;
            }

            public String getRes5() {
                return res5;
            }
        }

        /**
         * Each address entry keeps text fields plus one boolean; nothing here enforces that at
         * most one entry in addressList has isdefault set or isSelected true.
         */
        public static class AddressListEntity implements Serializable {
            private String addressId;
            private String accountId;
            private String receiveName;
            /**
             * telephone is text, so a value such as "0123" keeps its leading zero, which an int
             * would drop.
             */
            private String telephone;
            /**
             * isdefault is a String, not a boolean, so callers compare its text rather than test
             * it directly.
             */
            private String isdefault;
            private String addressName;
            private String province;
            private String city;
            private String creator;
            private String createTime;
            private String updator;
            private String updateTime;
            /**
             * isSelected starts false for every new entry and changes only through setIsSelected;
             * it is the only field in this class that is not a String.
             */
            private boolean isSelected;

            /**
             * The getter is named isSelected() while the setter is setIsSelected(boolean); callers
             * must use these exact names, since neither isIsSelected nor setSelected exists.
             */
            public boolean isSelected() {
                return isSelected;
            }

            public void setIsSelected(boolean isSelected) {
                this.isSelected = isSelected;
            }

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

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCity(String city) {
                this.city = city;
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

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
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

        /**
         * A property entry groups its own scalar fields with a nested list of values; the list is
         * held by reference, so setProductPropertyValueList replaces it without copying the old or
         * new entries.
         */
        public static class ProductPropertyListEntity implements Serializable {

            private String id;
            private String name;
            private String code;
            private String description;
            private String status;
            private String unit;
            /**
             * null until set; getProductPropertyValueList returns the stored list, so marking a
             * value through it changes this entry directly.
             */
            private List<ProductPropertyValueListEntity> productPropertyValueList;

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setProductPropertyValueList(List<ProductPropertyValueListEntity> productPropertyValueList) {
                this.productPropertyValueList = productPropertyValueList;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }

            public String getStatus() {
                return status;
            }

            public String getUnit() {
                return unit;
            }

            public List<ProductPropertyValueListEntity> getProductPropertyValueList() {
                return productPropertyValueList;
            }

            /**
             * Static at both nesting levels, so it can be built as new
             * GoodsDetailBean.ObjectEntity.ProductPropertyListEntity.ProductPropertyValueListEntity()
             * without any enclosing instance.
             */
            public static class ProductPropertyValueListEntity implements Serializable {

                /**
                 * isSelect defaults to false and is read by isSelect() and written by
                 * setIsSelect(boolean); setting it on one value does not clear the flag on other
                 * values in the same list.
                 */
                private boolean isSelect;
                private String id;
                /**
                 * productPropertyId and productPropertyCode are plain Strings; nothing checks that
                 * they match the id or code of the ProductPropertyListEntity that holds this
                 * value.
                 */
                private String productPropertyId;
                private String productPropertyCode;
                private String showName;
                private String res1;

                public boolean isSelect() {
                    return isSelect;
                }

                public void setIsSelect(boolean isSelect) {
                    this.isSelect = isSelect;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setProductPropertyId(String productPropertyId) {
                    this.productPropertyId = productPropertyId;
                }

                public void setProductPropertyCode(String productPropertyCode) {
                    this.productPropertyCode = productPropertyCode;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public void setRes1(String res1) {
                    this.res1 = res1;
                }

                public String getId() {
                    return id;
                }

                public String getProductPropertyId() {
                    return productPropertyId;
                }

                public String getProductPropertyCode() {
                    return productPropertyCode;
                }

                public String getShowName() {
                    return showName;
                }

                public String getRes1() {
                    return res1;
                }
            }
        }

        /**
         * SKU entries live in productSkuList beside the property list, not inside it; nothing here
         * links an SKU to a property entry or its values.
         */
        public static class ProductSkuListEntity implements Serializable {

            private String id;
            private String productPropertyId;
            /**
             * productPropertyIds is one String held as given; this class does no splitting or
             * parsing of it, whatever its format.
             */
            private String productPropertyIds;
            private String res1;

            public void setId(String id) {
                this.id = id;
            }

            public void setProductPropertyId(String productPropertyId) {
                this.productPropertyId = productPropertyId;
            }

            public void setProductPropertyIds(String productPropertyIds) {
                this.productPropertyIds = productPropertyIds;
            }

            public void setRes1(String res1) {
                this.res1 = res1;
            }

            public String getId() {
                return id;
            }

            public String getProductPropertyId() {
                return productPropertyId;
            }

            public String getProductPropertyIds() {
                return productPropertyIds;
            }

            public String getRes1() {
                return res1;
            }
        }

        /**
         * Attachment records carry their own productId; nothing here checks it against
         * ProductEntity.productId, and attachs keeps whatever order the list was set with.
         */
        public static class AttachsEntity implements Serializable {

            private String productAttachId;
            private String productId;
            /**
             * urlPath is stored as text with no URL parsing or validation, so a malformed value
             * surfaces only where it is used.
             */
            private String urlPath;
            private String creator;
            private String createTime;
            private String updator;
            private String updateTime;

            public void setProductAttachId(String productAttachId) {
                this.productAttachId = productAttachId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setUrlPath(String urlPath) {
                this.urlPath = urlPath;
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

            public String getProductAttachId() {
                return productAttachId;
            }

            public String getProductId() {
                return productId;
            }

            public String getUrlPath() {
                return urlPath;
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

            /**
             * Like every getter in this file, this returns the field as stored, or null if its
             * setter never ran.
             */
            public String getUpdateTime() {
                return updateTime;
            }
        }
    }
}
