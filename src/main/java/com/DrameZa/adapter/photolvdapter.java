/*
 * Shows a grid of tiles: an "add picture" tile at position 0, then one tile per image path in
 * data. Tapping the add tile calls popSelectPic on the hosting PublishTopicActivity. Each other
 * tile reuses a Holder-tagged row view and is sized to a third of the screen width. It then shows
 * the cached bitmap for its path, or hands the path to Util.imgExcute, whose ImgClallBackLisner
 * callback stores the result in bitmaps at the same index. setNewData swaps the path list and
 * resets that cache.
 */
package com.DrameZa.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.DrameZa.R;
import com.DrameZa.SelectPic.ImgCallBack;
import com.DrameZa.SelectPic.ImgsAdapter;
import com.DrameZa.SelectPic.Util;
import com.DrameZa.activity.PublishTopicActivity;
import com.DrameZa.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class photolvdapter extends BaseAdapter {
    List<View> holderlist;
    Activity act;
    /**
     * Bitmap cache indexed by path position; a null entry means that path has not been loaded yet.
     */
    public Bitmap[] bitmaps = null;
    List<String> data;
    ImgsAdapter.OnItemClickClass onItemClickClass;
    ImageView iv;
    List<HashMap<String, String>> listdata;
    private int index = -1;
    ArrayList<String> listfile;
    Util util;
    /**
     * Side length of every tile in pixels, one third of screen width; for example, a
     * 1080-pixel-wide screen gives 360.
     */
    int weight = 0;

    public photolvdapter(Activity act, ArrayList<String> listdata) {
        this.act = act;
        this.data = listdata;
        this.onItemClickClass = onItemClickClass;
        // The cache must be as long as data because getView indexes it with arg0 - 1.
        this.bitmaps = new Bitmap[data.size()];
        util = new Util(act);
        holderlist = new ArrayList<View>();
        this.weight = DensityUtil.getWidth(act) / 3;
    }

    @Override
    public int getCount() {
        // One extra slot for the add tile, so an empty path list still yields a count of 1.
        return data.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int arg0, View arg1, ViewGroup arg2) {
        Holder holder;
        View view = null;
        if (arg0 == 0) {
            // The add tile is inflated fresh on every call and never goes through the Holder path.
            ImageView iv = (ImageView) View.inflate(act, R.layout.item_image, null).findViewById(R.id.pic_add);
            view = iv;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(weight, weight);
            iv.setLayoutParams(params);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((PublishTopicActivity) act).popSelectPic();
                }
            });
            return view;
        } else {
            //进行优化，添加的holder
            int num = arg0 - 1;
            // A recycled add tile carries no Holder tag, so it fails this check and a new item
            // view is inflated in its place.
            if (arg1 == null || !(arg1.getTag() instanceof Holder)) {
                arg1 = LayoutInflater.from(act).inflate(R.layout.imgsitem, null);
                holder = new Holder();
                holder.imageView = (ImageView) arg1.findViewById(R.id.imageView1);
                holder.checkBox1 = (CheckBox) arg1.findViewById(R.id.checkBox1);

                arg1.setTag(holder);
                holderlist.add(arg1);
            } else {
                holder = (Holder) arg1.getTag();
            }

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(weight, weight);
            holder.imageView.setLayoutParams(params);
            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // On a cache miss the view, a callback bound to num, and the path go to
            // Util.imgExcute; the callback fills the cache, so later binds of the same position
            // take the setImageBitmap branch.
            if (bitmaps[num] == null)
                util.imgExcute(holder.imageView, new ImgClallBackLisner(num), data.get(num));
            else
                holder.imageView.setImageBitmap(bitmaps[num]);
            // The item layout's checkbox is hidden because these tiles are display-only.
            holder.checkBox1.setVisibility(View.GONE);
        }
        // Position 0 has already returned above, so this always yields the recycled or newly
        // inflated item view.
        return arg0 == 0 ? view : arg1;
    }

    public void setNewData(ArrayList<String> list) {
        this.listfile = list;
        this.data = list;
        // A fresh array drops every cached bitmap, so all tiles reload from their paths on their
        // next bind.
        this.bitmaps = new Bitmap[listfile.size()];
    }

    class Holder {
        public ImageView imageView;
        public CheckBox checkBox1;
    }

    class OnPhotoClick implements View.OnClickListener {
        int position;
        CheckBox checkBox;

        public OnPhotoClick(int position, CheckBox checkBox) {
            super();
            this.position = position;
            this.checkBox = checkBox;
        }


        @Override
        public void onClick(View v) {
            // Clicks are forwarded only when a listener has been set.
            if (data != null && onItemClickClass != null) {
                onItemClickClass.OnItemClick(v, position, checkBox);
            }
        }

    }

    public static interface OnItemClickClass {
        public void OnItemClick(View v, int Position, CheckBox checkBox);
    }

    public class ImgClallBackLisner implements ImgCallBack {
        int num;

        public ImgClallBackLisner(int num) {
            this.num = num;
        }

        @Override
        public void resultImgCall(ImageView iv, Bitmap bitmap) {
            // Stores the loaded bitmap before showing it, so the next bind of this index skips
            // loading.
            bitmaps[num] = bitmap;
            iv.setImageBitmap(bitmap);
        }
    }

}
