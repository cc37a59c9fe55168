/*
 * Sets or resets an account password after phone verification, then logs the user in and signs
 * into the chat server. The static starter passes telephone, code and type through the Intent.
 * Type "2" hides the invite-code and agreement rows, and type "1" requires the agreement checkbox.
 * On commit the password is validated and posted as an md5 hash; on a recognized success reply the
 * stored user data is updated and GoLogin posts a login, sets the JPush alias and calls
 * registerHX. registerHX has the backend register the chat account and then logs into
 * EMChatManager; each of its outcomes dismisses the progress dialog, opens MainActivity, finishes
 * this screen and records the HX login state.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.EditPasswordBean;
import com.DrameZa.bean.TwoLoginBean;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.fragment.FactoryFragment;
import com.DrameZa.utils.HttpUtils;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;

import java.util.HashMap;
import java.util.Set;

public class EditPassWordActivity extends BaseActivity {

    @Bind(R.id.yaoqingma_layout)
    RelativeLayout yaoqingmaLayout;
    @Bind(R.id.user_deal)
    TextView userDeal;
    @Bind(R.id.user_xieyi_layout)
    RelativeLayout userXieyiLayout;
    @Bind(R.id.edit_password_layout)
    LinearLayout editPasswordLayout;
    @Bind(R.id.tv_invite_detail)
    TextView tvInviteDetail;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.edit_password_first)
    EditText editPasswordFirst;
    @Bind(R.id.edit_password_second)
    EditText editPasswordSecond;
    @Bind(R.id.edit_invate_code)
    EditText editInvateCode;
    @Bind(R.id.radioButton)
    CheckBox radioButton;
    @Bind(R.id.commit)
    Button commit;

    /**
     * Trimmed invite code sent as superVisitCode; it stays empty when nothing is typed, as in the
     * recovery mode where its row is hidden.
     */
    String invcode = "";

    /**
     * The type extra must not be null, because onCreate and checkPassWorld call equals on it
     * directly.
     */
    public static void StartEditPassWordActivity(Context context, String telephone, String code, String type) {
        Intent intent = new Intent();
        intent.putExtra(Constants.PASSWOD_TYPE, type);
        intent.putExtra("telephone", telephone);
        intent.putExtra("code", code);
        intent.setClass(context, EditPassWordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_pass_word);
        ButterKnife.bind(this);
        // Only "2" switches to the recovery layout; any other value keeps the full layout, but
        // only "1" also enforces the agreement checkbox.
        if (getIntent().getStringExtra(Constants.PASSWOD_TYPE).equals("2")) {
            title.setText("找回密码");
            yaoqingmaLayout.setVisibility(View.GONE);
            userXieyiLayout.setVisibility(View.GONE);
            tvInviteDetail.setVisibility(View.INVISIBLE);
        } else {
            title.setText("输入密码");
        }

        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
        commit.setOnClickListener(this);
        userDeal.setOnClickListener(this);
        // setFilters replaces any filters the fields already had, so the space filter is the only
        // one applied to both password fields.
        editPasswordFirst.setFilters(new InputFilter[]{filter});
        editPasswordSecond.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.user_deal:
                Intent intent = new Intent();
                intent.putExtra("from", 0);
                intent.setClass(this, UserAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.commit:
                // The progress dialog shown next stays up until a failure branch or the end of
                // registerHX dismisses it.
                if (checkPassWorld()) {
                    showProgressDialog();
                    invcode = editInvateCode.getText().toString().trim();

                    HashMap<String, String> params = new HashMap<>();
                    params.put("telephone", getIntent().getStringExtra("telephone"));
                    params.put("code", getIntent().getStringExtra("code"));
                    // Only the hash leaves the device; the same trimmed text is hashed again in
                    // GoLogin, so both requests carry the same value.
                    params.put("password", md5(editPasswordFirst.getText().toString().trim()));
                    params.put("superVisitCode", invcode);
                    // The server receives the same type value, so one endpoint serves both
                    // registration and reset.
                    params.put("type", getIntent().getStringExtra(Constants.PASSWOD_TYPE));
                    HttpUtils.post("https://api.example/app/regitAccountFront/registerApp", params, new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            // The branch is chosen by searching the raw reply text for a success
                            // message, not by a parsed result flag; a reply containing neither
                            // message falls through to the failure toast.
                            if (response.trim().contains("注册成功")) {
                                Log.e("hb", "注册成功");
                                //注册成功
                                TwoLoginBean twoLoginBean = gs.fromJson(response, TwoLoginBean.class);
                                UserInfoBean userInfoBean = new UserInfoBean();
                                UserInfoBean.ObjectEntity object = new UserInfoBean.ObjectEntity();
                                object.setTelephone(getIntent().getStringExtra("telephone"));
                                object.setPassword(md5(editPasswordFirst.getText().toString()));
                                // The account id comes only from the parsed reply, so a success
                                // reply without an object would fail here.
                                object.setAccountId(twoLoginBean.getObject().getAccountId());
                                userInfoBean.setObject(object);
                                // updateMessage and updateUserInfo come from BaseActivity and
                                // receive the telephone, the hashed password and the account id
                                // before login starts.
                                updateMessage(userInfoBean);
                                UserInfo userInfo = getUserInfo();
                                userInfo.setPassworld(md5(editPasswordFirst.getText().toString()));
                                updateUserInfo(userInfo);
                                FactoryFragment.getInstacne().cleanFrament();
                                // GoLogin takes the plain trimmed password and hashes it itself;
                                // passing the hash here would hash it twice.
                                GoLogin(getIntent().getStringExtra("telephone"), editPasswordFirst.getText().toString().trim());
                            } else if (response.trim().contains("密码修改成功")) {
                                //密码修改成功
                                Log.v("hb", "改密");
                                // Same steps as the registration branch; keep both branches in
                                // step when either changes.
                                TwoLoginBean twoLoginBean = gs.fromJson(response, TwoLoginBean.class);
                                UserInfoBean userInfoBean = new UserInfoBean();
                                UserInfoBean.ObjectEntity object = new UserInfoBean.ObjectEntity();
                                object.setTelephone(getIntent().getStringExtra("telephone"));
                                object.setPassword(md5(editPasswordFirst.getText().toString()));
                                object.setAccountId(twoLoginBean.getObject().getAccountId());
                                userInfoBean.setObject(object);
                                updateMessage(userInfoBean);
                                UserInfo userInfo = getUserInfo();
                                userInfo.setPassworld(md5(editPasswordFirst.getText().toString()));
                                updateUserInfo(userInfo);
                                FactoryFragment.getInstacne().cleanFrament();
                                GoLogin(getIntent().getStringExtra("telephone"), editPasswordFirst.getText().toString().trim());
                            } else {
                                //操作失败
                                dismissProgressDialog();
                                // Any reply without a recognized success text ends here, and the
                                // dialog is closed so the user can retry.
                                showToast("操作失败");
                            }

                        }

                        @Override
                        public void onError() {
                            // On a network or server failure the screen stays open with its input
                            // intact.
                            dismissProgressDialog();
                            showToast("服务器异常");
                        }
                    });

                }
                break;
        }
    }

    /**
     * On success the dialog is left open for registerHX to close; on failure it is closed here and
     * the server message is shown.
     */
    public void GoLogin(String phone, String psw) {
        //参数传递
        Log.e("hb", "进入登录方法");
        HashMap<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("password", md5(psw));
        HttpUtils.post("https://api.example/app/accountFront/login", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Unlike the commit request, this reply is parsed and its result flag decides the
                // branch.
                UserInfoBean userInfoBean = gs.fromJson(response, UserInfoBean.class);
                if (userInfoBean.isResult()) {
                    Log.e("hb", "登录");
                    String jpushAlias = userInfoBean.getObject().getAccountId();
                    // The push alias is the account id; the callback only logs the return code, so
                    // a failed alias does not stop the login.
                    JPushInterface.setAlias(EditPassWordActivity.this, jpushAlias, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {
                            Log.v("jpush", "返回码:" + i);
                        }
                    });
                    updateMessage(userInfoBean);
                    UserInfo us = getUserInfo();
                    us.setPassworld(md5(psw));
                    us.setPhonenumber(phone);
                    us.setAccountId(userInfoBean.getObject().getAccountId());
                    us.setHeadimg(userInfoBean.getObject().getHeadUrl());
                    // registerHX reads the account id back through getUserInfo, so this save must
                    // come before the call below.
                    updateUserInfo(us);
                    registerHX();
                } else {
                    dismissProgressDialog();
                    showToast(userInfoBean.getMessage());
                    Log.v("hb", "登录失败");
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Every branch here ends on MainActivity, so a chat-server failure never blocks entry to the
     * app; it only stores false under the "HX" key.
     */
    private void registerHX() {
        Log.v("hb", "进入HX方法");
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/app/accountFront/regEaseMo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                EditPasswordBean bean = gs.fromJson(response, EditPasswordBean.class);
                if (bean.isResult()) {
                    // The chat login uses the account id as user name and a fixed password, so no
                    // user input is needed here.
                    EMChatManager.getInstance().login(getUserInfo().getAccountId(), "<HX_PASSWORD>", new EMCallBack() {//回调
                        @Override
                        public void onSuccess() {
                            // The dialog, activity start and finish are UI work, so they are
                            // posted to the UI thread.
                            EditPassWordActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    dismissProgressDialog();
                                    MainActivity.StartMainActivity(EditPassWordActivity.this);
                                    finish();
                                    // Sends the "FINISH" action to any receivers that are
                                    // registered for it.
                                    sendBroadcast(new Intent("FINISH"));
                                    // 登陆成功，加载群组和会话
                                    EMGroupManager.getInstance().loadAllGroups();
                                    EMChatManager.getInstance().loadAllConversations();
                                    Log.v("hb", "登陆聊天服务器成功！");
                                    // The only path that stores true for the "HX" key.
                                    putHXloginState("HX", true);
                                }
                            });
                        }

                        @Override
                        public void onProgress(int progress, String status) {
                        }

                        @Override
                        public void onError(int code, final String message) {
                            // A chat login error is handled like a declined registration, with a
                            // toast added.
                            dismissProgressDialog();
                            MainActivity.StartMainActivity(EditPassWordActivity.this);
                            finish();
                            showToast("环信服务器登录失败");
                            putHXloginState("HX", false);
                        }
                    });
                } else {
                    // The backend declined to register the chat account, so the chat login is
                    // skipped.
                    dismissProgressDialog();
                    MainActivity.StartMainActivity(EditPassWordActivity.this);
                    finish();
                    putHXloginState("HX", false);
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                MainActivity.StartMainActivity(EditPassWordActivity.this);
                finish();
                putHXloginState("HX", false);
            }
        });
    }

    /**
     * Checks run in order: agreement (type "1" only), equality, then length 6 to 20 inclusive. For
     * example, "abc12" typed twice passes equality but has length 5, so the length toast shows and
     * false is returned.
     */
    private boolean checkPassWorld() {
        boolean valid = false;
        if (getIntent().getStringExtra(Constants.PASSWOD_TYPE).equals("1")) {
            if (!radioButton.isChecked()) {
                showToast("请阅读用户协议");
                return valid;
            }
        }

        // Lengths are counted on untrimmed text, while the request hashes the trimmed text.
        if (editPasswordFirst.getText().toString().equals(editPasswordSecond.getText().toString())) {
            if (editPasswordFirst.getText().toString().length() < 6 || editPasswordFirst.getText().toString().length() > 20) {
                showToast("密码长度要求6-20位哦");
            } else {
                valid = true;
            }
        } else {
            showToast("两次输入的密码不一样");
        }
        return valid;
    }

    // 屏蔽空格输入
    private InputFilter filter = new InputFilter() {
        // Field initializers run before onCreate, so this filter exists when the fields are set up
        // even though it is declared below.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning an empty string drops an insertion that is exactly one space; returning
            // null keeps the input as typed.
            if (source.equals(" ")) return "";
            return null;
        }
    };
}
