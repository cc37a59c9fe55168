/*
 * Shows search results in the goods-cell layout and looks up each child view again on every bind
 * instead of caching them. The price line depends on the product's isScore flag.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.IntegralMallBean;

import java.util.List;

/**
 * 搜索商品结果网格（积分商品显示积分）
 */
public class HomePageSearchAdapter extends MyBaseAdapter<IntegralMallBean.ObjectEntity.ProductsEntity> {

    public HomePageSearchAdapter(Context context, List<IntegralMallBean.ObjectEntity.ProductsEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_goods_classify, null);
        }
        // Only the exact value "n" shows a cash price: isScore "n" with nowprice 59 gives ￥59. Any
        // other value, null included, shows the points cost, so score 200 gives 200积分.
        IntegralMallBean.ObjectEntity.ProductsEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("n".equals(bean.getIsScore()) ? "￥" + bean.getNowprice() : bean.getScore() + "积分");
        ((TextView) convertView.findViewById(R.id.tv_sell_count)).setText("已售" + bean.getSellCount());
        BaseApplication.p_instance.load(bean.getSmallPicturePath()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon).into((ImageView) convertView.findViewById(R.id.iv_goods));
        return convertView;
    }
}
