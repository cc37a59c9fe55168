/*
 * Order confirmation screen for a single card item received in the intent. It shows the item at a
 * fixed quantity of 1 and reloads the user's addresses on every resume to find the default one. On
 * commit it posts the order and hands the returned order to the pay screen. The field addressId is
 * the state shared between these steps: only the address callback sets it, and the commit button
 * checks it before any order request is sent. onCreate must bind the views before init touches
 * them.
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
import com.DrameZa.bean.ExperienceCardServiceBean;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class ExperienceCardOrderActivity extends BaseActivity {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;//返回按钮
    @Bind(R.id.home_search)
    EditText homeSearch;//搜索
    @Bind(R.id.title_name)
    TextView titleName;//标题
    @Bind(R.id.title_right_text)
    TextView titleRightText;//右边的字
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
    @Bind(R.id.bt_commit_order)
    Button btCommitOrder;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    /**
     * Card item read from the "bean" extra in init. Its image, name and amount fill the screen,
     * and its id becomes productId in the order request.
     */
    ExperienceCardServiceBean.ObjectEntity.ListsEntity bean;
    /**
     * Id of the default shipping address. It stays null until the address fetch finds an entry
     * whose isdefault is "y", and committing is refused while it is null.
     */
    String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_card_order);
        // Binding must come before init, because init dereferences the bound views straight away.
        ButterKnife.bind(this);
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The addresses are refetched on every resume, not only once. So after returning from
        // ManageAddressActivity, a newly added or changed default address is picked up.
        getDefaultAddress();
    }
    private void init() {
        bean = (ExperienceCardServiceBean.ObjectEntity.ListsEntity) getIntent().getSerializableExtra("bean");
        titleName.setText("订单详情");
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        BaseApplication.p_instance.load(bean.getExperienceCardPath()).fit().centerCrop().
                error(R.mipmap.default_goods_icon).into(ivGoods);
        goodsDescription.setText(bean.getExperienceCardName());
        // Price and total both show the single amount because the quantity is fixed at one. "x1"
        // is shown here and buyCount "1" is sent with the order.
        tvPrice.setText("￥"+bean.getExperienceCardAmount());
        tvCount.setText("x1");
        tvTotal.setText("￥" + bean.getExperienceCardAmount());
        llAddress.setOnClickListener(this);
        btCommitOrder.setOnClickListener(this);
    }
    private void getDefaultAddress() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/app/questionFront/findAddresses", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result) {
                AddressListBean bean = gs.fromJson(result, AddressListBean.class);
                Log.v("hb","结果="+result);
                if (bean.isResult()) {
                    // Before scanning the list, the state is reset to "no address". Example: three
                    // addresses with none marked "y" leave addressId null, the name/phone row
                    // hidden and the prompt to fill in an address shown.
                    if (bean.getObject().getAddresses().size() > 0) {
                        addressId = null;
                        llNamePhone.setVisibility(View.GONE);
                        tvAddress.setText("请填写收货地址");
                        // Each entry marked "y" overwrites the previous one, so if several are
                        // marked, the last in list order is the one used.
                        for (AddressListBean.ObjectEntity.AddressesEntity addressBean : bean.getObject().getAddresses()) {
                            if (addressBean.getIsdefault().equals("y")) {
                                addressId = addressBean.getAddressId();
                                llNamePhone.setVisibility(View.VISIBLE);
                                tvName.setText(addressBean.getReceiveName());
                                tvPhone.setText(addressBean.getTelephone());
                                tvAddress.setText(addressBean.getAddressName());
                            }
                        }
                    } else {
                        addressId = null;
                        llNamePhone.setVisibility(View.GONE);
                        tvAddress.setText("请填写收货地址");
                    }
                } else {
                    // When the server reports failure, its message is shown and the address state
                    // from the previous load is left unchanged.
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
    public void onClickEvent(View v) {
        Intent intent ;
        switch (v.getId()) {
            case R.id.ll_address:
                intent = new Intent(this, ManageAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_commit_order:
                // A missing default address stops the order here, before the progress dialog or
                // any request.
                if(addressId==null){
                    showToast("请先填写收货地址");
                }else {
                    getPayInfo();
                }
                break;
            case R.id.title_left_img:
                finish();
                break;


        }
    }
    private void getPayInfo() {
        // The dialog opened here is dismissed in both the success and the error callbacks, so
        // neither outcome leaves it showing.
        showProgressDialog();
        Log.v("hb","https://shop.example/app/orderFront/doCardOrder" + "?accountId=" + getUserInfo().getAccountId() + "&productId=" + bean.getExperienceCardId() + "&buyCount=1&type=experience" +
                "addressId" +
                "" + addressId + "versionCode" + getVersionCode()
        + "terminal" +
                "android");
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("productId", bean.getExperienceCardId());
        params.put("buyCount", "1");
        params.put("type", "experience");
        params.put("addressId", addressId);
        // The version code is turned into a string because every parameter in the map is a String.
        params.put("versionCode", getVersionCode()+"");
        params.put("terminal", "android");

        HttpUtils.post("https://shop.example/app/orderFront/doCardOrder", params, new HttpUtils.HttpListener() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                SaveOrderResultBean bean = gs.fromJson(result, SaveOrderResultBean.class);
                // On success, the pay screen receives the returned order object with type 2. A
                // refresh event is posted both sticky, for subscribers that register later, and
                // normally, for current ones. The activity then finishes, so going back skips this
                // confirmed order.
                if (bean.isResult()) {
                    Intent intent = new Intent(ExperienceCardOrderActivity.this, VipCardPayActivity.class);
                    intent.putExtra("bean",bean.getObject());
                    intent.putExtra("type",2);
                    startActivity(intent);
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                    ExperienceCardOrderActivity.this.finish();
                } else {
                    showToast(bean.getMessage());
                }

            }

            @Override
            public void onError() {
                dismissProgressDialog();
            }
        });
    }
}
