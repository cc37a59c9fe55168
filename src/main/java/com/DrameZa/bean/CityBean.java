/*
 * Holds a public city name, null by default, and a county list that starts empty.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 市辖区bean
 */

public class CityBean implements Serializable {


    public String name;

    public List<CountyBean> countyList = new ArrayList<>();

}
