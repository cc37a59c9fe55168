/*
 * Shows a paged grid of accounts returned by the findMyVisitorsNew endpoint for the account given
 * to setAccountId, with pull-to-refresh, load-more and nickname search. The fields page and
 * searchName are shared state. Refresh resets page to 0, load-more increments it, and each getData
 * request sends both, so a term set by searchPerson carries into later refreshes and pages.
 * Responses are parsed into VipBean with the host BaseActivity's gs and added to dataList, which
 * the VipNumberAdapter also reads. setAccountId must run before the view is created, because init
 * sends the first request at once.
 */
package com.DrameZa.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.MyInviteDetailAct;
import com.DrameZa.activity.VipDetailActivity;
import com.DrameZa.adapter.VipNumberAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.VipBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own listener for grid item taps, the search icon, and the refresh and
 * load-more gestures; init registers each of these.
 */
public class MyInviteFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.tv_total_number)
    TextView tvTotalNumber;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    ImageView tvSearch;
    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.gv_number)
    PullableGridView gvNumber;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    VipNumberAdapter adapter;
    /**
     * The adapter holds this same list, so it is only cleared or appended in place and never
     * reassigned after init; each change is followed by notifyDataSetChanged.
     */
    List<VipBean.ObjectEntity.PageBeanEntity.RecordListEntity> dataList;
    String accountId;
    String accountType;
    String type2;
    /**
     * Zero-based page index sent to the server; 0 makes getData replace the list instead of
     * appending to it.
     */
    int page = 0;
    String searchName = "";//搜索的昵称，加载更多时沿用

    /**
     * accountId goes into every request; accountType picks the detail screen in onItemClick, and
     * type2 is forwarded only on the member path.
     */
    public void setAccountId(String accountId, String accountType, String type2) {
        this.accountId = accountId;
        this.accountType = accountType;
        this.type2 = type2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invite_list, container, false);
        // Views must be bound before init, since init uses them straight away.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        refreshView.setOnRefreshListener(this);
        dataList = new ArrayList<>();
        adapter = new VipNumberAdapter(getActivity(), dataList);
        gvNumber.setAdapter(adapter);
        gvNumber.setOnItemClickListener(this);
        tvSearch.setOnClickListener(this);
        // The first load passes false because no pull gesture is in progress, so there is no
        // spinner to stop.
        getData(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击了搜索
                    //强制隐藏可能会打开的软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // The list is cleared before the request, so the search results replace the
                    // shown records rather than being appended to them.
                    dataList.clear();
                    searchPerson(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 按昵称搜索邀请人
     *
     * @param nickName
     */
    private void searchPerson(String nickName) {
        // Resetting page and storing the term means a later load-more asks for page 1 of this
        // search. The request itself always asks for page "0".
        page = 0;
        searchName = nickName;
        final HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("type", "1");
        params.put("page", "0");
        params.put("nickName", nickName);
        HttpUtils.post("https://api.app.example/api/accountFront/findMyVisitorsNew", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String s) {
                Log.v("hb", s);
                BaseActivity activity = (BaseActivity) getActivity();
                VipBean bean = activity.gs.fromJson(s, VipBean.class);
                if (bean.result) {
                    // If pageBean or its record list is null, nothing is shown and the adapter is
                    // not notified, even though the caller has already cleared the list.
                    if (bean.getObject().getPageBean() != null) {
                        if (bean.getObject().getPageBean().getRecordList() != null) {
                            // An empty result shows the tip and leaves the count text from the
                            // earlier response.
                            if (bean.getObject().getPageBean().getRecordList().size() == 0) {
                                tvTip.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                            } else {
                                tvTip.setVisibility(View.GONE);
                                tvCount.setText("共:" + bean.getObject().getAllCount() + "人");
                                dataList.addAll(bean.getObject().getPageBean().getRecordList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    activity.showToast(bean.message);
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    private void getData(final boolean flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("type", "1");
        params.put("page", page + "");
        params.put("nickName", searchName);
        HttpUtils.post("https://api.app.example/api/accountFront/findMyVisitorsNew", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String s) {
                Log.v("hb", "我的邀请人结果:" + s);
                // The reply can arrive after onDestroyView has unbound the views, which sets
                // refreshView to null, or after the fragment has detached; returning here avoids
                // using them.
                if (getActivity() == null || refreshView == null) {
                    return;
                }
                // Both spinners are stopped because the flag does not record which gesture started
                // the request.
                if (flag) {//下拉刷新或上拉加载
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // Bodies that are not JSON objects are silently ignored.
                if (s.startsWith("{")) {
                    BaseActivity activity = (BaseActivity) getActivity();
                    VipBean bean = activity.gs.fromJson(s, VipBean.class);
                    if (bean.result) {
                        // On page 0 the list is replaced; later pages are appended. For example, a
                        // refresh clears and refills the list, then a load-more with page 1 adds
                        // its records after those.
                        if (page == 0) {
                            dataList.clear();
                            if (bean.getObject().getPageBean().getRecordList().size() == 0) {
                                tvTip.setVisibility(View.VISIBLE);
                                adapter.notifyDataSetChanged();
                                return;
                            }
                        }
                        tvTip.setVisibility(View.GONE);
                        tvCount.setText("共:" + bean.getObject().getAllCount() + "人");
                        dataList.addAll(bean.getObject().getPageBean().getRecordList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError() {
                if (flag && refreshView != null) {//下拉刷新或上拉加载
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                // This undoes the load-more increment so the same page is requested again. For
                // example, page 2 fails and page goes back to 1, so the next pull asks for 2
                // again. A failed refresh leaves page at 0.
                if (flag && page > 0) {
                    page--;
                }
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tap position indexes dataList directly, because the adapter is built on this same
        // list.
        VipBean.ObjectEntity.PageBeanEntity.RecordListEntity bean = dataList.get(position);
        // Only the exact value "member" opens VipDetailActivity; any other value, including null,
        // opens MyInviteDetailAct with name and phone.
        if ("member".equals(accountType)) {
            Intent intent = new Intent(getActivity(), VipDetailActivity.class);
            intent.putExtra("type", accountType);
            intent.putExtra("accountId", bean.getAccountId());
            intent.putExtra("type2", type2);
            startActivity(intent);
        } else {//跳转邀请好友详情
            Intent intent = new Intent(getActivity(), MyInviteDetailAct.class);
            intent.putExtra("accountId", bean.getAccountId());
            intent.putExtra("name", bean.getNickName());
            intent.putExtra("phone", bean.getTelephone());
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                // This does the same as the keyboard search action in init: it clears the list,
                // then searches.
                dataList.clear();
                searchPerson(etSearch.getText().toString());
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // page is incremented before the request; getData's onError rolls it back if the request
        // fails.
        page++;
        getData(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
