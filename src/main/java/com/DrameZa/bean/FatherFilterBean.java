/*
 * Serializable filter state whose five id fields start as empty strings, while name and
 * select_item start as null.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class FatherFilterBean implements Serializable {
    public String standardId ="";
    public String priceId ="";
    public String brandId ="";
    public String applicablePeopleId ="";
    public String scenariosId ="";
    public String name;
    public String select_item;
}
