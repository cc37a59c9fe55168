/*
 * Shows a search box and a grid of VIP number records, filled through a VipNumberAdapter over a
 * list the activity owns. onCreate binds the views, reads the "type" extra and wires the adapter
 * to dataList. A tap on the search text clears that list.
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
import com.DrameZa.adapter.VipNumberAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

public class SearchVipActivity extends BaseActivity {
    String type;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.gv_number)
    GridView gvNumber;

    VipNumberAdapter adapter;
    /**
     * Created empty in onCreate and handed to the adapter; a search tap clears it.
     */
    List<VipBean.ObjectEntity.PageBeanEntity.RecordListEntity> dataList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vip);
        // Must follow setContentView, because the generated binder looks the ids up in the
        // inflated layout and throws if one is missing.
        ButterKnife.bind(this);
        // Null when the launching intent carries no "type" extra.
        type=getIntent().getStringExtra("type");
        // The activity itself is the listener; onClickEvent switches on the clicked view's id.
        tvSearch.setOnClickListener(this);
        dataList=new ArrayList<>();
        adapter=new VipNumberAdapter(this,dataList);
        gvNumber.setAdapter(adapter);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.tv_search:
                dataList.clear();

                break;
        }
    }
}
