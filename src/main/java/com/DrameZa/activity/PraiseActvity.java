/*
 * Shows a pull-to-refresh list of the posts that a given account has praised, titled for either
 * the signed-in user or another person. onCreate binds the views, sets the title and attaches an
 * adapter to one shared list. onResume and pull-down refresh reload from page 0, and load-more
 * asks for the next page. Each successful response is written into that same list, which is
 * cleared first when page 0 arrives. A failed load-more puts the page counter back.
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
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PraiseActvity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {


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
    /**
     * Read from the intent in onCreate and then compared with equals, so the launching intent must
     * carry this extra.
     */
    String accountId;
    /**
     * Created once in initData and only changed in place afterwards, because the adapter holds
     * this same list and is told to redraw after each change.
     */
    List<DiscoveryBean.ObjectEntity.PostsListEntity> dataList;
    /**
     * Zero-based page index sent to the server; the value 0 also signals that the list should be
     * replaced instead of extended.
     */
    int pageNum;
    DiscoveryItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection_actvity);
        ButterKnife.bind(this);
        accountId = getIntent().getStringExtra("accountId");
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        // Any account other than the signed-in one gets the third-person title.
        if (!accountId.equals(getUserInfo().getAccountId())) {
            titleName.setText("Ta赞过的");
        } else {
            titleName.setText("我赞过的");
        }
        // Runs here because onResume, which always follows onCreate, requests data and writes into
        // the list and adapter set up by this call.
        initData();

    }

    private void getMyPaised() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("pageNum", pageNum + "");
        params.put("currentId", getUserInfo().getAccountId());
        HttpUtils.post("https://mall.example/api/partFront/fingMyPraisePosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "我赞过的结果:" + response);
                // Both indicators are stopped because the callback cannot tell whether a refresh
                // or a load-more started the request.
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                // A body that does not begin with "{" is not parsed and leaves the list unchanged.
                if (response.startsWith("{")) {
                    DiscoveryBean bean = gs.fromJson(response, DiscoveryBean.class);
                    if (bean.isResult()) {
                        // After three load-mores pageNum is 3 and results are appended; a refresh
                        // sets it to 0, so the old rows are cleared before the first page is
                        // added.
                        if (pageNum == 0) {
                            dataList.clear();
                        }
                        dataList.addAll(bean.getObject().getPostsList());
                        adapter.notifyDataSetChanged();
                    } else {
                        bean.getMessage();
                    }

                }
            }

            @Override
            public void onError() {
                refreshView.loadmoreFinish(0);
                refreshView.refreshFinish(0);
                // Reverses the increment from onLoadMore, so a failed request for page 2 leaves
                // pageNum at 1 and the next load-more asks for page 2 again. The guard keeps it
                // from going below 0.
                if (pageNum > 0) {
                    pageNum--;
                }
                showToast("服务器异常");
            }
        });

    }

    private void initData() {
        refreshView.setOnRefreshListener(this);
        dataList = new ArrayList<>();
        adapter = new DiscoveryItemAdapter(this, dataList);
        lvCollection.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Reloads from the first page each time the screen becomes visible again, so the list
        // matches the server's current praise records.
        pageNum = 0;
        getMyPaised();
        super.onResume();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            // Only the left title image gets this activity as its click listener, in onCreate.
            case R.id.title_left_img:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        pageNum = 0;
        getMyPaised();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is advanced before the request goes out and is moved back in onError if the
        // request fails.
        pageNum++;
        getMyPaised();
    }
}
