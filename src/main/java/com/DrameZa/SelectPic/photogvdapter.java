/*
 * Grid adapter for the picture picker of a new topic: cell 0 is an "add" tile and each later cell
 * shows the thumbnail of data[position - 1]. Thumbnails are decoded in the background through Util
 * and cached in the bitmaps array, which runs parallel to data. setNewData swaps the list and
 * empties the cache so both keep the same length.
 */
package com.DrameZa.SelectPic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 发布话题的图片网格：第一格是添加，其后是已选图片
 */
public class photogvdapter extends BaseAdapter {
	Activity act;
	ArrayList<String> data;
	Util util;
	/**
	 * Cache indexed by position - 1; its length is fixed to the list size at construction or in
	 * setNewData.
	 */
	public Bitmap bitmaps[];
	int weight = 0;

	public photogvdapter(Activity act, ArrayList<String> listfile) {
		this.act = act;
		this.data = listfile;
		bitmaps = new Bitmap[data.size()];
		util = new Util(act);
		// Cell side length: one third of the screen width, so three square cells fit per row.
		weight = (DensityUtil.getWidth(act) / 3);
	}

	public int getCount() {
		// One extra cell for the leading "add" tile.
		return data.size() + 1;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			// 第一格是添加图片
			View add = LayoutInflater.from(act).inflate(R.layout.item_image, null);
			add.setLayoutParams(new AbsListView.LayoutParams(weight, weight));
			return add;
		}
		View view = LayoutInflater.from(act).inflate(R.layout.imgsitem, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageView1);
		view.findViewById(R.id.checkBox1).setVisibility(View.GONE);
		// On a cache miss the decode starts, and the callback fills the slot so later getView
		// calls reuse the bitmap.
		if (bitmaps[position - 1] == null) {
			util.imgExcute(imageView, new ImgCallBack() {
				@Override
				public void resultImgCall(ImageView iv, Bitmap bitmap) {
					// The index is captured when the task starts; if setNewData replaced the array
					// meanwhile, the bitmap is written into the new array.
					bitmaps[position - 1] = bitmap;
					iv.setImageBitmap(bitmap);
				}
			}, data.get(position - 1));
		} else {
			imageView.setImageBitmap(bitmaps[position - 1]);
		}
		return view;
	}

	public void setNewData(ArrayList<String> listfile) {
		this.data = listfile;
		// The cache is cleared along with the list, so every thumbnail is decoded again after new
		// data is set.
		bitmaps = new Bitmap[listfile.size()];
	}
}
