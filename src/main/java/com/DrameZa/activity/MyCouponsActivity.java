/*
 * Shows the user's coupons in three tabs, each chosen by a status code sent to findMyCoupons: "n",
 * "y" and "u", mapped to type 0, 1 and 2. Tapping a tab fetches that status and recolours the tab
 * labels and indicator bars, and the right title icon opens AddCouponActvity. getData records the
 * current tab in type, and onResume turns type back into its code. The first resume therefore
 * loads "n", and coming back from another screen reloads the last chosen tab. Each successful
 * response replaces the whole list, tagging every record with the tab's type before the adapter is
 * notified.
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
import com.DrameZa.adapter.CouponAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CouponBean;
import com.DrameZa.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCouponsActivity extends BaseActivity {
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
    @Bind(R.id.tv_not_used)
    TextView tvNotUsed;
    @Bind(R.id.indicator_1)
    View indicator1;
    @Bind(R.id.ll_not_used)
    LinearLayout llNotUsed;
    @Bind(R.id.tv_used)
    TextView tvUsed;
    @Bind(R.id.indicator_2)
    View indicator2;
    @Bind(R.id.ll_used)
    LinearLayout llUsed;
    @Bind(R.id.tv_overdue)
    TextView tvOverdue;
    @Bind(R.id.indicator_3)
    View indicator3;
    @Bind(R.id.ll_overdue)
    LinearLayout llOverdue;
    @Bind(R.id.lv_coupon)
    ListView lvCoupon;
    /**
     * Index of the selected tab: 0 for "n", 1 for "y", 2 for "u". It starts at 0, so the first
     * load uses "n".
     */
    int  type;
    CouponAdapter adapter;
    List<CouponBean.ObjectEntity.RecordListEntity> dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns type back into a status code; for example, type 2 gives "u" and type 0 gives "n".
        // onResume also runs right after onCreate, so the first fetch happens here.
        getData(type == 1 ? "y" : (type == 2 ? "u" : "n"));
    }

    private void init() {
        titleLeftImg.setOnClickListener(this);
        titleName.setText("我的优惠");
        titleRightImg.setImageResource(R.mipmap.icon_coupon_add);
        titleRightImg.setOnClickListener(this);
        llNotUsed.setOnClickListener(this);
        llUsed.setOnClickListener(this);
        llOverdue.setOnClickListener(this);
        dataList = new ArrayList<CouponBean.ObjectEntity.RecordListEntity>();
        adapter = new CouponAdapter(this,dataList);
        // No request is made here; the first load waits for onResume.
        lvCoupon.setAdapter(adapter);
    }

    /**
     * s is final so the response callback can read it when choosing the type it stamps on each
     * record.
     */
    private void getData(final String s) {
        // Any code other than "y" or "u" maps to 0, which matches the "n" fallback in onResume.
        type = s.equals("y") ? 1 : (s.equals("u") ? 2 : 0);
        Log.v("hb","url=https://server.example/app/mineFront/findMyCoupons?accountId="+getUserInfo().getAccountId()+"&status="+s);
        HashMap<String ,String > params = new HashMap<String ,String>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("status",s);
        HttpUtils.post("https://server.example/app/mineFront/findMyCoupons", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb","result="+response);
                CouponBean bean = gs.fromJson(response,CouponBean.class);
                if(bean.isResult()) {
                    // The list is cleared, not paged: each status arrives in one response and is
                    // shown by itself.
                    dataList.clear();
                    // Stamps each record with the numeric form of s, using the same mapping as
                    // type, so every row carries the tab it was fetched for.
                    if (s.equals("n")) {
                        for (int i = 0; i < bean.getObject().getRecordList().size(); i++) {
                            bean.getObject().getRecordList().get(i).setType(0);
                        }
                    }
                    if (s.equals("y")) {
                        for (int i = 0; i < bean.getObject().getRecordList().size(); i++) {
                            bean.getObject().getRecordList().get(i).setType(1);
                        }
                    }
                    if (s.equals("u")) {
                        for (int i = 0; i < bean.getObject().getRecordList().size(); i++) {
                            bean.getObject().getRecordList().get(i).setType(2);
                        }
                    }
                    dataList.addAll(bean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                // On failure the list keeps its previous contents, even when a different tab was
                // just tapped.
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
            case R.id.title_right_img:
                Intent intent = new Intent(this ,AddCouponActvity.class);
                startActivity(intent);
                break;
            case R.id.ll_not_used:
                // Each tab case starts its request first, then shows its own label in bg_blue with
                // a yellow indicator while greying the other two labels and clearing their
                // indicators. The colours change at once, before the response arrives.
                getData("n");
                tvNotUsed.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvUsed.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                tvOverdue.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.ll_used:
                getData("y");
                tvUsed.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator2.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvNotUsed.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                tvOverdue.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;
            case R.id.ll_overdue:
                getData("u");
                tvOverdue.setTextColor(getResources().getColor(R.color.bg_blue));
                indicator3.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                tvUsed.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                tvNotUsed.setTextColor(getResources().getColor(R.color.home_rb_text_gray));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                break;

        }
    }
}
