/*
 * Collects a bank card number, holder name, ID number, card location, phone number and SMS code,
 * checks them in a fixed order, and binds the card through two server requests. The get-code
 * button posts the card details to verifyBankCard; the parsed reply is kept in confirmBankCardBean
 * and, when its result is true, a VerifyDelayer is started on that button. The commit button
 * repeats the checks, requires that stored reply to carry an object, and posts every field plus
 * its token and the typed code to insertBankCard. A successful bind posts EventBindBankCard and
 * closes the screen, and onDestroy cancels any unfinished VerifyDelayer.
 */
package com.DrameZa.activity;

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

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.ConfirmBankCardBean;
import com.DrameZa.event.EventBindBankCard;
import com.DrameZa.utils.CheckInputUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.VerifyDelayer;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.util.HashMap;

/**
 * 绑定银行卡
 */

public class BindCardActivity extends BaseActivity {


    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.edit_card_code)
    EditText editCardCode;
    @Bind(R.id.edit_card_manname)
    EditText editCardManname;
    @Bind(R.id.edit_shenfenzheng_code)
    EditText editShenfenzhengCode;
    @Bind(R.id.edit_card_local)
    EditText editCardLocal;
    @Bind(R.id.edit_card_phone_number)
    EditText editCardPhoneNumber;
    @Bind(R.id.edit_yanzhengma)
    EditText editYanzhengma;
    @Bind(R.id.bind_get_code)
    Button bindGetCode;
    @Bind(R.id.bind_commit)
    Button bindCommit;
    /**
     * Reply from the most recent verifyBankCard call; it links the two steps, because commit takes
     * its token from here.
     */
    private ConfirmBankCardBean confirmBankCardBean;
    private String telephone;
    /**
     * Kept so onDestroy can cancel the task if the screen closes while it is still running.
     */
    VerifyDelayer verifyDelayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_card);
        // Must follow setContentView, since binding looks views up in the inflated layout;
        // initView comes after because it uses those fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("银行卡");
        rightImg.setVisibility(View.GONE);
        // The activity itself is the listener for all three controls, and onClickEvent tells them
        // apart by view id.
        goBack.setOnClickListener(this);
        bindGetCode.setOnClickListener(this);
        bindCommit.setOnClickListener(this);
    }


    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.bind_get_code:
                // Checks run card number, holder name, ID number, location and then phone; the
                // first failure shows its own message and nothing is sent.
                if (!editCardCode.getText().toString().trim().equals("") && CheckInputUtils.checkBankCard(editCardCode.getText().toString().trim())) {//校验银行卡卡号是否正确
                    if (!editCardManname.getText().toString().trim().equals("") && CheckInputUtils.isChinese(editCardManname.getText().toString().trim())) {//校验持卡人姓名

                        try {
                            if (editShenfenzhengCode.getText().toString().trim().equals("") || !CheckInputUtils.IDCardValidate(editShenfenzhengCode.getText().toString().trim())) {//校验身份证，
                                showToast("请输入正确的身份证号");
                                // This break leaves the whole switch, not only the try block, so
                                // no request is made for a rejected ID number.
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (!editCardLocal.getText().toString().trim().equals("") && CheckInputUtils.isChinese(editCardLocal.getText().toString().trim())) {//校验归属地

                            if (editCardPhoneNumber.getText().toString().trim().equals("") || !CheckInputUtils.checkPhone(editCardPhoneNumber.getText().toString().trim())) {//校验手机号码，
                                showToast("请输入正确的手机号码");
                            } else {

                                // The logged URL shows *** for the card number and ID number,
                                // while the POST below sends the real values in its body.
                                Log.v("url=", "https://server.example/hsmq/rebateFront/verifyBankCard?telephone=" + editCardPhoneNumber.getText().toString().trim() + "&accountId=" + getUserInfo().getAccountId() + "&isDefault=y&cardNum=***&holder=" + editCardManname.getText().toString().trim() + "&idCard=***");
                                // Both callbacks below dismiss this dialog, so it closes whether
                                // the request succeeds or fails.
                                showProgressDialog();
                                HashMap<String, String> params = new HashMap<>();
                                params.put("telephone", editCardPhoneNumber.getText().toString().trim());
                                params.put("accountId", getUserInfo().getAccountId());
                                params.put("isDefault", "y");
                                params.put("cardNum", editCardCode.getText().toString().trim());
                                params.put("holder", editCardManname.getText().toString().trim());
                                params.put("idCard", editShenfenzhengCode.getText().toString().trim() );

                                HttpUtils.post("https://server.example/hsmq/rebateFront/verifyBankCard", params, new HttpUtils.HttpListener() {
                                    @Override
                                    public void onSuccess(String json) {
                                        dismissProgressDialog();
                                        // Stored even when the result is false, so a failed verify
                                        // can replace an earlier good reply and its token.
                                        confirmBankCardBean = gs.fromJson(json, ConfirmBankCardBean.class);
                                        if (confirmBankCardBean.isResult()) {
                                            // Gives the get-code button and the get_auth_code
                                            // label text to VerifyDelayer and starts it as an
                                            // AsyncTask, keeping the reference for onDestroy.
                                            verifyDelayer = new VerifyDelayer(bindGetCode, getResources().getString(R.string.get_auth_code));
                                            verifyDelayer.execute();
                                        } else {
                                            showToast(confirmBankCardBean.getMessage());
                                        }
                                    }

                                    @Override
                                    public void onError() {
                                        dismissProgressDialog();
                                    }
                                });
                            }
                        } else {
                            showToast("请输入正确的银行卡归属地");
                        }

                    } else {
                        showToast("请输入正确的持卡人姓名");
                    }
                } else {
                    showToast("请输入正确的银行卡号");
                }

                break;
            case R.id.bind_commit:
                // Same checks as the get-code branch, with one added SMS code check between
                // location and phone, so an empty code is reported before a bad phone number.
                if (!editCardCode.getText().toString().trim().equals("") && CheckInputUtils.checkBankCard(editCardCode.getText().toString().trim())) {//校验银行卡卡号是否正确
                    if (!editCardManname.getText().toString().trim().equals("") && CheckInputUtils.isChinese(editCardManname.getText().toString().trim())) {//校验持卡人姓名

                        try {
                            if (editShenfenzhengCode.getText().toString().trim().equals("") || !CheckInputUtils.IDCardValidate(editShenfenzhengCode.getText().toString().trim())) {//校验身份证，
                                showToast("请输入正确的身份证号");
                                break;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        if (!editCardLocal.getText().toString().trim().equals("") && CheckInputUtils.isChinese(editCardLocal.getText().toString().trim())) {//校验归属地

                            if ((!TextUtils.isEmpty(editYanzhengma.getText().toString().trim()))) {//校验短信验证码


                                if (editCardPhoneNumber.getText().toString().trim().equals("") || !CheckInputUtils.checkPhone(editCardPhoneNumber.getText().toString().trim())) {//校验手机号码，
                                    showToast("请输入正确的手机号码");
                                } else {

                                    // Example: if the user never tapped get code, or the verify
                                    // reply had no object, this stops with a prompt before any
                                    // request is built.
                                    if (confirmBankCardBean == null || confirmBankCardBean.getObject() == null) {
                                        showToast("请先获取验证码");
                                        break;
                                    }
                                    // A new map is built here, so nothing sent by the verify
                                    // request is reused except the token read from its reply.
                                    HashMap<String, String> params = new HashMap<>();
                                    params.put("accountId", getUserInfo().getAccountId());
                                    params.put("isDefault", "y");
                                    params.put("cardNum", editCardCode.getText().toString().trim());
                                    params.put("holder", editCardManname.getText().toString().trim());
                                    params.put("idCard", editShenfenzhengCode.getText().toString().trim());
                                    params.put("attribution", editCardLocal.getText().toString().trim());
                                    params.put("attribution", editCardLocal.getText().toString().trim());
                                    params.put("telephone", editCardPhoneNumber.getText().toString().trim());
                                    // The token from the verify reply ties this insert to that
                                    // earlier verification.
                                    params.put("token", (confirmBankCardBean.getObject().getToken()));
                                    params.put("code", (editYanzhengma.getText().toString().trim()));
                                    // Unlike the verify request, no progress dialog is shown for
                                    // this call.
                                    HttpUtils.post("https://server.example/hsmq/rebateFront/insertBankCard", params, new HttpUtils.HttpListener() {
                                        @Override
                                        public void onSuccess(String json) {
                                            BaseBean baseBean = gs.fromJson(json, BaseBean.class);

                                            // The reply is read as the shared BaseBean, and only
                                            // its result and message fields are used.
                                            if (baseBean.result) {
                                                showToast("银行卡绑定成功");
                                                // A plain post reaches subscribers registered now;
                                                // the sticky post is kept for subscribers that
                                                // register later.
                                                EventBus.getDefault().post(new EventBindBankCard(""));
                                                EventBus.getDefault().postSticky(new EventBindBankCard(""));
                                                // The screen closes only on success; on a false
                                                // result it stays open with the server message so
                                                // the user can try again.
                                                finish();
                                            } else {
                                                // Shows the message from the server reply as it is,
                                                // with no text added.
                                                showToast(baseBean.message);
                                            }
                                        }

                                        @Override
                                        public void onError() {

                                        }

                                    });
                                }
                            } else {
                                showToast("请输入正确的验证码");
                            }
                        } else {
                            showToast("请输入正确的银行卡归属地");
                        }

                    } else {
                        showToast("请输入正确的持卡人姓名");
                    }
                } else {
                    showToast("请输入正确的银行卡号");
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel is requested only when a task exists and has not finished; passing true allows a
        // running background step to be interrupted.
        if (verifyDelayer != null && verifyDelayer.getStatus() != AsyncTask.Status.FINISHED) {
            Log.v("hb","???");

            verifyDelayer.cancel(true);

        }
    }
}
