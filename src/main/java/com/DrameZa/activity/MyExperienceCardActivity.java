/*
 * Shows the user's gift or experience cards in a list, titled by the "type" intent extra. onCreate
 * binds the views and sets up an empty list backed by the adapter. onResume posts the account id
 * and type to the card service and refills that shared list from the parsed response. The right
 * title text opens BindExperienceCardActivity with the same type.
 */
package com.DrameZa.activity;

import android.content.Intent;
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
import com.DrameZa.adapter.ExperienceCardAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ExperienceCardBean;
import com.DrameZa.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的体验卡 （礼品卡）
 */
public class MyExperienceCardActivity extends BaseActivity {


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
    @Bind(R.id.lv_experience_card)
    ListView lvExperienceCard;
    /**
     * Read once in init and reused for the title, the request and the add screen.
     */
    String type ;
    ExperienceCardAdapter adapter;
    /**
     * The same instance is handed to the adapter, so refreshing means changing its contents in
     * place and then notifying the adapter.
     */
    List<ExperienceCardBean.ObjectEntity.RecordListEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_experience_card);
        ButterKnife.bind(this);
        init();

    }

    /**
     * The list is reloaded every time the screen becomes visible, including on return from the add
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void init(){
        type = getIntent().getStringExtra("type");
        // Only "gift" gives the gift-card title; any other value shows the experience-card title.
        if (type.equals("gift")){  //礼品卡的情况
            titleName.setText("礼品卡");
        }else {  //体验卡的情况
            titleName.setText("体验卡");
        }
        // Both title controls use this activity as their listener; their ids are the cases in
        // onClickEvent.
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("添加");
        titleRightText.setOnClickListener(this);
        dataList = new ArrayList<>();
        adapter = new ExperienceCardAdapter(this,dataList);
        lvExperienceCard.setAdapter(adapter);

    }

    private void getData(){
        Log.v("hb","体验卡列表url=https://app.example/service/mineFront/findMyExperienceCard?accountId="+getUserInfo().getAccountId()+"?type="+type);
        HashMap<String,String> params = new HashMap<>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("type",type);
        HttpUtils.post("https://app.example/service/mineFront/findMyExperienceCard", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                ExperienceCardBean bean = gs.fromJson(response,ExperienceCardBean.class);
                if (bean.isResult()){
                    // A null record list leaves the current rows unchanged rather than clearing
                    // them.
                    if (bean.getObject().getRecordList() != null){
                        dataList.clear();
                        dataList.addAll(bean.getObject().getRecordList());
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // A false result shows the server message and keeps the existing rows.
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_text:
                // The type is passed on so the add screen works on the same kind of card.
                Intent intent = new Intent(this,BindExperienceCardActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
                break;
        }
    }

}
