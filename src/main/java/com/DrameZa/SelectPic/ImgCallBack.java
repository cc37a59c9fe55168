/*
 * Callback contract that hands a loaded Bitmap back together with the ImageView it belongs to.
 */
package com.DrameZa.SelectPic;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImgCallBack {
	public void resultImgCall(ImageView iv,Bitmap bitmap);
}
