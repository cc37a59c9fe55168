/*
 * Shows a grid of categories fetched from the server and, below it, a pull-to-refresh list of
 * items for the selected category, opening a detail screen when an item is tapped. Creating the
 * view binds the widgets and calls init, which requests the categories; when they arrive, the
 * first category is selected and its items are requested. Tapping a category, pulling to refresh
 * and loading more all go through getDiscoveryData, sharing the typeId and page fields. Its
 * callback replaces the list when page is 0 and appends otherwise.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.MotionEventDetailActivity;
import com.DrameZa.adapter.DiscoveryTypeAdapter;
import com.DrameZa.adapter.MotionEventAdapter;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.DiscoveryTypeBean;
import com.DrameZa.bean.MotionEventBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class LightLifeFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullToRefreshLayout.OnRefreshListener {


    @Bind(R.id.iv_light_heart)
    ImageView ivLightHeart;
    @Bind(R.id.iv_light_body)
    ImageView ivLightBody;
    @Bind(R.id.iv_light_food)
    ImageView ivLightFood;
    @Bind(R.id.iv_light_live)
    ImageView ivLightLive;
    @Bind(R.id.lv_light_life)
    PullableListView lvLightLife;
    @Bind(R.id.gv_discovery_type)
    GridView gvDiscoveryType;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;

    /**
     * Items of the current category; the adapter holds this same list, so it is edited in place
     * and followed by notifyDataSetChanged rather than replaced.
     */
    List<MotionEventBean.ObjectEntity> dataList2;
    List<DiscoveryTypeBean.ObjectEntity> dataList1;
    MotionEventAdapter adapter;
    DiscoveryTypeAdapter discoveryTypeAdapter;
    MainActivity activity;
    /**
     * Category whose items are on screen; refresh and load-more reuse it, so it stays empty until
     * the categories have loaded.
     */
    String typeId = "";
    /**
     * Zero-based page index sent with each item request; 0 means the list is replaced rather than
     * appended.
     */
    int page;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_light_life, container, false);
        // Binding must come before init, which dereferences the bound views.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        refreshView.setOnRefreshListener(this);
        activity = (MainActivity) getActivity();
        dataList1 = new ArrayList<>();
        dataList2 = new ArrayList<>();
        // The request is asynchronous, so the adapters created on the next lines exist before its
        // callback touches them.
        getDiscoveryTypeData();
        discoveryTypeAdapter = new DiscoveryTypeAdapter(getActivity(), dataList1);
        adapter = new MotionEventAdapter(getActivity(), dataList2);
        lvLightLife.setAdapter(adapter);
        gvDiscoveryType.setAdapter(discoveryTypeAdapter);
        gvDiscoveryType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DiscoveryTypeBean.ObjectEntity bean = dataList1.get(position);
                typeId = bean.getTypeId();
                // Resetting to 0 makes the callback clear the previous category's items instead of
                // appending to them.
                page = 0;
                // flag is false because no pull gesture is in progress, so there is no indicator
                // to finish.
                getDiscoveryData(bean.getTypeId(), false);
            }
        });
        lvLightLife.setOnItemClickListener(this);
    }

    private void getDiscoveryTypeData() {
        OkHttpUtils.
                get().
                url("https://api.example/hsmq/lifeFront/selectLifeType").build().
                execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "发现分类:" + response);
                        // Bodies not starting with '{' are ignored, which leaves the grid empty.
                        if (response.startsWith("{")) {
                            DiscoveryTypeBean bean = activity.gs.fromJson(response, DiscoveryTypeBean.class);
                            if (bean.isResult()) {
                                dataList1.addAll(bean.getObject());
                                if (bean.getObject().size() > 0) {
                                    // Selects the first category automatically so the list has
                                    // content without a tap.
                                    typeId = bean.getObject().get(0).getTypeId();
                                    getDiscoveryData(bean.getObject().get(0).getTypeId(), false);
                                }

                                discoveryTypeAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }


    /**
     * The typeId parameter shadows the field; callers pass either the field or the tapped
     * category's id. flag is true only for pull gestures, whose indicators must be finished on
     * both success and error.
     */
    private void getDiscoveryData(String typeId, final boolean flag) {
        OkHttpUtils.
                get().
                url("https://api.example/hsmq/lifeFront/selectLifes").
                addParams("typeId", typeId).
                addParams("page", page + "").build().
                execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "根据分类id查看的结果:" + response);
                        // ButterKnife.unbind nulls refreshView, so a reply that arrives after the
                        // view is destroyed skips it.
                        if (flag && refreshView != null) {
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }

                        if (response.startsWith("{")) {
                            MotionEventBean bean = activity.gs.fromJson(response, MotionEventBean.class);
                            if (bean.isResult()) {
                                if (page == 0) {
                                    dataList2.clear();
                                }

                                dataList2.addAll(bean.getObject());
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
                        // Undoes the increment made by onLoadMore: a failed page 3 leaves page at
                        // 2, so the next load-more asks for page 3 again.
                        if (page > 0) {
                            page--;
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; in-flight callbacks rely on the null checks above.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MotionEventBean.ObjectEntity bean = dataList2.get(position);
        Intent intent = new Intent(getActivity(), MotionEventDetailActivity.class);
        intent.putExtra("lifeId", bean.getLifeId());
        // Passes the whole entity along with its id; putExtra accepts it only as a Serializable or
        // Parcelable.
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        getDiscoveryData(typeId, true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Advanced before the request; onError rolls it back if that page fails.
        page++;
        getDiscoveryData(typeId, true);
    }
}
