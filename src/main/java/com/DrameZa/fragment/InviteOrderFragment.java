/*
 * Shows an account's profile header (avatar, nickname, phone, total amount) above a paged list of
 * order records, all loaded from one remote endpoint keyed by accountId. init starts the first
 * fetch as soon as the view is created. Pull-to-refresh resets page to 0 and load-more advances
 * it. Each successful response rewrites the header, then either replaces or extends the shared
 * list behind the adapter.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.VipDetailAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.VipDetailBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.CircleImageView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的邀请
 */
public class InviteOrderFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.content_view)
    PullableListView contentView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.iv_icon)
    CircleImageView ivIcon;

    /**
     * The adapter holds the same dataList instance, so the list is changed in place and the
     * adapter is then notified.
     */
    VipDetailAdapter adapter;
    List<VipDetailBean.ObjectEntity.RecordListEntity> dataList;
    String accountId;
    /**
     * Zero-based page index sent with every request; onError rolls it back after a failed
     * load-more.
     */
    int page = 0;
    int topicType = 1;

    /**
     * Call this before the view is created, because init sends its request right away using
     * accountId.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_order_list, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        dataList = new ArrayList<>();
        adapter = new VipDetailAdapter(getActivity(), dataList);
        contentView.setAdapter(adapter);
        refreshView.setOnRefreshListener(this);
        getData(false);
    }

    /**
     * flag is true only for gesture-driven loads, whose refresh or load-more indicators must be
     * closed when the response arrives.
     */
    private void getData(final boolean flag) {
        Log.v("hb", "url=" + "https://api.example/shop/" + "accountFront/findMyOrderInfo?accountId=" + accountId + "&page=" + 0);
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", accountId);
        map.put("page", page + "");
        HttpUtils.post("https://api.example/shop/" + "accountFront/findMyOrderInfo", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the fragment has left its activity or after unbind
                // has cleared the bound views, so it is dropped then.
                if (getActivity() == null || refreshView == null) {
                    return;
                }
                // Both finish calls are made because refresh and load-more share this path, and
                // only one of them is active.
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                BaseActivity ba = (BaseActivity) getActivity();
                // The response is parsed through the hosting activity's gs, so the cast assumes a
                // BaseActivity host.
                VipDetailBean bean = ba.gs.fromJson(result, VipDetailBean.class);
                if (bean.isResult()) {
                    if (bean.getObject().getAccount().getHeadUrl() != null) {
                        BaseApplication.p_instance.load(bean.getObject().getAccount().getHeadUrl())
                                .fit()
                                .centerCrop()
                                .error(R.mipmap.default_icon)
                                .into(ivIcon);
                    }
                    tvName.setText(bean.getObject().getAccount().getNickName());
                    tvPhone.setText(bean.getObject().getAccount().getTelephone());
                    // For example, 12.5 is shown as "12.50" and 0.5 as "0.50", because the pattern
                    // keeps at least one integer digit and exactly two decimals.
                    tvTotal.setText(new DecimalFormat("#0.00").format(bean.getObject().getTotalAmount()));
                    // Page 0 replaces the list, and later pages are appended to it.
                    if (page == 0) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                } else {
                    ba.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                // Undoes the load-more increment. For example, if page 2 fails, page returns to 1,
                // so the next load-more asks for page 2 again. A refresh failure leaves page at 0.
                if (page > 0) {
                    page--;
                }
                if (flag && refreshView != null) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                showToast("服务器异常");
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views, which is why the callbacks check refreshView before
        // touching the UI.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Starts again from the first page, and the success handler then clears the old rows.
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advances before fetching, and onError reverts the step if the request fails.
        page++;
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
