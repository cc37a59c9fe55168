/*
 * Shrinks an image file so it can be uploaded as an in-memory JPEG stream.
 */
package com.DrameZa.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/** 上传前压缩图片 */
public class ImageUtil {

    /** 长边不超过这个像素 */
    private static final int MAX_SIDE = 1280;

    /** 读出 path 的图片，缩到长边不超过 1280，压成 JPEG 的输入流；读不了返回 null */
    public static InputStream getIsByPath(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // This first pass reads only the dimensions and allocates no pixels.
            BitmapFactory.decodeFile(path, options);
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2;
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // An existing file that cannot be decoded as a bitmap is returned as its raw bytes,
            // unchanged.
            if (bitmap == null) return new File(path).isFile() ? new FileInputStream(path) : null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80, with the whole result held in memory.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            bitmap.recycle();
            return new ByteArrayInputStream(out.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
