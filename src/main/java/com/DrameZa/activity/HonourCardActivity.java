/*
 * Shows the signed-in account's VIP cards in a list fetched from the server when the screen is
 * created. onCreate binds the views, wires the click handlers and then starts the request. The
 * response either fills the list or, when there are no records, swaps the list for
 * lijishenqingbanliLayout. The parsed response is kept so a tapped row can be looked up by
 * position and opened in one of two card screens.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.MyHonourCardAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.MyHonourCardBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

/**
 * @des 贵宾卡
 */
public class HonourCardActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @Bind(R.id.lijishenqingbanli)
    Button lijishenqingbanli;
    @Bind(R.id.lijishenqingbanli_layout)
    RelativeLayout lijishenqingbanliLayout;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.show_myhonour_card)
    ListView showMyhonourCard;
    /**
     * Set only on a successful response with a non-empty record list, together with the adapter,
     * so rows that can be tapped always have data here.
     */
    MyHonourCardBean mycardBean;

    /**
     * Launch helper that passes no extras; the caller's context starts the activity.
     */
    public static void startHonourCardActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HonourCardActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and bind must run before initView and
        // loadCard, since both use the bound fields.
        setContentView(R.layout.activity_honour_card);
        ButterKnife.bind(this);
        initView();
        loadCard();

    }

    private void loadCard() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://server.example/app/mineFront/findMyAnnualCard", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A missing record list (null) is checked before size(), so it takes the same
                // branch as an empty one.
                MyHonourCardBean cardBean = gs.fromJson(response, MyHonourCardBean.class);
                if (cardBean.isResult()) {
                    if (cardBean.getObject().getRecordList() == null || cardBean.getObject().getRecordList().size() == 0) {
                        showMyhonourCard.setVisibility(View.GONE);
                        lijishenqingbanliLayout.setVisibility(View.VISIBLE);
                    } else {
                        showMyhonourCard.setAdapter(new MyHonourCardAdapter(HonourCardActivity.this, cardBean.getObject().getRecordList()));
                        mycardBean = cardBean;
                    }
                } else {
                    // On a false result only the server's message is shown; the list and layout
                    // visibility stay as they were.
                    showToast(cardBean.getMessage());
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    private void initView() {
        lijishenqingbanli.setOnClickListener(this);
        goBack.setOnClickListener(this);
        title.setText("我的贵宾卡");
        rightImg.setVisibility(View.GONE);
        showMyhonourCard.setOnItemClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.lijishenqingbanli:
                Intent intent = new Intent();
                intent.setClass(this, VipServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same record list given to the adapter; an updator of "custom" opens
        // the recharge screen with the card detail as the "content" extra, while any other value,
        // including null, opens the detail screen by card id.
        String str = mycardBean.getObject().getRecordList().get(position).getAnnualCard().getUpdator();
        if ("custom".equals(str)) {
            Intent intent=new Intent(HonourCardActivity.this,RechargeVipCardActivity.class);
            intent.putExtra("content",mycardBean.getObject().getRecordList().get(position).getAnnualCard().getCardDetail());
            startActivity(intent);
        } else {
            VipCardDetailActivity.StartVipCardDetailActivity(this, mycardBean.getObject().getRecordList().get(position).getCardId());
        }
    }
}
