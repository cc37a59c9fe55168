/*
 * Shows a paged list of accounts fetched from the findAttentions endpoint and lets the user pull
 * down to reload or pull up to load further pages. onCreate binds the views, wraps an empty list
 * in the adapter and requests page 0. onRefresh and onLoadMore only change pageNum before calling
 * getAttentionList again. The shared dataList is the adapter's backing list, so each response
 * changes it in place and then notifies the adapter rather than replacing it.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.AttentionListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AttentionListBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的关注列表
 */
public class MyAttentionActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.lv_fans)
    PullableListView lvFans;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    private String accountId;
    /**
     * Zero-based page index sent to the server; a refresh resets it to 0 and each load-more raises
     * it by one before the request is made.
     */
    int pageNum =0;
    AttentionListAdapter adapter;
    List<AttentionListBean.ObjectEntity.AccountsEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        // Account whose list is shown, read from the launching intent; it is sent as accountId,
        // while the logged-in user's id is sent as currentId.
        accountId = getIntent().getStringExtra("accountId");
        titleName.setText("我的关注");
        titleRightImg.setVisibility(View.INVISIBLE);
        titleLeftImg.setOnClickListener(this);
        dataList = new ArrayList<AttentionListBean.ObjectEntity.AccountsEntity>();
        adapter = new AttentionListAdapter(this, dataList);
        lvFans.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        getAttentionList();
    }

    /**
     * 获取关注列表
     */
    private void getAttentionList() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", accountId);
        params.put("currentId", getUserInfo().getAccountId());
        params.put("pageNum",pageNum+"");
        HttpUtils.post("https://server.example/app/partFront/findAttentions", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "关注人列表的结果:" + response);
                // Both finish calls run on every response because the callback cannot tell whether
                // a refresh or a load-more started the request.
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                AttentionListBean bean = gs.fromJson(response, AttentionListBean.class);
                if (bean.isResult()) {
                    // Page 0 replaces the list and later pages are appended: a refresh (pageNum 0)
                    // clears and then adds, while a load-more from 0 to 1 keeps the first page and
                    // adds the second after it.
                    if(pageNum==0){
                        dataList.clear();
                    }
                    List<AttentionListBean.ObjectEntity.AccountsEntity> objects = bean.getObject().getAccounts();
                    dataList.addAll(objects);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError() {
                // Ends both pull indicators on failure as well, so neither gesture stays in
                // progress; the list keeps its current contents.
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageNum=0;
        getAttentionList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageNum+=1;
        getAttentionList();
    }
}
