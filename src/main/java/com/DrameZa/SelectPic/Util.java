/*
 * Decodes a local image file into a shrunk bitmap on an AsyncTask and, back on the main thread,
 * hands it to an ImgCallBack together with the ImageView it was meant for.
 */
package com.DrameZa.SelectPic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

/**
 * 在后台把本地图片解码成缩略图，完成后交给回调
 */
public class Util {
	public Util(Activity activity) {
	}

	public void imgExcute(ImageView imageView, ImgCallBack icb, String... params) {
		new LoadBitAsynk(imageView, icb).execute(params);
	}

	class LoadBitAsynk extends AsyncTask<String, Integer, Bitmap> {
		ImageView imageView;
		ImgCallBack icb;

		LoadBitAsynk(ImageView imageView, ImgCallBack icb) {
			this.imageView = imageView;
			this.icb = icb;
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first decode only reads the image's size into options, without allocating
			// pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(params[0], options);
			// The longer side is divided by 200: a 4000x3000 photo gives 20, while any image whose
			// longer side is under 400 px gives 1 and is decoded at full size.
			options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
			options.inJustDecodeBounds = false;
			return BitmapFactory.decodeFile(params[0], options);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A file that cannot be decoded yields null, and the callback is then never called.
			if (result != null) {
				icb.resultImgCall(imageView, result);
			}
		}
	}
}
