/*
 * Lazily created singleton with helpers that measure and delete file trees recursively, format
 * byte counts and copy a stream into a file. getInstance is synchronized so concurrent first calls
 * share one instance, and the methods keep no state between calls.
 */
package com.DrameZa.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/** 文件大小、删除、保存 */
public class FileUtil {

    private static FileUtil instance;

    public static synchronized FileUtil getInstance() {
        if (instance == null) instance = new FileUtil();
        return instance;
    }

    /** 文件或文件夹（含子文件夹）的大小，字节 */
    public long getFileSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for a directory it cannot read, and that directory then counts as
        // 0 bytes.
        if (files != null) for (File f : files) size += getFileSize(f);
        return size;
    }

    /** 字节数转成 B/KB/MB/GB */
    public String FormentFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) return size + "B";
        // Each unit shows two decimals: 1536 bytes gives 1.50KB, and 5000000 gives 4.77MB.
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1048576.0) + "MB";
        return df.format(size / 1073741824.0) + "GB";
    }

    /** 删除文件，或删除文件夹及其中所有文件 */
    public void delete(File file) {
        if (file == null || !file.exists()) return;
        File[] files = file.listFiles();
        // Children are deleted first because File.delete fails on a directory that is not empty.
        if (files != null) for (File f : files) delete(f);
        file.delete();
    }

    /** 把输入流写到文件，成功返回 true */
    public boolean inputstreamtoFile(InputStream in, File file) {
        if (in == null) return false;
        try {
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            out.close();
            // Also closes the caller's input stream on success, so that stream cannot be read
            // again.
            in.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
