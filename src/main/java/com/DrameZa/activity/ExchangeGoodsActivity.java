/*
 * Shows a points-mall product passed in through the launching Intent and lets the user redeem one
 * unit of it, shipped to their default address. Each time the screen resumes it fetches the
 * account's address list again and keeps the default address's ID in addressId, which decides
 * whether the redeem button does anything. Tapping the address row opens address management, and
 * coming back from it runs onResume and so a fresh lookup. A successful redemption sets result
 * code 201, posts refresh events for the personal center and closes the screen.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.AddressListBean;
import com.DrameZa.bean.ExchangeGoodsResultBean;
import com.DrameZa.bean.IntegralMallBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class ExchangeGoodsActivity extends BaseActivity {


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
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.ll_name_phone)
    LinearLayout llNamePhone;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.iv_goods)
    ImageView ivGoods;
    @Bind(R.id.goods_description)
    TextView goodsDescription;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.bt_exchange_goods)
    Button btExchangeGoods;
    //用户的默认收货地址ID
    String addressId;
    //积分商品详情实体
    private IntegralMallBean.ObjectEntity.ProductsEntity bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_goods);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //得到积分商城商品详情页面的实体
        bean = (IntegralMallBean.ObjectEntity.ProductsEntity) getIntent().getSerializableExtra("bean");
        titleLeftImg.setOnClickListener(this);
        titleName.setText("商品详情");
        titleRightImg.setVisibility(View.GONE);
        // Loads the small picture scaled to fit and center-cropped, and shows the default goods
        // icon if loading fails.
        BaseApplication.p_instance.load(bean.getSmallPicturePath()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(ivGoods);
        goodsDescription.setText(bean.getName());
        // The price shown is the product's score with a currency sign in front, and the quantity
        // is fixed at x1 to match the buyCount of 1 sent on exchange.
        tvPrice.setText("￥"+bean.getScore());
        tvCount.setText("x1");
        llAddress.setOnClickListener(this);
        btExchangeGoods.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户地址
        getDefaultAddress();
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                //跳转到地址管理页面
                Intent intent = new Intent(this, ManageAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_exchange_goods:
                // With no default address ID, no request is sent and a toast asks the user to fill
                // in an address.
                if (addressId == null) {
                    showToast("请先填写收货地址");
                    return;
                }
                exchangeGoods(bean);
                break;
            case R.id.title_left_img:
                finish();
                break;

        }
    }

    /**
     * Posts the account ID, parses the address list from the response, and updates both the shown
     * address and addressId. If the result flag is false, only the server message is shown and the
     * earlier address state is left unchanged.
     */
    private void getDefaultAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/app/questionFront/findAddresses", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "结果=" + response);
                AddressListBean bean = gs.fromJson(response, AddressListBean.class);
                if (bean.isResult()) {
                    if (bean.getObject().getAddresses().size() > 0) {
                        //如果存在地址，找到那个默认地址
                        addressId = null;
                        llNamePhone.setVisibility(View.GONE);
                        tvAddress.setText("请填写收货地址");
                        for (AddressListBean.ObjectEntity.AddressesEntity addressBean : bean.getObject().getAddresses()) {
                            // Matches the flag value "y". The loop never breaks, so if several
                            // entries are marked default, the last one in list order is the one
                            // shown and stored.
                            if (addressBean.getIsdefault().equals("y")) {
                                addressId = addressBean.getAddressId();
                                llNamePhone.setVisibility(View.VISIBLE);
                                tvName.setText(addressBean.getReceiveName());
                                tvPhone.setText(addressBean.getTelephone());
                                tvAddress.setText(addressBean.getAddressName());
                            }

                        }
                    } else {
                        //如果不存在，就让用户输入地址
                        addressId = null;
                        llNamePhone.setVisibility(View.GONE);
                        tvAddress.setText("请填写收货地址");
                    }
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

    /**
     * Sends one redemption request for the product with buyCount 1, the current addressId, the app
     * version code and terminal "android", then handles the result flag from the response.
     */
    private void exchangeGoods(IntegralMallBean.ObjectEntity.ProductsEntity bean) {
        Log.v("hb","url="+"https://shop.example/app/orderFront/doExchangeScore"+"?accountId="+getUserInfo().getAccountId()+"&productId="+bean.getProductId()+"&buyCount="+1+"&addressId="+addressId+"&versionCode="+getVersionCode()+"&terminal=android");
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("productId", bean.getProductId());
        params.put("buyCount", "" + 1);
        params.put("addressId", addressId);
        params.put("versionCode", "" + getVersionCode());
        params.put("terminal", "android");
        HttpUtils.post("https://shop.example/app/orderFront/doExchangeScore", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", "兑换商品的结果:" + response);
                ExchangeGoodsResultBean bean = gs.fromJson(response, ExchangeGoodsResultBean.class);
                if (bean.isResult()) {
                    showToast("兑换成功");
                    // Result code 201 tells the screen that launched this one that a redemption
                    // succeeded.
                    setResult(201);
                    //通知个人中心页面刷新
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment(""));
                    EventBus.getDefault().post(new EventRefreshCenterFragment(""));
                    finish();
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


}
