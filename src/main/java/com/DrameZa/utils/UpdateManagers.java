/*
 * Runs an update from version check to install. showNoticeDialog decides whether to prompt; the
 * positive button opens a progress dialog and starts a GET download of apkUrl into a fixed cache
 * file; success hands that file to the package installer. When isMust is true, every way to
 * dismiss or cancel is removed. interceptFlag is shared between the cancel button on the main
 * thread and the download loop on the network thread, which is why it is volatile.
 */
package com.DrameZa.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.DrameZa.config.Constants;
import com.DrameZa.okhttp.callback.Callback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** 版本更新：有新版本时提示，下载安装包并打开安装 */
public class UpdateManagers {

    private Context mContext;
    private String apkUrl;
    private String content;
    private int newVersionCode;
    private int currentVersionCode;
    private boolean isMust;
    private ProgressDialog downloadDialog;
    private volatile boolean interceptFlag;

    public UpdateManagers(Context context, String apkUrl, String content, int newVersionCode, int currentVersionCode, boolean isMust) {
        this.mContext = context;
        this.apkUrl = apkUrl;
        this.content = content;
        this.newVersionCode = newVersionCode;
        this.currentVersionCode = currentVersionCode;
        this.isMust = isMust;
    }

    /** 服务器版本比当前新时弹出提示；不是强制更新且在设置里关了自动更新时不提示 */
    public void showNoticeDialog() {
        // An equal or lower server version, such as 12 against 12, leaves nothing to offer.
        if (newVersionCode <= currentVersionCode) return;
        // The preference defaults to true, so prompts stay on until it is set to false; a forced
        // update ignores it.
        if (!isMust && !new MyPreference(mContext).get(Constants.APP_UPDATE, true)) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(!isMust)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showDownloadDialog();
                    }
                });
        if (!isMust) builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    private void showDownloadDialog() {
        // Reset so that a cancel from an earlier download cannot abort this one.
        interceptFlag = false;
        downloadDialog = new ProgressDialog(mContext);
        downloadDialog.setTitle("正在下载新版本");
        downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadDialog.setMax(100);
        downloadDialog.setCancelable(false);
        if (!isMust) downloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                interceptFlag = true;
            }
        });
        downloadDialog.show();
        // The same file name is used every time, so each download overwrites the previous package.
        final File apkFile = new File(mContext.getExternalCacheDir(), "DrameZa.apk");
        OkHttpUtils.get().url(apkUrl).build().execute(new Callback<File>() {
            @Override
            public File parseNetworkResponse(Response response) throws Exception {
                long total = response.body().contentLength();
                InputStream in = response.body().byteStream();
                FileOutputStream out = new FileOutputStream(apkFile);
                byte[] buffer = new byte[8192];
                long count = 0;
                int len;
                try {
                    while ((len = in.read(buffer)) != -1) {
                        // Checked after each read of up to 8 KB; throwing ends the transfer and
                        // sends it to onError, where the flag suppresses the failure toast.
                        if (interceptFlag) throw new IOException("取消下载");
                        out.write(buffer, 0, len);
                        count += len;
                        // Percent done: 3 MB of 12 MB gives 25. Skipped when the server sends no
                        // length, since contentLength is then -1.
                        if (total > 0) downloadDialog.setProgress((int) (count * 100 / total));
                    }
                } finally {
                    out.close();
                    in.close();
                }
                return apkFile;
            }

            @Override
            public void onResponse(File file) {
                downloadDialog.dismiss();
                installApk(file);
            }

            @Override
            public void onError(Request request, Exception e) {
                downloadDialog.dismiss();
                if (!interceptFlag) Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void installApk(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        // NEW_TASK lets the install screen start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
