/*
 * Shows a two-level catalog browser. The list on the left holds the main catalogs and the grid
 * shows the sub-catalogs of the selected one. On start it loads the main catalogs, then loads the
 * sub-catalogs of the first one. Tapping a main catalog reloads the grid, or, for the gift-card
 * catalog, clears the grid and shows the experience-card entry instead. Tapping a grid cell opens
 * the goods list for that sub-catalog. Both lists and their adapters are fields shared between the
 * network callbacks and the click listeners, and the callbacks fill the lists in place.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.FirstClassifyAdapter;
import com.DrameZa.adapter.SecondClassifyAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.FirstClassifyBean;
import com.DrameZa.bean.SecondClassifyBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 类     名: ClassifyActivity
 * 包     名: com.DrameZa.activity
 * 描      述:商品分类
 *
 */
public class ClassifyActivity extends BaseActivity {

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
    @Bind(R.id.lv_classify)
    ListView lvClassify;
    @Bind(R.id.iv_custom_service)
    ImageView ivCustomService;
    @Bind(R.id.iv_experience_card)
    ImageView ivExperienceCard;
    @Bind(R.id.gv_secondary_classify)
    GridView gvSecondaryClassify;

    /**
     * Main catalogs backing firstAdapter. It is filled only by the first request's success
     * callback, and item-click positions index into it.
     */
    List<FirstClassifyBean.ObjectEntity.CatalogsEntity> first_classify_list;
    FirstClassifyAdapter firstAdapter;
    /**
     * Sub-catalogs backing secondAdapter. The list and its adapter are created inside the first
     * request's success callback, not in getFirstData.
     */
    List<SecondClassifyBean.ObjectEntity.CatalogsEntity> second_classify_list;
    SecondClassifyAdapter secondAdapter;
    /**
     * Catalog id passed to ExperienceServiceActivity as "catalogId". It is set when the first main
     * catalog, or a tapped one, is the gift-card catalog, and stays null until then.
     */
    private String experienceCataId;//体验卡的id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_classify);
        // The views must be bound before init runs, because init and setListener dereference them
        // straight away.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleLeftImg.setOnClickListener(this);
        titleName.setText("分类列表");
        titleRightImg.setVisibility(View.GONE);
        // Loading starts before the listeners are attached. The item listeners read
        // second_classify_list, which exists only once the first response has arrived.
        getFirstData();
        setListener();

    }



    /**
     * Handles clicks from the views that registered this activity as their listener: the back
     * image, the customer-service image and the experience-card image once it is shown.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.iv_custom_service://客服
                Intent customServiceIntent = new Intent(this, CustomServiceActivity.class);
                startActivity(customServiceIntent);
                break;
            case R.id.iv_vip_service://VIP服务
                Intent vipServiceIntent = new Intent(this, VipServiceActivity.class);
                startActivity(vipServiceIntent);
                break;
            case R.id.iv_experience_card://体验卡
                Intent experienceIntent = new Intent(this, ExperienceServiceActivity.class);
                // Carries whichever gift-card catalog id was stored last, from the initial load or
                // from a tapped list item.
                experienceIntent.putExtra("catalogId", experienceCataId);
                startActivity(experienceIntent);
                break;
            default:
                break;
        }
    }

    //请求一级分类数据
    private void getFirstData() {
        // The list and adapter are attached before the request, so the success callback only has
        // to add items and notify.
        first_classify_list = new ArrayList<>();
        firstAdapter = new FirstClassifyAdapter(this, first_classify_list);
        lvClassify.setAdapter(firstAdapter);
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map, so the main catalogs are requested with no filter.
        HttpUtils.post("https://mall.example/api/productFront/findcatalogMain", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("First_GOODS_CLASSIFY",response);
                Gson gs = new Gson();
                FirstClassifyBean fc = gs.fromJson(response, FirstClassifyBean.class);
                if (fc.isResult()){
                    // Items are appended to the list the adapter already holds, so
                    // notifyDataSetChanged is enough to redraw it.
                    first_classify_list.addAll(fc.getObject().getCatalogs());
                    firstAdapter.notifyDataSetChanged();
                    // The sub-catalog list and adapter are created here, before the nested
                    // request, so that request's callback has something to fill.
                    second_classify_list = new ArrayList<>();
                    secondAdapter = new SecondClassifyAdapter(ClassifyActivity.this, second_classify_list);
                    gvSecondaryClassify.setAdapter(secondAdapter);
                    // Only the first main catalog is checked. If it is the gift-card catalog, the
                    // experience-card entry is shown and its id is recorded, matching what tapping
                    // that item does later.
                    if (fc.getObject().getCatalogs().get(0).getCatalogName().equals("礼品卡")) {
                        ivExperienceCard.setVisibility(View.VISIBLE);
                        experienceCataId = fc.getObject().getCatalogs().get(0).getCatalogId();
                        ivExperienceCard.setOnClickListener(ClassifyActivity.this);
                    }
                    HashMap<String, String> params = new HashMap<>();
                    // The grid starts with the sub-catalogs of the first main catalog, because its
                    // id is sent as parentCatalogId.
                    params.put("parentCatalogId", first_classify_list.get(0).getCatalogId());
                    HttpUtils.post("https://mall.example/api/productFront/findcatalogList", params, new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            Gson gs = new Gson();
                            SecondClassifyBean sc = gs.fromJson(response, SecondClassifyBean.class);
                            if (sc.isResult()){
                                // Appends rather than replacing, which is enough because this runs
                                // once, on a freshly created list.
                                second_classify_list.addAll(sc.getObject().getCatalogs());
                                secondAdapter.notifyDataSetChanged();
                            }else {
                                showToast(sc.getMessage());
                            }

                        }

                        @Override
                        public void onError() {
                            showToast("服务器异常");
                        }
                    });
                }else {
                    showToast(fc.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");

            }
        });
    }

    /**
     * Wires the customer-service image and the two item-click handlers that drive the grid from
     * the list, and the next screen from the grid.
     */
    private void setListener() {
        ivCustomService.setOnClickListener(this);
        lvClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Compares the tapped item's name against the same gift-card name used when the
                // data first loads.
                if (first_classify_list.get(position).getCatalogName().equals("礼品卡")) {
                    //礼品卡分类没有二级分类，改为显示体验卡入口
                    experienceCataId = first_classify_list.get(position).getCatalogId();
                    // The list is cleared and the adapter notified, so the grid shows nothing
                    // while the experience-card entry is visible.
                    second_classify_list.clear();
                    secondAdapter.notifyDataSetChanged();
                    ivExperienceCard.setVisibility(View.VISIBLE);
                    ivExperienceCard.setOnClickListener(ClassifyActivity.this);
                } else {
                    ivExperienceCard.setVisibility(View.GONE);
                    // Requests the same sub-catalog endpoint as the initial load, but with a GET
                    // through OkHttpUtils instead of HttpUtils.post.
                    OkHttpUtils
                            .get()
                            .url("https://mall.example/api/productFront/findcatalogList")
                            .addParams("parentCatalogId", first_classify_list.get(position).getCatalogId())
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onResponse(String string) {
                                    // Only a body starting with "{" is parsed as JSON. Any other
                                    // body is dropped with no message and the grid keeps its old
                                    // content.
                                    if (string.startsWith("{")) {
                                        Gson gs = new Gson();
                                        SecondClassifyBean sc = gs.fromJson(string, SecondClassifyBean.class);
                                        if (sc.isResult()){
                                            // The list is cleared before adding, so the grid shows
                                            // only the sub-catalogs of the latest tapped catalog.
                                            second_classify_list.clear();
                                            second_classify_list.addAll(sc.getObject().getCatalogs());
                                            secondAdapter.notifyDataSetChanged();
                                        }else {
                                            showToast(sc.getMessage());
                                        }
                                    }
                                }
                            });
                }
            }
        });
        // Opens the goods list for the tapped sub-catalog, passing its id and display name as
        // extras.
        gvSecondaryClassify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ClassifyActivity.this, GoodsClassifyActivity.class);


                intent.putExtra("catalogId", second_classify_list.get(position).getCatalogId());
                intent.putExtra("name", second_classify_list.get(position).getCatalogName());
                startActivity(intent);
            }
        });
    }

}
