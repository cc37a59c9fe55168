/*
 * Implements the image picker's loader interface: it loads a local file path through the app's
 * shared Picasso instance, scales it to fit inside width by height, and shows a default drawable
 * if loading fails.
 */
package com.DrameZa.utils;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/** 图片选择器用 Picasso 显示本地图片 */
public class PicassoImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        BaseApplication.p_instance.load(Uri.fromFile(new File(path))).resize(width, height).centerInside()
                .error(R.mipmap.default_goods_icon).into(imageView);
    }
}
