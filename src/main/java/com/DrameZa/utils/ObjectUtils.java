/*
 * Stores objects with Java serialization in files under the app's files directory. Each key is
 * used as a file name, so it must contain no path separator.
 */
package com.DrameZa.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** 把可序列化的对象存到应用私有文件里（文件名即 key） */
public class ObjectUtils {

    /** 读出 key 存的对象，没有时返回 null */
    public static Object readObject(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        // A missing file and any read or deserialization failure all return null, so callers
        // cannot tell them apart.
        if (!file.exists()) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void wirteObject(Context context, Object object, String key) {
        try {
            // MODE_PRIVATE replaces any earlier file for the same key.
            ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
            out.writeObject(object);
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
