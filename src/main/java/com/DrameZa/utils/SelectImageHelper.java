/*
 * Keeps the pending photo file between doTakePhoto and doResult, so the same instance must receive
 * the result for its request.
 */
package com.DrameZa.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** 拍照取图：doTakePhoto 打开相机，onActivityResult 里交给 doResult 取回照片 */
public class SelectImageHelper {

    public static final int TAKE_PHOTO = 3023;

    public interface OnGetPhotoListener {
        void onGetPhoto(File photoFile, Bitmap bitmap);
    }

    private Activity activity;
    private File photoFile;

    public SelectImageHelper(Activity activity) {
        this.activity = activity;
    }

    public void doTakePhoto() {
        // A new timestamped file in the app's external cache on each call; the camera app is asked
        // to write the full image there.
        photoFile = new File(activity.getExternalCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, TAKE_PHOTO);
    }

    /** 拍照的结果：照片已写好时回调文件和缩小的预览图；其他请求或取消了拍照则不回调 */
    public void doResult(int requestCode, Intent data, OnGetPhotoListener listener) {
        // No result code is passed in, so a cancelled shot is detected by the file being missing
        // or empty.
        if (requestCode != TAKE_PHOTO || photoFile == null || !photoFile.exists() || photoFile.length() == 0) return;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The preview is decoded at a quarter of each side, 1/16 of the pixels, and is null if
        // decoding fails.
        options.inSampleSize = 4;
        listener.onGetPhoto(photoFile, BitmapFactory.decodeFile(photoFile.getPath(), options));
        // Cleared so a repeated result for the same photo triggers no second callback.
        photoFile = null;
    }
}
