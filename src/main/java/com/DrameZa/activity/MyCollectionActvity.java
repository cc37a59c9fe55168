/*
 * Lists the current user's collected posts in pages and updates each post's follow flag when a
 * matching event arrives on EventBus. onCreate registers for events and onDestroy unregisters, so
 * events reach this activity only between those two calls. getCollectionList posts the user id and
 * pageNum. onRefresh resets the page to 0 and onLoadMore advances it, and each response clears or
 * extends the shared dataList behind DiscoveryItemAdapter.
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
import com.DrameZa.adapter.DiscoveryItemAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收藏列表
 */
public class MyCollectionActvity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.lv_collection)
    PullableListView lvCollection;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    DiscoveryItemAdapter adapter;
    List<DiscoveryBean.ObjectEntity.PostsListEntity> dataList;
    /**
     * Starts at 0 through Java's default value, so the first request from initData fetches the
     * first page.
     */
    int pageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_actvity);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText("我的收藏");
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到关注状态变化后更新对应条目(消息是帖子id)
     */
    public void onEventMainThread(MessageEvent event) {
        // EventBus calls a method with this name on the main thread, so dataList and the adapter
        // are changed on the UI thread.
        Log.v("hb", "收到");
        for (int i = 0; i < dataList.size(); i++) {
            // Only type 1 events change anything: each entry whose postId equals the message text
            // gets ifAttention "1". For other types the loop changes nothing, but the adapter is
            // still notified.
            if (event.getType() == 1 && dataList.get(i).getPostId().equals(event.getmMsg())) dataList.get(i).setIfAttention("1");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取我收藏的列表
     */
    private void getCollectionList() {
        // Logs the request as a query-string URL; the call below sends the same values as POST
        // parameters.
        Log.v("hb", "我收藏的url=https://server.example/app/partFront/findCollects?accountId=" + getUserInfo().getAccountId() + "&pageNum=" + pageNum);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("pageNum", pageNum + "");
        HttpUtils.post("https://server.example/app/partFront/findCollects", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "收藏列表的结果:" + response);
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                DiscoveryBean bean = gs.fromJson(response, DiscoveryBean.class);
                if (bean.isResult()) {
                    // A pull-down refresh sets pageNum to 0, so the list is cleared first; one
                    // load-more then requests page 1 and appends it to what is already shown.
                    if (pageNum == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getPostsList());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError() {
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                showToast("服务器异常");
            }
        });
    }

    /**
     * Must run after ButterKnife.bind because it uses refreshView and lvCollection. dataList is
     * created before the first request because both the response handler and the event handler
     * read it.
     */
    private void initData() {
        refreshView.setOnRefreshListener(this);
        dataList = new ArrayList<DiscoveryBean.ObjectEntity.PostsListEntity>();
        adapter = new DiscoveryItemAdapter(this, dataList);
        lvCollection.setAdapter(adapter);
        getCollectionList();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageNum = 0;
        getCollectionList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        pageNum += 1;
        getCollectionList();
    }
}
