/*
 * Holds one filter option in public fields: the id strings default to empty, select to false and
 * name to null.
 */
package com.DrameZa.bean;

import java.io.Serializable;

/**
 * 一级筛选父子类
 * 2级筛选 子类
 */

public class ChildFilterBean implements Serializable {

    public String dictId = "";

    public String priceId = "";

    public String classId = "";

    public String brandId = "";

    public String applicablePeopleId = "";

    public String scenariosId = "";

    public boolean select;

    public String name;
}
