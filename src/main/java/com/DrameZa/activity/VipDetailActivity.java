/*
 * Shows one member's profile and order records, fetched page by page from the findMyOrderInfo
 * endpoint. The intent supplies accountId and type2. When type2 is "3", the logged-in user's
 * account id is also sent as agentAccountId. A successful response fills the header views and
 * either replaces or extends dataList, which is the same list the adapter renders. Pull-to-refresh
 * resets page to 0, load-more increments it, and a failed request steps it back so the same page
 * is asked for again.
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
import com.DrameZa.adapter.VipDetailAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.VipDetailBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.CircleImageView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipDetailActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.iv_icon)
    CircleImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_total)
    TextView tvTotal;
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
    @Bind(R.id.content_view)
    PullableListView contentView;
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
    String accountId;
    /**
     * The adapter holds this exact list, so it must be changed in place (clear, addAll) and never
     * reassigned, or the view stops updating.
     */
    List<VipDetailBean.ObjectEntity.RecordListEntity> dataList;
    VipDetailAdapter adapter;
    /**
     * Zero-based page index. The value 0 means the next successful response replaces the list
     * instead of appending to it.
     */
    int page = 0;
    String type;
    String type2;
    /**
     * Stays empty unless type2 is "3", and is sent in every request either way.
     */
    String agentAccountId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up every bound id in this
        // layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        type = getIntent().getStringExtra("type");
        type2 = getIntent().getStringExtra("type2");
        // Calling equals on the literal keeps this check from throwing when the type2 extra is
        // absent.
        if ("3".equals(type2)) {
            agentAccountId = getUserInfo().getAccountId();
        }
        accountId = getIntent().getStringExtra("accountId");
        // onClickEvent below handles this id by finishing the activity.
        titleLeftImg.setOnClickListener(this);
        titleName.setText("会员资料");
        titleRightImg.setVisibility(View.INVISIBLE);
        // The list is created before the adapter, which is given this same instance.
        dataList = new ArrayList<>();
        adapter = new VipDetailAdapter(this, dataList);
        contentView.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        // The first load passes false, because no pull gesture is in progress whose indicator
        // would need finishing.
        getOrderData(false);
    }

    /**
     * b is true only when the load came from a refresh or load-more gesture. It decides whether
     * the layout's indicators get finished in the callbacks.
     */
    public void getOrderData(final boolean b) {
        Log.v("hb", "url=https://api.store.example/app/accountFront/findMyOrderInfo?accountId=" + accountId + "&page=" + "0"
                + "&agentAccountId=" + agentAccountId
                + "&type=" + type2);
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        // The current page is sent as a decimal string, for example page 2 becomes "2".
        map.put("page", page + "");
        map.put("agentAccountId", agentAccountId);
        // type2 goes to the server under the key "type".
        map.put("type", type2);
        HttpUtils.post("https://api.store.example/app/accountFront/findMyOrderInfo", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String success) {
                // Refresh and load-more share this callback, so both finish calls are made and
                // whichever gesture is active ends.
                if (b) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // gs is the JSON parser inherited from BaseActivity. The whole response is mapped
                // onto VipDetailBean before result is checked.
                VipDetailBean vipDetailBean = gs.fromJson(success, VipDetailBean.class);
                if (vipDetailBean.isResult()) {
                    // The avatar is requested only when a URL is present; otherwise ivIcon keeps
                    // what the layout gave it. If the load fails, default_icon is shown instead.
                    if (vipDetailBean.getObject().getAccount().getHeadUrl() != null) {
                        BaseApplication.p_instance.load(vipDetailBean.getObject().getAccount().getHeadUrl()).fit().centerCrop().error(R.mipmap.default_icon).into(ivIcon);
                    }
                    tvName.setText(vipDetailBean.getObject().getAccount().getNickName());
                    tvPhone.setText(vipDetailBean.getObject().getAccount().getTelephone());
                    // "#0.00" always prints two decimals and at least one integer digit: 0 gives
                    // "0.00", 12.5 gives "12.50", 1234.567 gives "1234.57".
                    DecimalFormat df = new DecimalFormat("#0.00");
                    tvTotal.setText(df.format(vipDetailBean.getObject().getTotalAmount()));
                    // On page 0 the old rows are dropped. Later pages are appended, so after a
                    // refresh and then one load-more, the list holds page 0 followed by page 1.
                    if (page == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(vipDetailBean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                } else {
                    // When result is false, the server's message is shown and the list and header
                    // keep their previous contents.
                    showToast(vipDetailBean.getMessage());
                }
            }

            @Override
            public void onError() {
                if (b) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // Undoes the increment made by onLoadMore, so a failed page 2 leaves page at 1 and
                // the next load-more asks for page 2 again. The guard keeps page from dropping
                // below 0.
                if (page > 0) {
                    page--;
                }
                showToast("网络请求失败");
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout refreshLayout) {
        // Resetting page before the request makes the success handler clear the list.
        page = 0;
        getOrderData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout refreshLayout) {
        // Incremented before the request so the new page number goes into the map. onError steps
        // it back if the request fails.
        ++page;
        getOrderData(true);
    }
}
