/*
 * Account-management screen that shows the user's nickname, phone number and avatar, opens screens
 * for changing the password, rebinding the phone, invitation binding and editing the nickname, and
 * uploads a new avatar. onCreate binds the views, registers with EventBus and then calls initView,
 * which fills the texts, attaches click listeners and builds the avatar upload URL. Tapping the
 * avatar row starts image picking and cropping. When that returns with request code 1000,
 * onActivityResult posts the cropped file and, on success, updates the stored UserInfo, the avatar
 * view and event subscribers. EventBus events refresh the nickname and phone number while the
 * activity is registered, from onCreate until onDestroy.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.config.UserInfo;
import com.DrameZa.event.EventUpdateUserInfo;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.ActivitySelectImage;
import com.DrameZa.views.CircleImageView;
import com.squareup.okhttp.Request;

import de.greenrobot.event.EventBus;

import java.io.File;

public class UserInfoSettingActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.user_setting_head_click)
    RelativeLayout userSettingHeadClick;
    @Bind(R.id.user_setting_name_click)
    RelativeLayout userSettingNameClick;
    @Bind(R.id.user_setting_anquan_click)
    RelativeLayout userSettingAnquanClick;
    @Bind(R.id.setting_userhead_img)
    CircleImageView settingUserheadImg;
    @Bind(R.id.username)
    TextView username;
    @Bind(R.id.click_genggaimima)
    RelativeLayout clickGenggaimima;
    @Bind(R.id.phone_number)
    TextView phoneNumber;
    @Bind(R.id.click_jiebangshouji)
    RelativeLayout clickJiebangshouji;
    @Bind(R.id.click_yaoqingjiebang)
    RelativeLayout clickYaoqingjiebang;

    /**
     * Upload endpoint with the account id already in its query string. It is built once in
     * initView and read in onActivityResult.
     */
    private String headurl;

    /**
     * Launch helper that needs no extras, because the screen reads everything from the stored user
     * data.
     */
    public static void StartUserInfoSettingActivity(Context mContext) {
        Intent it = new Intent();
        it.setClass(mContext, UserInfoSettingActivity.class);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_setting);
        // Must run before initView, which dereferences the bound fields and would throw
        // NullPointerException on unbound ones.
        ButterKnife.bind(this);
        // Registration lets onEvent and onEventMainThread receive posts. It is paired with
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }


    private void initView() {
        phoneNumber.setText(getUserMessage().getObject().getTelephone());
        clickGenggaimima.setOnClickListener(this);
        clickJiebangshouji.setOnClickListener(this);
        clickYaoqingjiebang.setOnClickListener(this);
        username.setText(getUserMessage().getObject().getNickName());
        title.setText("账户管理");
        rightImg.setVisibility(View.GONE);
        userSettingAnquanClick.setOnClickListener(this);
        userSettingHeadClick.setOnClickListener(this);
        userSettingNameClick.setOnClickListener(this);
        goBack.setOnClickListener(this);
        // The account id is captured once at creation. For example, id 42 gives
        // "...updateAccountPic?accountId=42".
        headurl = "https://shop.example/hsmq/accountFront/updateAccountPic?accountId=" + getUserInfo().getAccountId();
        // If the image fails to load, default_icon is shown instead.
        BaseApplication.p_instance.load(getUserInfo().getHeadimg()).error(R.mipmap.default_icon).into(settingUserheadImg);
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches by view id. Ids without a case fall to default and are ignored.
        switch (view.getId()) {
            case R.id.go_back://返回键
                finish();
                break;
            case R.id.click_genggaimima://更改密码
                Intent it2 = new Intent();
                it2.setClass(this, ChangePassWordActivity.class);
                startActivity(it2);
                break;
            case R.id.click_jiebangshouji://接绑手机
                Intent it3 = new Intent();
                it3.setClass(this, ChangePhoneActivity.class);
                startActivity(it3);
                break;
            case R.id.click_yaoqingjiebang://邀请接绑
                Intent it1 = new Intent();
                it1.setClass(this, YoqingJieBangActivity.class);
                startActivity(it1);
                break;
            case R.id.user_setting_head_click://更改头像
                // Returns through onActivityResult, where request code 1000 marks the
                // select-and-crop result.
                ActivitySelectImage.selectAndCropImage(UserInfoSettingActivity.this, 300, 1.0);
                break;
            case R.id.user_setting_name_click://用户昵称
                // The currently displayed nickname is passed so the editor starts from it.
                EditUserNameActivity.startEditUserNameActivity(this, username.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1000: 选择并裁剪图片的请求码
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // The cropped file is read from a static field of ActivitySelectImage, not from
                // the result intent. When it is null, nothing is uploaded.
                Uri uri = ActivitySelectImage.m_croppedImageUri;
                if (uri != null) {
                    String path = uri.getPath();
                    Log.v("hb", "path=" + path);
                    File file = new File(path);
                    Log.v("hb", "文件名:" + file.getName());
                    //上传头像
                    showProgressDialog();
                    // Multipart POST that sends the file under form field "head" with sign,
                    // timestamp and token headers. The "" + prefix turns each value into a string,
                    // so a null value is sent as "null".
                    OkHttpUtils.post()
                            .url(headurl)
                            .addHeader("sign", "" + BaseApplication.softApplication.getSign())
                            .addHeader("timestamp", "" + BaseApplication.softApplication.getTimeStamp())
                            .addHeader("token", "" + BaseApplication.softApplication.getToken())
                            .addFile("head", file.getName(), file)
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Request request, Exception e) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void onResponse(String response) {
                                    Log.v("hb", "上传头像的结果:" + response);
                                    dismissProgressDialog();
                                    // Only a body starting with "{" is parsed as JSON. Any other
                                    // body is logged and otherwise ignored.
                                    if (response.startsWith("{")) {
                                        UserImgBean bean = gs.fromJson(response, UserImgBean.class);
                                        if (bean.isResult()) {
                                            //修改UserInfo对象中的信息
                                            UserInfo userInfo = getUserInfo();
                                            userInfo.setHeadimg(bean.getObject().getHeadUrl());
                                            // The new head URL is saved before the view reloads,
                                            // so later getUserInfo calls see it.
                                            updateUserInfo(userInfo);
                                            //更新view
                                            BaseApplication.p_instance.load(userInfo.getHeadimg()).fit().centerCrop().error(R.mipmap.default_icon).into(settingUserheadImg);
                                            // This activity receives the event too, and its
                                            // onEvent re-sets the nickname from it.
                                            EventBus.getDefault().post(new EventUpdateUserInfo(getUserMessage()));
                                        } else {
                                            showToast(bean.getMessage());
                                        }
                                    }
                                }
                            });
                }
            }
        }
    }

    /**
     * Replaces the displayed nickname with the one carried by the event.
     */
    public void onEvent(EventUpdateUserInfo mEvent) {
        username.setText(mEvent.getUb().getObject().getNickName());
    }

    /**
     * EventBus delivers this method on the main thread, and the event's message replaces the shown
     * phone number.
     */
    public void onEventMainThread(MessageEvent event) {
        Log.v("hb", "收到");
        phoneNumber.setText(event.getmMsg());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
