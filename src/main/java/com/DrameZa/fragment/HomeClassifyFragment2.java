/*
 * Shows a two-level catalog browser: a list of top-level catalogs and a grid of their subcatalogs,
 * both filled from HTTP POST responses parsed with Gson. On view creation it loads the top-level
 * catalogs, and only inside that success callback does it create the grid's list and adapter and
 * load the subcatalogs of the first entry. Tapping a top-level row reloads the grid for that row,
 * tapping a grid cell opens a goods screen, and the image opens the experience service screen.
 * ButterKnife view binding and EventBus registration start in onCreateView and end in
 * onDestroyView.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.ExperienceServiceActivity;
import com.DrameZa.activity.GoodsClassifyActivity;
import com.DrameZa.adapter.FirstClassifyAdapter2;
import com.DrameZa.adapter.SecondClassifyAdapter;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.FirstClassifyBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.bean.SecondClassifyBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.MyGridView;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeClassifyFragment2 extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.lv_classify)
    ListView lvClassify;
    @Bind(R.id.iv_vip_service)
    ImageView ivVipService;
    @Bind(R.id.gv_secondary_classify)
    MyGridView gvSecondaryClassify;
    FirstClassifyAdapter2 firstAdapter;
    SecondClassifyAdapter secondAdapter;
    /**
     * Holds the id of the first top-level catalog only when its name equals the fixed literal
     * checked in getFirstData; otherwise it stays null and is still passed on by onClick.
     */
    private String experienceCataId;
    List<FirstClassifyBean.ObjectEntity.CatalogsEntity> first_classify_list;
    /**
     * Assigned only after the first top-level response succeeds, so the grid and row listeners,
     * which read it and secondAdapter, depend on that response having arrived.
     */
    List<SecondClassifyBean.ObjectEntity.CatalogsEntity> second_classify_list;

    private void getFirstData() {
        // The list and adapter are created synchronously here, so the row listener set right
        // afterwards can read first_classify_list and firstAdapter.
        first_classify_list = new ArrayList<>();
        firstAdapter = new FirstClassifyAdapter2(getActivity(), first_classify_list);
        lvClassify.setAdapter(firstAdapter);

        HashMap<String, String> params = new HashMap<>();
        HttpUtils.post("https://shop.example/store/productFront/findcatalogMain", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("First_GOODS_CLASSIFY", response);
                // ButterKnife.unbind in onDestroyView sets bound views to null, so a response
                // arriving after the view is gone is dropped here.
                if (gvSecondaryClassify == null) {
                    return;
                }
                Gson gson = new Gson();
                FirstClassifyBean bean = gson.fromJson(response, FirstClassifyBean.class);
                if (bean.isResult()) {
                    // The adapter holds this same list instance, so appending to it and notifying
                    // is enough to redraw the rows.
                    first_classify_list.addAll(bean.getObject().getCatalogs());
                    firstAdapter.notifyDataSetChanged();
                    second_classify_list = new ArrayList<>();
                    secondAdapter = new SecondClassifyAdapter(getActivity(), second_classify_list);
                    gvSecondaryClassify.setAdapter(secondAdapter);
                    // With no top-level catalogs, no subcatalog request is made and the grid stays
                    // bound to an empty list.
                    if (first_classify_list.isEmpty()) {
                        return;
                    }
                    if (bean.getObject().getCatalogs().get(0).getCatalogName().equals("礼品卡")) {
                        experienceCataId = bean.getObject().getCatalogs().get(0).getCatalogId();
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("parentCatalogId", first_classify_list.get(0).getCatalogId());
                    HttpUtils.post("https://shop.example/store/productFront/findcatalogList", params, new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            Gson gson = new Gson();
                            SecondClassifyBean classifyBean = gson.fromJson(response, SecondClassifyBean.class);
                            if (classifyBean.isResult()) {
                                second_classify_list.addAll(classifyBean.getObject().getCatalogs());
                                secondAdapter.notifyDataSetChanged();
                            } else {
                                showToast(classifyBean.getMessage());
                            }
                        }

                        @Override
                        public void onError() {
                            showToast("服务器异常");
                        }
                    });
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_classify2, container, false);
        ButterKnife.bind(this, view);
        //注册事件
        EventBus.getDefault().register(this);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getFirstData();
        setListener();
    }

    private void setListener() {
        ivVipService.setOnClickListener(this);
        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped position to the adapter and then redraws so the row list
                // reflects it.
                firstAdapter.clearSelection(position);
                firstAdapter.notifyDataSetChanged();
                HashMap<String, String> params = new HashMap<>();
                params.put("parentCatalogId", first_classify_list.get(position).getCatalogId());
                HttpUtils.post("https://shop.example/store/productFront/findcatalogList", params, new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        SecondClassifyBean bean = gson.fromJson(response, SecondClassifyBean.class);
                        if (bean.isResult()) {
                            // Each successful response replaces the grid contents. If row 1 and
                            // then row 2 are tapped, whichever response arrives last decides what
                            // the grid shows.
                            second_classify_list.clear();
                            second_classify_list.addAll(bean.getObject().getCatalogs());
                            secondAdapter.notifyDataSetChanged();
                        } else {
                            showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError() {
                        showToast("服务器异常");
                    }
                });
            }
        });

        gvSecondaryClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!second_classify_list.get(position).getCatalogName().equals(".") && !second_classify_list.get(position).getCatalogName().equals(".")) {
                    // The tapped subcatalog's id and name are handed on as the "catalogId" and
                    // "name" extras.
                    Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                    intent.putExtra("catalogId", second_classify_list.get(position).getCatalogId());
                    intent.putExtra("name", second_classify_list.get(position).getCatalogName());
                    startActivity(intent);
                } else {
                    // Shown when the tapped name matches the literal in the condition, and no
                    // screen is opened.
                    showToast("即将上线，尽情期待");
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the null check in getFirstData's callback relies
        // on. Unregistering here pairs with the register in onCreateView.
        ButterKnife.unbind(this);
        //注销事件
        EventBus.getDefault().unregister(this);
    }


    /**
     * 点击t体验卡
     */
    @Override
    public void onClick(View v) {
        // Only the experience image is handled. Clicks from any other view fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_vip_service:
                Intent intent = new Intent(getActivity(), ExperienceServiceActivity.class);
                intent.putExtra("catalogId", experienceCataId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /*接收消息*/
    public void onEventMainThread(MessageEvent event) {
        // EventBus delivers posted MessageEvent objects here on the main thread. The handler only
        // logs, but it gives register in onCreateView a subscriber method to find.
        Log.v("hb", "收到");
    }

}
