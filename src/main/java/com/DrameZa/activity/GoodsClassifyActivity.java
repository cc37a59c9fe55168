/*
 * Shows a paged grid of products for one catalog, fetched from a product-search endpoint with a
 * sort code and five filter values, and opens a product's detail screen on tap. Every sort tap and
 * the filter popup's confirm button call getData(false, ...), which resets to page 1 and stores
 * the filter array; pull-to-refresh and load-more call getData(true, ...) with that stored array.
 * The filter popup holds five parent rows in a fixed order, and each opens a child popup that
 * loads its options from the server and writes the joined selected ids back into its row. A
 * "FINISH" broadcast closes the screen; the receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.DrameZa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.ChildFilterdapter;
import com.DrameZa.adapter.GoodsClassifyAdapter;
import com.DrameZa.adapter.ParentFilterdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ApplicablePeopleBean;
import com.DrameZa.bean.ChildFilterBean;
import com.DrameZa.bean.FatherFilterBean;
import com.DrameZa.bean.GoodsBrandsBean;
import com.DrameZa.bean.GoodsClassifyBean;
import com.DrameZa.bean.GoodsStandardBean;
import com.DrameZa.bean.SceneBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*商品分类 产品列表页面 */
public class GoodsClassifyActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.ll_comprehensive)
    LinearLayout llComprehensive;
    @Bind(R.id.ll_sales)
    LinearLayout llSales;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.sale_arrow)
    ImageView saleArrow;
    @Bind(R.id.price_arrow)
    ImageView priceArrow;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    @Bind(R.id.gv_goods)
    GridView gvGoods;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    /**
     * Catalog id from the launching intent; sent as the catalogId parameter on every product
     * request.
     */
    String catalogId;
    /**
     * Title text from the launching intent, shown in titleName.
     */
    String name;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_name)
    TextView titleName;
    GoodsClassifyAdapter adapter;
    /**
     * Backing list shared with the grid adapter: cleared when page 1 arrives, appended for later
     * pages, and indexed by grid position when an item is tapped.
     */
    List<GoodsClassifyBean.ObjectEntity.ProductsEntity> dataList;
    /**
     * The sort popup is held in a field so the listeners created inside showPopupWindow can
     * dismiss it; it is replaced each time the popup opens.
     */
    PopupWindow popupWindow;
    /**
     * Sort code sent to the server: "0" comprehensive, "1" new items, "4" most comments, "2"/"22"
     * the two sales orders, "3"/"33" the two price orders.
     */
    String sort = "0";
    /**
     * Closes this screen when a "FINISH" broadcast arrives.
     */
    MyReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_classify);
        ButterKnife.bind(this);
        // The extras must be read before the first getData call, because the request sends
        // catalogId.
        catalogId=getIntent().getStringExtra("catalogId");
        name=getIntent().getStringExtra("name");
        receiver=new MyReceiver();
        // Lets another screen close this one by broadcasting "FINISH"; the matching
        // unregisterReceiver is in onDestroy.
        registerReceiver(receiver,new IntentFilter("FINISH"));
        dataList = new ArrayList<>();
        // The adapter wraps dataList itself, so later changes to that list plus
        // notifyDataSetChanged refresh the grid without a new adapter.
        adapter = new GoodsClassifyAdapter(GoodsClassifyActivity.this, dataList);
        gvGoods.setAdapter(adapter);
        gvGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(GoodsClassifyActivity.this, GoodsDetailActivity.class);
                intent.putExtra("productId", dataList.get(position).getProductId());
                startActivity(intent);//跳转商品详情
            }
        });
        refreshView.setOnRefreshListener(GoodsClassifyActivity.this);
        // The activity itself is the listener for these views; their ids are handled in the
        // onClickEvent switch.
        llComprehensive.setOnClickListener(this);
        llSales.setOnClickListener(this);
        llPrice.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText(name);
        titleLeftImg.setOnClickListener(this);
        // First load uses sort "0" and empty filters. Because flag is false, this call also sets
        // page to 1 and initialises filter, which onRefresh and onLoadMore read by index.
        getData(false, "", "", "", "", "");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }
    /**
     * Page number, starting at 1: reset by each new query, raised in onLoadMore, and lowered again
     * when a load-more request fails.
     */
    int page = 1;
    /**
     * Holds five values in argument order (standard, price, brands, applicable people, scene). It
     * is null until the first getData(false, ...) call.
     */
    String[] filter;//当前的筛选: 刷新和加载更多沿用

    //网路请求 -- 默认产品列表
    private void getData(boolean flag, String standardId, String price, String brands, String applicablePeople, String scene) {
        if (!flag) {//新的排序或筛选从第一页开始
            page = 1;
            // Stored in the same order as the method arguments, so onRefresh and onLoadMore can
            // pass filter[0] through filter[4] back into the same parameter slots.
            filter = new String[]{standardId, price, brands, applicablePeople, scene};
        }
        Log.v("hb","url=https://api.shop.example/app/productFront/findProducts?catalogId="+catalogId+"&sort="+sort+"&page="+page
                +"&standard="+standardId+"&brands="+brands+"&price="+price+"&applicables="+applicablePeople+"&scenarios="+scene);
        // Each filter value is sent as a single string; a child confirm produces comma-terminated
        // id lists, for example "7,9,".
        HashMap<String, String> params = new HashMap<>();
        params.put("catalogId", catalogId);
        params.put("sort", sort);
        params.put("page", "" + page);
        params.put("standard", standardId);
        params.put("brands", brands);
        params.put("price", price);
        params.put("applicables", applicablePeople);
        params.put("scenarios", scene);
        HttpUtils.post("https://api.shop.example/app/productFront/findProducts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb",response);
                // Only calls made by the pull gestures have indicators running, so only those stop
                // them. Both are stopped because one handler serves refresh and load-more.
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                GoodsClassifyBean bean = gs.fromJson(response, GoodsClassifyBean.class);
                if (bean.isResult()) {
                    // Page 1 replaces the grid and later pages append to it. For example, a
                    // load-more call at page 2 adds the second page after the first.
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(bean.getObject().getProducts());
                    adapter.notifyDataSetChanged();
                    // Sets the arrow for the active toggle: sales "2" down and "22" up, price "3"
                    // up and "33" down. Other sort codes leave both arrows as they are.
                    if (sort.equals("2")) {
                        saleArrow.setImageResource(R.mipmap.down_arrow);
                    } else if (sort.equals("22")) {
                        saleArrow.setImageResource(R.mipmap.up_arrow);
                    } else if (sort.equals("3")) {
                        priceArrow.setImageResource(R.mipmap.up_arrow);
                    } else if (sort.equals("33")) {
                        priceArrow.setImageResource(R.mipmap.down_arrow);
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                // A failed load-more rolls back the increment made in onLoadMore, so the next pull
                // asks for the same page again. Page 3 failing goes back to 2, and page 1 stays 1.
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                    if (page > 1) {
                        page--;
                    }
                }
                showToast("服务器异常");
            }
        });
    }
    //网络请求 -- 规格
    private void getStandardInfo(List<ChildFilterBean> list, ChildFilterdapter adapter) {
        // Dictionary class "1" holds the standard options; getPriceInfo uses class "2" on the same
        // endpoint.
        HashMap<String, String> params = new HashMap<>();
        params.put("classId", "1");
        HttpUtils.post("https://api.shop.example/app/dictfront/findListByClassId", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","标准的response="+response);
                GoodsStandardBean bean = gs.fromJson(response, GoodsStandardBean.class);
                if (bean.isResult()) {
                    // Each dictionary entry becomes a child row with its name, classId and dictId.
                    // At confirm, dictId is joined into the parent row's standardId.
                    for (int i = 0; i < bean.getObject().getDicts().size(); i++) {
                        ChildFilterBean bean1 = new ChildFilterBean();
                        bean1.name = bean.getObject().getDicts().get(i).getDictName();
                        bean1.classId = bean.getObject().getDicts().get(i).getClassId();
                        bean1.dictId = bean.getObject().getDicts().get(i).getDictId();
                        list.add(bean1);
                    }
                    // The "全部" row is inserted at index 0 after the loop, with empty ids. The
                    // child item-click logic treats index 0 as this "all" row.
                    ChildFilterBean bean1 = new ChildFilterBean();
                    bean1.name = "全部";
                    bean1.dictId = "";
                    bean1.classId = "";
                    list.add(0, bean1);
                    adapter.notifyDataSetChanged();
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
    //网络请求 -- 价格
    private void getPriceInfo(List<ChildFilterBean> list, ChildFilterdapter adapter) {
        // Same endpoint as the standard options, but with dictionary class "2".
        HashMap<String, String> params = new HashMap<>();
        params.put("classId", "2");
        HttpUtils.post("https://api.shop.example/app/dictfront/findListByClassId", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","价格response="+response);
                GoodsStandardBean bean = gs.fromJson(response, GoodsStandardBean.class);
                if (bean.isResult()) {
                    for (int i = 0; i < bean.getObject().getDicts().size(); i++) {
                        ChildFilterBean bean1 = new ChildFilterBean();
                        bean1.name = bean.getObject().getDicts().get(i).getDictName();
                        // For prices the dictionary id goes into priceId rather than dictId,
                        // because the child confirm reads priceId for this category.
                        bean1.priceId = bean.getObject().getDicts().get(i).getDictId();
                        list.add(bean1);
                    }
                    ChildFilterBean bean1 = new ChildFilterBean();
                    bean1.name = "全部";
                    bean1.priceId = "";
                    list.add(0, bean1);
                    adapter.notifyDataSetChanged();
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
    //网络请求 -- 品牌
    private void getBrands(List<ChildFilterBean> list, ChildFilterdapter adapter) {
        // Sends no parameters; the endpoint returns the full brand list.
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.post("https://api.shop.example/app/productFront/findBrands", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                GoodsBrandsBean bean = gs.fromJson(response, GoodsBrandsBean.class);
                if (bean.isResult()) {
                    for (int i = 0; i < bean.getObject().getBrands().size(); i++) {
                        ChildFilterBean bean1 = new ChildFilterBean();
                        bean1.name = bean.getObject().getBrands().get(i).getBrandName();
                        // brandId is what the child confirm joins into the parent row's brandId.
                        bean1.brandId = bean.getObject().getBrands().get(i).getBrandId();
                        list.add(bean1);
                    }
                    ChildFilterBean bean1 = new ChildFilterBean();
                    bean1.name = "全部";
                    bean1.brandId = "";
                    list.add(0, bean1);
                    adapter.notifyDataSetChanged();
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
    //网络请求 -- 适用人群
    private void getApplicablePeople(List<ChildFilterBean> list, ChildFilterdapter adapter) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.post("https://api.shop.example/app/productFront/findApplicablePeoples", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                ApplicablePeopleBean bean = gs.fromJson(response, ApplicablePeopleBean.class);
                // This loader has no else branch: a false result shows no message and the child
                // list stays empty.
                if (bean.isResult()) {
                    for (int i = 0; i < bean.getObject().getApplicablePeoples().size(); i++) {
                        ChildFilterBean bean1 = new ChildFilterBean();
                        bean1.name = bean.getObject().getApplicablePeoples().get(i).getName();
                        // applicablePeopleId is joined at confirm into the parent row and later
                        // sent as the applicables parameter.
                        bean1.applicablePeopleId = bean.getObject().getApplicablePeoples().get(i).getApplicablePeopleId();
                        list.add(bean1);
                    }
                    ChildFilterBean bean1 = new ChildFilterBean();
                    bean1.name = "全部";
                    bean1.applicablePeopleId = "";
                    list.add(0, bean1);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }
    //网络请求 -- 场景
    private void getScene(List<ChildFilterBean> list, ChildFilterdapter adapter) {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.post("https://api.shop.example/app/productFront/findScenarios", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                SceneBean bean = gs.fromJson(response, SceneBean.class);
                if (bean.isResult()) {
                    for (int i = 0; i < bean.getObject().getScenarios().size(); i++) {
                        ChildFilterBean bean1 = new ChildFilterBean();
                        bean1.name = bean.getObject().getScenarios().get(i).getScenariosName();
                        // scenariosId is joined at confirm and later sent as the scenarios
                        // parameter.
                        bean1.scenariosId = bean.getObject().getScenarios().get(i).getScenariosId();
                        list.add(bean1);
                    }
                    ChildFilterBean bean1 = new ChildFilterBean();
                    bean1.name = "全部";
                    bean1.scenariosId = "";
                    list.add(0, bean1);
                    adapter.notifyDataSetChanged();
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

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_comprehensive:
                showPopupWindow(llComprehensive);
                break;
            case R.id.ll_sales:
                // Toggle between the two sales orders: "2" becomes "22", and any other code,
                // including a price code, becomes "2". So the first tap after another sort always
                // gives "2" and the down arrow.
                sort = sort.equals("2") ? "22" : "2";
                // Empty filters are passed, so any sort change also replaces the stored filter
                // with empty strings.
                getData(false, "", "", "", "", "");
                break;
            case R.id.ll_price:
                // Same toggle scheme for price: "3" becomes "33", and anything else becomes "3".
                sort = sort.equals("3") ? "33" : "3";
                getData(false, "", "", "", "", "");
                break;
            case R.id.ll_filter:
                //筛选
                showFilterPopup(idTitle);
                break;
            case R.id.title_left_img:
                finish();
                break;
        }
    }
    //自定义对话框 -- 综合和新品
    private void showPopupWindow(View v) {
        // A fresh layout is inflated each time the popup opens, so its listeners and markers are
        // rebuilt from the current sort.
        View view = LayoutInflater.from(this).inflate(R.layout.layou_zonghe, null);
        view.findViewById(R.id.ll_new_item).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                    popupWindow.dismiss();
            }
        });
        View view1 = view.findViewById(R.id.iv_select1);
        View view2 = view.findViewById(R.id.iv_select2);
        View view3 = view.findViewById(R.id.iv_select3);
        if (sort.equals("0")) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
        if (sort.equals("1")) {
            view2.setVisibility(View.VISIBLE);
            view1.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }
        if (sort.equals("4")) {
            view3.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        // Each option sets its sort code, reloads from page 1 with empty filters, and then
        // dismisses the popup through the popupWindow field.
        view.findViewById(R.id.ll_zonghe_item).setOnClickListener(new View.OnClickListener() {//综合
            @Override
            public void onClick(View v) {
                sort = "0";
                getData(false, "", "", "", "", "");
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_new_item).setOnClickListener(new View.OnClickListener() {//新品
            @Override
            public void onClick(View v) {
                sort = "1";
                getData(false, "", "", "", "", "");
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_comment_item).setOnClickListener(new View.OnClickListener() {//最多评论
            @Override
            public void onClick(View v) {
                sort = "4";
                getData(false, "", "", "", "", "");
                popupWindow.dismiss();
            }
        });
        // The popup is focusable. With a transparent background and outside touch enabled, a tap
        // outside the popup dismisses it; it drops down below the tapped bar.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        // Fully transparent color, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pop_bottom_top_anim);
        popupWindow.showAsDropDown(v);
    }
    //自定义对话框 -- 父筛选
    private void showFilterPopup(View view) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_parent_fiter, null);
        PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 创建PopupWindow对象
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.pop_down_top_anim);
        pop.showAsDropDown(view);
        pop.update();
        // The row order is fixed and matters: confirm reads brand from index 0, price from 1,
        // standard from 2, people from 3 and scene from 4. showChildPopup maps positions to
        // loaders in the same order.
        List<FatherFilterBean> list = new ArrayList<>();
        FatherFilterBean bean1 = new FatherFilterBean();
        bean1.name = "品牌";
        bean1.select_item = "全部";
        FatherFilterBean bean2 = new FatherFilterBean();
        bean2.name = "价格";
        bean2.select_item = "全部";
        FatherFilterBean bean3 = new FatherFilterBean();
        bean3.name = "规格";
        bean3.select_item = "全部";
        FatherFilterBean bean4 = new FatherFilterBean();
        bean4.name = "人群";
        bean4.select_item = "全部";
        FatherFilterBean bean5 = new FatherFilterBean();
        bean5.name = "应用场景";
        bean5.select_item = "全部";
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        // The row list is rebuilt on every open, so each opening starts with every row showing
        // "全部" and earlier choices are not carried over.
        ParentFilterdapter adapter = new ParentFilterdapter(this, list);
        View contentView = pop.getContentView();
        ListView listView = (ListView) contentView.findViewById(R.id.lv_parent);
        contentView.findViewById(R.id.parent_back).setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                pop.dismiss();
                // Reads only the matching id field from each row. A row the user never confirmed
                // in a child popup keeps the value its field had when it was created.
                getData(false, list.get(2).standardId, list.get(1).priceId, list.get(0).brandId,
                        list.get(3).applicablePeopleId, list.get(4).scenariosId);
            }
        });
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                // The child popup is anchored to the title bar, not to the tapped row. The parent
                // adapter and list are passed so the child's confirm can write back and refresh
                // this list.
                showChildPopup(idTitle, position, list.get(position).name, adapter, list);
            }
        });
    }
    //自定义对话框 -- 子筛选
    private void showChildPopup(View view, int position, String itemName, ParentFilterdapter parentFilterdapter, List<FatherFilterBean> parentList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_child_fiter, null);
        PopupWindow pop = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);// 创建PopupWindow对象
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
        pop.setOutsideTouchable(true);
        pop.setAnimationStyle(R.style.pop_down_top_anim);
        pop.showAsDropDown(view);
        pop.update();
        // The list starts empty and is filled when the selected loader's response arrives; the
        // loader then notifies the adapter.
        List<ChildFilterBean> list = new ArrayList<>();
        View contentView = pop.getContentView();
        ListView listView = (ListView) contentView.findViewById(R.id.lv_child);
        ImageView cancel = (ImageView) contentView.findViewById(R.id.tv_cancel);
        TextView name = (TextView) contentView.findViewById(R.id.tv_name);
        name.setText(itemName);
        TextView confirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        ChildFilterdapter adapter = new ChildFilterdapter(this, list);
        adapter.setPosition(position);
        listView.setAdapter(adapter);
        // The position maps to a loader in the parent row order: 0 brands, 1 price, 2 standard, 3
        // people, and anything else scene.
        if (position == 0) {
            getBrands(list, adapter);
        } else if (position == 1) {
            getPriceInfo(list, adapter);
        } else if (position == 2) {
            getStandardInfo(list, adapter);
        } else if (position == 3) {
            getApplicablePeople(list, adapter);
        } else {
            getScene(list, adapter);
        }
        contentView.findViewById(R.id.child_back).setOnClickListener(new View.OnClickListener() {//返回
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                // Selected names are concatenated with no separator, and each id is followed by a
                // comma. For example, selecting brands "A" (id "7") and "B" (id "9") gives the
                // label "AB" and brandId "7,9,".
                StringBuilder sb = new StringBuilder();//item名称拼接
                StringBuilder standardId = new StringBuilder();//item id拼接
                StringBuilder brandId = new StringBuilder();
                StringBuilder applicablePeopleId = new StringBuilder();
                StringBuilder scenariosId = new StringBuilder();
                StringBuilder priceId = new StringBuilder();
                for (ChildFilterBean bean : list) {
                    if (bean.select) {
                        sb.append(bean.name);
                        standardId.append(bean.dictId + ",");
                        brandId.append(bean.brandId + ",");
                        applicablePeopleId.append(bean.applicablePeopleId + ",");
                        scenariosId.append(bean.scenariosId + ",");
                        priceId.append(bean.priceId + ",");
                    }
                }
                Log.v("hb", "sb=" + sb.toString());
                // position is the parent row index captured from the method argument. All five id
                // fields of that row are overwritten, but the parent confirm reads only the one
                // matching its index.
                FatherFilterBean bean2 = parentList.get(position);
                bean2.select_item = sb.toString();
                bean2.standardId = standardId.toString();
                bean2.brandId = brandId.toString();
                bean2.applicablePeopleId = applicablePeopleId.toString();
                bean2.scenariosId = scenariosId.toString();
                bean2.priceId = priceId.toString();
                parentFilterdapter.notifyDataSetChanged();
                pop.dismiss();
            }
        });
            // position is the parent row and position1 is the tapped child. Price (parent 1) is
            // single-select; every other category is multi-select.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    if (position != 1) {//价格单选，其他多选
                        // Multi-select toggles the tapped row. Picking any row other than "all"
                        // clears "all", but picking "all" leaves other selections as they are.
                        list.get(position1).select = !list.get(position1).select;//切换选中状态
                        if (position1 != 0){
                            list.get(0).select = false;
                        }// 其他选中，选不选全部
                    } else {
                        if (position1 != 0){
                            list.get(0).select = false;
                        }// 其他选中，选不选全部
                        // For price, all rows are cleared first, so the toggle on the next line
                        // always leaves exactly the tapped row selected, even when it was already
                        // selected.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).select = false;//清空所有选中
                        }
                        list.get(position1).select = !list.get(position1).select;//切换选中状态
                    }
                    adapter.notifyDataSetChanged();
                }
            });
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Set explicitly because getData resets page only when flag is false; the stored filter is
        // reused so refreshing keeps the current filters.
        page = 1;
        getData(true, filter[0], filter[1], filter[2], filter[3], filter[4]);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The page is raised before the request, so the response is appended; onError undoes this
        // if the request fails.
        page++;
        getData(true, filter[0], filter[1], filter[2], filter[3], filter[4]);
    }
    class MyReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes the enclosing activity for any broadcast delivered here; onCreate registers
            // it only for the "FINISH" action.
            GoodsClassifyActivity.this.finish();
        }
    }
}
