/*
 * Shows the red-packet records for the current account. onCreate binds the views and sets the
 * header, then posts the account id to the packet detail endpoint. On success, the response text
 * goes through gs.fromJson into a RedPagRecordBean. Its record list is then shown in the ListView
 * through a RedPagRecordAdapter.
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
import com.DrameZa.adapter.RedPagRecordAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.RedPagRecordBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class RedBagRecordActivity extends BaseActivity {
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.textView19)
    TextView textView19;
    @Bind(R.id.show_red_pag_list)
    ListView showRedPagList;

    public static void startRedBagRecordActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RedBagRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag_record);
        ButterKnife.bind(this);
        initView();
        // Runs after initView, so the ListView is already bound when the response callback uses
        // it.
        getDate();

    }

    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        // The account id from getUserInfo is the only request parameter.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/app/mineFront/findPacketDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                RedPagRecordBean redPagRecordBean = gs.fromJson(response, RedPagRecordBean.class);
                // When the list is null or has zero entries, no adapter is set and the ListView
                // stays blank.
                if (redPagRecordBean.getObject().getRecordList() != null && redPagRecordBean.getObject().getRecordList().size() != 0) {
                    // Creates a fresh adapter for each successful response, wrapping the parsed
                    // list, with this activity as its context.
                    showRedPagList.setAdapter(new RedPagRecordAdapter(RedBagRecordActivity.this, redPagRecordBean.getObject().getRecordList()));
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initView() {
        goBack.setOnClickListener(this);
        title.setText("领取记录");
        rightImg.setVisibility(View.GONE);
    }

    /**
     * Only the back button is registered, so go_back is the only case handled.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
        }
    }
}
