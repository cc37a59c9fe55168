package com.DrameZa.views.wheelview;

import java.io.Serializable;

/** 省/市一项(CityPicker、CityPicker2 的 province_list 元素) */
public class Cityinfo implements Serializable {
}
