/*
 * Shows one product from the points mall for exchange rather than purchase. onCreate reads the
 * product id and product bean from the launching intent, hides the cart, comment and name parts of
 * the shared detail layout, makes the carousel a square as wide as the screen, and then calls
 * setData. setData posts the product id and account id and, on success, fills the carousel with
 * attachment image URLs and the web view with the product's HTML introduction. The exchange button
 * hands the bean to ExchangeGoodsActivity for a result, and result code 201 closes this screen as
 * well.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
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
import com.DrameZa.bean.GoodsDetailBean;
import com.DrameZa.bean.IntegralMallBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ImageCycleView;
import com.DrameZa.views.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;

public class ExchangeGoodsDetailActivity extends BaseActivity {


    /**
     * Each field below is filled by ButterKnife.bind in onCreate and is null until then.
     */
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
    @Bind(R.id.wv_goods_detail)
    WebView wvGoodsDetail;
    @Bind(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @Bind(R.id.vp_goods)
    ImageCycleView vpGoods;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_now_price)
    TextView tvNowPrice;
    @Bind(R.id.tv_ori_price)
    TextView tvOriPrice;
    @Bind(R.id.tv_amount)
    TextView tvAmount;
    @Bind(R.id.lv_comment)
    ListViewForScrollView lvComment;
    @Bind(R.id.ll_add_to_cart)
    LinearLayout llAddToCart;
    @Bind(R.id.bt_exchange)
    Button btExchange;
    @Bind(R.id.tv_comment)
    TextView tvComment;
    @Bind(R.id.line_bottom)
    View lineBottom;
    @Bind(R.id.ll_goods_describe)
    LinearLayout llGoodsDescribe;
    /**
     * Product passed in by the caller; this activity never reads it and only forwards it to
     * ExchangeGoodsActivity.
     */
    IntegralMallBean.ObjectEntity.ProductsEntity bean;
    /**
     * Id sent to the server to fetch the detail; null if the intent carries no productId extra.
     */
    String productId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        // Must follow setContentView, because the views are looked up in the layout that call
        // inflates.
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra("productId");
        // Null when the extra is absent; a different Serializable type would make this cast throw
        // ClassCastException.
        bean = (IntegralMallBean.ObjectEntity.ProductsEntity) getIntent().getSerializableExtra("bean");
        titleName.setText("商品详情");
        titleRightImg.setVisibility(View.GONE);
        titleLeftImg.setOnClickListener(this);
        // The layout is shared with a cart-style detail screen, so the describe, add-to-cart,
        // comment and name parts are hidden and only the exchange button is shown.
        llGoodsDescribe.setVisibility(View.GONE);
        llAddToCart.setVisibility(View.GONE);
        btExchange.setVisibility(View.VISIBLE);
        btExchange.setOnClickListener(this);
        lvComment.setVisibility(View.GONE);
        tvComment.setVisibility(View.GONE);
        lineBottom.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        //轮播图宽高都设为屏幕宽度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Default display width in pixels, for example 1080, which makes the carousel 1080 by
        // 1080.
        int width = wm.getDefaultDisplay().getWidth();
        // The cast assumes the carousel's parent is a LinearLayout; any other parent type makes it
        // throw.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) vpGoods.getLayoutParams();
        linearParams.height = width;
        linearParams.width = width;
        vpGoods.setLayoutParams(linearParams);
        // Runs after sizing, so images loaded into the carousel already get the square bounds.
        setData();
    }

    private void setData() {

        // Final so the response callback can fill it; a new list is built on each setData call, so
        // URLs are not duplicated.
        final ArrayList<String> imgList = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // Identifies the current user to the server together with productId.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/app/productFront/findProductDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", response);
                // The local bean shadows the field of the same name, so the forwarded product is
                // not replaced by the response.
                GoodsDetailBean bean = gs.fromJson(response, GoodsDetailBean.class);
                if (bean.isResult()) {
                    // With no attachments the carousel gets no images, but the web view below is
                    // still loaded.
                    if (bean.getObject().getAttachs().size() != 0) {
                        for (GoodsDetailBean.ObjectEntity.AttachsEntity temp : bean.getObject().getAttachs()) {
                            imgList.add(temp.getUrlPath());
                        }
                        vpGoods.setImageResources(imgList, new ImageCycleView.ImageCycleViewListener() {
                            @Override
                            public void displayImage(String imageURL, ImageView imageView) {
                                // Each image is scaled to fill the view and centre-cropped; a
                                // failed load shows the default goods icon instead.
                                BaseApplication.p_instance.load(imageURL).fit().centerCrop().error(R.mipmap.default_goods_icon).into(imageView);
                            }

                            @Override
                            public void onImageClick(int position, View imageView) {

                            }
                        });
                    }
                    // Relative links and images in the introduction resolve against the given base
                    // URL; no history URL is recorded.
                    wvGoodsDetail.loadDataWithBaseURL("https://shop.example/app/", bean.getObject().getProduct().getIntroduce(), "text/html", "UTF-8", null);
                } else {
                    // A false result shows the server's own message, and the views stay empty.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any child returning 201 closes this screen too,
        // whatever the request code was.
        if (resultCode == 201) {
            finish();
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.bt_exchange:
                Intent intent2 = new Intent(this, ExchangeGoodsActivity.class);
                intent2.putExtra("bean", bean);
                // Request code 200 is passed but not compared in onActivityResult.
                startActivityForResult(intent2, 200);
                break;
            // The back image just finishes this activity, with no result set.
            case R.id.title_left_img:
                finish();
                break;
        }
    }


}
