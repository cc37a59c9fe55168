/*
 * Shows a payment result chosen from the "status" and "from" intent extras. onCreate reads both,
 * binds the views, and init sets icon, texts and button label; on success it also posts a refresh
 * event through EventBus. The label set in init later decides in onClickEvent whether a "FINISH"
 * broadcast precedes closing.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.DrameZa.event.EventRefreshCenterFragment;

import de.greenrobot.event.EventBus;

public class PayResultActivity extends BaseActivity{

    @Bind(R.id.bt_finish)
    Button btFinish;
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
    @Bind(R.id.iv_pay_status)
    ImageView ivPayStatus;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.tv_pay_status2)
    TextView tvPayStatus2;
    /**
     * Either extra may be null; init dereferences status without a check, so callers must supply
     * it.
     */
    String status, from;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        // Must follow setContentView, since the views are looked up in the content view just set.
        ButterKnife.bind(this);
        status = getIntent().getStringExtra("status");
        from = getIntent().getStringExtra("from");

        init();
    }

    private void init() {
        titleLeftImg.setVisibility(View.INVISIBLE);
        titleName.setText("支付状态");
        titleRightImg.setVisibility(View.INVISIBLE);
        btFinish.setOnClickListener(this);
        if (status.equals("y")){
            btFinish.setText("完成");
            // 发送刷新消息
            EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
            EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));

            // A non-null from other than "card" sets no text here, leaving the layout's default.
            if (from!=null){
                if (from.equals("card")){
                    tvPayStatus2.setText("贵宾卡购买成功");
                }
            }
            else{
                tvPayStatus2.setText("您的订单支付成功,我们会尽快安排发货");
            }

        }else {
            ivPayStatus.setImageResource(R.mipmap.pay_fail_icon);
            if (from!=null){
                if (from.equals("card")){
                    btFinish.setText("提交");
                }
            }
            else{
                btFinish.setText("去支付");
            }

            tvPayStatus.setText("订单支付失败");
            tvPayStatus2.setText("请查看网络环境及支付环境是否异常");
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.bt_finish:
                // The label acts as state: only failure with null from shows "去支付" and closes
                // without broadcasting, while e.g. success shows "完成" and broadcasts first.
                if (btFinish.getText().equals("去支付")){
                    finish();
                }else {
                    sendBroadcast(new Intent("FINISH"));
                    finish();
                }

                break;
        }
    }



}
