/*
 * Binds a list of orders to list rows whose layout depends on each order's numeric status, and
 * wires each row's buttons to server calls or to other screens. getView picks one of four row
 * layouts and holder classes for statuses 1 to 4. It fills an inner container with one child view
 * per order item, shows the quantity and a total of amount plus fee, and attaches click handlers
 * that capture the row position. The handlers send requests through the app's HttpUtils and
 * OkHttpUtils helpers and parse JSON with the host activity's gs parser. On success they either
 * open a payment, logistics, comment or card-order screen, or remove the row and post
 * EventRefreshCenterFragment events. Each network method casts the adapter's context to
 * BaseActivity, so the adapter must be built from one.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.activity.ChakanWuLiuActivity;
import com.DrameZa.activity.CommentIndentActivity;
import com.DrameZa.activity.ExperienceCardOrderActivity;
import com.DrameZa.activity.PayActivity;
import com.DrameZa.activity.VipCardPayActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AddCartResultBean;
import com.DrameZa.bean.ExperienceCardServiceBean;
import com.DrameZa.bean.SaveOrderResultBean;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.event.EventRefreshCenterFragment;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Adapter over order records in which the record's status selects the row layout and the buttons
 * it offers. Rows for status 1 offer pay and delete, status 2 offers remind and refund, status 3
 * offers logistics and confirm-receipt, and status 4 offers buy-again and evaluate.
 */
public class UserIndentAlladapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {

    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordList;


    /**
     * The base adapter keeps the list and context as itemList and context. Every method below
     * reads those fields, and several remove entries from itemList.
     */
    public UserIndentAlladapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }


    @Override
    public UserIndtentAllBean.ObjectEntity.RecordListEntity getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever refund, confirm or delete removes
        // a row ahead of this one.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps one recycle pool per view type, so getItemViewType must return a value
        // from 0 to 4. The order statuses 1 to 4 used below all fit inside that range.
        return 5;
    }

    public void setList(List<UserIndtentAllBean.ObjectEntity.RecordListEntity> mlist) {
        recordList = mlist;
    }


    @Override
    public int getItemViewType(int position) {
        // The order's server status is used directly as the view type. ListView therefore only
        // hands back a recycled view that was built for the same status.
        return itemList.get(position).getStatus();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderdaifukuan hoderdaifukuan = null;
        ViewHoderdaishouhuo hoderdaishouhuo = null;
        ViewHoderdaifahuo hoderdaifauhuo = null;
        ViewHoderlishidingdan hoderlishidingdan = null;
        // Logs the view type of each row as it is bound.
        Log.e("stats", getItemViewType(position) + "");
        // A fresh row inflates the layout for its status, looks up that layout's widgets once, and
        // stores them in a holder set as the view's tag.
        if (convertView == null) {
            if (getItemViewType(position) == 1) {
                hoderdaifukuan = new ViewHoderdaifukuan();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_show_indent, null);
                hoderdaifukuan.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
                hoderdaifukuan.delete_indent = (Button) convertView.findViewById(R.id.item_delete_indent);
                hoderdaifukuan.go_zhifu = (Button) convertView.findViewById(R.id.item_go_zhifu);
                hoderdaifukuan.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum);
                hoderdaifukuan.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price);
                convertView.setTag(hoderdaifukuan);
            } else if (getItemViewType(position) == 3) {
                hoderdaishouhuo = new ViewHoderdaishouhuo();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_indent_daishouhuo_layout, null);
                hoderdaishouhuo.chakanwuliu = (Button) convertView
                        .findViewById(R.id.item_chakanwuliu_indent);
                hoderdaishouhuo.querenshouhuo = (Button) convertView
                        .findViewById(R.id.item_indent_querenshouhuo);
                hoderdaishouhuo.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_daishouhuo);
                hoderdaishouhuo.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_daishouhuo);
                hoderdaishouhuo.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
                convertView.setTag(hoderdaishouhuo);
            } else if (getItemViewType(position) == 2) {
                hoderdaifauhuo = new ViewHoderdaifahuo();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_indent_daifahuo_layout, null);
                hoderdaifauhuo.tixingfahuo = (Button) convertView
                        .findViewById(R.id.item_tixingfahuo);
                hoderdaifauhuo.refund = (Button) convertView
                        .findViewById(R.id.item_refund);
                hoderdaifauhuo.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_daifahuo);
                hoderdaifauhuo.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_daifahuo);
                hoderdaifauhuo.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
                convertView.setTag(hoderdaifauhuo);
            } else if (getItemViewType(position) == 4) {
                hoderlishidingdan = new ViewHoderlishidingdan();
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.item_indent_lishidingdan_layout, null);
                hoderlishidingdan.zaicigoumai = (Button) convertView
                        .findViewById(R.id.item_zaicigoumai_indent_lishi);
                hoderlishidingdan.qupingjia = (Button) convertView
                        .findViewById(R.id.item_indent_qupingjia_lishi);
                hoderlishidingdan.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_lishi);
                hoderlishidingdan.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_lishi);
                hoderlishidingdan.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);
                convertView.setTag(hoderlishidingdan);
            }
        } else {
            // Casting the tag is valid because ListView recycles views only within one view type.
            // A view built for status 3 therefore always carries a status-3 holder.
            if (getItemViewType(position) == 1) {
                hoderdaifukuan = (ViewHoderdaifukuan) convertView.getTag();
            } else if (getItemViewType(position) == 3) {
                hoderdaishouhuo = (ViewHoderdaishouhuo) convertView.getTag();
            } else if (getItemViewType(position) == 2) {
                hoderdaifauhuo = (ViewHoderdaifahuo) convertView.getTag();
            } else if (getItemViewType(position) == 4) {
                hoderlishidingdan = (ViewHoderlishidingdan) convertView.getTag();
            }
        }
        // Status 1 rows have pay and delete buttons, and their total is shown in the same way as
        // for the other statuses.
        if (getItemViewType(position) == 1) {
            // A recycled row still holds the item views of the order it showed before, so they are
            // cleared before one view is added for each item of this order.
            hoderdaifukuan.test_layout_add.removeAllViews();
            // A new child view is inflated for every item on every bind, because the number of
            // items differs from order to order.
            for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
                ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
                TextView tv_standard = (TextView) view.findViewById(R.id.tv_standard);
                TextView show_item_price = (TextView) view.findViewById(R.id.item_item_indent_price);
                TextView show_item_sum = (TextView) view.findViewById(R.id.item_item_indent_num);
                TextView show_item_name = (TextView) view.findViewById(R.id.item_item_indent_name);
                // The spec text is set only when the item has a property name. Since the child
                // view is freshly inflated, a null name leaves the layout's default text.
                if (!(itemList.get(position).getOrderItemList().get(i).getProductPropertyName()==null)) {
                    tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
                }
                // Loads the item image into the view, scaled to fit and center-cropped, and shows
                // the default goods icon if the load fails.
                BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl())
                        .fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
                // Prefixes the item count with "X", so a count of 2 shows as "X2".
                show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
                show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
                show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());
                hoderdaifukuan.test_layout_add.addView(view);
            }
            // The total is shown only when totalAmount is non-empty. Otherwise the price view
            // keeps whatever text it already had, which may come from a recycled row.
            hoderdaifukuan.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 " + "合计:");
            String money = itemList.get(position).getTotalAmount();
            if (money != null && (!money.equals(""))) {
                double pMoney;
                // The fee is added only when it is present. For example, totalAmount "12.5" with
                // fee "6" gives 18.5, and DecimalFormat "#0.00" shows it as "￥18.50". Without a
                // fee, "0.5" shows as "￥0.50".
                if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals("")) {
                    double f = Double.parseDouble(itemList.get(position).getFee());
                    double m = Double.parseDouble(money);
                    pMoney = f + m;
                } else {
                    pMoney = Double.parseDouble(money);
                }

                hoderdaifukuan.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
            }
            hoderdaifukuan.go_zhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int type = 0;
                    // Maps the order type to a payment style. common, odm and group map to 0,
                    // annualCard to 4 and experienceCard to 5. Because type starts at 0, any other
                    // order type also takes the ordinary payment path.
                    if (itemList.get(position).getOrderType().equals("common")||itemList.get(position).getOrderType().equals("odm")||itemList.get(position).getOrderType().equals("group")) {
                        type = 0;
                    } else if (itemList.get(position).getOrderType().equals("annualCard")) {
                        type = 4;
                    } else if (itemList.get(position).getOrderType().equals("experienceCard")) {
                        type = 5;
                    }
                    Log.v("hb" ,"type"+type);
                    getPayObject(position, type);

                }
            });
            // Delete passes the order id and the position captured when this row was bound. That
            // position is what deleteIndent later removes from itemList.
            hoderdaifukuan.delete_indent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteIndent(itemList.get(position).getOrderId(), position);


                }
            });
        } else if (getItemViewType(position) == 3) {
            // Status 3 rows compute the total in the same way as status 1 rows, and they add a
            // logistics button and a confirm-receipt button.
            hoderdaishouhuo.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 " + "合计:");
            String money = itemList.get(position).getTotalAmount();
            if (money != null && (!money.equals(""))) {
                double pMoney;
                if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals("")) {
                    double f = Double.parseDouble(itemList.get(position).getFee());
                    double m = Double.parseDouble(money);
                    pMoney = f + m;
                } else {
                    pMoney = Double.parseDouble(money);
                }
                hoderdaishouhuo.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
            }
            // Clears the item views left over from a recycled row before adding this order's
            // items.
            hoderdaishouhuo.test_layout_add.removeAllViews();
            for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
                ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
                TextView tv_standard = (TextView) view.findViewById(R.id.tv_standard);
                TextView show_item_price = (TextView) view.findViewById(R.id.item_item_indent_price);
                TextView show_item_sum = (TextView) view.findViewById(R.id.item_item_indent_num);
                TextView show_item_name = (TextView) view.findViewById(R.id.item_item_indent_name);
                if (!(itemList.get(position).getOrderItemList().get(i).getProductPropertyName()==null)) {
                    tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
                }
                BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl())
                        .fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
                show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
                show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
                show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());
                hoderdaishouhuo.test_layout_add.addView(view);
            }
            hoderdaishouhuo.chakanwuliu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The logistics screen receives the tracking number, the carrier name and the
                    // order id as extras.
                    Intent intent = new Intent(context, ChakanWuLiuActivity.class);
                    intent.putExtra("expressNo" ,itemList.get(position).getExpressNo());
                    intent.putExtra("expressCompanyName" ,itemList.get(position).getExpressCompanyName());
                    intent.putExtra("orderId" ,itemList.get(position).getOrderId());
                    context.startActivity(intent);
                }
            });
            hoderdaishouhuo.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming receipt goes through querenshouhuo, which removes the row from
                    // this list when it succeeds.
                    querenshouhuo(itemList.get(position).getOrderId(), position);
                }
            });
        } else if (getItemViewType(position) == 2) {
            // Status 2 rows compute the total inline. An empty or null fee counts as 0, so "20"
            // with no fee shows "￥20.00".
            hoderdaifauhuo.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 " + "合计:");
            String money = itemList.get(position).getTotalAmount();
            if (money != null && (!money.equals(""))) {
                String fee = itemList.get(position).getFee();
                double pMoney = Double.parseDouble(money) + (fee == null || fee.equals("") ? 0 : Double.parseDouble(fee));
                hoderdaifauhuo.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
            }
            // Clears the item views left over from a recycled row before adding this order's
            // items.
            hoderdaifauhuo.test_layout_add.removeAllViews();
            for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
                ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
                TextView tv_standard= (TextView) view.findViewById(R.id.tv_standard);
                TextView show_item_price = (TextView) view.findViewById(R.id.item_item_indent_price);
                TextView show_item_sum = (TextView) view.findViewById(R.id.item_item_indent_num);
                TextView show_item_name = (TextView) view.findViewById(R.id.item_item_indent_name);
                if (!(itemList.get(position).getOrderItemList().get(i).getProductPropertyName()==null)) {
                    tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
                }
                BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl())
                        .fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
                show_item_sum.setText("X"+itemList.get(position).getOrderItemList().get(i).getCount());
                show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
                show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());
                hoderdaifauhuo.test_layout_add.addView(view);
            }
            hoderdaifauhuo.tixingfahuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Handler is created on the UI thread, so the toast appears there about
                    // 1000 ms after the tap. No request is made.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "已经提醒商家", Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);
                }
            });
            hoderdaifauhuo.refund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refund uses the captured position to drop the row once the server accepts.
                    refund(itemList.get(position).getOrderId(), position);

                }
            });
        } else if (getItemViewType(position) == 4) {
            // Card orders (annualCard or experienceCard) hide the evaluate button. Every other
            // type sets it back to visible, because a recycled row may still have it hidden from a
            // card order.
            String type = itemList.get(position).getOrderType();
            if(type.equals("annualCard")||type.equals("experienceCard")){
                hoderlishidingdan.qupingjia.setVisibility(View.INVISIBLE);
            }else{
                hoderlishidingdan.qupingjia.setVisibility(View.VISIBLE);
            }
            // Status 4 rows compute the total in the same way as status 1 rows, and they add
            // buy-again and evaluate buttons.
            hoderlishidingdan.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 " + "合计:");
            String money = itemList.get(position).getTotalAmount();
            if (money != null && (!money.equals(""))) {
                double pMoney;
                if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals("")) {
                    double f = Double.parseDouble(itemList.get(position).getFee());
                    double m = Double.parseDouble(money);
                    pMoney = f + m;
                } else {
                    pMoney = Double.parseDouble(money);
                }

                hoderlishidingdan.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(pMoney));
            }
            // Clears the item views left over from a recycled row before adding this order's
            // items.
            hoderlishidingdan.test_layout_add.removeAllViews();
            for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
                ImageView show_item_img = (ImageView) view.findViewById(R.id.item_item_indent_img);
                TextView tv_standard = (TextView) view.findViewById(R.id.tv_standard);
                TextView show_item_price = (TextView) view.findViewById(R.id.item_item_indent_price);
                TextView show_item_sum = (TextView) view.findViewById(R.id.item_item_indent_num);
                TextView show_item_name = (TextView) view.findViewById(R.id.item_item_indent_name);
                if (!(itemList.get(position).getOrderItemList().get(i).getProductPropertyName()==null)) {
                    tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
                }
                BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl())
                        .fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
                show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
                show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
                show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());
                hoderlishidingdan.test_layout_add.addView(view);
            }
            hoderlishidingdan.zaicigoumai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Buy-again is chosen by order type through three separate checks. Types other
                    // than common, annualCard and experienceCard, such as odm or group, do nothing
                    // here.
                    String type = itemList.get(position).getOrderType();
                    if(type.equals("common")){
                    addGoods(position);
                    }
                    if(type.equals("annualCard")){
                        // Annual-card orders reorder using the product id of the first order item
                        // only.
                        getVipCardPayInfo(itemList.get(position).getOrderItemList().get(0).getProductId());
                    }
                    if(type.equals("experienceCard")){
                        // Builds an experience-card bean from the first order item: its total
                        // becomes the card amount, and its product name, product id and image URL
                        // fill the other fields. The bean is passed as the "bean" extra to the
                        // card order screen.
                        ExperienceCardServiceBean.ObjectEntity.ListsEntity bean = new ExperienceCardServiceBean.ObjectEntity.ListsEntity();
                        bean.setExperienceCardAmount(itemList.get(position).getOrderItemList().get(0).getTotal());
                        bean.setExperienceCardName(itemList.get(position).getOrderItemList().get(0).getProductName());
                        bean.setExperienceCardId(itemList.get(position).getOrderItemList().get(0).getProductId());
                        bean.setExperienceCardPath(itemList.get(position).getOrderItemList().get(0).getImgUrl());
                        Intent intent = new Intent(context, ExperienceCardOrderActivity.class);
                        intent.putExtra("bean",bean);
                        context.startActivity(intent);
                    }
                }
            });
            hoderlishidingdan.qupingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The evaluate button opens the comment screen for this order's id.
                    assessIndent(itemList.get(position).getOrderId(), position);
                }
            });
        }

        return convertView;
    }

    public void addGoods(final int position) {
        // The cast requires the context to be a BaseActivity. The activity supplies the account
        // id, the JSON parser and the toast helper.
        final BaseActivity activity = (BaseActivity) context;
        // Sends one add-to-cart request per order item, each with buyCount 1 whatever the original
        // count was. An order with three items sends three requests and shows up to three toasts.
        for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("accountId", activity.getUserInfo().getAccountId());
            params.put("buyCount", "1");
            params.put("productId", itemList.get(position).getOrderItemList().get(i).getProductId());
            HttpUtils.post("https://api.example/shop/cartFront/addToCart", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb" ,"再次购买的response="+response);
                    final AddCartResultBean bean = activity.gs.fromJson(response, AddCartResultBean.class);
                    // Both outcomes show the server's message, so the user sees success and
                    // failure in the same way.
                    if (bean.isResult()) {
                        activity.showToast(bean.getMessage());
                    } else {
                        activity.showToast(bean.getMessage());
                    }
                }

                @Override
                public void onError() {
                    // Network failure for any item shows a generic server-error toast, and the
                    // remaining requests go ahead independently.
                    Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Creates a fresh annual-card order for the given product, with buyCount 1 and type annual,
     * and opens the card payment screen with the order object the server returns.
     */
    private void getVipCardPayInfo(String cardId) {
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        Log.v("hb", "https://api.example/shop/orderFront/doCardOrder" + "?accountId=" + activity.getUserInfo().getAccountId() + "&productId=" + cardId + "&buyCount=1&type=annual");
        OkHttpUtils
                .get()
                .url("https://api.example/shop/orderFront/doCardOrder")
                .addParams("accountId", activity.getUserInfo().getAccountId())
                .addParams("productId", cardId)
                .addParams("buyCount", "1")
                .addParams("type", "annual")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", response);
                        activity.dismissProgressDialog();
                        // Only a body starting with "{" is parsed as JSON. Any other body produces
                        // the generic server-error toast.
                        if (response.startsWith("{")) {
                            final SaveOrderResultBean bean = activity.gs.fromJson(response, SaveOrderResultBean.class);
                            if (bean.isResult()) {
                                Intent intent1 = new Intent(context, VipCardPayActivity.class);
                                intent1.putExtra("bean", bean.getObject());
                                context.startActivity(intent1);
                                // The sticky post is kept by EventBus for subscribers that
                                // register later, and the plain post reaches subscribers that are
                                // already registered. Both ask the center fragment to refresh.
                                EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                                EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                            } else {
                                activity.showToast(bean.getMessage());
                            }
                        } else {
                            activity.showToast("服务器异常");
                        }
                    }
                });
    }

    /**
     * Asks the server to refund the order, sending the terminal and app version with the request.
     * No progress dialog is shown.
     */
    private void refund(String orderId, final int position) {
        final BaseActivity activity = (BaseActivity) context;
        OkHttpUtils

                .get()
                .url("https://api.example/shop/orderFront/reback")
                .addParams("orderId", orderId)
                .addParams("terminal", "android")
                .addParams("versionCode", activity.getVersionCode() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb" ,"取消代发货订单:"+response);
                        if (response.startsWith("{")) {
                            final BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
                            if (bean.result) {
                                activity.showToast(bean.message);
                                // On success the row at the position captured when its button was
                                // bound is removed and the list is redrawn. Then a refresh event
                                // is posted that carries a single-space string.
                                itemList.remove(position);
                                notifyDataSetChanged();
                                EventBus.getDefault().post(new EventRefreshCenterFragment(" "));
                            } else {
                                activity.showToast(bean.message);
                            }
                        } else {
                            activity.showToast("服务器异常");
                        }
                    }
                });
    }

    /**
     * 去支付
     */
    private void getPayObject( final int position ,int styleId) {
        // styleId comes from the order type mapping in getView: 0 for ordinary orders, 4 for
        // annual cards and 5 for experience cards. The progress dialog shown here is dismissed in
        // every callback of both requests.
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        // Ordinary orders fetch payment info by order id and account. The amount sent to the
        // payment screen is computed locally rather than taken from the response.
        if (styleId!=4&&styleId!=5){
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("orderId", itemList.get(position).getOrderId());
            params.put("versionCode", activity.getVersionCode() + "");
            params.put("terminal", "android");
            params.put("accountId", activity.getUserInfo().getAccountId());
            HttpUtils.post("https://api.example/shop/orderFront/fingPayInfo", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", response);
                    activity.dismissProgressDialog();
                    // A body that is not JSON ends the handler early with a generic error toast.
                    if (!response.startsWith("{")) {
                        activity.showToast("服务器异常");
                        return;
                    }
                    final SaveOrderResultBean bean = activity.gs.fromJson(response, SaveOrderResultBean.class);
                    if (bean.isResult()) {
                        String money = itemList.get(position).getTotalAmount();//需要支付的金额
                        String fee = itemList.get(position).getFee();//快递费
                        // Adds the fee when present, so amount "99" with fee "10" passes 109.0 as
                        // the double extra "money". Without a fee only the amount is passed, and
                        // an empty amount would make parseDouble throw.
                        double totalMoney = Double.parseDouble(money) + (fee != null && !fee.equals("") ? Double.parseDouble(fee) : 0);
                        Intent intent1 = new Intent(context, PayActivity.class);
                        intent1.putExtra("bean", bean.getObject());
                        intent1.putExtra("money", totalMoney);
                        context.startActivity(intent1);
                    } else {
                        activity.showToast(bean.getMessage());
                    }
                }

                @Override
                public void onError() {
                    activity.dismissProgressDialog();
                    ((BaseActivity) context).showToast("服务器异常");
                }
            });
        }else {
            // Only styleId 4 or 5 reaches this branch, so cardType is always replaced by one of
            // the two card type names.
            String cardType ="";
            if (styleId==4){
                cardType = "annualCard";
            }
            if (styleId==5){
                cardType = "experienceCard";
            }
            HashMap<String ,String> params = new HashMap<String, String>();
            params.put("orderId", itemList.get(position).getOrderId());
            params.put("accountId" ,activity.getUserInfo().getAccountId());
            // The card request sends the raw totalAmount string as ptotal, with no fee added,
            // together with the card type.
            params.put("ptotal" ,itemList.get(position).getTotalAmount());
            params.put("type" ,cardType);
            params.put("versionCode", activity.getVersionCode() + "");
            params.put("terminal", "android");
            HttpUtils.post("https://api.example/shop/orderFront/fingPayInfo", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb" ,response);
                    activity.dismissProgressDialog();
                    // Card payment info opens the card payment screen instead of the ordinary
                    // payment screen.
                    if (response.startsWith("{")) {
                        final SaveOrderResultBean bean = activity.gs.fromJson(response, SaveOrderResultBean.class);
                        if (bean.isResult()) {
                            Intent intent1 = new Intent(context, VipCardPayActivity.class);
                            intent1.putExtra("bean", bean.getObject());
                            intent1.putExtra("type" ,2);//标示从会员卡跳转
                            context.startActivity(intent1);
                        } else {
                            activity.showToast(bean.getMessage());
                        }
                    } else {
                        activity.showToast("服务器异常");
                    }
                }

                @Override
                public void onError() {
                    activity.dismissProgressDialog();
                    activity.showToast("服务器异常");
                }
            });
        }

    }


    //确定收货
    public void querenshouhuo(final String OrderId, final int position) {
        // Asks the server to set the order's status to 4, the same value that selects the fourth
        // row layout. The account id comes from the application object rather than from the
        // activity.
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        OkHttpUtils
                .get()
                .url("https://api.example/shop/orderFront/modifyOrderStatus")
                .addParams("accountId", BaseApplication.softApplication.getUserInfo().getAccountId())
                .addParams("orderId", OrderId)
                .addParams("status", "4")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {

                        activity.dismissProgressDialog();

                        // Success is detected by searching the response for a fixed success phrase
                        // instead of parsing JSON. Any other response only dismisses the dialog,
                        // with no message to the user.
                        if (response.contains("订单状态更改成功")) {
                            Toast.makeText(context, "订单状态更改成功", Toast.LENGTH_SHORT).show();
                            // Removes the confirmed order from this list by its captured position,
                            // then posts both sticky and plain refresh events.
                            itemList.remove(position);
                            notifyDataSetChanged();
                            EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                            EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));

                        }

                    }
                });

    }

    //删除订单
    private void deleteIndent(final String orderId, final int position) {
        // Deletes the order on the server. On success it removes the row by its captured position
        // and posts refresh events; on failure it shows the server's message.
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderId", orderId);
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://api.example/shop/orderFront/removeOrder", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                // The response is parsed as JSON without the "{" check used elsewhere, so the body
                // must be JSON.
                final BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
                if (bean.result) {
                    Toast.makeText(context, "订单删除成功", Toast.LENGTH_SHORT).show();
                    itemList.remove(position);
                    notifyDataSetChanged();
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                }else{
                    Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError() {
                // A network error only dismisses the dialog and shows no message.
                activity.dismissProgressDialog();
            }
        });
    }

    //去评价
    private void assessIndent(String orderId, int position) {
        // Opens the comment screen through its static starter, passing only the order id.
        CommentIndentActivity.StartCommentIndentActivity(context, orderId);
    }

    /**
     * Widgets of a status 1 row, found once per inflated view and reused through the view's tag.
     */
    static class ViewHoderdaifukuan {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button delete_indent;
        Button go_zhifu;
    }

    /**
     * Widgets of a status 3 row, with buttons for logistics and confirm-receipt.
     */
    static class ViewHoderdaishouhuo {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button chakanwuliu;
        Button querenshouhuo;
    }

    /**
     * Widgets of a status 2 row, with buttons for remind and refund.
     */
    static class ViewHoderdaifahuo {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button tixingfahuo;
        Button refund;
    }

    /**
     * Widgets of a status 4 row, with buttons for buy-again and evaluate.
     */
    static class ViewHoderlishidingdan {
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
        Button zaicigoumai;
        Button qupingjia;
    }

    private static class ViewHolder {
        ImageView show_item_img;
        TextView show_item_sum;
        TextView show_item_name;
        TextView show_item_price;
    }

    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {


            switch (v.getId()) {

                case R.id.item_tixingfahuo:

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "已经提醒商家", Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);

                    break;
                case R.id.item_indent_querenshouhuo:
                    querenshouhuo(itemList.get(mPosition).getOrderId(), mPosition);
                    break;
                case R.id.item_indent_qupingjia_lishi://弹出评论页面。
                    assessIndent(itemList.get(mPosition).getOrderId(), mPosition);
                    break;
                case R.id.item_delete_indent:
                    deleteIndent(itemList.get(mPosition).getOrderId(), mPosition);
                    break;
            }
        }
    }

}
