/*
 * Lets a user log in either with phone and password or with phone and SMS code, which share one
 * input field; the codeLogin flag picks the field's input type, the request parameters and the
 * endpoint. A successful login stores the account in UserInfo and sets the JPush alias. It then
 * asks the backend to register the account for chat and logs in to the Easemob chat SDK; both chat
 * outcomes end in loginFinish. loginFinish opens the main screen and closes both this screen and
 * the screen saved by StartLoginActivity. Wechat, Weibo and QQ icons start a ShareSDK
 * authorization whose success opens RegisterActivity to bind a phone.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AuthCodeBean;
import com.DrameZa.bean.EditPasswordBean;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.utils.CheckInputUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.VerifyDelayer;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

import java.util.HashMap;
import java.util.Set;

/**
 * 登录页面：账号密码登录、短信验证码登录、微信/微博/QQ 登录
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are only usable after that call.
     */
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_short_message_login)
    LinearLayout llShortMessageLogin;//短信登录
    @Bind(R.id.ll_account_login)
    LinearLayout llAccountLogin;//账号登录
    @Bind(R.id.edit_phonenumer)
    EditText editPhonenumer;
    @Bind(R.id.login_edit_password)
    EditText loginEditPassword;//密码或验证码
    @Bind(R.id.bt_get_code)
    Button btGetCode;
    @Bind(R.id.go_login)
    Button goLogin;
    @Bind(R.id.forget_password)
    TextView forgetPassword;
    @Bind(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @Bind(R.id.iv_sina_login)
    ImageView ivSinaLogin;
    @Bind(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @Bind(R.id.register_user)
    TextView registerUser;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;

    /** 要求登录的页面，登录成功后关闭 */
    private static BaseActivity baseActivity;
    /**
     * Written only by changeTab and read by GoLogin and the empty-input toast, so the field's
     * meaning and the request always agree.
     */
    private boolean codeLogin = false;
    /**
     * Kept so onDestroy can cancel a running countdown; each getCode call replaces it.
     */
    VerifyDelayer verifyDelayer;

    public static void StartLoginActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Static, so it outlives this instance: a later call overwrites the saved screen, and only
     * loginFinish or onDestroy clears it.
     */
    public static void StartLoginActivity(Context context, BaseActivity activity) {
        baseActivity = activity;
        StartLoginActivity(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // All ten clickable views share this activity as listener; onClickEvent tells them apart
        // by id.
        ivBack.setOnClickListener(this);
        llShortMessageLogin.setOnClickListener(this);
        llAccountLogin.setOnClickListener(this);
        btGetCode.setOnClickListener(this);
        goLogin.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        ivWechatLogin.setOnClickListener(this);
        ivSinaLogin.setOnClickListener(this);
        ivQqLogin.setOnClickListener(this);
        registerUser.setOnClickListener(this);
        // Opens in password mode; the tab views are switched by the same call as later taps.
        changeTab(false);
    }

    /** 切换账号登录/短信登录 */
    private void changeTab(boolean code) {
        codeLogin = code;
        // view1 and view2 are set opposite to each other, so exactly one of them is visible in
        // either mode.
        view1.setVisibility(code ? View.VISIBLE : View.INVISIBLE);
        view2.setVisibility(code ? View.INVISIBLE : View.VISIBLE);
        btGetCode.setVisibility(code ? View.VISIBLE : View.GONE);
        forgetPassword.setVisibility(code ? View.INVISIBLE : View.VISIBLE);
        // Clearing on every switch keeps a typed password from being sent as a code, or the
        // reverse.
        loginEditPassword.setText("");
        loginEditPassword.setHint(code ? "请输入验证码" : "请输入密码");
        loginEditPassword.setInputType(code ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_short_message_login:
                changeTab(true);
                break;
            case R.id.ll_account_login:
                changeTab(false);
                break;
            case R.id.bt_get_code:
                getCode();
                break;
            case R.id.go_login:
                String phone = editPhonenumer.getText().toString().trim();
                String psw = loginEditPassword.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows; the
                // phone format is checked before the secret.
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!CheckInputUtils.checkPhone(phone)) {
                    showToast("请输入正确的手机号");
                } else if (TextUtils.isEmpty(psw)) {
                    showToast(codeLogin ? "请输入验证码" : "请输入密码");
                } else {
                    GoLogin(phone, psw);
                }
                break;
            case R.id.forget_password:
                // RegisterActivity's mode is given as a string: "2" for a reset from here, "1" for
                // registering, and "3" from onComplete for third-party binding.
                RegisterActivity.startRegisterActivity(this, "2");
                break;
            case R.id.register_user:
                RegisterActivity.startRegisterActivity(this, "1");
                break;
            case R.id.iv_wechat_login:
                // Each icon authorizes its own ShareSDK platform; the outcome comes back through
                // onComplete, onError or onCancel below.
                authorize(ShareSDK.getPlatform(Wechat.NAME));
                break;
            case R.id.iv_sina_login:
                authorize(ShareSDK.getPlatform(SinaWeibo.NAME));
                break;
            case R.id.iv_qq_login:
                authorize(ShareSDK.getPlatform(QQ.NAME));
                break;
        }
    }

    private void getCode() {
        String telephone = editPhonenumer.getText().toString().trim();
        // Only the phone format is checked here; the countdown below starts before the request and
        // keeps running whether it succeeds or fails.
        if (!CheckInputUtils.checkPhone(telephone)) {
            showToast("请输入正确的手机号");
            return;
        }
        verifyDelayer = new VerifyDelayer(btGetCode, getResources().getString(R.string.get_auth_code));
        verifyDelayer.execute();
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", telephone);
        HttpUtils.post("https://api.example/app/accountFront/insertCode", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                AuthCodeBean adb = gs.fromJson(response, AuthCodeBean.class);
                if (adb.isResult()) {
                    showToast("验证码获取成功,请耐心等待");
                } else {
                    showToast(adb.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    /**
     * 登录：账号登录传 md5 密码，短信登录传验证码 (loginByCode)
     */
    public void GoLogin(final String phone, final String psw) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        // Account mode sends an MD5 hash of the password, and code mode sends the code as typed,
        // each to its own endpoint.
        if (codeLogin) {
            params.put("code", psw);
        } else {
            params.put("password", md5(psw));
        }
        String url = codeLogin ? "https://api.example/app/accountFront/loginByCode" : "https://api.example/app/accountFront/login";
        // The progress dialog stays up on success until loginFinish; every failure branch here and
        // in registerHX dismisses it itself.
        HttpUtils.post(url, params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                UserInfoBean userInfoBean = gs.fromJson(response, UserInfoBean.class);
                if (userInfoBean.isResult()) {
                    // The push alias is the account id; the callback only logs the return code.
                    JPushInterface.setAlias(LoginActivity.this, userInfoBean.getObject().getAccountId(), new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            Log.v("jpush", "返回码:" + i);
                        }
                    });
                    updateMessage(userInfoBean);
                    UserInfo us = getUserInfo();
                    // In code mode nothing typed is a password, so the stored value comes from the
                    // response; otherwise it is the same hash that was sent.
                    us.setPassworld(codeLogin ? userInfoBean.getObject().getPassword() : md5(psw));
                    us.setPhonenumber(phone);
                    us.setAccountId(userInfoBean.getObject().getAccountId());
                    us.setHeadimg(userInfoBean.getObject().getHeadUrl());
                    us.setBackIcon(userInfoBean.getObject().getUpdator());
                    us.setName(userInfoBean.getObject().getNickName());
                    // Must run before registerHX, which reads the account id back through
                    // getUserInfo.
                    updateUserInfo(us);
                    registerHX();
                } else {
                    dismissProgressDialog();
                    showToast(userInfoBean.getMessage());
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    /**
     * 登录环信，然后回到首页
     */
    private void registerHX() {
        HashMap<String, String> params = new HashMap<>();
        // Depends on updateUserInfo in GoLogin having stored this account id first.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/app/accountFront/regEaseMo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                EditPasswordBean bean = gs.fromJson(response, EditPasswordBean.class);
                if (bean.isResult()) {
                    // Both chat callbacks switch to the UI thread before touching the dialog,
                    // toasts or the activity.
                    EMChatManager.getInstance().login(getUserInfo().getAccountId(), "<HX_PASSWORD>", new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    EMGroupManager.getInstance().loadAllGroups();
                                    EMChatManager.getInstance().loadAllConversations();
                                    // The chat login state is saved as true here and false on
                                    // error; both paths still finish the login, so a chat failure
                                    // does not keep the user out.
                                    putHXloginState("HX", true);
                                    loginFinish();
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }

                        @Override
                        public void onError(int code, String message) {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    putHXloginState("HX", false);
                                    showToast("环信服务器登录失败");
                                    loginFinish();
                                }
                            });
                        }
                    });
                } else {
                    // The backend refused chat registration, so the user stays on this screen even
                    // though the account login succeeded and its data is stored.
                    dismissProgressDialog();
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    /**
     * Dismisses the dialog and finishes the saved caller before opening the main screen, so Back
     * from it does not return to a screen that required login.
     */
    private void loginFinish() {
        dismissProgressDialog();
        if (baseActivity != null) {
            baseActivity.finish();
            baseActivity = null;
        }
        MainActivity.StartMainActivity(this);
        finish();
    }

    /** 第三方授权 */
    private void authorize(Platform platform) {
        // Clears any stored authorization so each tap asks again; showUser(null) fetches the
        // current platform user, and results reach this activity as listener.
        platform.removeAccount(true);
        platform.SSOSetting(false);
        platform.setPlatformActionListener(this);
        platform.showUser(null);
    }

    /** 授权成功：绑定手机号 */
    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> res) {
        // Runs on the UI thread before starting an activity; the platform user id goes in as
        // openId and the platform name as type, and res is not read.
        runOnUiThread(new Runnable() {
            public void run() {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra(Constants.REGISTER_TYPE, "3");
                intent.putExtra("openId", platform.getDb().getUserId());
                intent.putExtra("type", platform.getName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        // Failure and cancel only show a toast and leave the user on this screen.
        runOnUiThread(new Runnable() {
            public void run() {
                showToast("授权失败");
            }
        });
    }

    @Override
    public void onCancel(Platform platform, int action) {
        runOnUiThread(new Runnable() {
            public void run() {
                showToast("取消登录");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the static caller so a later login does not finish a screen from this session,
        // and stops the code countdown.
        super.onDestroy();
        baseActivity = null;
        if (verifyDelayer != null) {
            verifyDelayer.cancel(true);
        }
    }
}
