/*
 * Shows community topic entries as list rows with title, update time, content, a head image and up
 * to two pictures. Rows are recycled through a ViewHolder stored in the view tag. Images load
 * through BaseApplication.p_instance, which falls back to the default goods icon when a load
 * fails. The name line comes from the hosting MainActivity's user info, not from the entry, so the
 * adapter must be built with a MainActivity context.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CommunityBean;

import java.util.List;

public class AllTopicAdapter extends MyBaseAdapter<CommunityBean.ObjectEntity.ListEntity> {
    /**
     * Kept here so getView can cast it to MainActivity.
     */
    Context context;

    public AllTopicAdapter(Context context, List<CommunityBean.ObjectEntity.ListEntity> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_community, null);
            holder = new ViewHolder();

            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.description = (TextView) convertView.findViewById(R.id.tv_detail);
            holder.img1 = (ImageView) convertView.findViewById(R.id.iv1);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.img2 = (ImageView) convertView.findViewById(R.id.iv2);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        final CommunityBean.ObjectEntity.ListEntity communityBean = getItem(position);

        holder.title.setText(communityBean.getConversationTitle());

        // The cast throws ClassCastException for any other Context type. Every row shows the same
        // current user's name.
        MainActivity activity = (MainActivity) context;
        holder.name.setText(activity.getUserInfo().getName());

        holder.time.setText(communityBean.getUpdateTime());
        holder.description.setText(communityBean.getConversationContent());

        //判断img
        if (communityBean.getPictures() != null) {
            if (communityBean.getPictures().size() != 0) {
                if (communityBean.getPictures().size() == 1) {
                    holder.img1.setVisibility(View.VISIBLE);
                    BaseApplication.p_instance.load(communityBean.getPictures().get(0).getPictureUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.img1);
                    holder.img2.setVisibility(View.GONE);
                }
                if (communityBean.getPictures().size() >= 2) {
                    holder.img1.setVisibility(View.VISIBLE);
                    holder.img2.setVisibility(View.VISIBLE);
                    BaseApplication.p_instance.load(communityBean.getPictures().get(0).getPictureUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.img1);
                    BaseApplication.p_instance.load(communityBean.getPictures().get(1).getPictureUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.img2);
                }
            }
            else {
                holder.img1.setVisibility(View.GONE);
                holder.img2.setVisibility(View.GONE);
            }
        } else {
            holder.img1.setVisibility(View.GONE);
            holder.img2.setVisibility(View.GONE);
        }

        //加载头像
        BaseApplication.p_instance.load(communityBean.getHeadUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.icon);
        return convertView;
    }

    class ViewHolder {
        TextView title,name, time, description;
        ImageView img1, img2, icon;
    }
}
