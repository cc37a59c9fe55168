/*
 * Screen that loads the record list for the signed-in user's account and shows it in a ListView.
 * onCreate sets the layout, binds the annotated fields, configures the title bar in initView and
 * then requests the data in getDate, in that order, because both later steps use the bound fields.
 * The HTTP reply is parsed into DepositRecordBean; an empty or missing list produces a toast,
 * otherwise a DepositRecordAdapter fills the list. The back button closes the screen.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.DepositRecordAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.DepositRecordBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

/**
 * 提现记录界面
 */
public class DepositRecordActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.deposit_record_listview)
    ListView depositRecordListview;

    /**
     * Opens this screen with no extras, so everything it shows comes from the account id looked up
     * in getDate.
     */
    public static void startDepositRecordActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DepositRecordActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit_record);
        // Must come after setContentView and before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        getDate();
    }

    /***
     * 获取提现记录数据
     */
    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        // The account id is the only request parameter.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/rebateFront/findWithdrawRecord", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                DepositRecordBean depositRecordBean = gs.fromJson(response, DepositRecordBean.class);
                // A null list and an empty list are handled the same way, and the existing adapter
                // is left in place.
                if (depositRecordBean.getObject().getRecordList() == null || depositRecordBean.getObject().getRecordList().size() == 0) {
                    showToast("暂无提现记录");
                } else {
                    // Each successful load installs a fresh adapter over the returned list.
                    depositRecordListview.setAdapter(new DepositRecordAdapter(DepositRecordActivity.this, depositRecordBean.getObject().getRecordList()));
                }
            }

            // Failures are ignored: no message appears and the list keeps whatever it showed
            // before.
            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        // Only the back button is handled; clicks from any other id fall through without effect.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }

    }

    private void initView() {
        title.setText("提现记录");
        // Registers this activity as the back button's listener.
        goBack.setOnClickListener(this);
        // Hides the right-hand header image, which this screen does not use.
        rightImg.setVisibility(View.GONE);
    }



}
