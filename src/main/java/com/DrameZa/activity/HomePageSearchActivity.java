/*
 * Sets up the home page search screen. onCreate inflates its layout and binds the search box, the
 * search button, the goods grid and the pull-to-refresh layout through ButterKnife. init registers
 * the activity as the refresh layout's listener and as the click listener of the search button.
 * The refresh and load-more callbacks arrive on onRefresh and onLoadMore.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;

public class HomePageSearchActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener{
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.gv_goods)
    GridView gvGoods;
    @Bind(R.id.refresh_layout)
    PullToRefreshLayout refreshLayout;
    /**
     * Page number, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_search);
        // Must follow setContentView so the four ids resolve.
        ButterKnife.bind(this);
    }

    private void init()
    {
        refreshLayout.setOnRefreshListener(this);
        tvSearch.setOnClickListener(this);
    }

    private void getData()
    {

    }

    @Override
    public void onClickEvent(View view)
    {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }
}
