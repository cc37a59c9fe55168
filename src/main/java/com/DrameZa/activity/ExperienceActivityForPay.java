/*
 * Lets the user apply an experience-card balance to a payment and hands the chosen amount back to
 * the caller. On start it reads the order "amount" from the intent and posts it with the account
 * id to a preferential endpoint. The remaining card balance and a relation string come back and
 * are kept in fields. Tapping the background returns them with result code 101 under "money" and
 * "relation". Back or the title arrow returns 0.00 and an empty relation. "Add" opens the bind
 * screen and reloads the balance when it returns.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ExperienceCardAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ExperienceCardBean;
import com.DrameZa.bean.PreferenceCardBean;
import com.DrameZa.utils.HttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExperienceActivityForPay extends BaseActivity {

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
    @Bind(R.id.lv_experience_card)
    ListView lvExperienceCard;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.rl_backgroud)
    RelativeLayout rlBackgroud;
    /**
     * The adapter gets this same list instance, so whatever the list holds is what the ListView
     * shows.
     */
    List<ExperienceCardBean.ObjectEntity.RecordListEntity> dataList;
    ExperienceCardAdapter adapter;
    /**
     * Order total from the caller; it is 0.00 when the "amount" extra is absent.
     */
    double amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_activity_for_pay);
        // Must run after setContentView, because the views are looked up in the layout just
        // inflated; init then relies on the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        amount = getIntent().getDoubleExtra("amount",0.00);
        titleLeftImg.setOnClickListener(this);
        titleName.setText("使用体验卡");
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("添加");
        titleRightText.setOnClickListener(this);
        rlBackgroud.setOnClickListener(this);
        dataList = new ArrayList<>();
        adapter = new ExperienceCardAdapter(this, dataList);
        lvExperienceCard.setAdapter(adapter);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Stays 0.0 until a successful response arrives, so tapping the background before loading
     * finishes returns 0.0 as the money.
     */
    double experienceRemainAmount;

    private void getData() {
        showProgressDialog();
        Log.v("hb","????体验卡接口:"+"https://shop.example/api/cartFront/doPreferential?accountId="+getUserInfo().getAccountId()+"&type="+"experienceCard&amount="+amount);
        HashMap<String,String> params = new HashMap<>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("type","experienceCard");
        // String concatenation uses Double's text form, so 30 is sent as "30.0".
        params.put("amount",amount+"");
        HttpUtils.post("https://shop.example/api/cartFront/doPreferential", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "response=" + response);
                // The dialog is dismissed before parsing, so it closes even if the response cannot
                // be read.
                dismissProgressDialog();
                PreferenceCardBean bean = gs.fromJson(response, PreferenceCardBean.class);
                if (bean.result) {
                    experienceRemainAmount = bean.object.getExperienceRemainAmount();
                    accountExperienxe = bean.object.getAccountExperienxe();
                    // "#0.00" always shows two decimals and at least one integer digit, so 5.5
                    // shows as "5.50" and 0.5 as "0.50".
                    tvAmount.setText(new DecimalFormat("#0.00").format(bean.object.getExperienceRemainAmount()));
                } else {
                    // When result is false, neither field changes, so any earlier balance is kept.
                    showToast(bean.message);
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
     * Null until a successful response; returned under "relation" when the background is tapped.
     */
    private String accountExperienxe;

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                Intent intent1 = new Intent();
                intent1.putExtra("money",0.00);
                intent1.putExtra("relation","");
                // Same result code as the apply path; the caller tells the two apart only by the
                // zero money and empty relation.
                setResult(101,intent1);
                finish();
                break;
            case R.id.title_right_text:
                Intent intent = new Intent(this, BindExperienceCardActivity.class);
                intent.putExtra("type","exchange");
                // Request code 200 is the value onActivityResult checks before reloading.
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_backgroud:
                Intent intent2 = new Intent();
                intent2.putExtra("money",experienceRemainAmount);
                intent2.putExtra("relation",accountExperienxe);
                setResult(101,intent2);
                finish();
                break;
        }
    }

    /**
     * Runs for every key press, not only back; it only sets the result, and super decides whether
     * the activity closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent2 = new Intent();
        intent2.putExtra("money",0.00);
        intent2.putExtra("relation","");
        setResult(101,intent2);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for request 200, including when the bind screen was
        // cancelled.
        if (requestCode == 200) {
            getData();
        }
    }
}
