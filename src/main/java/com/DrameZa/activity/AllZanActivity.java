/*
 * Lists every account that liked one post, whose id comes from the starting intent's "postId"
 * extra. init sets the title and back arrow and binds an empty list to the adapter. getData then
 * posts the post id with the current account id. On a successful result it appends the returned
 * accounts to that same list and refreshes the adapter.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.AllZanListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AllZanBean;
import com.DrameZa.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AllZanActivity extends BaseActivity {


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
    @Bind(R.id.lv_all)
    ListView lvAll;
    private String postId;
    AllZanListAdapter adapter;
    /**
     * Shared with the adapter, which was given this very list. Rows therefore appear by adding to
     * it and calling notifyDataSetChanged, not by assigning a new list.
     */
    List<AllZanBean.ObjectEntity.AccountsEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_zan);
        ButterKnife.bind(this);
        init();
        getData();
    }

    private void init() {
        // This is null when the intent lacks the extra, and it is sent as postId all the same.
        postId = getIntent().getStringExtra("postId");
        titleName.setText("全部点赞");
        titleLeftImg.setOnClickListener(this);
        // INVISIBLE hides the right icon but keeps its space in the title bar, unlike GONE.
        titleRightImg.setVisibility(View.INVISIBLE);
        dataList=new ArrayList<>();
        adapter=new AllZanListAdapter(this,dataList);
        lvAll.setAdapter(adapter);

    }

    private void getData() {
        HashMap<String,String> params=new HashMap<>();
        params.put("postId",postId);
        params.put("currentId",getUserInfo().getAccountId());

        HttpUtils.post("https://api.mall.example/hsmq/partFront/fingAccPraiseOfPosts", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Logs the raw reply under the tag "hb" at verbose level.
                Log.v("hb","全部点赞结果:"+response);
                AllZanBean bean=gs.fromJson(response,AllZanBean.class);
                if (bean.isResult()){
                    // Appends to whatever the list already holds; this class calls getData only
                    // once, from onCreate.
                    dataList.addAll(bean.getObject().getAccounts());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // Shows a server-error toast and leaves the list as it is.
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.title_left_img:
                finish();
                break;
        }
    }
}
