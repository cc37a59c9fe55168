/*
 * Lists the available cards in a grid, loaded page by page from the findAllAnnualCard endpoint. It
 * follows the same replace-on-page-0, append-otherwise pattern, with pull-to-refresh and load-more
 * gestures driving page. Tapping a card opens one of two screens depending on the card's updator
 * value. dataList is shared with the adapter, and the tap handler reads from it by position.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.VipServiceAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.VipServiceBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipServiceActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.gv_vip_service)
    GridView gvVipService;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Starts at 0 by field default, so the first request asks for page 0 and its result replaces
     * the list.
     */
    int page;
    List<VipServiceBean.ObjectEntity.RecordListEntity> dataList;
    VipServiceAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // init must run before getData, because the success callback writes into dataList and the
        // adapter that init creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_service);
        ButterKnife.bind(this);
        init();
        getData(false);
    }

    private void init() {
        refreshView.setOnRefreshListener(this);
        titleLeftImg.setOnClickListener(this);
        titleName.setText("贵宾卡列表");
        titleRightImg.setVisibility(View.INVISIBLE);
        dataList = new ArrayList<>();
        adapter = new VipServiceAdapter(VipServiceActivity.this, dataList);
        gvVipService.setAdapter(adapter);
    }

    /**
     * b is true only for gesture-driven loads, so only those finish the refresh layout's
     * indicators.
     */
    private void getData(final boolean b) {
        HashMap<String, String> map = new HashMap<>();
        // The page number is sent under the key "pageNum".
        map.put("pageNum", page + "");
        HttpUtils.post("https://api.store.example/app/mineFront/findAllAnnualCard", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String success) {
                // One listener serves both gestures, so both finish calls are made to end
                // whichever one is running.
                if (b) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // Logs the raw response body before it is parsed.
                Log.v("SEE_ALL_VIP_CARD","==========="+success);
                VipServiceBean vipServiceBean = gs.fromJson(success, VipServiceBean.class);
                // result and message are read as fields directly, not through getters.
                if (vipServiceBean.result) {
                    // A page-0 response replaces the grid's rows, and later pages are appended
                    // after them.
                    if (page == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(vipServiceBean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(vipServiceBean.message);
                }
            }

            @Override
            public void onError() {
                if (b) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // Rolls back the increment from onLoadMore so the failed page is requested again
                // next time. It never goes below 0.
                if (page > 0) {
                    page--;
                }
                showToast("服务器异常");
            }
        });
        //item点击事件监听
        gvVipService.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // This listener is set again on every getData call, each time replacing the previous
            // one. It reads the row at the tapped position in dataList.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Cards whose updator is "admin" open the card detail screen using the card id.
                // Every other card opens the recharge screen with the card's detail text.
                if (dataList.get(position).getUpdator().equals("admin")) {
                    Log.e("dataList", dataList.get(position).getCardName() + ".." + dataList.get(position).getCardId());
                    Intent intent = new Intent(VipServiceActivity.this, VipCardDetailActivity.class);
                    intent.putExtra("cardId", dataList.get(position).getCardId());
                    startActivity(intent);
                }else {

                    Intent intent = new Intent(VipServiceActivity.this, RechargeVipCardActivity.class);
                    intent.putExtra("content",dataList.get(position).getCardDetail());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        // Only the back image is handled. Other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshLayout) {
        // Resetting page to 0 makes the success handler clear the list before adding the new rows.
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshLayout) {
        // Incremented before the request so the next page number is sent.
        ++page;
        getData(true);
    }
}
