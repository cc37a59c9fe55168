/*
 * Shows each shopping-cart entry as a list row with a checkbox, quantity buttons, name, price and
 * image, and keeps the host activity's total-price label in step with the rows. getView binds a
 * row and wires its click handlers: the checkbox reports the new selected state through
 * updateStatus, while the plus and minus buttons send the new quantity through addAndMinus. The
 * item list is shared state: handlers change its entries in place, then add up total0 over every
 * entry whose isActive is "y". Every path casts the context to ShoppingCartActivity to reach the
 * total label, the select-all box, the account id and the JSON parser.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.ShoppingCartActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AddMinusGoodsBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.bean.UpdateCartItemBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Row adapter over the cart entries from the cart response; itemList and context come from
 * MyBaseAdapter.
 */
public class ShoppingCartAdapter extends MyBaseAdapter<ShoppingCartBean.ObjectEntity.CardItemListEntity> {

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean.ObjectEntity.CardItemListEntity> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and looks up the child views only for a new row; a recycled row reuses the
        // holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, null);
            viewHolder = new ViewHolder();
            viewHolder.select = (CheckBox) convertView.findViewById(R.id.cb_select);
            viewHolder.description = (TextView) convertView.findViewById(R.id.goods_description);
            viewHolder.img = (ImageView) convertView.findViewById(R.id.iv_goods);
            viewHolder.count = (TextView) convertView.findViewById(R.id.tv_count);
            viewHolder.minus = (ImageView) convertView.findViewById(R.id.tv_minus);
            viewHolder.add = (ImageView) convertView.findViewById(R.id.tv_add);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            viewHolder.right_arrow = (ImageView) convertView.findViewById(R.id.right_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final ShoppingCartBean.ObjectEntity.CardItemListEntity bean = getItem(position);

        // Any other context type makes this cast throw a ClassCastException.
        final ShoppingCartActivity activity = (ShoppingCartActivity) context;

        // Each checked row re-sums the whole list, so the label ends up correct no matter which
        // row draws last; for example, checked totals "12.5" and "3" give 15.5, shown as "￥15.50".
        if (bean.getIsActive().equals("y")) {
            viewHolder.select.setChecked(true);
            double total = 0;
            for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean2 : itemList) {
                if (bean2.getIsActive().equals("y")) {
                    total += Double.parseDouble(bean2.getTotal0());
                }
            }
            activity.total_price.setText("￥" + new DecimalFormat("#.00").format(total));
            activity.total_price.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            // Any unchecked row clears the activity's select-all box.
            activity.select_all.setChecked(false);
            viewHolder.select.setChecked(false);
        }

        viewHolder.select.setOnClickListener(new View.OnClickListener() {/**
             * 选中 or 不选中
             */
            @Override
            public void onClick(View v) {
                // The request is only queued here; the local flag flips at once without waiting
                // for the reply, and the total is then re-summed using the new flag.
                if (bean.getIsActive().equals("y")) {
                    updateStatus(bean.getProductId(), "n", 0);
                    bean.setIsActive("n");
                    double total = 0;
                    for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                        if (bean1.getIsActive().equals("y")) {
                            total += Double.parseDouble(bean1.getTotal0());
                        }
                    }
                    activity.total_price.setText("￥" + new DecimalFormat("#.00").format(total));
                    activity.total_price.setGravity(Gravity.CENTER_VERTICAL);

                } else {
                    updateStatus(bean.getProductId(), "y", 0);
                    bean.setIsActive("y");
                    double total = 0;
                    for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                        if (bean1.getIsActive().equals("y")) {
                            total += Double.parseDouble(bean1.getTotal0());
                        }
                    }
                    activity.total_price.setText("￥" + new DecimalFormat("#.00").format(total));
                    activity.total_price.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        });
        // Shows the quantity stored on the entry, which the minus handler lowers before the server
        // replies and the add handler raises only after it.
        viewHolder.count.setText("" + bean.getBuyCount());
        viewHolder.minus.setOnClickListener(new View.OnClickListener() {/**
             * 减法
             */
            @Override
            public void onClick(View v) {
                // Lowers the count locally and redraws at once, then asks the server for that
                // value; for example, 3 becomes 2 on screen and 2 is sent with type 2.
                if (bean.getBuyCount() > 1) {//当数量大于1时，点击减号之后
                    bean.setIsActive("y");    //商品为选中状态
                    int count = bean.getBuyCount();
                    count--;
                    bean.setBuyCount(count);
                    notifyDataSetChanged();
                    double total = 0;
                    for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                        if (bean1.getIsActive().equals("y")) {
                            total += Double.parseDouble(bean1.getTotal0());
                        }
                    }
                    addAndMinus(bean, count, 2);//更新总价
                } else {
                    activity.showToast("不能再减了!");
                }
            }
        });
        viewHolder.add.setOnClickListener(new View.OnClickListener() {/**
             * 加法
             */
            @Override
            public void onClick(View v) {
                // The count is left unchanged here; with type 1, addAndMinus sends count + 1 and
                // stores it only once the server accepts.
                int count = bean.getBuyCount();
                addAndMinus(bean, count, 1);
            }
        });
        viewHolder.description.setText(bean.getName());
        viewHolder.price.setText("￥" + bean.getPrice());
        // Loads the image scaled to fit the view and centre-cropped, showing the default goods
        // icon if loading fails.
        BaseApplication.p_instance.load(bean.getImgUrl()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon)
                .into(viewHolder.img);

        return convertView;
    }

    /**
     * Holds a row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        CheckBox select;
        TextView description;
        ImageView img;
        ImageView minus;
        ImageView add;
        TextView count;
        TextView price;
        ImageView right_arrow;
    }


    /**
     * Sends an entry's selected status ("y" or "n") for the current account; on a successful
     * result, type 1 also redraws the list, and a failed result shows the server's message.
     */
    public void updateStatus(String id, final String status, final int type) {
        final ShoppingCartActivity activity = (ShoppingCartActivity) context;
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hsmq/cartFront/updateCardItem")
                .addParams("productIdString", id)
                .addParams("accountId", activity.getUserInfo().getAccountId())
                .addParams("status", status)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "response=" + response);
                        // A reply that does not start with "{" is skipped without parsing or any
                        // message.
                        if (response.startsWith("{")){
                            UpdateCartItemBean bean =activity.gs.fromJson(response,UpdateCartItemBean.class);
                            if(bean.isResult()){
                                if (type == 0){
                                }
                                if (type == 1){
                                    notifyDataSetChanged();
                                }
                            }else {
                                activity.showToast(bean.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 增加或减少购物车中一个商品的数量时：1.更新这个商品的数量 2.更新总价，并且状态变为选中
     * 请求更新购物车中商品的接口，成功后逻辑
     */
    private void addAndMinus(final ShoppingCartBean.ObjectEntity.CardItemListEntity bean, final int count, final int type) {
        // Type 2 (minus) passes the already lowered count, which is sent as-is; any other type
        // sends count + 1, so an add from 3 sends 4.
        int realCount;
        final ShoppingCartActivity activity = (ShoppingCartActivity) context;
        if (type == 2) {
            realCount = count;
        } else {
            realCount = (count + 1);
        }
        OkHttpUtils
                .get()
                .url("https://203.0.113.10/hsmq/cartFront/notifyCart")
                .addParams("productId",bean.getProductId())
                .addParams("currentBuyNumber","" + realCount)
                .addParams("accountId", activity.getUserInfo().getAccountId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if (response.startsWith("{")){
                            AddMinusGoodsBean bean2 = activity.gs.fromJson(response, AddMinusGoodsBean.class);
                            if (bean2.isResult()) {
                                // A successful reply marks the entry selected, so changing a
                                // quantity always adds that item to the total.
                                bean.setIsActive("y");
                                if (type == 1){
                                    // Only the add path writes the count now, since minus already
                                    // wrote it before sending.
                                    bean.setBuyCount(count + 1);
                                    notifyDataSetChanged();//重绘界面
                                }
                                // The entry's line total comes from the server reply, not from
                                // price times count.
                                bean.setTotal0(bean2.getObject().getTotal0());//这件商品的总价

                                double total = 0;//总的价钱
                                for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : itemList) {
                                    if (temp.getIsActive().equals("y")) {
                                        total += Double.parseDouble(temp.getTotal0());//累加计算购物车中选中的总价
                                    }
                                }
                                // Note that "#.00" omits the leading zero, so a total of 0.5 shows
                                // as ".50" and 0 as ".00".
                                activity.total_price.setText("￥" + new DecimalFormat("#.00").format(total));
                                activity.total_price.setGravity(Gravity.CENTER_VERTICAL);
                            }else {
                                // Restores the count shown before the click: a minus that lowered
                                // 3 to 2 gets 3 back, while an add that was never applied keeps
                                // its unchanged count.
                                bean.setBuyCount(type == 2 ? count + 1 : count);
                                notifyDataSetChanged();//重绘界面
                                activity.showToast(bean2.getMessage());
                            }
                        }else {
                            // Any reply that does not start with "{" is treated as a server error,
                            // and the entry is left as it was.
                            activity.showToast("服务器异常");
                        }

                    }
                });
    }
}
