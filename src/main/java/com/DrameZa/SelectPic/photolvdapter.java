/*
 * Backs a grid of picked images: the first cell is an add button that opens the picture picker on
 * the host screen, and each later cell shows a square thumbnail for one file path. Thumbnails are
 * cached in the bitmaps array, one slot per path. A missing slot is loaded through Util.imgExcute,
 * and the ImgClallBackLisner callback fills that slot and the image view. setNewData swaps the
 * path list and resets the cache together, so the two stay the same length.
 */
package com.DrameZa.SelectPic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.DrameZa.R;
import com.DrameZa.activity.PublishTopicActivity;
import com.DrameZa.utils.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class photolvdapter extends BaseAdapter{
	ImageView iv;
	Activity act;
	List<String> data;
	List<HashMap<String, String>> listdata;
	ImgsAdapter.OnItemClickClass onItemClickClass;
	private int index = -1;
	Util util;
	public Bitmap bitmaps[];
	ArrayList<String> listfile;
	List<View> holderlist;
	int weight = 0;

	public photolvdapter(Activity act,ArrayList<String> listfile) {
		super();
		this.act = act;
		this.data = listfile;
		this.onItemClickClass = onItemClickClass;
		bitmaps = new Bitmap[data.size()];
		util = new Util(act);
		holderlist = new ArrayList<View>();
		// Cell side length is a third of the width from DensityUtil, with integer division; a
		// width of 1080 gives 360, and 1000 gives 333.
		weight = (DensityUtil.getWidth(act) / 3);
	}

	public int getCount() {
		// One extra cell for the leading add button, so 3 paths give 4 cells, and positions 1 to 3
		// map to path indexes 0 to 2.
		return data.size()+1;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public interface OnItemClickClass {
		public void OnItemClick(View v, int Position, CheckBox checkBox);
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View vv=null;
		// The add cell ignores convertView and is inflated fresh on every call.
		if (position == 0) {
			// first cell is the "add picture" button
			ImageView image_add = (ImageView) View.inflate(act, R.layout.item_image, null).findViewById(R.id.pic_add);
			vv = image_add;
			image_add.getLayoutParams().width=weight;
			image_add.getLayoutParams().height=weight;
			image_add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((PublishTopicActivity)act).popSelectPic();
				}
			});
		} else {
			// Only a recycled view already tagged with a Holder is reused; anything else is
			// inflated and tagged here.
			if (convertView== null || !(convertView.getTag() instanceof Holder)) {
				convertView = LayoutInflater.from(act).inflate(R.layout.imgsitem, null);
				Holder holder = new Holder();
				holder.imageView = (ImageView) convertView.findViewById(R.id.imageView1);
				holder.checkBox1 = (CheckBox) convertView.findViewById(R.id.checkBox1);
				convertView.setTag(holder);
				// Each newly inflated thumbnail cell is also appended to holderlist.
				holderlist.add(convertView);
			}
			Holder holder = (Holder) convertView.getTag();

			// Square layout params are set on every bind, so recycled cells keep the one-third
			// size.
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(weight, weight);
			holder.imageView.setLayoutParams(param);
			holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// The cache index is position minus one because of the add cell. An empty slot starts
			// a load, while a filled slot is shown at once.
			if(bitmaps[position - 1]==null){
				util.imgExcute(holder.imageView, new ImgClallBackLisner(position-1), data.get(position - 1));
			} else {
				holder.imageView.setImageBitmap(bitmaps[position - 1]);
			}
			// The checkbox in the item layout is always hidden here.
			holder.checkBox1.setVisibility(View.GONE);
		}

		if(position != 0){
			return convertView;
		} else {
			return vv;
		}
	}

	class Holder {
		public ImageView imageView;
		public CheckBox checkBox1;
	}

	/**
	 * Forwards a click with its position and checkbox, but only when both data and
	 * onItemClickClass are non-null.
	 */
	class OnPhotoClick implements View.OnClickListener {
		CheckBox checkBox;
		int position;

		public OnPhotoClick(int position, CheckBox checkBox) {
			this.position = position;
			this.checkBox = checkBox;
		}

		@Override
		public void onClick(View v) {
			if (data != null && onItemClickClass != null) {
				onItemClickClass.OnItemClick(v, position, checkBox);
			}
		}
	}

	/**
	 * Remembers which cache slot a load belongs to, so the result lands at the right index even if
	 * the cell is reused.
	 */
	public class ImgClallBackLisner implements ImgCallBack {
		int num;

		public ImgClallBackLisner(int num) {
			this.num = num;
		}

		@Override
		public void resultImgCall(ImageView iv, Bitmap bitmap) {
			bitmaps[num] = bitmap;
			iv.setImageBitmap(bitmap);
		}
	}
	
	/**
	 * Replacing the list drops every cached bitmap, since the new array is sized to the new list
	 * and starts empty.
	 */
	public void setNewData(ArrayList<String> listfile){
		this.listfile = listfile;
		this.data = listfile;
		bitmaps = new Bitmap[listfile.size()];
	}
}
