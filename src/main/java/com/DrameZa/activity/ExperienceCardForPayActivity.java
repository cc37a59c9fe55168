/*
 * Shows the user's total gift-card balance and lets them apply it to a payment. On start it posts
 * the account id to the personal-info endpoint and stores the returned total in giftMoney. Tapping
 * the amount returns giftMoney under "giftMoney" with result code 101. Back or the title arrow
 * returns 0.0 with the same code. "Add" opens the bind screen with the incoming "type", and the
 * balance is fetched again when that screen returns result code 201.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.mineinfobean;
import com.DrameZa.utils.HttpUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

public class ExperienceCardForPayActivity extends BaseActivity {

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
    @Bind(R.id.tv_money)
    TextView tvMoney;
    /**
     * Taken from the launching intent and passed through to the bind screen unchanged.
     */
    String type;

    /**
     * Starts at zero, so tapping the amount before the request finishes returns 0.0.
     */
    double giftMoney=0+0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_card_for_pay);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.GONE);
        titleName.setText("礼品卡");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("添加");
        titleRightText.setOnClickListener(this);
        tvMoney.setOnClickListener(this);
        getMineData();
    }


    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                // Caller always gets 101 here; only the zero amount marks that nothing was
                // applied.
                Intent intent = new Intent().putExtra("giftMoney", 0.0);
                setResult(101, intent);
                finish();
                break;
            case R.id.title_right_text:
                Intent intent1 = new Intent(this, BindExperienceCardActivity.class);
                intent1.putExtra("type", type);
                startActivityForResult(intent1, 200);
                break;
            case R.id.tv_money:
                // Returns whatever balance was last loaded, or 0.0 if no load has succeeded yet.
                setResult(101, new Intent().putExtra("giftMoney", giftMoney));
                finish();
                break;
        }
    }

    private void getMineData() {
        Log.v("hb", "个人中心接口:" + "https://shop.example/api/mineFront/findMineInfo?accountId=" + getUserInfo().getAccountId());
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", getUserInfo().getAccountId());
        // No progress dialog is shown, so the screen stays usable while the request runs.
        HttpUtils.post("https://shop.example/api/mineFront/findMineInfo", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                mineinfobean mineinfobean = gs.fromJson(response, mineinfobean.class);
                if (mineinfobean.isResult()) {
                        // The balance arrives as text; text that is not a number throws
                        // NumberFormatException inside this callback.
                        giftMoney=Double.parseDouble(mineinfobean.getObject().getGiftCardAllMoney());
                        // "#0.00" with a ￥ prefix turns "120" into "￥120.00".
                        tvMoney.setText("￥" + new DecimalFormat("#0.00").format(Double.parseDouble(mineinfobean.getObject().getGiftCardAllMoney())));

                }
            }

            // Failures are ignored, so the previous balance and text stay as they were.
            @Override
            public void onError() {
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code rather than the request code, so a reload happens only when the
        // bind screen reports 201.
        if (resultCode == 201) {
            getMineData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Set on every key press; super then handles the key, for example closing on back.
        setResult(101, new Intent().putExtra("giftMoney", 0.0));
        return super.onKeyDown(keyCode, event);
    }
}
