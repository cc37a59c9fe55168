/*
 * Shows the account's ODM orders in a list and switches between unfinished and finished orders. A
 * tab click clears the list, sets flag and calls getDate. getDate posts a request, and its
 * response refills the list and notifies the adapter. An EventRefreshODM event reloads the list
 * using the current flag. initView must run after ButterKnife.bind, because its closing
 * performClick already uses the adapter and starts a request. EventBus registration in onCreate is
 * paired with unregister in onDestroy.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ODMIndentAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ODMOrderBean;
import com.DrameZa.event.EventRefreshODM;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ODM 定制/团购订单
 */
public class ODMOrderActivity extends BaseActivity {


    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.weiwancheng)
    RadioButton weiwancheng;
    @Bind(R.id.yiwancheng)
    RadioButton yiwancheng;
    @Bind(R.id.show_odm_indent)
    ListView showOdmIndent;
    private ODMIndentAdapter omdiadapter = null;
    /**
     * Handed to the adapter in initView and afterwards only cleared and refilled, never
     * reassigned.
     */
    private List<ODMOrderBean.RecordListEntity> list = new ArrayList<>();
    /**
     * Sent as the request's flag parameter. The tabs set it to "unfinish" or "finish", so onEvent
     * reloads whichever tab was chosen last.
     */
    public String flag = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_odmorder);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void getDate() {
        // With an empty account id no request is sent, and the list stays as the caller left it,
        // which is empty after a tab click or event.
        if (!(getUserInfo().getAccountId().equals(""))) {
            String url = "https://shop.example/api/orderFront/findODMOrder";

            HashMap<String, String> params = new HashMap<>();
            params.put("accountId", getUserInfo().getAccountId());
            params.put("flag", flag);
            // pageNum is fixed at "0", so only that single page is ever requested.
            params.put("pageNum", "0");

            HttpUtils.post(url, params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String data) {
                    ODMOrderBean odmOrderBean = gs.fromJson(data, ODMOrderBean.class);
                    // Only a non-null record count with a non-empty record list fills the list. A
                    // null count or an empty list both leave it empty.
                    if (odmOrderBean.getObject().getRecordCount() != null) {
                        if (odmOrderBean.getObject().getRecordList().size() != 0) {
                            list.clear();
                            list.addAll(odmOrderBean.getObject().getRecordList());
                            omdiadapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                            omdiadapter.notifyDataSetChanged();

                        }
                    } else {
                        list.clear();
                        omdiadapter.notifyDataSetChanged();
                    }

                }

                // Failures are ignored, so the list keeps the empty state set before the request.
                @Override
                public void onError() {

                }
            });
        }

    }

    private void initView() {
        omdiadapter = new ODMIndentAdapter(ODMOrderActivity.this, list);
        showOdmIndent.setAdapter(omdiadapter);
        title.setText("ODM定制/团购订单");
        goBack.setOnClickListener(ODMOrderActivity.this);
        weiwancheng.setOnClickListener(ODMOrderActivity.this);
        yiwancheng.setOnClickListener(ODMOrderActivity.this);
        rightImg.setImageDrawable(getResources().getDrawable(R.mipmap.odm_right_img));
        rightImg.setOnClickListener(ODMOrderActivity.this);
        // Fires the click listener set above for the unfinished tab, so the screen loads
        // unfinished orders when it opens.
        weiwancheng.performClick();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.right_img:
                Intent intent = new Intent();
                intent.setClass(ODMOrderActivity.this, AddOrderActivity.class);
                startActivity(intent);
                break;
            case R.id.weiwancheng:
                // Clearing before the request keeps the previous tab's rows from showing while the
                // new set loads.
                list.clear();
                omdiadapter.notifyDataSetChanged();
                flag = "unfinish";
                getDate();
                break;
            case R.id.yiwancheng:
                list.clear();
                omdiadapter.notifyDataSetChanged();
                flag = "finish";
                getDate();
                break;
        }
    }

    /**
     * Reloads with whatever flag the last tab click set, after first emptying the shown rows.
     */
    public void onEvent(EventRefreshODM mEventRefreshODM) {
        list.clear();
        omdiadapter.notifyDataSetChanged();
        getDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
