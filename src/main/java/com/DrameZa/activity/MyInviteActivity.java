/*
 * Shows the signed-in account's invited members in a grid, with tabs that set the request type to
 * "1", "2" or "3", a nickname search, and pull-to-refresh paging. setListener runs once after the
 * views are bound: it wires the listeners, then requests the first page and two head counts.
 * getData, searchPerson, the tab handlers and the refresh callbacks all share type, page,
 * searchName and dataList. A page-0 result replaces the grid's contents, while later pages are
 * appended. Tapping an item opens one of two detail screens, chosen by the account type and the
 * current tab.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.VipNumberAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AllPeapleAndMoneyBean;
import com.DrameZa.bean.VipBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类名 MyInviteActivity 邀请功能
 */
public class MyInviteActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    ImageView tvSearch;
    @Bind(R.id.indicator_1)
    View indicator1;
    @Bind(R.id.indicator_2)
    View indicator2;
    @Bind(R.id.ll_develop_vip)
    LinearLayout llDevelopVip;
    @Bind(R.id.ll_service_vip)
    LinearLayout llServiceVip;
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.tv_develop_vip)
    TextView tvDevelopVip;
    @Bind(R.id.tv_service_vip)
    TextView tvServiceVip;
    @Bind(R.id.tv_total_number)
    TextView tvTotalNumber;
    @Bind(R.id.gv_number)
    GridView gvNumber;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.indicator_3)
    View indicator3;
    @Bind(R.id.ll_third_vip)
    LinearLayout llThirdVip;
    @Bind(R.id.tv_third_vip)
    TextView tvThirdVip;
    @Bind(R.id.tv_total_person)
    TextView tvTotalPerson;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_total_count)
    TextView tvTotalCount;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    /**
     * Current tab as sent to the server: "1" and "2" are always available, and "3" only when the
     * third tab is shown. It also picks the detail screen and the label for the count.
     */
    String type = "1";
    /**
     * Zero-based page index. Refresh, tab switches and searches reset it to 0, and each load-more
     * adds one.
     */
    int page = 0;
    String searchName = "";//搜索的昵称，加载更多时沿用
    /**
     * Read from the launching intent. It decides whether the third tab appears, which detail
     * screen opens, and whether getData writes its own count label.
     */
    String accountType;

    /**
     * Backing list that the adapter owns by reference: it is cleared and refilled in place and
     * then notified, never replaced, so the adapter keeps seeing the same list.
     */
    List<VipBean.ObjectEntity.PageBeanEntity.RecordListEntity> dataList;
    VipNumberAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        ButterKnife.bind(this);
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setListener() {
        // accountType is dereferenced with equals below, so the launching intent has to supply the
        // "accountType" extra.
        accountType = getIntent().getStringExtra("accountType");
        Log.v("hb", "accoutType=" + accountType);
        titleName.setText("我的邀请");
        titleLeftImg.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        tvDevelopVip.setTextColor(getResources().getColor(R.color.bg_blue));
        indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
        // Only territorial agents get the third tab; for every other account type it keeps its
        // layout visibility.
        if (accountType.equals("territorialAgent")) {
            llThirdVip.setVisibility(View.VISIBLE);
        }
        llDevelopVip.setOnClickListener(this);
        llServiceVip.setOnClickListener(this);
        llThirdVip.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        // The list and adapter must exist before getData runs, because its callback clears and
        // fills dataList and notifies the adapter.
        dataList = new ArrayList<>();
        adapter = new VipNumberAdapter(this, dataList);
        gvNumber.setAdapter(adapter);
        // Initial load for tab "1", page 0 and an empty nickname. It runs with flag false because
        // no pull gesture is in progress.
        getData(false);
        // Two count requests go to the same endpoint: one without a type fills the team total, and
        // one with the current type fills the per-tab total.
        getAllPersonAndMoney(getUserInfo().getAccountId());
        getAllPersonAndMoney2(getUserInfo().getAccountId(), type);
        gvNumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VipBean.ObjectEntity.PageBeanEntity.RecordListEntity bean = dataList.get(position);
                // Example: a "member" on tab "2", or a "territorialAgent" on tab "3", goes to
                // VipDetailActivity. Any other combination, such as a member on tab "1", goes to
                // MyInviteDetailAct with the name and phone as well.
                if ((accountType.equals("member") && type.equals("2")) || (accountType.equals("territorialAgent") && type.equals("3"))) {
                    Intent intent = new Intent(MyInviteActivity.this, VipDetailActivity.class);
                    intent.putExtra("type", accountType);
                    intent.putExtra("type2", type);
                    intent.putExtra("accountId", bean.getAccountId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyInviteActivity.this, MyInviteDetailAct.class);
                    intent.putExtra("accountId", bean.getAccountId());
                    intent.putExtra("type", accountType);
                    intent.putExtra("name", bean.getNickName());
                    intent.putExtra("type2", type);
                    intent.putExtra("phone", bean.getTelephone());
                    startActivity(intent);
                }
            }
        });

        // Pressing the keyboard's search action hides the soft keyboard, empties the grid and runs
        // the same search as the search icon. Unlike the icon, this path does not trim the text.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Cleared here because searchPerson only appends its results and never clears
                    // the list itself.
                    dataList.clear();
                    searchPerson(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Posts the current type, page and searchName, then merges the returned records into dataList.
     * flag is true only for pull-to-refresh and load-more, so the layout's refresh and load-more
     * indicators are closed only when one of those gestures started them.
     */
    private void getData(final boolean flag) {
        Log.v("hb", "查询所有邀请的url:https://server.example/hsmq/accountFront/findMyVisitorsNew?accountId=" + getUserInfo().getAccountId() + "&type=" + type + "page=" + page);

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("type", type);
        params.put("page", "" + page);
        // Because searchName persists after a search, refresh and load-more keep paging through
        // the filtered results. An empty string asks for the unfiltered list.
        params.put("nickName", searchName);
        HttpUtils.post("https://server.example/hsmq/accountFront/findMyVisitorsNew", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "我的邀请人结果:" + response);
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // The body is parsed only when it starts with "{"; any other body leaves the list
                // and labels untouched.
                if (response.startsWith("{")) {
                    VipBean bean = gs.fromJson(response, VipBean.class);
                    if (bean.result) {
                        // On tab "3" for a territorial agent, the total comes from this response's
                        // allCount, because the per-tab count request is not sent for that tab.
                        if (accountType.equals("territorialAgent") && type.equals("3")) {
                            tvTotalNumber.setText("属地消费总人数:" + bean.getObject().getAllCount());
                        }
                        // A page-0 result replaces the contents and shows the empty-state tip when
                        // it has no records. Example: after a refresh, 0 records shows tvTip over
                        // an emptied grid.
                        if (page == 0) {
                            dataList.clear();
                            if (bean.getObject().getPageBean().getRecordList().size() == 0) {
                                tvTip.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                tvTip.setVisibility(View.GONE);
                                dataList.addAll(bean.getObject().getPageBean().getRecordList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A later page is appended as-is; an empty page changes nothing and
                            // does not show the tip.
                            dataList.addAll(bean.getObject().getPageBean().getRecordList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
                // The indicators are closed on failure too, so a failed pull does not leave the
                // spinner running.
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
            }
        });
    }

    /**
     * Runs a nickname search for the current tab as a GET request for page 0. It stores the name
     * in searchName so that later load-more calls through getData continue the same search.
     * Callers clear dataList first.
     */
    private void searchPerson(final String s) {
        page = 0;
        searchName = s;
        Log.v("hb", "搜索url=https://server.example/hsmq/accountFront/findMyVisitorsNew?accountId=" + getUserInfo().getAccountId() + "&type=" + type + "&page=0" + "&nickName=" + s);
        OkHttpUtils.get().url("https://server.example/hsmq/accountFront/findMyVisitorsNew")
                .addParams("accountId", getUserInfo().getAccountId())
                .addParams("type", type).addParams("page", "0").addParams("nickName", s).build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", response);
                        if (response.startsWith("{")) {
                            VipBean bean = gs.fromJson(response, VipBean.class);
                            if (bean.result) {
                                // A successful response with no page or record list returns early,
                                // leaving the grid empty after the caller's clear.
                                if (bean.getObject().getPageBean() == null || bean.getObject().getPageBean().getRecordList() == null) {
                                    return;
                                }
                                if (bean.getObject().getPageBean().getRecordList().size() == 0) {
                                    tvTip.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    tvTip.setVisibility(View.GONE);
                                    dataList.addAll(bean.getObject().getPageBean().getRecordList());
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // When the server reports failure, its message is shown, and the
                                // cleared grid stays empty.
                                showToast(bean.message);
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the team-wide head count (the request carries no type) into tvTotalPerson. It shows
     * the progress dialog and dismisses it on both success and error.
     */
    private void getAllPersonAndMoney(final String accountId) {
        showProgressDialog();
        Log.v("hb", "所有人和钱的url=https://server.example/hsmq/accountFront/findDevAccountCount?accountId=" + accountId);

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://server.example/hsmq/accountFront/findDevAccountCount", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                // Unlike getData, this parses the body without first checking that it starts with
                // "{".
                AllPeapleAndMoneyBean bean = gs.fromJson(response, AllPeapleAndMoneyBean.class);
                if (bean.isResult()) {
                    Log.v("hb", "????");
                    tvTotalPerson.setText("团队总人数:" + bean.getObject().getDevCount());
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the head count for one tab into tvTotalNumber. Type "1" gets the first-level label,
     * and any other value, in practice "2", gets the second-level label.
     */
    private void getAllPersonAndMoney2(final String accountId, final String type) {

        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("type", type);
        HttpUtils.post("https://server.example/hsmq/accountFront/findDevAccountCount", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                AllPeapleAndMoneyBean bean = gs.fromJson(response, AllPeapleAndMoneyBean.class);
                if (bean.isResult()) {
                    if (type.equals("1")) {
                        tvTotalNumber.setText("一级会员总人数:" + bean.getObject().getDevCount());
                    } else {
                        tvTotalNumber.setText("二级会员总人数:" + bean.getObject().getDevCount());
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            // On failure the previous label text stays in place and nothing is shown to the user.
            @Override
            public void onError() {

            }
        });


    }

    /**
     * Handles clicks on the views registered with this activity in setListener. Each tab resets
     * the list, page and search name before refetching, so no earlier paging or filter carries
     * over into the new tab.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            // The tab handlers also swap the text colour and indicator colour so that only the
            // selected tab is highlighted.
            case R.id.ll_develop_vip:
                dataList.clear();
                type = "1";
                page = 0;
                searchName = "";
                getData(false);
                getAllPersonAndMoney2(getUserInfo().getAccountId(), type);
                tvDevelopVip.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvServiceVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvThirdVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.ll_service_vip:
                dataList.clear();
                type = "2";
                page = 0;
                searchName = "";
                getData(false);
                getAllPersonAndMoney2(getUserInfo().getAccountId(), type);
                tvDevelopVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvServiceVip.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator2.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvThirdVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            // Tab "3" does not request a per-tab count; getData fills the total label from the
            // list response instead.
            case R.id.ll_third_vip:
                dataList.clear();
                type = "3";
                page = 0;
                searchName = "";
                getData(false);
                tvThirdVip.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator3.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvDevelopVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                tvServiceVip.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            // The search icon trims the text before searching; an empty query sets searchName back
            // to "" and reloads the unfiltered first page.
            case R.id.tv_search:
                dataList.clear();
                searchPerson(etSearch.getText().toString().trim());
                break;
        }
    }

    /**
     * A pull-down reloads page 0 with the current type and searchName, and getData replaces the
     * list when the result arrives.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is incremented before the request, so getData asks for the next page and
        // appends it. Example: after the first page, page becomes 1. A failed request does not
        // roll the page back.
        page++;
        getData(true);
    }
}
