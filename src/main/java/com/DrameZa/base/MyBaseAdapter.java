/*
 * Generic list adapter base that counts and indexes a caller-supplied list and lets subclasses
 * check login through the host activity.
 */
package com.DrameZa.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter{
	protected List<T> itemList;
	protected  Context context;



	public MyBaseAdapter(Context context, List<T> itemList) {
		this.context = context;
		this.itemList = itemList;
	}

	public List<T> getItemList() {
		return itemList;
	}

	public int getCount() {
		// A null list counts as zero items.
		return itemList != null && itemList.size() > 0 ? itemList.size() : 0;
	}

	public T getItem(int position) {
		return itemList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public boolean isLogin()
	{
		// The context must be a BaseActivity or this cast throws; an empty account id counts as
		// logged out.
		BaseActivity baseActivity= (BaseActivity) context;
		return !(baseActivity.getUserInfo().getAccountId().equals(""));
	}
}
