/*
 * Serializable province record whose id starts as "1" and whose city list starts empty rather than
 * null.
 */
package com.DrameZa.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 省份实体类
 */
public class ProvinceBean implements Serializable{
	
	public String id="1";
	public String name;
	public List<CityBean> citiList = new ArrayList<CityBean>();

}
