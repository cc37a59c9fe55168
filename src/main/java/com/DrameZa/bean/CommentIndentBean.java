/*
 * Built locally rather than read from a reply, it wraps the per-product reviews written for an
 * order. ProductsMyEnity sets content, level and productId once in its constructor and has no
 * getters, so those values are read only through serialization, as the class comment describes.
 */
package com.DrameZa.bean;

import java.util.List;

/**
 * 订单评价 (本地), getProls() 转成 json 后作为 mainBody 参数
 */
public class CommentIndentBean {
    private List<ProductsMyEnity> prols;

    public CommentIndentBean(List<ProductsMyEnity> prols) {
        this.prols = prols;
    }

    public List<ProductsMyEnity> getProls() {
        return prols;
    }

    public static class ProductsMyEnity {
        private String content;
        private String level;
        private String productId;

        public ProductsMyEnity(String content, String level, String productId) {
            this.content = content;
            this.level = level;
            this.productId = productId;
        }
    }
}
