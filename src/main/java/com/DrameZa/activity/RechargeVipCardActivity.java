/*
 * Lets a logged-in user enter a custom amount to top up a member card, shows an HTML description
 * from the launching Intent's "content" extra, and submits the order. A text watcher clamps the
 * typed amount. The click handler then checks login and the value before rechargeMoney posts it.
 * On a successful result the returned order object goes to VipCardPayActivity, refresh events are
 * posted for the center fragment, and this screen closes.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class RechargeVipCardActivity extends BaseActivity {
    @Bind (R.id.title_left_img)
    ImageView titleLeftImg;

    @Bind (R.id.home_search)
    EditText homeSearch;

    @Bind (R.id.title_name)
    TextView titleName;

    @Bind (R.id.title_right_text)
    TextView titleRightText;

    @Bind (R.id.title_right_img)
    ImageView titleRightImg;

    @Bind (R.id.id_title)
    LinearLayout idTitle;

    @Bind (R.id.et_recharge_amount)
    EditText etRechargeAmount;

    @Bind(R.id.bt_recharge)
    Button btRecharge;

    @Bind(R.id.wv_recharge_des)
    WebView wvRechargeDes;

    double rechargeMoney = 0;
    /**
     * Holds the HTML from the "content" extra, read once in init and rendered in wvRechargeDes.
     */
    String content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_vip_card);
        init();
    }

    private void init() {
        // Binding has to happen before any annotated view field is used below, or those fields
        // would still be null.
        ButterKnife.bind(this);
        content = getIntent().getStringExtra("content");
        titleLeftImg.setOnClickListener(this);
        titleName.setText("立即充值");
        titleRightImg.setVisibility(View.INVISIBLE);
        btRecharge.setOnClickListener(this);
        WebSettings s = wvRechargeDes.getSettings();
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The base URL lets relative links and images inside the HTML resolve against that host.
        wvRechargeDes.loadDataWithBaseURL("https://service.example/app/", content, "text/html", "UTF-8", null);

        // Caps the entered amount at 100000
        etRechargeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim() == null || "".equals(s.toString().trim())) {

                } else {
                    // Seven or more characters means at least 1000000 for digit-only input, so it
                    // is clamped without parsing, which also keeps parseInt away from values
                    // beyond the int range; for example "1234567" becomes "100000".
                    if (s.toString().length() >= 7) {
                        etRechargeAmount.setText("100000");
                    } else if (Integer.parseInt(s.toString().trim()) > 100000) {
                        etRechargeAmount.setText("100000");
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });

    }


    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.bt_recharge:
                // An empty account id is treated as not logged in, so the login screen opens and
                // no order is sent.
                if (getUserInfo().getAccountId().equals("")) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (TextUtils.isEmpty(etRechargeAmount.getText())) {
                        showToast("充值金额不能为空");
                    } else {
                        String amount = etRechargeAmount.getText().toString().trim() + "";
                        // This local long shadows the double field of the same name; the amount is
                        // sent as its decimal string, so "0050" goes out as "50".
                        long rechargeMoney = Long.parseLong(amount);
                        if (rechargeMoney > 0) {
                            // Only a click that isFastDoubleClick does not flag sends a request.
                            if (!isFastDoubleClick()) {
                                rechargeMoney(rechargeMoney + "");
                            }

                        } else {
                            showToast("充值金额最少为1元");
                        }
                    }
                }
                break;
        }
    }


    /**
     * 自由充值
     */
    private void rechargeMoney(String rechargeMoney) {
        // The dialog is dismissed in both onSuccess and onError, so every finished request closes
        // it.
        showProgressDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("accountId", getUserInfo().getAccountId());
        param.put("amount", rechargeMoney);
        param.put("terminal", "android");
        param.put("versionCode", getVersionCode() + "");
        HttpUtils.post("https://service.example/app/orderFront/doCardOrderByCustom", param, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                dismissProgressDialog();
                // The request has finished here, so the dialog is already dismissed before the
                // result is checked.
                SaveOrderResultBean bean = gs.fromJson(json, SaveOrderResultBean.class);
                if (bean.isResult()) {
                    Intent intent = new Intent(RechargeVipCardActivity.this, VipCardPayActivity.class);
                    intent.putExtra("bean", bean.getObject());
                    intent.putExtra("from", 1);
                    startActivity(intent);
                    // The sticky post reaches subscribers that register later, and the plain post
                    // reaches those already registered.
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                    finish();
                } else {
                    // On a failed result the server's message is shown and the user stays on this
                    // screen to retry.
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
}
