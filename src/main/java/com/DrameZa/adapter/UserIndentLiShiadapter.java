/*
 * Binds a list of past orders to rows that show the item count, a total price (amount plus fee),
 * and one nested view per ordered item. Each row has two buttons. The buy-again button branches on
 * the order type: common orders re-add every item to the cart, annual-card orders place a new card
 * order and open the card payment screen, and experience-card orders open the card order screen
 * with a bean built from the first item. The evaluate button opens the comment screen for the
 * order. Network calls cast the context to BaseActivity for the user account, the JSON parser,
 * toasts and the progress dialog.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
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
 * Rows are RecordListEntity objects held in itemList and handed to the superclass by the
 * constructor; deleteIndent removes entries from that same list in place.
 */
public class UserIndentLiShiadapter extends MyBaseAdapter<UserIndtentAllBean.ObjectEntity.RecordListEntity> {
    List<UserIndtentAllBean.ObjectEntity.RecordListEntity> recordList;


    public UserIndentLiShiadapter(Context context, List<UserIndtentAllBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift down by one for every row after a removed
        // order.
        return position;
    }

    @Override
    public UserIndtentAllBean.ObjectEntity.RecordListEntity getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoderlishidingdan hoderlishidingdan;
        // Child views are looked up only when a row is first inflated; recycled rows get their
        // holder back from the view tag.
        if (convertView == null) {
            hoderlishidingdan = new ViewHoderlishidingdan();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_indent_lishidingdan_layout, null);
            hoderlishidingdan.zaicigoumai = (Button) convertView.findViewById(R.id.item_zaicigoumai_indent_lishi);
            hoderlishidingdan.qupingjia = (Button) convertView.findViewById(R.id.item_indent_qupingjia_lishi);
            hoderlishidingdan.shangpin_num = (TextView) convertView.findViewById(R.id.item_indent_zonggong_sum_lishi);
            hoderlishidingdan.shangpin_price = (TextView) convertView.findViewById(R.id.item_indent_zonggong_price_lishi);
            hoderlishidingdan.test_layout_add = (LinearLayout) convertView.findViewById(R.id.test_layout_add);

            convertView.setTag(hoderlishidingdan);
        } else {
            hoderlishidingdan = (ViewHoderlishidingdan) convertView.getTag();
        }
        hoderlishidingdan.shangpin_num.setText("共" + itemList.get(position).getQuantity() + "件商品 合计:");
        final String pMoney = itemList.get(position).getTotalAmount();
        // The price is set only when the total amount is non-empty, so otherwise a recycled row
        // keeps its old text. Example: amount "12.5" with fee "3" gives 15.5, shown as "￥15.50"; a
        // non-numeric string makes parseDouble throw NumberFormatException.
        if (pMoney != null && !pMoney.equals("")) {
            double p;
            if (itemList.get(position).getFee() != null && !itemList.get(position).getFee().equals(""))
                p = Double.parseDouble(itemList.get(position).getFee()) + Double.parseDouble(pMoney);
            else
                p = Double.parseDouble(pMoney);
            hoderlishidingdan.shangpin_price.setText("￥" + new DecimalFormat("#0.00").format(p));
        }
        // The order type must be non-null or equals throws. Card orders hide the evaluate button
        // with INVISIBLE, so it keeps its space in the layout.
        final String type = itemList.get(position).getOrderType();
        if (type.equals("annualCard") || type.equals("experienceCard"))
            hoderlishidingdan.qupingjia.setVisibility(View.INVISIBLE);
        else
            hoderlishidingdan.qupingjia.setVisibility(View.VISIBLE);

        // A recycled row still holds the nested item views of the order it showed before, so they
        // are cleared before this order's items are added.
        hoderlishidingdan.test_layout_add.removeAllViews();
        for (int i = 0; i < itemList.get(position).getOrderItemList().size(); i++) {
            // Nested item views are inflated fresh on every bind and are never recycled.
            View v = LayoutInflater.from(context).inflate(R.layout.item_item_indent, null);
            ImageView show_item_img = (ImageView) v.findViewById(R.id.item_item_indent_img);
            TextView show_item_price = (TextView) v.findViewById(R.id.item_item_indent_price);
            TextView show_item_sum = (TextView) v.findViewById(R.id.item_item_indent_num);
            TextView show_item_name = (TextView) v.findViewById(R.id.item_item_indent_name);
            TextView tv_standard = (TextView) v.findViewById(R.id.tv_standard);
            // The property name is set only when non-null; otherwise the freshly inflated view
            // keeps its layout default.
            if (itemList.get(position).getOrderItemList().get(i).getProductPropertyName() != null)
                tv_standard.setText(itemList.get(position).getOrderItemList().get(i).getProductPropertyName());
            // The image is fitted and center-cropped into the view, and the default goods icon is
            // shown if loading fails.
            BaseApplication.p_instance.load(itemList.get(position).getOrderItemList().get(i).getImgUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(show_item_img);
            show_item_sum.setText("X" + itemList.get(position).getOrderItemList().get(i).getCount());
            show_item_name.setText(itemList.get(position).getOrderItemList().get(i).getProductName());
            show_item_price.setText("￥" + itemList.get(position).getOrderItemList().get(i).getPrice());

            hoderlishidingdan.test_layout_add.addView(v);
        }
        // Listeners are replaced on every bind and capture this bind's position; after a deletion,
        // notifyDataSetChanged rebinds the rows so the captured positions match the list again.
        hoderlishidingdan.zaicigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type is tested on its own, and an unknown type does nothing. Both card
                // branches read only item 0, so their order item list must not be empty.
                String type = itemList.get(position).getOrderType();
                if (type.equals("common"))
                    addGoods(position);
                if (type.equals("annualCard"))
                    getVipCardPayInfo(itemList.get(position).getOrderItemList().get(0).getProductId());
                if (type.equals("experienceCard")) {
                    // Amount, name, id and image path of the card come from the first order item's
                    // total, product name, product id and image URL.
                    ExperienceCardServiceBean.ObjectEntity.ListsEntity bean = new ExperienceCardServiceBean.ObjectEntity.ListsEntity();
                    bean.setExperienceCardAmount(itemList.get(position).getOrderItemList().get(0).getTotal());
                    bean.setExperienceCardName(itemList.get(position).getOrderItemList().get(0).getProductName());
                    bean.setExperienceCardId(itemList.get(position).getOrderItemList().get(0).getProductId());
                    bean.setExperienceCardPath(itemList.get(position).getOrderItemList().get(0).getImgUrl());
                    Intent intent = new Intent(context, ExperienceCardOrderActivity.class);
                    intent.putExtra("bean", bean);
                    context.startActivity(intent);
                }
            }
        });
        hoderlishidingdan.qupingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the order id matters here, because assessIndent does not use the position.
                assessIndent(itemList.get(position).getOrderId(), position);
            }
        });
        return convertView;
    }

    //再次购买
    public void addGoods(int po) {
        // Throws ClassCastException unless the adapter was created with a BaseActivity context.
        final BaseActivity activity = (BaseActivity) context;
        // One cart request is sent per order item, always with buyCount 1 whatever the original
        // count. An order with three items therefore fires three independent requests and shows up
        // to three toasts.
        for (int i = 0; i < itemList.get(po).getOrderItemList().size(); i++) {
            HashMap<String, String> params = new HashMap<>();
            params.put("accountId", activity.getUserInfo().getAccountId());
            params.put("buyCount", "1");
            params.put("productId", itemList.get(po).getOrderItemList().get(i).getProductId());
            HttpUtils.post("https://shop.example/api/cartFront/addToCart", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", "再次购买的response=" + response);
                    // Success and failure both show the server message, so the user sees the same
                    // kind of toast either way.
                    AddCartResultBean bean = activity.gs.fromJson(response, AddCartResultBean.class);
                    if (bean.isResult()) {
                        activity.showToast(bean.getMessage());
                    } else {
                        activity.showToast(bean.getMessage());
                    }
                }

                @Override
                public void onError() {
                    // Each failed item request shows its own error toast.
                    Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //年卡再次下单
    private void getVipCardPayInfo(final String cardId) {
        final BaseActivity activity = (BaseActivity) context;
        // The dialog stays up until onResponse dismisses it.
        activity.showProgressDialog();
        Log.v("hb", "https://shop.example/api/orderFront/doCardOrder" + "?accountId=" + activity.getUserInfo().getAccountId() + "&productId=" + cardId + "&buyCount=1&type=annual");
        OkHttpUtils.get()
                .url("https://shop.example/api/orderFront/doCardOrder")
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
                        // Only a body that starts with "{" is parsed as JSON; any other body shows
                        // the server-error toast.
                        if (response.startsWith("{")) {
                            SaveOrderResultBean bean = activity.gs.fromJson(response, SaveOrderResultBean.class);
                            if (bean.isResult()) {
                                Intent intent = new Intent(context, VipCardPayActivity.class);
                                intent.putExtra("bean", bean.getObject());
                                context.startActivity(intent);
                                // The sticky post reaches subscribers that register later, and the
                                // plain post reaches the ones already registered.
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
     * 删除订单
     */
    private void deleteIndent(final String orderId, final int position) {
        // On success the order is removed at the given position, which must still index the same
        // order when the response arrives.
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/api/orderFront/removeOrder", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                BaseBean bean = activity.gs.fromJson(response, BaseBean.class);
                if (bean.result) {
                    Toast.makeText(context, "订单删除成功", Toast.LENGTH_SHORT).show();
                    // Removing the entry shifts every later row up by one; notifyDataSetChanged
                    // rebinds so the captured click positions match again.
                    itemList.remove(position);
                    notifyDataSetChanged();
                    EventBus.getDefault().postSticky(new EventRefreshCenterFragment("刷新"));
                    EventBus.getDefault().post(new EventRefreshCenterFragment("刷新"));
                } else {
                    Toast.makeText(context, bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError() {
                // On failure only the dialog is dismissed, and the list is left unchanged.
                activity.dismissProgressDialog();
            }
        });
    }

    /**
     * 去评价订单
     */
    private void assessIndent(final String orderId, final int position) {
        // The position argument is ignored; only the order id reaches the comment screen.
        CommentIndentActivity.StartCommentIndentActivity(context, orderId);
    }

    /**
     * Routes clicks by view id, using the row position fixed at construction, to evaluate, delete
     * or pay.
     */
    private class MyListener implements View.OnClickListener {
        int mPosition;

        public MyListener(int inPosition) {
            mPosition = inPosition;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.item_indent_qupingjia_lishi:
                    assessIndent(itemList.get(mPosition).getOrderId(), mPosition);
                    break;
                case R.id.item_delete_indent:
                    deleteIndent(itemList.get(mPosition).getOrderId(), mPosition);
                    break;
                case R.id.item_go_zhifu:
                    // The toast shows the zero-based position.
                    Toast.makeText(context, "支付第" + mPosition + "个", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(context, PayActivity.class);
                    context.startActivity(intent);

                    break;
            }
        }
    }


    /**
     * Caches the row's buttons, the two summary texts and the container for the nested item views.
     */
    static class ViewHoderlishidingdan {
        Button zaicigoumai;
        Button qupingjia;
        TextView shangpin_num;
        TextView shangpin_price;
        LinearLayout test_layout_add;
    }

    /**
     * Fields match the child views of a nested order-item layout.
     */
    private static class ViewHolder {
        ImageView show_item_img;
        TextView show_item_price;
        TextView show_item_sum;
        TextView show_item_name;
    }
}
