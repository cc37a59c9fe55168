/*
 * Lets the user choose coupons for a payment and returns how much of each coupon applies. On
 * creation it reads the order amount and flags from the launching intent, attaches an adapter to
 * an empty list, and requests the user's coupons; the server reply refills that same list. Tapping
 * the right title text collects the entries whose isSelected() is true, splits the amount among
 * them, and returns result code 201 carrying an "id,amount:" string, the total discount and the
 * isUsed616 flag.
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
import com.DrameZa.adapter.CouponForPayAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CouponBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.utils.DateUtil;
import com.DrameZa.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class CouponActivityForPay extends BaseActivity {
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
    @Bind(R.id.lv_coupon)
    ListView lvCoupon;
    /**
     * The adapter holds this same instance, so getData clears and refills it in place rather than
     * replacing it.
     */
    List<CouponBean.ObjectEntity.RecordListEntity> dataList;
    CouponForPayAdapter adapter;
    boolean canUseCoupon ;
    double money = 0.00;
    boolean isSatisfy;
    boolean flag2 ;
    List<ShoppingCartBean.ObjectEntity.CardItemListEntity> shoppingList;
    /**
     * Becomes true only when exactly one coupon of type "registerMany" is selected, and it is
     * returned to the caller with the result.
     */
    boolean isUsed616 = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_activity_for_pay);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        // If the launcher omits these extras, the amount defaults to 0.00 and each flag defaults
        // to false.
        money = getIntent().getDoubleExtra("money",0.00);
        isSatisfy = getIntent().getBooleanExtra("isSatisfy",false);
        flag2 = getIntent().getBooleanExtra("flag2",false);
        canUseCoupon = getIntent().getBooleanExtra("canUseCoupon",false);
        shoppingList = getIntent().getParcelableExtra("list");
        titleLeftImg.setOnClickListener(this);
        titleName.setText("我的优惠");
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("完成");
        titleRightText.setOnClickListener(this);
        dataList = new ArrayList<>();
        adapter = new CouponForPayAdapter(this,dataList,canUseCoupon,money,isSatisfy,flag2);
        lvCoupon.setAdapter(adapter);
        // The first load asks for coupons with status "n".
        getData("n");

    }
    private void getData(String status){
        showProgressDialog();
        HashMap<String,String> params = new HashMap<>();
        params.put("accountId",getUserInfo().getAccountId());
        params.put("status",status);
        HttpUtils.post("https://api.example/shop/mineFront/findMyCoupons", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                Log.v("hb","result="+result);
                dismissProgressDialog();
                CouponBean bean = gs.fromJson(result,CouponBean.class);
                // When the reply's result flag is false, the list keeps its old contents and only
                // the progress dialog is closed.
                if (bean.isResult()) {
                    // The list is cleared before addAll so that a repeated load does not append
                    // duplicates.
                    dataList.clear();           //清空原有数据
                    for (CouponBean.ObjectEntity.RecordListEntity entity : bean.getObject().getRecordList()) {
                        //给每张优惠券的type置为0
                        entity.setType(0);
                    }
                    // Every record has its type reset to 0 before it is handed to the adapter.
                    dataList.addAll(bean.getObject().getRecordList());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.title_left_img:
                finish();
                break;

            case R.id.title_right_text:                     //完成
                List<CouponBean.ObjectEntity.RecordListEntity> list = new ArrayList<>();
                for (int i=0;i<dataList.size();i++) {       //第一步,将选中的添加到新的集合中
                    if (dataList.get(i).isSelected()) {
                        list.add(dataList.get(i));
                    }
                }
                Log.v("hb","list大小:"+list.size());       //选中的优惠券数量
                StringBuilder sb = new StringBuilder();
                // With nothing selected, the result carries " " as the ids and 0.00 as the money.
                String couponsId = " ";
                double money2  = 0.00;
                if (list.size() > 1) {                   //使用多张优惠券的情况
                    // Orders the selection by expiry time from DateUtil, comparing the millisecond
                    // values as their decimal text, so the later loop fills the earlier entries
                    // before the last one.
                    Collections.sort(list, new Comparator<CouponBean.ObjectEntity.RecordListEntity>() {     //优惠券按过期时间排序
                        @Override
                        public int compare(CouponBean.ObjectEntity.RecordListEntity o1, CouponBean.ObjectEntity.RecordListEntity o2) {
                            long date1 = DateUtil.getMillisecondsFromString(o1.getCoupons().getOutdateTime());
                            long date2 = DateUtil.getMillisecondsFromString(o2.getCoupons().getOutdateTime());

                            return (date1 + "").compareTo(date2 + "");
                        }
                    });
                    Log.v("hb","排序后的list:"+list.toString());
                    double yo = 0.00;                        //总可用优惠券金额
                    for (int i = 0; i < list.size(); i++) {     //总可用优惠券金额
                        yo += Double.parseDouble(list.get(i).getCoupons().getAmount());
                    }

                    double yo2 = 0.00;                      //前list.size() - 1个可用优惠券金额
                    for (int i = 0; i < list.size()-1; i++) {     //前list.size() - 1个可用优惠券金额
                        yo2 += Double.parseDouble(list.get(i).getCoupons().getAmount());
                    }
                    // When the coupons together cover less than the order, each coupon is used for
                    // its full amount. For example, money 100 with coupons of 30 and 50 gives
                    // "id1,30:id2,50:" and a total of 80.
                    if (yo < money) {                         //全部优惠券金额小于商品总金额；
                        for (int i = 0; i < list.size(); i++) {
                            sb.append(list.get(i).getAccountCouponsId() + "," + list.get(i).getCoupons().getAmount() + ":");
                        }
                        money2 = yo;
                        Log.v("hb","============="+sb.toString());
                        couponsId = sb.toString();
                    }else {                                     //全部优惠券金额大于等于商品总金额；
                        // Spends the order amount across the sorted coupons and gives any
                        // remainder to the last one. For example, money 100 with coupons of 30, 50
                        // and 40 uses 30, leaving 70, then 50, leaving 20, and the last coupon
                        // gets 20.0 for a total of 100.
                        double rest = money;
                        for (int i = 0; i < list.size()-1; i++) {         //先将排序好的前多少个优惠券金额拿出来
                            double amount = Double.parseDouble(list.get(i).getCoupons().getAmount());
                            if (amount <= rest) {
                                sb.append(list.get(i).getAccountCouponsId() + "," + list.get(i).getCoupons().getAmount() + ":");
                                rest -= amount;
                            } else {
                                // A coupon that is larger than what remains gets only the rest,
                                // and every coupon after it in the loop gets 0.0.
                                sb.append(list.get(i).getAccountCouponsId() + "," + rest + ":");
                                rest = 0.00;
                            }
                        }
                        sb.append(list.get(list.size()-1).getAccountCouponsId() + "," + rest + ":");
                        money2 = money;
                        couponsId = sb.toString();
                    }


                } else if (list.size() == 1) {          //使用一张优惠券的情况
                    double yo = Double.parseDouble(list.get(0).getCoupons().getAmount());     //优惠券金额
                    // Coupons of type "registerMany" follow their own rules. The other branch caps
                    // a single coupon at the order amount.
                    if ("registerMany".equals(list.get(0).getCoupons().getType())) {
                        isUsed616 = true;
                        // When isSatisfy is true, flag2 is false and the coupon amount is exactly
                        // 616, the discount is fixed at 75 whatever the order amount.
                        if (isSatisfy && !flag2 && yo == 616) {
                            money2 = 75;
                            sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                            couponsId = sb.toString();
                        }else {
                            // (int)(money/100) * 20 allows 20 for each full 100 of the order. For
                            // example, money 250 allows 40, so a coupon of 30 is used in full.
                            if ((int)(money/100) * 20 > yo) {

                                money2 = yo;
                                sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                            }else {
                                // When the coupon is larger than the order, the discount becomes
                                // the per-hundred allowance. For example, a 616 coupon on money
                                // 250 yields 40.
                                if (yo > money) {
                                    if (money/100 > 0) {
                                        money2 = (int)(money/100) * 20;
                                        Log.v("hb","totalMoney="+money2);
                                        sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                                    }else {
                                        money2 = 0.00;
                                        sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                                    }

                                }else {
                                    if (money%100 >= 0) {
                                        if (money == 16) {
                                            money2 = 16;
                                        }else {
                                            // Outside the special amount of 16, the discount again
                                            // is 20 for each full 100. For example, money 350
                                            // gives 60.
                                            money2 = (int)money/100 * 20;
                                        }

                                        sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                                    }else {
                                        money2 = 0.00;
                                        sb.append(list.get(0).getAccountCouponsId() + "," + money2 + ":");
                                    }

                                }
                            }

                            couponsId = sb.toString();

                        }
                    }else {
                        // A plain coupon larger than the order is limited to the order amount. For
                        // example, a 50 coupon on money 30 gives 30.
                        if (yo > money) {
                            money2 = money;
                            sb.append(list.get(0).getAccountCouponsId() + "," + money + ":");
                        }else {
                            money2 = yo;
                            sb.append(list.get(0).getAccountCouponsId() + "," + list.get(0).getCoupons().getAmount() + ":");
                        }
                        couponsId = sb.toString();
                    }



                }

                Log.v("hb","钱:" + money2);
                Log.v("hb","关系:"+couponsId);
                Intent intent = new Intent();
                intent.putExtra("couponsId",couponsId);
                intent.putExtra("money",money2);
                intent.putExtra("isUsed616",isUsed616);
                // Result code 201 carries the coupon string, the total discount and isUsed616 back
                // to the launching screen before this screen closes.
                setResult(201,intent);
                finish();


                break;
            default:
                break;
        }
    }
}
