/*
 * Fills community post rows from its own list of posts, built directly on BaseAdapter, with
 * setNewData swapping that list out. Each bind sets the title, time and content from the post, the
 * poster name from the hosting MainActivity's user info, an avatar, and up to two square
 * thumbnails that open ScanPicActivity when tapped. The thumbnail size is fixed in the constructor
 * from the activity passed in.
 */
package com.DrameZa.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.ScanPicActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.CommunityBean2;
import com.DrameZa.utils.DensityUtil;

import java.util.List;

public class CommunityAdapter3 extends BaseAdapter {

    /**
     * Thumbnail side in pixels, set once in the constructor; height always equals wide.
     */
    int wide = 0;
    int height = 0;
    private Activity act;
    /**
     * The posts backing the list. getCount and getView read it directly, and setNewData replaces
     * it.
     */
    List<CommunityBean2.ObjectBean.ListBean> object;

    public CommunityAdapter3(Activity temp, List<CommunityBean2.ObjectBean.ListBean> mainlistItems) {
        this.act = temp;
        object = mainlistItems;
        // Half of DensityUtil.getWidth minus dip2px(25). With 1080 and 75 from those calls, the
        // thumbnails are 465 pixels square.
        wide = DensityUtil.getWidth(temp) / 2 - DensityUtil.dip2px(temp, 25);
        height = wide;

    }

    @Override
    public int getCount() {
        return object.size();
    }

    /**
     * Always returns null, and getItemId always returns 0. getView reads the list directly instead
     * of going through these.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and caches the row's views only when no recycled row is offered. A recycled row
        // hands its holder back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(act).inflate(R.layout.item_community, null);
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


        final CommunityBean2.ObjectBean.ListBean bean = object.get(position);
        holder.title.setText(bean.getConversationTitle());
        // The adapter must be created with a MainActivity or this cast throws. The name shown on
        // every row is that activity's user, not a field of the post.
        final MainActivity activity=(MainActivity)act;
        holder.name.setText(activity.getUserInfo().getName());
        holder.time.setText(bean.getUpdateTime());
        holder.description.setText(bean.getConversationContent());

        LinearLayout.LayoutParams params =new LinearLayout.LayoutParams(wide, height);
        params.setMargins(5, 5, 5, 5);
        holder.img1.setLayoutParams(params);
        holder.img2.setLayoutParams(params);

        if(bean!=null){
            if(bean.getHeadUrl()!=null){
                BaseApplication.p_instance.load(bean.getHeadUrl())
                        .fit()
                        .centerCrop()
                        .error(R.mipmap.default_icon)
                        .into(holder.icon);
            }else{
                // A missing head URL loads the default avatar through the same loader, so a
                // recycled row never keeps another poster's image.
                BaseApplication.p_instance.load(R.mipmap.default_icon).into(holder.icon);
            }
            // Requires a non-null pictures list. None hides both thumbnails, one shows only img1,
            // and two or more show the first two and ignore the rest.
            if(bean.getPictures().size()!=0){
                if(bean.getPictures().size()==1){
                    holder.img1.setVisibility(View.VISIBLE);
                    BaseApplication.p_instance.load(bean.getPictures().get(0).getPictureUrl())
                            .fit()
                            .centerCrop()
                            .error(R.mipmap.default_goods_icon)
                            .into(holder.img1);
                    holder.img2.setVisibility(View.GONE);
                    // Starts the picture viewer with the whole post and "ID" 0, the tapped
                    // picture's index. "position" is always 1.
                    holder.img1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            intent.putExtra("ID", 0);
                            intent.putExtra("bean", bean);
                            act.startActivity(intent);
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
                            Intent intent = new Intent(act, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            intent.putExtra("ID", 0);
                            intent.putExtra("bean",bean);
                            act.startActivity(intent);
                        }
                    });
                    // Same as the img1 listener but with "ID" 1 for the second picture.
                    holder.img2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(act, ScanPicActivity.class);
                            intent.putExtra("position", 1);
                            intent.putExtra("ID", 1);
                            intent.putExtra("bean",bean);
                            act.startActivity(intent);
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

        return convertView;
    }

    /**
     * Only swaps the list reference. Callers must call notifyDataSetChanged afterwards, or the
     * list view keeps showing the old rows until it is refreshed.
     */
    public void setNewData(List<CommunityBean2.ObjectBean.ListBean> object) {
        this.object = object;
    }

    /**
     * Caches the seven views of item_community in each row's tag.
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
