/*
 * Shows a pull-to-refresh list of items requested with the fixed typeId "dynamic", and opens a
 * detail screen for a tapped item. The first page is requested as soon as the view is built.
 * Refresh resets page to 0 and load-more increments it, and both then call getData. Its callback
 * replaces the list on page 0, appends on later pages, and rolls page back when a request fails.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.MotionEventDetailActivity;
import com.DrameZa.adapter.MotionEventAdapter;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.MotionEventBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */

public class MotionEventFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.lv_motion_event)
    ListView lvMotionEvent;
    MotionEventAdapter adapter;
    /**
     * The adapter holds this same list, so it is edited in place and then notifyDataSetChanged is
     * called.
     */
    List<MotionEventBean.ObjectEntity> dataList;
    /**
     * Zero-based page to request next; as an int field it starts at 0.
     */
    int page;
    MainActivity activity;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_motion_event, container, false);
        ButterKnife.bind(this, view);
        // Listeners are set after binding, because both targets are bound views.
        setListener();
        init();
        return view;
    }

    private void setListener() {
        lvMotionEvent.setOnItemClickListener(this);
        refreshView.setOnRefreshListener(this);
    }

    private void init() {
        activity = (MainActivity) getActivity();
        dataList = new ArrayList<>();
        adapter = new MotionEventAdapter(getActivity(), dataList);
        lvMotionEvent.setAdapter(adapter);
        // The initial load passes flag false because no pull indicator is showing.
        getData(false);
    }

    private void getData(final boolean flag) {
        OkHttpUtils.
                get().
                url("https://api.example/hsmq/lifeFront/selectLifes").
                addParams("typeId", "dynamic").
                addParams("page", page + "").
                build().
                execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        Log.v("hb", "动态的结果:" + response);

                        // Only loads started by a gesture finish the indicators; the null check
                        // covers a reply that arrives after onDestroyView has unbound the views.
                        if (flag && refreshView != null) {
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }

                        // Replies not starting with '{' are dropped without touching the list or
                        // page.
                        if (response.startsWith("{")) {
                            MotionEventBean bean = activity.gs.fromJson(response, MotionEventBean.class);
                            if (bean.isResult()) {
                                // After a refresh, page is 0, so stale items are cleared before
                                // the new page is added.
                                if (page == 0) {
                                    dataList.clear();
                                }

                                dataList.addAll(bean.getObject());

                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if (flag && refreshView != null) {
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        // Restores the page number advanced by onLoadMore: a failure on page 2
                        // returns it to 1, so the next load-more retries page 2.
                        if (page > 0) {
                            page--;
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lvMotionEvent and refreshView, as the binder's unbind shows.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position maps straight onto an index in dataList.
        MotionEventBean.ObjectEntity bean = dataList.get(position);
        Intent intent=new Intent(getActivity(), MotionEventDetailActivity.class);
        intent.putExtra("lifeId",bean.getLifeId());
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        getData(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page++;
        getData(true);
    }
}
