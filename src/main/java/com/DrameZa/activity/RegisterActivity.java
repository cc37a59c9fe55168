/*
 * Runs three phone-verification flows on one screen: registering, recovering a password and
 * binding a phone number to a third-party account. The REGISTER_TYPE extra picks the flow in
 * onCreate and sets the button label. onClickEvent later reads that label to decide what the
 * button does. Register and recovery check the SMS code with the server and pass the phone, code
 * and type to the password screen. Binding calls bindAccount, which stores the returned user. It
 * then calls registerHX, which registers with the chat service, records the first login, opens the
 * main screen and logs in to chat.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AuthCodeBean;
import com.DrameZa.bean.CheckBean;
import com.DrameZa.bean.EditPasswordBean;
import com.DrameZa.bean.RegisterBean;
import com.DrameZa.bean.User;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.utils.DateUtil;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.MyPreference;
import com.DrameZa.utils.ObjectUtils;
import com.DrameZa.views.VerifyDelayer;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 注册的页面
 */
public class RegisterActivity extends BaseActivity {
    //注册密码类型
    public static final int REGISTERPASSWORD = 1;
    /**
     * The third flow, phone binding, has no constant and is stored as the literal 3.
     */
    public static final int FINDPASSWOLD = 2;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.number_edit)
    EditText numberEdit;
    @Bind(R.id.yanzhengma_edit)
    EditText codeEdit;
    @Bind(R.id.get_code)
    Button get_code;
    @Bind(R.id.next_step)
    Button nextStep;
    @Bind(R.id.register_title)
    TextView registerTitle;
    private Gson gs = new Gson();
    /**
     * Holds 1, 2 or 3 as chosen in onCreate and is sent to the server as a string such as "2".
     */
    private int type = 0;
    private RegisterBean registerBean;
    private AuthCodeBean adb;
    VerifyDelayer verifyDelayer;
    /**
     * The openId and platType values come from the "openId" and "type" intent extras and are sent
     * to the bind endpoint as keyId and type.
     */
    String openId;
    String platType;
    MyPreference loginInfo;

    /**
     * Sets only the REGISTER_TYPE extra, so an activity started this way has no openId or platform
     * type extras.
     */
    public static void startRegisterActivity(Context context, String type) {
        Intent intent = new Intent();
        intent.putExtra(Constants.REGISTER_TYPE, type);
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // This title is replaced in every branch below, so the raw extra shows only until then.
        registerTitle.setText(getIntent().getStringExtra(Constants.REGISTER_TYPE));
        openId = getIntent().getStringExtra("openId");
        platType = getIntent().getStringExtra("type");
        // Requires the REGISTER_TYPE extra to be present. "1" selects registration, "2" selects
        // password recovery, and any other value selects phone binding.
        if (getIntent().getStringExtra(Constants.REGISTER_TYPE).equals("1")) {
            type = REGISTERPASSWORD;
            registerTitle.setText("注册");
        } else if (getIntent().getStringExtra(Constants.REGISTER_TYPE).equals("2")) {
            type = FINDPASSWOLD;
            registerTitle.setText("找回密码");
        } else {
            type = 3;
            registerTitle.setText("绑定手机号");
        }
        // The button label chosen here is also the switch used in onClickEvent: "下一步" runs the
        // code check, any other label runs binding.
        if (type == 3)
            nextStep.setText("绑定手机号");
        else
            nextStep.setText("下一步");
        // All three views report clicks to this activity, and onClickEvent tells them apart by
        // view id.
        get_code.setOnClickListener(this);
        nextStep.setOnClickListener(this);
        goBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.get_code:
                String telephone = numberEdit.getText().toString().trim();
                HashMap<String, String> params = new HashMap<>();
                params.put("telephone", telephone);
                //倒计时
                verifyDelayer = new VerifyDelayer(get_code, getResources().getString(R.string.get_auth_code));
                verifyDelayer.execute();
                HttpUtils.post("https://api.example/app/accountFront/insertCode", params, new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        // This local has the same name as the adb field, so the field is not
                        // assigned here.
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
                break;
            case R.id.next_step:
                // The flow is chosen by comparing the trimmed button label, so changing the label
                // text in onCreate changes which branch runs.
                if (nextStep.getText().toString().trim().equals("下一步")) {
                    showProgressDialog();
                    HashMap<String, String> params_r = new HashMap<>();
                    params_r.put("telephone", numberEdit.getText().toString().trim());
                    params_r.put("code", codeEdit.getText().toString().trim());
                    //设置类型
                    params_r.put("type", type + "");
                    HttpUtils.post("https://api.example/app/accountFront/regCode", params_r, new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            dismissProgressDialog();
                            CheckBean checkBean = gs.fromJson(response, CheckBean.class);
                            if (checkBean.getResult()) {
                                // The phone and code are read again from the inputs here, when the
                                // response arrives, rather than at the time the request was sent.
                                EditPassWordActivity.StartEditPassWordActivity(RegisterActivity.this,
                                        numberEdit.getText().toString().trim(), codeEdit.getText().toString().trim(), type + "");
                                // Finishing removes this screen, so going back from the password
                                // screen skips it.
                                finish();
                            } else {
                                showToast(checkBean.getMessage());
                            }
                        }

                        @Override
                        public void onError() {
                            // A failed request only closes the dialog; no message is shown.
                            dismissProgressDialog();
                        }
                    });
                } else {
                    loginInfo = new MyPreference(this);//初始化SharedPreferences
                    // Both inputs are trimmed first, so input made only of spaces counts as empty.
                    if (TextUtils.isEmpty(codeEdit.getText().toString().trim()) || TextUtils.isEmpty(numberEdit.getText().toString().trim()))
                        showToast("手机号或验证码不能为空");
                    else {
                        // The arguments go in the order code, then phone, matching bindAccount's
                        // parameters.
                        bindAccount(codeEdit.getText().toString().trim(), numberEdit.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * On success the progress dialog stays open, because registerHX closes it; only the failure
     * paths close it here.
     */
    private void bindAccount(String code, String phone) {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("keyId", openId);
        params.put("type", platType);
        params.put("code", code);
        params.put("telephone", phone);
        HttpUtils.post("https://api.example/app/accountFront/bindTpos", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                final UserInfoBean userInfoBean = gs.fromJson(response, UserInfoBean.class);
                if (userInfoBean.isResult()) {
                    // This sends an app-wide broadcast with action "FINISH" for any receivers
                    // registered for that action.
                    sendBroadcast(new Intent("FINISH"));
                    //设置极光推送别名
                    String alias = userInfoBean.getObject().getAccountId();
                    // The push alias is the account id; the callback only logs the result code.
                    JPushInterface.setAlias(RegisterActivity.this, alias, new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String s, Set<String> set) {
                            Log.v("jpush", "返回码:" + code);
                        }
                    });
                    updateMessage(userInfoBean);
                    UserInfo us = getUserInfo();
                    // The backIcon value is taken from the response's updator field.
                    us.setPassworld(userInfoBean.getObject().getPassword());
                    us.setPhonenumber(userInfoBean.getObject().getTelephone());
                    us.setAccountId(userInfoBean.getObject().getAccountId());
                    us.setHeadimg(userInfoBean.getObject().getHeadUrl());
                    us.setBackIcon(userInfoBean.getObject().getUpdator());
                    us.setName(userInfoBean.getObject().getNickName());
                    // The user info is saved before registerHX runs, which reads the account id
                    // back through getUserInfo.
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
     * 登录环信
     */
    private void registerHX() {
        Log.d("环信请求",
                "https://api.example/app/accountFront/regEaseMo?accountId="
                        + getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/app/accountFront/regEaseMo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // This closes the dialog opened in bindAccount, on success and on failure of this
                // request.
                dismissProgressDialog();
                EditPasswordBean bean = gs.fromJson(response, EditPasswordBean.class);
                if (bean.isResult()) {
                    //记录第一次登录时间
                    long time = System.currentTimeMillis();
                    // The entry pairs the account id with the current time in milliseconds.
                    User user = new User(getUserInfo().getAccountId(), time);
                    // A null result means no list has been stored yet. The first entry is then
                    // created, and a welcome is shown.
                    List<User> firstLogin = (List<User>) ObjectUtils.readObject(RegisterActivity.this, Constants.First_login);
                    if (firstLogin == null) {
                        showToastLong("欢迎 " + getUserInfo().getName() + " 贵宾登录");
                        firstLogin = new ArrayList<User>();
                        firstLogin.add(user);
                    } else {
                        if (firstLogin.size() > 0) {
                            // Whether contains finds the account depends on how User defines
                            // equality.
                            if (!firstLogin.contains(user)) {
                                firstLogin.add(user);
                                showToastLong("欢迎 " + getUserInfo().getName() + " 贵宾登录");
                            } else {
                                //存在当前账户信息
                                if (!DateUtil.isSameDayOfMillis(time, user.time)) {
                                    showToastLong("欢迎 " + getUserInfo().getName() + " 贵宾登录");
                                }
                            }

                        } else {
                            showToastLong("欢迎 " + getUserInfo().getName() + " 贵宾登录");
                            firstLogin.add(user);
                        }
                    }
                    // The list is written back on every successful request, even when no entry was
                    // added.
                    ObjectUtils.wirteObject(RegisterActivity.this, firstLogin, Constants.First_login);
                    // The main screen opens and this activity finishes before the chat login
                    // completes, so the callbacks below run after this screen is gone.
                    MainActivity.StartMainActivity(RegisterActivity.this);
                    finish();
                    EMChatManager.getInstance().login(getUserInfo().getAccountId(), "<CHAT_PASSWORD>", new EMCallBack() {
                        @Override
                        public void onSuccess() {
                            // Loading groups and conversations is posted to the UI thread with
                            // runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // ** 第一次登录或者之前logout后再登录，加载所有本地群和回话
                                    EMGroupManager.getInstance().loadAllGroups();
                                    EMChatManager.getInstance().loadAllConversations();
                                    Log.v("hb", "登陆聊天服务器成功！");
                                    // The "HX" flag records the chat login result: true on
                                    // success, false in onError.
                                    putHXloginState("HX", true);
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }

                        @Override
                        public void onError(int code, String message) {
                            Log.v("hb", "登陆聊天服务器失败！");
                            putHXloginState("HX", false);
                        }
                    });
                } else {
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


    //校验输入的验证码
    private boolean checkNumber() {
        // Returns false while adb is null, and false if the trimmed code input differs from the
        // code stored in adb.
        return adb != null && codeEdit.getText().toString().trim().equals(adb.getObject().getCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown that is still running is cancelled, so it does not keep updating the button
        // after the activity is destroyed.
        if (verifyDelayer != null && verifyDelayer.getStatus() != AsyncTask.Status.FINISHED) {
            Log.v("hb", "???");
            verifyDelayer.cancel(true);
        }
    }
}
