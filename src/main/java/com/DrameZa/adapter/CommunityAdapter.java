/*
 * Fills community post rows with the title, update time and content of each item, the poster name
 * from the hosting activity's user info, an avatar, and up to two square thumbnails that open a
 * picture viewer when tapped. The thumbnail size is computed once in the constructor and applied
 * to both image views on every bind. Each item's picture count decides which thumbnails are shown,
 * and the item itself travels to the viewer inside the Intent.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.ScanPicActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CommunityBean;
import com.DrameZa.utils.DensityUtil;

import java.util.List;

public class CommunityAdapter extends MyBaseAdapter<CommunityBean.ObjectEntity.ListEntity> {
    /**
     * Kept so the click listeners can build Intents and start the viewer activity.
     */
    Context context;
    int wide =0;
    int height=0;
    public CommunityAdapter(Context context, List<CommunityBean.ObjectEntity.ListEntity> itemList) {
        super(context, itemList);
        this.context=context;
            // Takes half the value from DensityUtil.getWidth minus dip2px(25) and uses it for both
            // sides, so thumbnails are square. If getWidth returns 1080 and dip2px returns 75,
            // each thumbnail is 465 by 465.
            wide=DensityUtil.getWidth(context)/2-DensityUtil.dip2px(context, 25);
            height=wide;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.description = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.img1 = (ImageView) convertView.findViewById(R.id.iv1);
            holder.icon=(ImageView)convertView.findViewById(R.id.iv_icon);
            holder.img2 = (ImageView) convertView.findViewById(R.id.iv2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Declared final so the anonymous click listeners below can capture the item.
        final CommunityBean.ObjectEntity.ListEntity bean = getItem(position);
        holder.title.setText(bean.getConversationTitle());
        // The adapter must be built with a BaseActivity context or this cast throws. Every row
        // therefore shows the same name, the activity's user, rather than one taken from the item.
        BaseActivity activity=(BaseActivity)context;
        holder.name.setText(activity.getUserInfo().getName());
        holder.time.setText(bean.getUpdateTime());
        holder.description.setText(bean.getConversationContent());

        // A fresh params object on each bind, with 5-pixel margins on every side, gives both image
        // views the computed square size.
        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(wide, height);
        params.setMargins(5, 5, 5, 5);
        holder.img1.setLayoutParams(params);
        holder.img2.setLayoutParams(params);

        // A null or empty picture list hides both thumbnails. One picture shows only img1, and two
        // or more show the first two and ignore the rest.
        if(bean.getPictures()!=null){
            if(bean.getPictures().size()!=0){
                if(bean.getPictures().size()==1){
                    holder.img1.setVisibility(View.VISIBLE);
                    BaseApplication.p_instance.load(bean.getPictures().get(0).getPictureUrl())
                            .fit()
                            .centerCrop()
                            .error(R.mipmap.default_goods_icon)
                            .into(holder.img1);
                    holder.img2.setVisibility(View.GONE);
                    // Opens ScanPicActivity with the whole item and "ID" set to the tapped
                    // picture's index, 0 here. "position" is always 1, and the bean must be a type
                    // putExtra accepts, such as Serializable or Parcelable.
                    holder.img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            intent.putExtra("ID", 0);
                            intent.putExtra("bean",bean);
                            context.startActivity(intent);
                        }
                    });
                }
                if(bean.getPictures().size()>=2){
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    BaseApplication.p_instance.load(bean.getPictures().get(0).getPictureUrl())
                            .fit()
                            .centerCrop()
                            .error(R.mipmap.default_goods_icon)
                            .into(holder.img1);
                    BaseApplication.p_instance.load(bean.getPictures().get(1).getPictureUrl())
                            .fit()
                            .centerCrop()
                            .error(R.mipmap.default_goods_icon)
                            .into(holder.img2);
                    holder.img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            intent.putExtra("ID", 0);
                            intent.putExtra("bean",bean);
                            context.startActivity(intent);
                        }
                    });
                    holder.img2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            // Same Intent as for img1, except "ID" is 1, the second picture's
                            // index.
                            intent.putExtra("ID", 1);
                            intent.putExtra("bean",bean);
                            context.startActivity(intent);
                        }
                    });
                }

            }else{
                holder.img1.setVisibility(View.GONE);
                holder.img2.setVisibility(View.GONE);
            }
        }else{
            holder.img1.setVisibility(View.GONE);
            holder.img2.setVisibility(View.GONE);
        }
        // Without a head URL, the default avatar is set directly so a recycled row does not keep
        // another poster's image. A failed load falls back to the same default.
        if(bean.getHeadUrl()!=null){
            BaseApplication.p_instance.load(bean.getHeadUrl())
                    .fit()
                    .centerCrop()
                    .error(R.mipmap.default_icon)
                    .into(holder.icon);
        }else{
            holder.icon.setImageResource(R.mipmap.default_icon);
        }

        return convertView;
    }
    /**
     * Holds the seven views of item_community and is stored in the row's tag.
     */
    class ViewHolder {
        TextView title;
        TextView name;
        TextView time;
        TextView description;
        ImageView img1;
        ImageView icon;
        ImageView img2;
    }
}
