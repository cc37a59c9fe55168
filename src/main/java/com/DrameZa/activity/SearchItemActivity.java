/*
 * Searches products by name as the user types, and shows the results in a grid with
 * pull-to-refresh and load-more. Each text change trims the input into search, resets page to 1
 * and calls goSearch, which posts page and name. onRefresh and onLoadMore adjust page before
 * making the same call. A reply counts only when it contains a fixed success text. Its products
 * then replace dataList on page 1, or are appended on later pages. Tapping a result opens one of
 * two detail screens, chosen by the product's isScore flag.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.HomePageSearchAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.IntegralMallBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchItemActivity extends BaseActivity implements TextWatcher, TextView.OnEditorActionListener, PullToRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    @Bind(R.id.edit_search_item)
    EditText editSearchItem;
    @Bind(R.id.show_item_search_listview)
    PullableGridView showItemSearchListview;
    @Bind(R.id.button_finish)
    Button button;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    HomePageSearchAdapter adapter;
    /**
     * Backing list shared with the adapter. Positions in onItemClick index straight into it.
     */
    List<IntegralMallBean.ObjectEntity.ProductsEntity> dataList;
    /**
     * One-based here: page 1 is the value that makes a reply replace the list.
     */
    int page = 1;
    /**
     * Trimmed query text. It is updated on every edit and reused unchanged by refresh and
     * load-more.
     */
    String search = "";
    /**
     * Holds the most recently parsed reply. It is stored as a field but read only inside
     * onSuccess.
     */
    IntegralMallBean searchItemBean = null;

    /**
     * Launches the screen with no extras, since the query comes from the edit box.
     */
    public static void startSearchItemActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchItemActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_item);
        ButterKnife.bind(this);
        editSearchItem.setOnEditorActionListener(this);
        button.setOnClickListener(this);
        editSearchItem.addTextChangedListener(this);
        refreshLayout.setOnRefreshListener(this);
        // The list is created before the adapter, so the adapter and the result handler share one
        // instance.
        dataList = new ArrayList<>();
        adapter = new HomePageSearchAdapter(this, dataList);
        showItemSearchListview.setAdapter(adapter);
        showItemSearchListview.setOnItemClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.button_finish:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            if (editSearchItem.getText().toString().trim() != null) {
            }
            result = true;
        }
        return result;
    }

    private void goSearch() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("name", search);

        String action = "https://hsmq.example/hsmq/productFront/findMainProduct";
        HttpUtils.post(action, params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Both indicators are stopped first, whichever gesture began the request and
                // whatever the reply holds.
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
                // A reply without the success text is dropped silently, with no list change and no
                // toast.
                if (response.contains("操作成功")) {
                    Log.v("hb", "搜索商品" + response.toString());
                    Gson gson = new Gson();
                    searchItemBean = gson.fromJson(response, IntegralMallBean.class);
                    // A parsed reply with zero products shows a toast and leaves the current list
                    // untouched. This also happens on a load-more past the last page.
                    if (searchItemBean != null && searchItemBean.getObject().getProducts().size() != 0) {
                        showItemSearchListview.setVisibility(View.VISIBLE);

                        // Page 1 replaces the results. A load-more from page 1 to page 2 appends
                        // after them.
                        if (page == 1) {
                            dataList.clear();
                        }
                        dataList.addAll(searchItemBean.getObject().getProducts());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(SearchItemActivity.this, "无符合条件的商品", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError() {
                refreshLayout.refreshFinish(0);
                refreshLayout.loadmoreFinish(0);
                Toast.makeText(SearchItemActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit, including clearing the box to empty, triggers a fresh request for page 1.
        search = s.toString().trim();
        page = 1;
        goSearch();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 1;
        goSearch();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Asks for the next page of the current search. The reply is appended because page is then
        // above 1.
        page++;
        goSearch();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly, so the grid must show the list in the same order.
        IntegralMallBean.ObjectEntity.ProductsEntity bean = dataList.get(position);
        // "n" opens the normal goods detail with only the product id. Any other value, including
        // null, opens the exchange detail.
        if ("n".equals(bean.getIsScore())) {
            Intent intent = new Intent(this, GoodsDetailActivity.class);
            intent.putExtra("productId", bean.getProductId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, ExchangeGoodsDetailActivity.class);
            intent.putExtra("productId", dataList.get(position).getProductId());
            // The whole entity is passed as an extra, which putExtra accepts only if
            // ProductsEntity is Serializable or Parcelable.
            intent.putExtra("bean", dataList.get(position));
            startActivity(intent);
        }
    }
}
