/*
 * Mutable holder for a picture's path, bitmap and two flags; toString reports only path and
 * isSelect.
 */
package com.DrameZa.bean;

import android.graphics.Bitmap;

public class PhotoBean {
	public String path;
	public Bitmap bitMap;
	public boolean isSelect; // 是否选中
	public boolean isPhoto; // 是否是图片

	@Override
	public String toString() {
		return "PhotoBean [path=" + path + ", isSelect=" + isSelect +  "]";
	}
}
