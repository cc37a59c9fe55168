/*
 * Binds each product of the points mall list to a row showing its name, points cost and picture,
 * and makes the row's exchange button open ExchangeGoodsActivity for that product. Rows are
 * recycled through a ViewHolder kept as the view's tag, so inflation and child view lookups run
 * only when the list supplies no reusable view.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.ExchangeGoodsActivity;
import com.DrameZa.activity.IntegralMallActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ExchangeGoodsResultBean;
import com.DrameZa.bean.IntegralMallBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class IntegralMallAdapter extends MyBaseAdapter<IntegralMallBean.ObjectEntity.ProductsEntity> {

    /**
     * Kept on the adapter because getView inflates rows with it and the click handler starts the
     * next activity from it; it is the same context handed to the superclass.
     */
    Context context;

    public IntegralMallAdapter(Context context, List<IntegralMallBean.ObjectEntity.ProductsEntity> itemList) {
        super(context, itemList);
        this.context = context;
    }

    ;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so a new one is inflated and its
        // child views are looked up once and cached in the tag; otherwise the cached holder is
        // read back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_integral_mall, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.integral = (TextView) convertView.findViewById(R.id.item_integral);
            holder.img = (ImageView) convertView.findViewById(R.id.iv_goods_pic);
            holder.exchange = (ImageView) convertView.findViewById(R.id.iv_exchange);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final IntegralMallBean.ObjectEntity.ProductsEntity bean = getItem(position);
        holder.name.setText(bean.getName());
        // The label is "积分: " followed by the product's points cost, so a cost of 200 shows as
        // "积分: 200".
        holder.integral.setText("积分: " + bean.getScore());
        // The small picture is scaled to fit the image view and center-cropped, and the default
        // goods icon is shown if loading fails.
        BaseApplication.p_instance.load(bean.getSmallPicturePath())
                .fit()
                .centerCrop()
                .error(R.mipmap.default_goods_icon)
                .into(holder.img);

        // The listener is set on every bind, not only when the row is created, because a recycled
        // row must open the product now at this position; the final bean captured here is that
        // product.
        holder.exchange.setOnClickListener(new View.OnClickListener() {
                                               @Override
                                               public void onClick(View v) {
                                                   Intent intent = new Intent(context, ExchangeGoodsActivity.class);
                                                   // The product travels to the next activity as an
                                                   // intent extra under the key "bean", which requires
                                                   // the entity type to be Serializable or Parcelable.
                                                   intent.putExtra("bean", bean);
                                                   context.startActivity(intent);
                                               }
                                           }

        );
        return convertView;
    }


    private void exchangeGoods(final IntegralMallBean.ObjectEntity.ProductsEntity bean) {
        final IntegralMallActivity activity = (IntegralMallActivity) context;
        Log.v("hb", "url=https://mall.example/api/orderFront/doExchangeScore?accountId=" + activity.getUserInfo().getAccountId() + "&productId=" + bean.getProductId() + "&buyCount=1");
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", activity.getUserInfo().getAccountId());
        params.put("productId", bean.getProductId());
        params.put("buyCount", "1");
        HttpUtils.post("https://mall.example/api/orderFront/doExchangeScore",
                params, new HttpUtils.HttpListener() {
                    @Override
                    public void onSuccess(String response) {

                        ExchangeGoodsResultBean result = activity.gs.fromJson(response, ExchangeGoodsResultBean.class);
                        if (result.isResult()) {
                            activity.showToast("兑换成功");// 刷新积分
                            // 积分文本格式为 "积分:数值"
                            String stringScore = activity.tvIntegral.getText().toString().trim().split(":")[1].trim();
                            int score = Integer.parseInt(stringScore);
                            activity.tvIntegral.setText("积分:" + (score - bean.getScore()));
                        } else {
                            activity.showToast(result.getMessage());
                        }

                    }

                    @Override
                    public void onError() {
                        ((IntegralMallActivity) context).showToast("服务器异常");
                    }
                });
    }


    /**
     * Holds the row's four child views so that a recycled row skips findViewById.
     */
    class ViewHolder {
        TextView name, integral;
        ImageView img, exchange;
    }
}
