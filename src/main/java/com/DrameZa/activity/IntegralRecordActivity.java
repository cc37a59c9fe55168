/*
 * Lists the user's exchange records in a pull-to-refresh list, paged by a zero-based pageNum. A
 * pull-down resets pageNum to 0 and a pull-up advances it; both then call getData. getData clears
 * dataList on page 0, appends otherwise, and notifies the adapter. A failed load rolls pageNum
 * back so the same page is asked for next time.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ExchangeRecordAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ExchangeRecordBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 兑换记录界面
 */
public class IntegralRecordActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.lv_exchange)
    PullableListView lvExchange;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    ExchangeRecordAdapter adapter;
    List<ExchangeRecordBean.ObjectEntity.RecordListEntity> dataList;
    /**
     * Starts at 0 by default, so the first load and refreshes use page 0, unlike the one-based
     * page of the mall screen.
     */
    int pageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleLeftImg.setOnClickListener(this);
        titleName.setText("兑换记录");
        // INVISIBLE hides the icon but keeps its space in the title bar.
        titleRightImg.setVisibility(View.INVISIBLE);
        dataList = new ArrayList<>();
        adapter = new ExchangeRecordAdapter(this, dataList);
        lvExchange.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        getData();
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("pageNum", "" + pageNum);
        HttpUtils.post("https://shop.example/api/mineFront/findExchangeRecord", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "兑换记录response=" + response);
                // Both indicators are closed on every response, including the first load where no
                // gesture is running.
                refreshView.refreshFinish(0);
                refreshView.loadmoreFinish(0);
                ExchangeRecordBean bean = gs.fromJson(response, ExchangeRecordBean.class);
                if (bean.isResult()) {
                    // Page 0 replaces the list; pageNum 2 would append after the rows of pages 0
                    // and 1.
                    if (pageNum == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                refreshView.refreshFinish(0);
                refreshView.loadmoreFinish(0);
                // Keeps pageNum from going below 0 when page 0 fails; a failed pageNum 2 drops to
                // 1, so the next pull-up retries 2.
                if (pageNum > 0) {
                    pageNum--;
                }
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        // Only the back icon is handled; other clicks do nothing.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageNum = 0;
        getData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageNum++;
        getData();
    }
}
