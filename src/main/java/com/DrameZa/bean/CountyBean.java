/*
 * Serializable pair of public name and id strings, read and written directly.
 */
package com.DrameZa.bean;

import java.io.Serializable;

public class CountyBean implements Serializable{

    public String name;
    public String id;
}
