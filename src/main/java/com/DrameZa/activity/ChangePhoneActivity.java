/*
 * Screen where a signed-in user moves their account to a new phone number. Three text watchers
 * copy the trimmed contents of inputNumber, yanzhengmaEdit and inputMima into the telephone, code
 * and password fields, and the click handler works from those copies. The getCode button checks
 * password and phone, starts a VerifyDelayer on itself and sends a GET with the number. The
 * changePhoneButton runs checkInput and then changeNumber, whose success path updates both stored
 * user records, posts an EventBus event and opens LoginActivity. onDestroy cancels a VerifyDelayer
 * that is still running.
 */
package com.DrameZa.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.DrameZa.bean.ChangeBindBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.UserInfo;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.CheckInputUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.VerifyDelayer;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class ChangePhoneActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.input_mima)
    EditText inputMima;
    @Bind(R.id.input_number)
    EditText inputNumber;
    @Bind(R.id.yanzhengma_edit)
    EditText yanzhengmaEdit;
    @Bind(R.id.get_code)
    Button getCode;
    @Bind(R.id.change_phone_button)
    Button changePhoneButton;
    /**
     * A new one is created on each accepted getCode click, and onDestroy cancels only the latest
     * one.
     */
    VerifyDelayer verifyDelayer;
    /**
     * Holds the parsed answer to the last getCode request; each JSON response replaces it, and it
     * stays null until one arrives.
     */
    private AuthCodeBean authCodeBean;
    /**
     * These start as empty strings rather than null, so the length and emptiness checks work
     * before the user types anything; the text watchers overwrite them on each edit.
     */
    private String telephone="";
    private String code="";
    private String password="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("换绑手机");
        goBack.setOnClickListener(this);
        rightImg.setVisibility(View.GONE);
        changePhoneButton.setOnClickListener(this);
        getCode.setOnClickListener(this);
        // afterTextChanged fires after every edit, so telephone tracks the field's trimmed text;
        // the other two callbacks are left empty, and the same pattern repeats for code and
        // password below.
        inputNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                telephone = s.toString().trim();
            }
        });
        yanzhengmaEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                code = s.toString().trim();
            }
        });
        inputMima.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                password = s.toString().trim();
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.get_code:
                // Rereads the number straight from the field, then requires a non-empty password
                // and a number that passes checkPhone; either failure shows a toast and leaves the
                // switch before the task or the request starts.
                telephone = inputNumber.getText().toString().trim();
                if(TextUtils.isEmpty(password)){
                    showToast("密码不能为空");
                    break;
                }
                if(!CheckInputUtils.checkPhone(telephone)){
                    showToast("请输入正确的手机号");
                    break;
                }
                // VerifyDelayer gets the getCode button and the get_auth_code string, and it
                // starts as soon as the input passes, whatever the server later answers.
                verifyDelayer = new VerifyDelayer(getCode, getResources().getString(R.string.get_auth_code));
                verifyDelayer.execute();
                OkHttpUtils
                        .get()
                        .url("https://server.example/app/accountFront/insertCode")
                        .addParams("telephone", inputNumber.getText().toString().trim())
                        .build()
                        .execute(new StringCallback()
                        {
                            @Override
                            public void onResponse(String response) {
                                // Only a body starting with '{' is parsed into authCodeBean; any
                                // other body just shows a toast, so non-JSON text never reaches
                                // the parser.
                                if (response.startsWith("{")) {
                                    authCodeBean = gs.fromJson(response, AuthCodeBean.class);
                                } else {
                                    showToast("服务器异常");
                                }
                            }
                        });
                break;
            case R.id.change_phone_button:
                if(checkInput()){
                    changeNumber();
                }
                break;
        }
    }

    /**
     * Accepts only a number that passes checkPhone and a password of at least 6 characters, with a
     * toast for the first failing check; for example, a 5-character password such as "abcde" gives
     * 5 < 6 and returns false.
     */
    private boolean checkInput() {
        if(!CheckInputUtils.checkPhone(telephone)){
            showToast("请输入正确的手机号形式");
            return false;
        }else if(password.length()<6){
            showToast("请检查密码是否正确");
            return false;
        }
        return true;
    }

    /**
     * Posts accountId, the new telephone, the md5 of the password and the typed code. On a
     * positive result it writes the number into both stored user records before it posts the event
     * and leaves; a negative result shows the server's own message, and a transport error shows a
     * generic toast.
     */
    private void changeNumber(){
        HashMap<String,String> params = new HashMap<>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("telephone",telephone);
        params.put("password",md5(password));
        params.put("code",code);
        HttpUtils.post("https://server.example/app/accountFront/updateTelephone", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                ChangeBindBean changeBindBean = gs.fromJson(result, ChangeBindBean.class);
                if(changeBindBean.isResult()){
                    showToast("号码修改成功");
                    UserInfo userInfo = getUserInfo();
                    userInfo.setPhonenumber(telephone);
                    updateUserInfo(userInfo);

                    UserInfoBean userMessage = getUserMessage();
                    userMessage.getObject().setTelephone(telephone);
                    updateMessage(userMessage);

                    EventBus.getDefault().post(new MessageEvent(telephone, -1, 5));//表示换绑手机
                    finish();
                    LoginActivity.StartLoginActivity(ChangePhoneActivity.this);
                }else{
                    showToast(changeBindBean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A delayer that is still pending or running is cancelled with interruption allowed, so it
        // does not outlive the screen; a finished one is left alone, and so is a null field when
        // getCode was never accepted.
        if(verifyDelayer!=null&& verifyDelayer.getStatus()!= AsyncTask.Status.FINISHED){
            Log.v("hb","???");
            verifyDelayer.cancel(true);
        }
    }
}
