/*
 * Feeds a grid with one thumbnail and check box per image path in data, asking util.imgExcute for
 * each missing picture and keeping results in a position-keyed cache. A click is handed to the
 * OnItemClickClass, which may toggle the row's box. The box state is then copied into checked so a
 * recycled row redraws the right state.
 */
package com.DrameZa.SelectPic;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.DrameZa.R;

import java.util.List;

/**
 * 图库图片网格，点一格交给 OnItemClickClass 处理选中
 */
public class ImgsAdapter extends BaseAdapter {
	Activity act;
	List<String> data;
	OnItemClickClass onItemClickClass;
	Util util;
	LruCache<Integer, Bitmap> bitmaps;//只留最近解码的缩略图，整个图库的图不全留在内存里
	/**
	 * One slot per path, sized from data when the adapter is built and indexed by grid position.
	 */
	boolean checked[];

	public ImgsAdapter(Activity act, List<String> data, OnItemClickClass onItemClickClass) {
		this.act = act;
		this.data = data;
		this.onItemClickClass = onItemClickClass;
		// LruCache's default sizeOf counts entries, so this holds up to 100 bitmaps whatever their
		// byte size.
		bitmaps = new LruCache<Integer, Bitmap>(100);
		checked = new boolean[data.size()];
		util = new Util(act);
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(act).inflate(R.layout.imgsitem, null);
		}
		ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
		final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
		checkBox.setChecked(checked[position]);
		// Tags the view with its position, so a late callback can tell whether the view was reused
		// for another position meanwhile.
		imageView.setTag(R.id.imageView1, Integer.valueOf(position));
		if (bitmaps.get(position) == null) {
			// Clears the previous picture so a recycled view does not show another image while
			// this one loads.
			imageView.setImageBitmap(null);
			util.imgExcute(imageView, new ImgCallBack() {
				@Override
				public void resultImgCall(ImageView iv, Bitmap bitmap) {
					bitmaps.put(position, bitmap);
					// The cache is filled either way, but the image is set only if the view still
					// belongs to this position.
					if (Integer.valueOf(position).equals(iv.getTag(R.id.imageView1))) {
						iv.setImageBitmap(bitmap);
					}
				}
			}, data.get(position));
		} else {
			imageView.setImageBitmap(bitmaps.get(position));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onItemClickClass != null) {
					onItemClickClass.OnItemClick(v, position, checkBox);
					// Read after the handler runs, so any toggle it makes is what gets remembered.
					checked[position] = checkBox.isChecked();
				}
			}
		});
		return convertView;
	}

	public interface OnItemClickClass {
		public void OnItemClick(View v, int Position, CheckBox checkBox);
	}
}
