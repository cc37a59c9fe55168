/*
 * Shows how far the refund or after-sale request for one order has progressed. The screen is
 * opened through startAfterStateActivity with an order id, which getDate later reads from the
 * intent. The reply's status decides how many of three stacked status rows become visible. The
 * back arrow closes the screen.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AfterSaleStateBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class AfterSaleStateActivity extends BaseActivity {


    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.houtaichulizhong_layout)
    RelativeLayout houtaichulizhongLayout;
    @Bind(R.id.shouhouchulizhong_layout)
    RelativeLayout shouhouchulizhongLayout;
    @Bind(R.id.shouhouyiwancheng_layout)
    RelativeLayout shouhouyiwanchengLayout;

    /**
     * Stores the order id under the extra key "orderId", the same key getDate reads back.
     */
    public static void startAfterStateActivity(Context context, String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        intent.setClass(context, AfterSaleStateActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_state);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
        title.setText("申请进度");
        // The request is sent last, after the title and back listener are set up.
        getDate();
    }

    private void getDate() {
        HashMap<String, String> params = new HashMap<String, String>();
        //hsmq/orderFront/findRefundSchedule
        // 接口：orderFront/findRefundSchedule
        //参数：orderId 订单id     accountId 用户id
        params.put("orderId", getIntent().getStringExtra("orderId"));
        params.put("accountId", getUserInfo().getAccountId());


        HttpUtils.post("https://api.mall.example/hsmq/orderFront/findRefundSchedule", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                AfterSaleStateBean assb = gs.fromJson(response, AfterSaleStateBean.class);

                // With no object in the reply, the status rows keep whatever visibility the layout
                // gives them.
                if (assb.getObject() != null) {
                    // Statuses build on each other: "1" shows the first row, "2" the first two and
                    // "3" all three. So each later stage keeps the earlier rows visible. Any other
                    // value changes nothing.
                    switch (assb.getObject().getStatus()) {
                        case "1":
                            houtaichulizhongLayout.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            houtaichulizhongLayout.setVisibility(View.VISIBLE);
                            shouhouchulizhongLayout.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            houtaichulizhongLayout.setVisibility(View.VISIBLE);
                            shouhouchulizhongLayout.setVisibility(View.VISIBLE);
                            shouhouyiwanchengLayout.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }

            // Errors leave the status rows untouched and show no message.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {

            case R.id.go_back:
                finish();
                break;

            default:
                break;
        }
    }
}
