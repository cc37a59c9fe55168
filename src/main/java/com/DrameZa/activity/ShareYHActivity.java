/*
 * Shows the signed-in user's QR code and visit code, and lets them share a registration link or
 * save the QR image. onCreate binds the views first. It then writes a logo JPEG into the cache for
 * the share image, wires the click handlers, and loads the data. The QR image comes from the user
 * record when it has one; otherwise the account id is posted to the server, and the returned image
 * URL is kept in qrcodeUrl. The share title and content arrive asynchronously, and sharing stays
 * disabled until both are set. A long press on the QR code downloads it again and saves it to
 * external storage.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.CheckCodeBean;
import com.DrameZa.bean.TitleAndContentBean;
import com.DrameZa.okhttp.callback.BitmapCallback;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.squareup.okhttp.Request;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class ShareYHActivity extends BaseActivity {
    String URL1="https://app.example/app/accountFront/toRegister?superVisitCode=";
    String URL2="http://203.0.113.10:8078/app/accountFront/toRegister?superVisitCode=";
    private static final String FILE_NAME = "pic_share.jpg";
    /**
     * Set by initImagePath to the cached logo path, or to null if writing it failed; showShare
     * passes it on as the share image path.
     */
    public static String TEST_IMAGE = null;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.erweima_img)
    ImageView erweimaImg;
    @Bind(R.id.fenxiangyouhui_text)
    TextView fenxiangyouhuiText;
    @Bind(R.id.fenxiangyouhui_button)
    Button fenxiangyouhuiButton;
    String shareTitle;
    String shareContent;
    /**
     * Only checkCode sets this; when it stays null, the save action falls back to the QR URL in
     * the user record.
     */
    private String qrcodeUrl;
    public static void startShareYHActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ShareYHActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_yh);
        // Binding must come before initView and getDate, since both use the bound view fields.
        ButterKnife.bind(this);
        // Runs before any share can happen, so TEST_IMAGE is already settled when showShare reads
        // it.
        initImagePath();
        initView();
        getDate();
    }

    private void getDate() {
        // A stored QR URL is loaded straight into the view; only when it is missing does the
        // server get asked to produce one.
        if(getUserMessage().getObject().getQrcode()!=null){
            BaseApplication.p_instance.load(getUserMessage().getObject().getQrcode())
                    .fit()
                    .centerCrop().into(erweimaImg);

        }else{
            checkCode();
        }
        // The text is made selectable so the user can copy the visit code.
        fenxiangyouhuiText.setText("    "+getUserMessage().getObject().getVisitCode());
        fenxiangyouhuiText.setTextIsSelectable(true);
        getTitleAndContent();

    }

    private void getTitleAndContent() {
        String url="https://app.example/app/accDiscountFront/findShareContent";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // A response that does not start with "{" is dropped silently, which leaves
                // shareTitle and shareContent null and keeps the share button inert.
                if(response.startsWith("{")) {
                    TitleAndContentBean bean = gs.fromJson(response, TitleAndContentBean.class);
                    // Both a false result and a missing object show the server's message instead
                    // of filling the share fields.
                    if (bean.isResult()) {

                        if (bean.getObject() != null) {
                            shareTitle = bean.getObject().getShareTitle();
                            shareContent = bean.getObject().getShareContent();
                        } else {
                            showToast(bean.getMessage());
                        }
                    } else {
                        showToast(bean.getMessage());
                    }
                }
            }
        });
    }

    private void checkCode() {
        showProgressDialog();
        String url="https://app.example/app/accountFront/checkQqrcode";
        // The log line shows the account id as a query string, but the request itself is a POST
        // with the id in the form parameters.
        Log.v("hb","验证二维码url="+url+"?accountId="+getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post(url, params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                CheckCodeBean bean = gs.fromJson(response, CheckCodeBean.class);
                if (bean.isResult()) {
                    // The object here is the QR image URL; it is kept so a later save downloads
                    // the same image that is displayed.
                    qrcodeUrl = bean.getObject();
                    BaseApplication.p_instance.load(bean.getObject())
                            .fit()
                            .centerCrop().into(erweimaImg);

                } else {
                    showToast("二维码生成失败");
                }
            }

            @Override
            public void onError() {
                // On error only the progress dialog closes, so the QR view stays empty and no
                // message is shown.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.go_back:
                finish();
                break;
            case R.id.fenxiangyouhui_button:
                // Until getTitleAndContent has filled both fields, tapping the share button does
                // nothing.
                if(shareContent!=null&&shareTitle!=null){
                    showShare();
                }
                break;

        }
    }

    private void initView() {
        goBack.setOnClickListener(this);
        fenxiangyouhuiButton.setOnClickListener(this);
        rightImg.setVisibility(View.GONE);
        title.setText("分享优惠");

        erweimaImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog=new AlertDialog.Builder(ShareYHActivity.this)
                        .setMessage("确定要保存该图片吗？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Prefers the URL just produced by checkCode over the one in the
                                // user record.
                                String url = qrcodeUrl != null ? qrcodeUrl : getUserMessage().getObject().getQrcode();
                                OkHttpUtils.get().url(url).build().execute(new BitmapCallback() {
                                    @Override
                                    public void onError(Request request, Exception e) {

                                    }

                                    @Override
                                    public void onResponse(Bitmap response) {

                                        try {
                                            // Writes to the qrcode folder on external storage and
                                            // replaces any earlier file of that name; a write
                                            // failure only prints a stack trace.
                                            saveFile(response, "qrcode.png","/qrcode");
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });


                            }
                        })
                        .setNegativeButton("取消", null)
                        .create();
                dialog.show();
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

    }

    private void showShare() {
        // The SDK is initialised on every share, just before the OnekeyShare dialog is built.
        ShareSDK.initSDK(this);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        getUserInfo().getAmount();
        oks.setTitle(shareTitle);
        // titleUrl是标题的网络链接，仅在Linked-in,QQ和QQ空间使用
        // title标题，在印象笔记、邮箱、信息、微信（包括好友、朋友圈和收藏）
        oks.setTitleUrl(URL1+getUserMessage().getObject().getVisitCode());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareContent);
        // imagePath是图片的本地路径，Linked-In以外的平台都支持此参数
        Log.v("hb","imagePath="+TEST_IMAGE);
        // This may be null when initImagePath failed, in which case the share goes out without a
        // local image.
        oks.setImagePath(TEST_IMAGE);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(URL1+getUserMessage().getObject().getVisitCode());
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(URL1+getUserMessage().getObject().getVisitCode());

        // 启动分享GUI
        oks.show(this);
    }

    private void initImagePath() {

        try {
            File cache = this.getCacheDir();
            // The name is appended directly to the cache directory string with no separator; for
            // example, "/data/x/cache" + "pic_share.jpg" gives "/data/x/cachepic_share.jpg".
            String path = cache.toString() + FILE_NAME;
            Log.v("hb","path="+path);
            TEST_IMAGE=path;
            File file = new File(TEST_IMAGE);
            // An existing file is reused, so the logo is compressed and written only on the first
            // run.
            if (!file.exists()) {// 判断文件是否存在
                file.createNewFile();//创建文件

                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);//压缩文件
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            TEST_IMAGE = null;
        }
    }
    /**
     * Creates the folder and file if needed, writes the bitmap as JPEG at quality 80, and
     * registers the file with the media scanner. An IOException thrown before the toast reaches
     * the caller, so the success toast is skipped.
     */
    public void saveFile(Bitmap bm, String fileName,String ph) throws IOException {
        String subForder = Environment.getExternalStorageDirectory().toString()+ph;
        File foder = new File(subForder);
        if (!foder.exists()) {
            foder.mkdirs();
        }
        File myCaptureFile = new File(subForder, fileName);
        if (!myCaptureFile.exists()) {
            myCaptureFile.createNewFile();
        }
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        String[] paths = new String[] { myCaptureFile.toString() };
        String[] mimeTypes = new String[] { "image/jpeg" };
        // Scanning makes the new image visible to gallery apps without waiting for a full media
        // rescan.
        MediaScannerConnection.scanFile(this, paths, mimeTypes, null);

        showToast("图片保存成功!");
    }
}
