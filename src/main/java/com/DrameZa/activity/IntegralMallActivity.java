/*
 * Shows the points-mall product grid and the user's point total. Products are paged from the
 * server with pull-to-refresh and load-more. init loads page 1 once; onRefresh and onLoadMore
 * reset or advance the shared page counter before calling getData, which replaces or appends to
 * dataList, the list the adapter shows. The point total is fetched again on every onResume. It is
 * also reduced locally by the cost of the tapped product when the detail screen returns result
 * 101.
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
import com.DrameZa.adapter.IntegralMallAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.IntegralMallBean;
import com.DrameZa.bean.mineinfobean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商城
 */
public class IntegralMallActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.tv_integral)
    public TextView tvIntegral;
    @Bind(R.id.gv_integral)
    GridView gvIntegral;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    IntegralMallAdapter adapter;
    /**
     * Backing list shared with the adapter; a grid position indexes straight into it, and changes
     * appear only after notifyDataSetChanged.
     */
    List<IntegralMallBean.ObjectEntity.ProductsEntity> dataList;
    int page = 1;  //默认为第一页
    int score;  //兑换商品消耗的积分


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        // Binding must happen before init, which uses the bound views.
        ButterKnife.bind(this);
        init();
    }


    /**
     * 页面重新展示时重新请求更新积分
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMineData();
    }

    private void init() {
        titleName.setText("积分商城");
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("兑换记录");
        titleRightText.setOnClickListener(this);
        titleRightImg.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);
        dataList = new ArrayList<>();
        adapter = new IntegralMallAdapter(this, dataList);
        gvIntegral.setAdapter(adapter);
        // Passes false because no pull gesture is running, so there is no indicator to close and a
        // failure leaves page at 1.
        getData(false);   //第一次加载
    }


    /**
     * 获取积分商城 页码默认为1，每次上拉加载step为1
     */
    private void getData(final boolean flag) {
        // The server gets page as a one-based number; flag is true only when called from a pull
        // gesture.
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("page", page + "");
        HttpUtils.post("https://shop.example/api/productFront/findProductByScore", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "结果:" + response);
                // Both indicators are closed because the same callback serves refresh and
                // load-more.
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // The label is filled from getUserMessage() before the response is parsed;
                // getMineData's own response may later overwrite it with the server's value.
                tvIntegral.setText("积分:" + getUserMessage().getObject().getScore());
                IntegralMallBean bean = gs.fromJson(response, IntegralMallBean.class);
                if (bean.isResult()) {
                    // Page 1 means a first load or pull-down refresh, so old items are dropped;
                    // later pages append, e.g. page 2's products go after page 1's.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getProducts());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                    // Undoes the increment from onLoadMore so the next pull asks for the same
                    // page: a failed page 3 drops back to 2, and the next load-more retries 3.
                    if (page > 1) {
                        page--;
                    }
                }
                showToast("服务器异常");
            }
        });

        /**
         * 点击每一件商品的事件
         */
        gvIntegral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(IntegralMallActivity.this, ExchangeGoodsDetailActivity.class);
                intent.putExtra("productId", dataList.get(position).getProductId());
                intent.putExtra("bean", dataList.get(position));
                // Remembered so onActivityResult can subtract it if the detail screen reports an
                // exchange.
                score = dataList.get(position).getScore();
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_text:   //兑换记录
                Intent intent = new Intent(this, IntegralRecordActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Back to the first page, so getData clears the list before adding.
        page = 1;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advanced before the request; onError rolls it back if the request fails.
        page++;
        getData(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 101 counts as an exchange, and requestCode is not checked. The number
        // after the colon is parsed, e.g. "积分:500" with score 120 becomes "积分:380". The label must
        // keep that form or split/parseInt throws.
        if (resultCode == 101) {
            String stringScore = tvIntegral.getText().toString().trim().split(":")[1].trim();
            int currentScore = Integer.parseInt(stringScore);
            tvIntegral.setText("积分:" + (currentScore - score));
        }
    }

    /**
     * 获取个人中心信息
     */
    private void getMineData() {
        Log.v("hb", "个人中心接口:https://shop.example/api/mineFront/findMineInfo?accountId=" + getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/api/mineFront/findMineInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                mineinfobean mineInfoBean = gs.fromJson(response, mineinfobean.class);
                if (mineInfoBean.isResult()) {
                    // Acc can be null in the response; the label then keeps its current text.
                    if (mineInfoBean.getObject().getAcc() != null) {
                        tvIntegral.setText("积分:" + mineInfoBean.getObject().getAcc().getScore());
                    }
                } else {
                    showToast(mineInfoBean.getMessage());
                }
            }

            // Failures are ignored, so the last shown total stays.
            @Override
            public void onError() {

            }
        });

    }
}
