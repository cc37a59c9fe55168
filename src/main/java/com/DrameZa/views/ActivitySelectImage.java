/*
 * Picks an image and crops it in a short-lived activity that waits on two results in turn: first
 * the gallery pick, then either the system crop activity or an in-process center crop. onCreate
 * reads the width and ratio extras and fixes the output file in the external cache, or the
 * internal cache when that is missing. It opens the picker only on a fresh start, so a recreated
 * instance waits for the result already on its way instead of opening a second picker.
 * onActivityResult routes by request code, and any result that is not OK, or is unexpected, ends
 * with RESULT_CANCELED.
 */
package com.DrameZa.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从相册选一张图片并按比例裁剪：selectAndCropImage 以 requestCode 1000 打开本页，
 * 成功时返回 RESULT_OK，裁剪后的图片文件在 m_croppedImageUri。
 * 有系统裁剪程序时用它裁剪，没有时居中裁剪并缩放到 nMaxWidth x (nMaxWidth * dRatio)。
 */
public class ActivitySelectImage extends Activity {

    /**
     * Request codes for this activity's own child activities. They are separate from the 1000 that
     * callers receive.
     */
    private static final int REQ_SELECT_IMAGE = 1;
    private static final int REQ_CROP_IMAGE = 2;

    /**
     * Static so the caller can read the output location after this activity has finished. It is
     * reassigned in every onCreate, so it always names the file of the most recent instance.
     */
    public static Uri m_croppedImageUri;

    private int m_nMaxWidth;
    private double m_dRatio;

    /**
     * Callers must handle requestCode 1000 in their own onActivityResult. On success the result
     * intent's data also carries the cropped image Uri.
     */
    public static void selectAndCropImage(Activity activity, int nMaxWidth, double dRatio) {
        Intent intent = new Intent(activity, ActivitySelectImage.class);
        intent.putExtra("maxWidth", nMaxWidth);
        intent.putExtra("ratio", dRatio);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_nMaxWidth = getIntent().getIntExtra("maxWidth", 300);
        m_dRatio = getIntent().getDoubleExtra("ratio", 1.0d);
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback. The fixed file name means each crop overwrites the previous one.
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        m_croppedImageUri = Uri.fromFile(new File(dir, "small.jpg"));
        // Skipped after recreation, when a picker or crop result is still pending.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQ_SELECT_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from either child activity cancels the whole selection.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (requestCode == REQ_SELECT_IMAGE && data != null && data.getData() != null) {
            cropImage(data.getData());
        } else if (requestCode == REQ_CROP_IMAGE) {
            finish(m_croppedImageUri);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void cropImage(Uri uri) {
        // The output height is the width times the ratio, truncated: width 300 and ratio 0.75 give
        // 225.
        int nY = (int) (m_nMaxWidth * m_dRatio);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The aspect extras reuse the output size, so the crop frame has the same proportions as
        // the output.
        intent.putExtra("aspectX", m_nMaxWidth);
        intent.putExtra("aspectY", nY);
        intent.putExtra("outputX", m_nMaxWidth);
        intent.putExtra("outputY", nY);
        intent.putExtra("output", m_croppedImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // When nothing handles the crop action, cropCenter runs instead and the activity finishes
        // synchronously.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQ_CROP_IMAGE);
            return;
        }
        try {
            cropCenter(uri, nY);
            finish(m_croppedImageUri);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /** 没有裁剪程序时：按宽高比居中裁剪，缩放后存到 m_croppedImageUri */
    private void cropCenter(Uri uri, int nY) throws IOException {
        InputStream in = getContentResolver().openInputStream(uri);
        Bitmap src;
        try {
            src = BitmapFactory.decodeStream(in);
        } finally {
            if (in != null)
                in.close();
        }
        if (src == null)
            throw new IOException("not an image: " + uri);
        int w = src.getWidth(), h = src.getHeight();
        // Finds the largest window with the output's aspect that fits inside the source. Example:
        // source 1000x500, output 300x225 gives cw = min(1000, 666) = 666 and ch = min(500, 499) =
        // 499, so the window starts at (167, 0).
        int cw = Math.min(w, (int) (h * m_nMaxWidth / (double) nY));
        int ch = Math.min(h, (int) (cw * nY / (double) m_nMaxWidth));
        // Math.max(1, ...) keeps each side at least 1 when a tiny source rounds a side down to 0.
        Bitmap cropped = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
        Bitmap scaled = Bitmap.createScaledBitmap(cropped, m_nMaxWidth, nY, true);
        // getPath is usable here because the Uri was built with Uri.fromFile.
        FileOutputStream out = new FileOutputStream(m_croppedImageUri.getPath());
        try {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }

    /**
     * Overloads Activity.finish: it sets RESULT_OK with the Uri as the result data, then closes.
     */
    private void finish(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(RESULT_OK, intent);
        finish();
    }
}
