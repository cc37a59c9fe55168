/*
 * Binds a card to the signed-in user by its password: a gift card when the "type" extra is "gift",
 * otherwise an experience card. init reads that extra, sets the prompt and title, and registers
 * the back and bind buttons. Pressing bind posts the account id, password and type to the server.
 * On a true result it posts a refresh event for the center fragment, returns result code 201 for
 * gift cards and closes.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.BindExperienceCardBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 绑定体验卡
 */

public class BindExperienceCardActivity extends BaseActivity {
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.et_psw)
    EditText etPsw;
    @Bind(R.id.bt_bound)
    Button btBound;
    @Bind(R.id.tv_tips)
    TextView tvTips;

    /**
     * Card kind from the "type" intent extra. Only "gift" is tested, so any other value counts as
     * an experience card, and the value is sent to the server as it is.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_experience_card);
        // Binding must follow setContentView so the views exist before init uses them.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        if(type.equals("gift")){
            tvTips.setText("请输入礼品卡密码");
        }else {
            tvTips.setText("请输入体验卡密码");
        }
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText("绑定新卡");
        btBound.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.bt_bound:
                // Trimming means input made only of spaces counts as empty, and a padded password
                // is sent without its outer spaces.
                String psw = etPsw.getText().toString().trim();
                if (psw.equals("") || psw == null) {
                    showToast("请输入密码!");
                } else {
                    bind(psw);
                }
                break;
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    private void bind(String psw) {
        // The logged URL shows the secret as *** so the typed password stays out of the log; the
        // request itself carries it in params.
        Log.v("hb", "绑定新卡url=https://server.example/hsmq/mineFront/bindExperienceCard?accountId=" + getUserInfo().getAccountId() + "&secret=***&type=" + type);
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("secret", psw);
        params.put("type", type);
        HttpUtils.post("https://server.example/hsmq/mineFront/bindExperienceCard", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String json) {
                BindExperienceCardBean bindCardBean = gs.fromJson(json, BindExperienceCardBean.class);
                if (bindCardBean.isResult()) {
                    showToast("绑定成功");
                    EventBus.getDefault().post(new EventRefreshCenterFragment(""));
                    // Result code 201 is set only for gift cards, which lets the caller tell a
                    // gift binding apart; experience cards finish without setting a result.
                    if(type.equals("gift")){
                        setResult(201);
                    }
                    finish();
                }else {
                    showToast(bindCardBean.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }
}
