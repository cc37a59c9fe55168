/*
 * Binds each ODMIndentBean in the adapter's itemList to a row showing product name, standard,
 * price, count and total. The row's five TextViews are cached in a ViewHolder kept in the view
 * tag, so findViewById runs only once per inflated view.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ODMIndentBean;

import java.util.List;

public class AddODMListAdapter extends MyBaseAdapter<ODMIndentBean> {
	public AddODMListAdapter(Context context, List<ODMIndentBean> list) {
		super(context, list);

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means there is no row to recycle, so the layout is inflated and its
		// views are looked up once. Otherwise the holder stored in the tag is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.view_odm_indent_layout, null);
			holder.show_name = ((TextView) convertView.findViewById(R.id.view_chanpin_id));
			holder.show_guige = ((TextView) convertView.findViewById(R.id.view_guige));
			holder.show_price = ((TextView) convertView.findViewById(R.id.view_jiage));
			holder.show_count = ((TextView) convertView.findViewById(R.id.view_shuliang));
			holder.show_total = ((TextView) convertView.findViewById(R.id.view_zongjine));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.show_count.setText(itemList.get(position).getCount());
		holder.show_price.setText(itemList.get(position).getPrice());
		holder.show_name.setText(itemList.get(position).getProductName());
		holder.show_guige.setText(itemList.get(position).getStandard());
		// Only the total gets the ￥ prefix; a total of 120 is shown as ￥120.
		holder.show_total.setText("￥" + itemList.get(position).getTotal());
		return convertView;
	}

	private static class ViewHolder {
		TextView show_name;
		TextView show_guige;
		TextView show_count;
		TextView show_price;
		TextView show_total;
	}
}
