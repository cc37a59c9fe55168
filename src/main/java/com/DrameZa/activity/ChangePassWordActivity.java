/*
 * Lets the signed-in user change their password in two steps. The "get code" button checks the old
 * password by comparing its md5 with the stored hash and checks the new password's length and
 * confirmation. It then starts a VerifyDelayer countdown on that button and posts the phone number
 * to insertCode. The change button repeats those checks, requires a non-empty code, and posts md5
 * hashes of the old and new passwords with the code to updatePwd. On success it writes the new
 * hash into both locally stored user records. The verifyDelayer field is shared with onDestroy,
 * which cancels a countdown that is still running.
 */
package com.DrameZa.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AuthCodeBean;
import com.DrameZa.bean.EditPasswordBean;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.UserInfo;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.VerifyDelayer;

import java.util.HashMap;

public class ChangePassWordActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.input_mima1)
    EditText inputMima1;
    @Bind(R.id.input_mima2)
    EditText inputMima2;
    @Bind(R.id.input_mima3)
    EditText inputMima3;
    @Bind(R.id.yanzhengma_edit)
    EditText yanzhengmaEdit;
    @Bind(R.id.get_code)
    Button getCode;
    @Bind(R.id.change_password_button)
    Button changePasswordButton;
    VerifyDelayer verifyDelayer;
    private AuthCodeBean authCodeBean;

    // Rejects typed spaces in the password fields
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return source.equals(" ") ? "" : null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        goBack.setOnClickListener(this);
        rightImg.setVisibility(View.GONE);
        title.setText("更改密码");
        changePasswordButton.setOnClickListener(this);
        getCode.setOnClickListener(this);
        inputMima1.setFilters(new InputFilter[]{filter});
        inputMima2.setFilters(new InputFilter[]{filter});
        inputMima3.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.get_code:
                // The old password is checked first, so with a wrong old password no length or
                // match check runs and no code is requested.
                if (checkyuanmima()) {
                    // Length is counted in characters, so 6 and 20 both pass, while 5 or 21 stop
                    // here.
                    if (inputMima2.getText().length() < 6 || inputMima2.getText().length() > 20) {
                        showToast("密码长度必须在6~20位之间哦");
                        break;
                    }
                    if (!inputMima2.getText().toString().equals(inputMima3.getText().toString())) {
                        showToast("两次输入的新密码不一致");
                        break;
                    }
                    String telephone = getUserInfo().getPhonenumber();
                    Log.v("hb","手机号:"+telephone);
                    // Each valid tap creates a new delayer and overwrites the field, so onDestroy
                    // can only cancel the most recent one.
                    verifyDelayer = new VerifyDelayer(getCode, getResources().getString(R.string.get_auth_code));
                    verifyDelayer.execute();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("telephone", telephone);
                    HttpUtils.post("https://server.example/app/accountFront/insertCode", params, new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String result) {
                            // The parsed response is only stored in the field here; the code sent
                            // later comes from the text box.
                            authCodeBean = gs.fromJson(result, AuthCodeBean.class);
                        }

                        @Override
                        public void onError() {
                            showToast("服务器异常");
                        }
                    });
                }
                break;
            case R.id.change_password_button:
                // Because && short-circuits, only the first failing check shows its toast, and the
                // request is sent only when all three pass.
                if (checkyuanmima() && checknewmima() && checkcode(yanzhengmaEdit.getText().toString().trim())) {
                    changePassWord(yanzhengmaEdit.getText().toString().trim());
                }
                break;
        }
    }

    private void changePassWord(String code) {
        HashMap<String, String> params = new HashMap<>();
        // Both passwords are sent as md5 hashes, the same form checkyuanmima compares against the
        // stored value.
        params.put("accountId", getUserInfo().getAccountId());
        params.put("oldPwd", md5(inputMima1.getText().toString()));
        params.put("password", md5(inputMima2.getText().toString()));
        params.put("code", code);
        HttpUtils.post("https://server.example/app/accountFront/updatePwd", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                EditPasswordBean editPasswordBean = gs.fromJson(result, EditPasswordBean.class);
                if (editPasswordBean.isResult()) {
                    showToast("修改成功");
                    UserInfo userInfo = getUserInfo();
                    // The new hash is recomputed from the field text at the moment the response
                    // arrives, not from the value that was sent.
                    userInfo.setPassworld(md5(inputMima2.getText().toString()));
                    updateUserInfo(userInfo);

                    // The hash is written into a second stored record as well, so both copies of
                    // the user data match the server.
                    UserInfoBean userMessage = getUserMessage();
                    userMessage.getObject().setPassword(md5(inputMima2.getText().toString()));
                    updateMessage(userMessage);
                    finish();
                } else {
                    // On a failed result, the server's message is shown and the screen stays open
                    // so the user can retry.
                    showToast(editPasswordBean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    private boolean checkcode(String str) {
        // The caller passes trimmed text, so input made only of spaces arrives here empty and is
        // rejected.
        if (str == null || "".equals(str)) {
            showToast("验证码不能为空");
            return false;
        }
        return true;
    }

    private boolean checknewmima() {
        // Unlike the "get code" path, all three new-password conditions share one generic error
        // toast.
        if (!inputMima2.getText().toString().equals(inputMima3.getText().toString()) || inputMima2.getText().length() < 6 || inputMima2.getText().length() > 20) {
            showToast("新密码输入错误");
            return false;
        }
        return true;
    }

    private boolean checkyuanmima() {
        // The old password is checked only against the locally stored hash, so this works without
        // a network call.
        if (md5(inputMima1.getText().toString()).equals(getUserInfo().getPassworld())) {
            return true;
        } else {
            showToast("原密码输入错误");
            return false;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A task that has already FINISHED is left alone, and one still counting is cancelled with
        // interruption allowed.
        if(verifyDelayer!=null&& verifyDelayer.getStatus()!= AsyncTask.Status.FINISHED){
            Log.v("hb","???");
            verifyDelayer.cancel(true);
        }
    }
}
