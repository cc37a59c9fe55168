/*
 * Shows a paged list of posts that share one tag, with pull-to-refresh and load-more. onCreate
 * inflates the layout, binds the views and calls initView. initView reads the tag id and name from
 * the launching intent, hooks an adapter over dataList and fetches the first page. getData posts
 * the account id, pageNum and tagId, and after a successful parse it either replaces or extends
 * dataList depending on pageNum. onRefresh and onLoadMore only set pageNum before calling getData,
 * so pageNum and dataList are the state that every request shares.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.DiscoveryItemAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SameTagActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.pull_icon)
    ImageView pullIcon;
    @Bind(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.state_iv)
    ImageView stateIv;
    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.tags)
    PullableListView tags;
    @Bind(R.id.pullup_icon)
    ImageView pullupIcon;
    @Bind(R.id.loading_icon)
    ImageView loadingIcon;
    @Bind(R.id.loadstate_tv)
    TextView loadstateTv;
    @Bind(R.id.loadstate_iv)
    ImageView loadstateIv;
    @Bind(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Read from the "tagId" intent extra and sent unchanged with every page request.
     */
    private String tagId;
    /**
     * Zero-based page index. At 0 the next successful response replaces the list instead of
     * extending it.
     */
    int pageNum = 0;
    DiscoveryItemAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so changes made here appear only after
     * notifyDataSetChanged.
     */
    List<DiscoveryBean.ObjectEntity.PostsListEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_tag);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tagId = getIntent().getStringExtra("tagId");
        String tagName = getIntent().getStringExtra("tagName");

        titleName.setText(tagName);
        titleLeftImg.setOnClickListener(this);
        // Hidden with INVISIBLE rather than GONE, so it still takes up its space in the title bar.
        titleRightImg.setVisibility(View.INVISIBLE);

        refreshView.setOnRefreshListener(this);

        dataList=new ArrayList<>();
        adapter=new DiscoveryItemAdapter(this,dataList,1);
        tags.setAdapter(adapter);
        // Loads page 0 as soon as the views and the adapter are ready.
        getData();

    }

    private void getData() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("pageNum", pageNum + "");
        params.put("tagId", tagId);


        String absoluteURL = "https://hsmq.example/hsmq/menuFront/findPostsOfTag";
        HttpUtils.post(absoluteURL, params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","指定标签列表:"+response);
                dismissProgressDialog();

                // Both indicators are ended on every reply, because getData cannot tell whether a
                // refresh or a load-more started the request.
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);

                // Only a body that starts with '{' is parsed as JSON. Any other body leaves the
                // list unchanged.
                if (response.startsWith("{")) {
                    DiscoveryBean discoveryBean = gs.fromJson(response, DiscoveryBean.class);
                    if (discoveryBean.isResult()) {
                        // Page 0 replaces the list and later pages append to it. For example,
                        // after onLoadMore raises pageNum from 0 to 1, the second page lands after
                        // the first.
                        if (pageNum == 0) {
                            dataList.clear();
                        }
                        dataList.addAll(discoveryBean.getObject().getPostsList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);

            }
        });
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
        // Resets to the first page, so the reply clears the old posts.
        pageNum = 0;
        getData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Requests the next page. The reply is appended because pageNum is then above 0.
        pageNum++;
        getData();
    }
}
