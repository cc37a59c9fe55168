/*
 * Shows a two-level product catalog: a ListView of top-level catalogs and a GridView of the
 * sub-catalogs of the chosen one. onViewCreated loads the top-level list, and that reply then
 * loads the children of its first entry. Tapping a top-level entry reloads the grid, and tapping a
 * grid cell opens GoodsClassifyActivity for that sub-catalog. Choosing the entry named "礼品卡"
 * empties the grid and shows the experience-card image instead, keeping that entry's id for
 * ExperienceServiceActivity. The VIP and custom-service images open their own activities through
 * the shared onClick.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.CustomServiceActivity;
import com.DrameZa.activity.ExperienceServiceActivity;
import com.DrameZa.activity.GoodsClassifyActivity;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.adapter.FirstClassifyAdapter;
import com.DrameZa.adapter.SecondClassifyAdapter;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.FirstClassifyBean;
import com.DrameZa.bean.SecondClassifyBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeClassifyFragment extends BaseFragment implements View.OnClickListener {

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
    @Bind(R.id.lv_classify)
    ListView lvClassify;
    @Bind(R.id.iv_vip_service)
    ImageView ivVipService;
    @Bind(R.id.iv_custom_service)
    ImageView ivCustomService;
    @Bind(R.id.gv_secondary_classify)
    GridView gvSecondaryClassify;
    @Bind(R.id.iv_experience_card)
    ImageView ivExperienceCard;
    /**
     * Top-level catalogs behind firstAdapter. getFirstData creates this list once and only adds to
     * it, so the adapter keeps seeing the same list.
     */
    List<FirstClassifyBean.ObjectEntity.CatalogsEntity> first_classify_list;
    FirstClassifyAdapter firstAdapter;

    /**
     * Sub-catalogs of the chosen top-level entry, behind secondAdapter. Both stay null until the
     * first successful top-level reply creates them; later loads clear and refill this same list.
     */
    List<SecondClassifyBean.ObjectEntity.CatalogsEntity> second_classify_list;
    SecondClassifyAdapter secondAdapter;
    /**
     * Set only when the "礼品卡" entry is first in the list or is tapped. The experience-card click
     * handler is registered at exactly those points, so onClick never reads this id before it is
     * set.
     */
    private String experienceCataId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_classify, container, false);
        // Binding right after inflation fills the @Bind fields, which onViewCreated uses at once.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleLeftImg.setVisibility(View.GONE);
        titleName.setText("分类列表");
        titleRightImg.setVisibility(View.GONE);
        getFirstData();
        setListener();

    }

    private void setListener() {
        ivCustomService.setOnClickListener(this);
        ivVipService.setOnClickListener(this);
        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The gift-card case is chosen by comparing the catalog name text exactly.
                if (first_classify_list.get(position).getCatalogName().equals("礼品卡")) {
                    experienceCataId = first_classify_list.get(position).getCatalogId();
                    // Emptying the grid stops cells from the previously chosen entry from showing
                    // while the gift-card entry is selected.
                    second_classify_list.clear();
                    secondAdapter.notifyDataSetChanged();
                    ivExperienceCard.setVisibility(View.VISIBLE);
                    ivExperienceCard.setOnClickListener(HomeClassifyFragment.this);
                } else {
                    ivExperienceCard.setVisibility(View.GONE);
                    // Each tap on another entry sends a new request. A successful reply replaces
                    // the whole grid content, while a false result keeps the old cells and shows
                    // the message.
                    OkHttpUtils.get().url("http://203.0.113.10/hsmq/productFront/findcatalogList").addParams("parentCatalogId", first_classify_list.get(position).getCatalogId()).build().execute(new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            if (response.startsWith("{")) {
                                Gson gson = new Gson();
                                SecondClassifyBean bean = gson.fromJson(response, SecondClassifyBean.class);
                                if (bean.isResult()) {
                                    second_classify_list.clear();
                                    second_classify_list.addAll(bean.getObject().getCatalogs());
                                    secondAdapter.notifyDataSetChanged();
                                } else {
                                    showToast(bean.getMessage());
                                }
                            }
                        }
                    });
                }
            }
        });

        gvSecondaryClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                // The tapped grid position indexes second_classify_list to pass that sub-catalog's
                // id and name as the catalogId and name extras.
                intent.putExtra("catalogId", second_classify_list.get(position).getCatalogId());
                intent.putExtra("name", second_classify_list.get(position).getCatalogName());
                startActivity(intent);
            }
        });
    }


    /**
     * Builds the top-level list and adapter before the request, so the ListView has an adapter at
     * once. The reply fills the list and then starts the first entry's sub-catalog request.
     */
    private void getFirstData() {
        first_classify_list = new ArrayList<>();
        firstAdapter = new FirstClassifyAdapter(getActivity(), first_classify_list);
        lvClassify.setAdapter(firstAdapter);
        OkHttpUtils.get().url("http://203.0.113.10/hsmq/productFront/findcatalogMain").build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                // The reply can arrive after onDestroyView has nulled the bound views or after the
                // fragment has left its activity; returning early then keeps the callback off
                // views that are gone.
                if (gvSecondaryClassify == null || getActivity() == null) {
                    return;
                }
                Log.v("hb", response);
                if (response.startsWith("{")) {
                    Gson gson = new Gson();
                    FirstClassifyBean bean = gson.fromJson(response, FirstClassifyBean.class);
                    if (bean.isResult()) {

                        first_classify_list.addAll(bean.getObject().getCatalogs());
                        firstAdapter.notifyDataSetChanged();
                        // The grid's list and adapter are created here, before the empty check, so
                        // an empty top-level reply still leaves the grid with an adapter.
                        second_classify_list = new ArrayList<>();
                        secondAdapter = new SecondClassifyAdapter(getActivity(), second_classify_list);
                        gvSecondaryClassify.setAdapter(secondAdapter);
                        if (first_classify_list.isEmpty()) {
                            return;
                        }
                        // When the first catalog is the gift-card entry, the experience card is
                        // shown from the start; the sub-catalog request below is sent either way.
                        if (bean.getObject().getCatalogs().get(0).getCatalogName().equals("礼品卡")) {
                            ivExperienceCard.setVisibility(View.VISIBLE);
                            experienceCataId = bean.getObject().getCatalogs().get(0).getCatalogId();
                            ivExperienceCard.setOnClickListener(HomeClassifyFragment.this);
                        }

                        // Loads the first entry's children so the grid has content before any tap.
                        // Unlike the tap path, this adds without clearing, because the list was
                        // just created.
                        OkHttpUtils.get().url("http://203.0.113.10/hsmq/productFront/findcatalogList").addParams("parentCatalogId", first_classify_list.get(0).getCatalogId()).build().execute(new StringCallback() {
                            @Override
                            public void onResponse(String response) {
                                if (response.startsWith("{")) {
                                    Gson gson = new Gson();
                                    SecondClassifyBean bean = gson.fromJson(response, SecondClassifyBean.class);
                                    if (bean.isResult()) {
                                        second_classify_list.addAll(bean.getObject().getCatalogs());
                                        secondAdapter.notifyDataSetChanged();
                                    } else {
                                        showToast(bean.getMessage());
                                    }
                                }
                            }
                        });
                    } else {
                        showToast(bean.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @Bind fields, which is what the null check in getFirstData's
        // callback detects.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // One handler serves three images, and the switch tells them apart by view id.
        switch (v.getId()) {
            case R.id.iv_vip_service:
                Intent intent = new Intent(getActivity(), VipServiceActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_custom_service:
                Intent intent1 = new Intent(getActivity(), CustomServiceActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_experience_card:
                Intent intent2 = new Intent(getActivity(), ExperienceServiceActivity.class);
                // Passes the id stored when the "礼品卡" entry was shown, as the catalogId extra.
                intent2.putExtra("catalogId", experienceCataId);
                startActivity(intent2);
                break;
        }

    }
}
