/*
 * Lists home-page activity entries, each with a picture loaded from its activityUrl and its name,
 * and makes every row clickable. The click target depends on the entry's type. Activities open the
 * web detail screen, and products open the goods detail screen with the product id passed as an
 * extra.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.HomePageImgBean;

import java.util.ArrayList;

/**
 * 首页活动列表：活动进网页，商品进商品详情
 */
public class Home_Adapter extends MyBaseAdapter<HomePageImgBean.ObjectEntity.ActivitysEntity> {

    public Home_Adapter(Context context, ArrayList<HomePageImgBean.ObjectEntity.ActivitysEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_activity, null);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.iv_img);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so that the anonymous click listener below can capture this row's entry.
        final HomePageImgBean.ObjectEntity.ActivitysEntity bean = getItem(position);
        holder.name.setText(bean.getActivityName());
        BaseApplication.p_instance.load(bean.getActivityUrl()).fit().centerCrop()
                .error(R.mipmap.default_goods_icon)
                .into(holder.img);
        // A new listener is set on every bind and replaces the one a recycled row carried, so a
        // click always acts on the entry now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types other than "activity" and "product" match no case, and the click then does
                // nothing.
                switch (bean.getActivityType()) {
                    case "activity":
                        // The page address is a fixed prefix with the activity id appended, and
                        // the activity name becomes the page title.
                        WebDetailsActivity.StartWebDetailsActivity(context, "https://api.example/shop/homeFront/findIndexImg?indexImgId=" + bean.getActivityId(), bean.getActivityName());
                        break;
                    case "product":
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        // The detail screen receives the id under the key "productId".
                        intent.putExtra("productId", bean.getProductId());
                        context.startActivity(intent);
                        break;
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img;
        TextView name;
    }
}
