/*
 * Shows a paged list of the accounts that follow a given account, fetched over HTTP and displayed
 * through an adapter backed by dataList. onCreate binds the views, reads the accountId extra, sets
 * up the adapter and refresh listener, then loads page 0. Pull-to-refresh resets pageNum to 0 and
 * pull-up load-more increments it. Both gestures call getFansList, whose success handler clears
 * the list only for page 0 before appending, so later pages accumulate.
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
 * 我的粉丝
 */
public class MyFansActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.lv_fans)
    PullableListView lvFans;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    List<AttentionListBean.ObjectEntity.AccountsEntity> dataList;
    AttentionListAdapter adapter;
    int pageNum = 0;
    private String accountId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        // Must run right after setContentView, because the title and list fields stay null until
        // bound.
        ButterKnife.bind(this);
        accountId = getIntent().getStringExtra("accountId");
        titleName.setText("我的粉丝");
        titleRightImg.setVisibility(View.INVISIBLE);
        // Clicks on the back image reach onClickEvent, which closes the screen.
        titleLeftImg.setOnClickListener(this);
        // dataList is created once here and only cleared or appended to afterward, never
        // reassigned.
        dataList = new ArrayList<>();
        adapter = new AttentionListAdapter(this,dataList);
        lvFans.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        getFansList();
    }

    private void getFansList(){
        HashMap<String,String> params = new HashMap<>();
        params.put("accountId",accountId);
        // Sends the current user's own account id next to the viewed accountId.
        params.put("currentId",getUserInfo().getAccountId());
        // pageNum goes out as a decimal string, for example "0" on the first load and "2" after
        // two load-mores.
        params.put("pageNum",pageNum+"");
        HttpUtils.post("https://app.example/service/partFront/findAttentioneds", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","粉丝列表的结果:"+response);
                // Both spinners are stopped whichever gesture started the request, because the
                // handler does not track which one is active.
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                AttentionListBean bean = gs.fromJson(response,AttentionListBean.class);
                // If the result flag is false, the list stays as it was and no message is shown.
                if (bean.isResult()){
                    // On a refresh (page 0), the old rows are replaced. On page 1 or later, the
                    // new rows are added below the existing ones.
                    if (pageNum == 0){
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getAccounts());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // Stops both spinners and shows a toast, leaving the current rows in place.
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
        // Resetting pageNum before the request makes the success handler clear the list instead of
        // appending to it.
        pageNum = 0;
        getFansList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances to the next page, and the response for it is appended to the rows already
        // shown.
        pageNum++;
        getFansList();
    }
}
