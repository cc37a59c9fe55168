/*
 * Holds one order line for display as five strings: product name, standard, price, count and
 * total, all supplied at construction and changeable through setters.
 */
package com.DrameZa.bean;

public class ODMIndentBean {
    private String productName;
    private String standard;
    private String price;
    private String count;
    private String total;

    /**
     * Declaring this constructor means the compiler adds no no-arg one, so every instance needs
     * all five values up front. total is taken as given, not computed from price and count.
     */
    public ODMIndentBean(String productName, String standard, String price, String count, String total) {
        this.productName = productName;
        this.standard = standard;
        this.price = price;
        this.count = count;
        this.total = total;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getProductName() {
        return productName;
    }

    public String getStandard() {
        return standard;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }
}
