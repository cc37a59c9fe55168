/*
 * Shows one product: an image carousel, name, prices, stock, selectable specs (SKUs), an HTML
 * description and a paged comment list, all inside one pull-to-refresh list with the details as
 * its header. onCreate builds the header and then calls getData for the product and getComments
 * for comment page 0. Refresh resets page to 0 and reloads both; load-more only advances page.
 * selectedSku is shared by showStandards, which sets it from chip clicks, and addToCart, which
 * turns it into a skuId. Buy-now adds to the cart, marks every other cart item unselected, and
 * then opens EditOrderActivity.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.CommentListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.AddCartResultBean;
import com.DrameZa.bean.CommentBean;
import com.DrameZa.bean.GoodsDetailBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.bean.UpdateCartItemBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.FlowLayout;
import com.DrameZa.views.ImageCycleView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*商品详情：图片、价格、规格、评论，加入购物车、立即购买*/
public class GoodsDetailActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {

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
    @Bind(R.id.pull_icon)
    ImageView pullIcon;
    @Bind(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @Bind(R.id.state_tv)
    TextView stateTv;
    @Bind(R.id.state_iv)
    ImageView stateIv;
    @Bind(R.id.head_view)
    RelativeLayout headView;
    @Bind(R.id.lv_comment)
    PullableListView lvComment;
    @Bind(R.id.pullup_icon)
    ImageView pullupIcon;
    @Bind(R.id.loading_icon)
    ImageView loadingIcon;
    @Bind(R.id.loadstate_tv)
    TextView loadstateTv;
    @Bind(R.id.loadstate_iv)
    ImageView loadstateIv;
    @Bind(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.rl_to_cart)
    RelativeLayout rlToCart;
    @Bind(R.id.tv_add_to_cart)
    TextView tvAddToCart;
    @Bind(R.id.ll_add_to_cart)
    LinearLayout llAddToCart;
    @Bind(R.id.bt_exchange)
    Button btExchange;
    @Bind(R.id.tv_buy)
    TextView tvBuy;

    ImageCycleView vpGoods;
    TextView tvName, tvNowPrice, tvOriPrice, tvAmount, tvComment;
    FlowLayout flStandard;
    EditText etCount;
    WebView wvGoodsDetail;

    /**
     * Taken from the launching intent; sent with every request and used to find this product's
     * item in the cart.
     */
    String productId;
    /**
     * Comment page index, starting at 0; a value of 0 makes getComments replace the list instead
     * of appending to it.
     */
    int page = 0;
    /** 选中的规格，-1 为未选 */
    int selectedSku = -1;
    /**
     * Stays null until the first successful getData; addToCart does nothing while it is null.
     */
    GoodsDetailBean.ObjectEntity detail;
    /**
     * Shared with commentAdapter, so changes here must be followed by notifyDataSetChanged.
     */
    List<CommentBean.ObjectEntity.RecordListEntity> commentList;
    CommentListAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail2);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra("productId");
        titleName.setText("商品详情");
        homeSearch.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);
        btExchange.setVisibility(View.GONE);
        titleLeftImg.setOnClickListener(this);
        rlToCart.setOnClickListener(this);
        tvAddToCart.setOnClickListener(this);
        tvBuy.setOnClickListener(this);
        View header = LayoutInflater.from(this).inflate(R.layout.goods_detail_header, null);
        vpGoods = (ImageCycleView) header.findViewById(R.id.vp_goods);
        tvName = (TextView) header.findViewById(R.id.tv_name);
        tvNowPrice = (TextView) header.findViewById(R.id.tv_now_price);
        tvOriPrice = (TextView) header.findViewById(R.id.tv_ori_price);
        tvAmount = (TextView) header.findViewById(R.id.tv_amount);
        tvComment = (TextView) header.findViewById(R.id.tv_comment);
        flStandard = (FlowLayout) header.findViewById(R.id.fl_layout);
        etCount = (EditText) header.findViewById(R.id.tv_count);
        wvGoodsDetail = (WebView) header.findViewById(R.id.wv_goods_detail);
        header.findViewById(R.id.tv_minus).setOnClickListener(this);
        header.findViewById(R.id.tv_add).setOnClickListener(this);
        // The starting quantity comes from the intent and defaults to 1.
        etCount.setText("" + getIntent().getIntExtra("count", 1));
        //轮播图宽高都设为屏幕宽度
        int width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        vpGoods.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        // The header is attached before setAdapter, which older ListView versions require.
        lvComment.addHeaderView(header);
        commentList = new ArrayList<>();
        commentAdapter = new CommentListAdapter(this, commentList);
        lvComment.setAdapter(commentAdapter);
        refreshView.setOnRefreshListener(this);
        getData();
        getComments(false);
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // Sends the account id so the reply can include the cart size shown on the badge.
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/app/productFront/findProductDetail", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("hb", response);
                GoodsDetailBean bean = gs.fromJson(response, GoodsDetailBean.class);
                if (bean.isResult()) {
                    detail = bean.getObject();
                    GoodsDetailBean.ObjectEntity.ProductEntity product = detail.getProduct();
                    ArrayList<String> imgList = new ArrayList<>();
                    // Collects one URL per attachment in server order to feed the carousel.
                    for (GoodsDetailBean.ObjectEntity.AttachsEntity temp : detail.getAttachs()) {
                        imgList.add(temp.getUrlPath());
                    }
                    // With no attachments the carousel is not given any images.
                    if (imgList.size() != 0) {
                        vpGoods.setImageResources(imgList, new ImageCycleView.ImageCycleViewListener() {
                            @Override
                            public void displayImage(String imageURL, ImageView imageView) {
                                BaseApplication.p_instance.load(imageURL).fit().centerCrop().error(R.mipmap.default_goods_icon).into(imageView);
                            }

                            @Override
                            public void onImageClick(int position, View imageView) {
                            }
                        });
                    }
                    tvName.setText(product.getName());
                    tvNowPrice.setText("￥" + product.getNowprice());
                    tvOriPrice.setText("￥" + product.getPrice());
                    tvAmount.setText("库存" + product.getStock());
                    tvComment.setText("评论(" + detail.getReplyCount() + ")");
                    // productSize is passed through setCartCount as text, which handles hiding and
                    // the 99+ cap.
                    setCartCount("" + detail.getProductSize());
                    // The spec chips need detail, so they are built only after it is assigned.
                    showStandards();
                    if (product.getIntroduce() != null) {
                        // The description is HTML; the base URL lets relative references inside it
                        // resolve.
                        wvGoodsDetail.loadDataWithBaseURL("https://shop.example/app/", product.getIntroduce(), "text/html", "UTF-8", null);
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

    /** 规格：点选一个，价格和库存随之改变 */
    private void showStandards() {
        // Every call rebuilds all the chips, so old ones are removed first to avoid duplicates.
        flStandard.removeAllViews();
        final List<GoodsDetailBean.ObjectEntity.ProductExtendListEntity> skus = detail.getProductExtendList();
        for (int i = 0; i < skus.size(); i++) {
            final int index = i;
            // Inflated with the parent for layout params but not attached yet; addView attaches it
            // below.
            TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_goods_standard, flStandard, false);
            tv.setText(skus.get(i).getSkuName());
            // Only the chip at selectedSku is highlighted; -1 highlights none.
            tv.setSelected(i == selectedSku);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the chip at index 2 sets selectedSku to 2, shows that SKU's price
                    // and stock, and the rebuild then highlights only chip 2.
                    selectedSku = index;
                    tvNowPrice.setText("￥" + skus.get(index).getNowPrice());
                    tvAmount.setText("库存" + skus.get(index).getStock());
                    showStandards();
                }
            });
            flStandard.addView(tv);
        }
    }

    /**
     * flag is true only when a pull gesture started the call, so only then are the refresh and
     * load-more indicators stopped.
     */
    private void getComments(final boolean flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("pageNum", "" + page);
        HttpUtils.post("https://shop.example/app/productFront/findProductComments", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                if (flag) {
                    // Both finish calls are made because the callback cannot tell which gesture
                    // started the load.
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                CommentBean bean = gs.fromJson(response, CommentBean.class);
                if (bean.getObject() != null) {
                    // Page 0 replaces the list, which covers the first load and pull-to-refresh;
                    // later pages are appended.
                    if (page == 0) {
                        commentList.clear();
                    }
                    commentList.addAll(bean.getObject().getRecordList());
                    commentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError() {
                if (flag) {
                    refreshView.refreshFinish(0);
                    refreshView.loadmoreFinish(0);
                }
                showToast("服务器异常");
            }
        });
    }

    private void setCartCount(String count) {
        // An empty string counts as 0; text that is not a number throws NumberFormatException.
        int size = TextUtils.isEmpty(count) ? 0 : Integer.parseInt(count);
        // For example, 0 hides the badge, 5 shows "5" and 150 shows "99+".
        tvMessage.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        tvMessage.setText(size > 99 ? "99+" : "" + size);
    }

    /** 加入购物车；立即购买时加入后带着这件商品去填写订单 */
    private void addToCart(final boolean buyNow) {
        // An empty account id means no login, so the user is sent to log in and nothing is posted.
        if (getUserInfo().getAccountId().equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (detail == null) {
            return;
        }
        // A spec must be chosen only when the product has SKUs.
        if (detail.getProductExtendList().size() != 0 && selectedSku == -1) {
            showToast("请选择商品规格");
            return;
        }
        String count = etCount.getText().toString().trim();
        // Rejects an empty quantity or one below 1; a non-numeric entry throws in parseInt.
        if (TextUtils.isEmpty(count) || Integer.parseInt(count) < 1) {
            showToast("请填写购买数量");
            return;
        }
        // For a product without SKUs the skuId is an empty string, which matches cart items whose
        // skuId is null at the comparison below.
        final String skuId = selectedSku == -1 ? "" : detail.getProductExtendList().get(selectedSku).getSkuId();
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("productId", productId);
        params.put("buyCount", count);
        params.put("skuId", skuId);
        HttpUtils.post("https://shop.example/app/cartFront/addToCart", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                dismissProgressDialog();
                AddCartResultBean bean = gs.fromJson(response, AddCartResultBean.class);
                if (!bean.isResult()) {
                    showToast(bean.getMessage());
                    return;
                }
                // The badge is updated from the add result in both modes, before the buy-now
                // branch.
                setCartCount(bean.getObject().getProductSize());
                if (!buyNow) {
                    showToast(bean.getMessage());
                    return;
                }
                ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> list = new ArrayList<>();
                List<String> others = new ArrayList<>();
                // The same response is parsed again as a cart to get its item list, which is then
                // split into this product and SKU versus everything else.
                for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : gs.fromJson(response, ShoppingCartBean.class).getObject().getCardItemList()) {
                    if (productId.equals(temp.getProductId()) && skuId.equals(temp.getSkuId() == null ? "" : temp.getSkuId())) {
                        list.add(temp);
                    } else {
                        others.add(temp.getCardItemId());
                    }
                }
                final Intent intent = new Intent(GoodsDetailActivity.this, EditOrderActivity.class);
                // Passes only the matching cart items to the order screen.
                intent.putExtra("list", list);
                //订单按购物车里选中的商品结算: 立即购买时其他商品不选
                HashMap<String, String> choice = new HashMap<>();
                // The other items' ids are joined with ":", so ids a and b become "a:b", and they
                // are all sent with status "n".
                choice.put("cardItemId", TextUtils.join(":", others));
                choice.put("accountId", getUserInfo().getAccountId());
                choice.put("status", "n");
                choice.put("terminal", "android");
                choice.put("versionCode", getVersionCode() + "");
                HttpUtils.post("https://shop.example/mall/cartFront/updateCardItem", choice, new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String response) {
                        UpdateCartItemBean bean = gs.fromJson(response, UpdateCartItemBean.class);
                        if (bean.isResult()) {
                            // The order screen opens only after the other items are unselected, so
                            // checkout covers just this product.
                            startActivity(intent);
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

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.rl_to_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.tv_add_to_cart:
                addToCart(false);
                break;
            case R.id.tv_buy:
                addToCart(true);
                break;
            case R.id.tv_minus:
            case R.id.tv_add:
                String s = etCount.getText().toString().trim();
                // An empty box counts as 1, so minus on an empty box gives 0 and is refused, while
                // plus gives 2; for example, "3" with minus becomes 2.
                int count = (TextUtils.isEmpty(s) ? 1 : Integer.parseInt(s)) + (view.getId() == R.id.tv_add ? 1 : -1);
                if (count < 1) {
                    showToast("不能再减了!");
                } else {
                    etCount.setText("" + count);
                }
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Going back to page 0 makes getComments clear the list before it refills.
        page = 0;
        getData();
        getComments(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Moves to the next page before fetching, so its results are appended.
        page++;
        getComments(true);
    }
}
