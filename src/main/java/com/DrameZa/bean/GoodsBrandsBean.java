/*
 * Parsed brand-list response: result and message at the top, then a list of brand id and name
 * pairs under object. With getters only and no setters, all values come from whatever fills the
 * fields reflectively. An absent list stays null rather than empty, so check it before iterating.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 品牌
 */
public class GoodsBrandsBean {
    private boolean result;
    private String message;
    private ObjectEntity object;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public ObjectEntity getObject() {
        return object;
    }

    public static class ObjectEntity {
        private List<BrandsEntity> brands;

        public List<BrandsEntity> getBrands() {
            return brands;
        }

        public static class BrandsEntity {
            private String brandId;
            private String brandName;

            public String getBrandId() {
                return brandId;
            }

            public String getBrandName() {
                return brandName;
            }
        }
    }
}
