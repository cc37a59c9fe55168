/*
 * Shows a paged grid of cards fetched from the server. The page index is shared state: a pull-down
 * refresh resets it to 0 and replaces the list, while load-more advances it and appends the next
 * page. Both the adapter and the click handler read from the same list. Tapping an item opens its
 * detail screen, unless its quantity is zero.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ExperienceCardServiceAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ExperienceCardServiceBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExperienceServiceActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;//返回按钮
    @Bind(R.id.home_search)
    EditText homeSearch;//搜索
    @Bind(R.id.title_name)
    TextView titleName;//标题
    @Bind(R.id.title_right_text)
    TextView titleRightText;//右边的字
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
    @Bind(R.id.gv_experience_service)
    PullableGridView gvExperienceService;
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
    ExperienceCardServiceAdapter adapter;
    /**
     * This list is the same instance that was handed to the adapter. It is only ever cleared and
     * filled in place, followed by notifyDataSetChanged. Assigning a new list would leave the
     * adapter showing the old one.
     */
    List<ExperienceCardServiceBean.ObjectEntity.ListsEntity> dataList;
    /**
     * Zero-based page index sent with each request. The first load and every refresh use page 0.
     */
    int page = 0;
    String catalogId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_service);
        ButterKnife.bind(this);
        init();
    }
    /**
     * flag is true when a pull gesture started the call, so the layout's indicators must be
     * finished. The first load from init passes false because no gesture is running then.
     */
    private void getData(final boolean flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page",page+"");
        params.put("type","gift");
        HttpUtils.post(("https://shop.example/app/productFront/findExperienceCards"), params,
                new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        Log.v("hb","礼品卡列表:"+result);
                        if(flag){
                            // Both indicators are finished because the callback cannot tell
                            // whether a refresh or a load-more started it. Finishing the one that
                            // is not running is harmless here.
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        ExperienceCardServiceBean bean=gs.fromJson(result,ExperienceCardServiceBean.class);
                        if(bean.isResult()){
                            // Page 0 clears the list so that a refresh replaces the contents.
                            // Example: after load-more has reached page 2, a refresh sets page 0,
                            // and the old items are cleared before the new ones are added.
                            if(page==0){
                                dataList.clear();
                            }
                            dataList.addAll(bean.getObject().getLists());
                            // A failed result leaves the list and the page number as they were,
                            // without any message.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError() {
                        if(flag){
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        showToast("服务器异常");
                    }
                });

    }
    private void init() {
        catalogId=getIntent().getStringExtra("catalogId");
        titleLeftImg.setOnClickListener(this);
        titleName.setText("礼品卡列表");
        titleRightImg.setVisibility(View.INVISIBLE);
        dataList=new ArrayList<>();
        adapter=new ExperienceCardServiceAdapter(this,dataList);
        gvExperienceService.setAdapter(adapter);
        gvExperienceService.setOnItemClickListener(this);
        refreshView.setOnRefreshListener(this);
        getData(false);
    }
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.title_left_img:
                finish();
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly, since the adapter was built on this same list. An
        // item with quantity 0 shows an out-of-stock message instead of opening.
        if(dataList.get(position).getQuantity()==0){
            showToast("库存不足");
        }else {
            Intent intent = new Intent(this, ExperienceCardDetailActivity.class);
            // The whole list item is passed as the "bean" extra, so the next screen receives the
            // item itself rather than an id.
            intent.putExtra("bean",dataList.get(position));
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting to page 0 makes getData clear the list before adding, so a refresh never
        // duplicates items.
        this.page=0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is increased before the request, so the fetch asks for the next page and its
        // items are appended after the current ones.
        this.page+=1;
        getData(true);
    }
}
