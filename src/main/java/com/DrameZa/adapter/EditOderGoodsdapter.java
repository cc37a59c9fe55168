/*
 * Binds shopping-cart items to rows of an order-editing list, inflating item_edit_order_goods only
 * for new rows and reusing a tagged ViewHolder for recycled ones. Each row shows quantity, price,
 * name, an optional property text and an image loaded from the item's URL.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.ShoppingCartBean;

import java.util.List;

public class EditOderGoodsdapter extends MyBaseAdapter<ShoppingCartBean.ObjectEntity.CardItemListEntity>{
	
	public EditOderGoodsdapter(Context context, List<ShoppingCartBean.ObjectEntity.CardItemListEntity> itemList) {
		super(context, itemList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder hoder;
		if(convertView==null){
			convertView= LayoutInflater.from(context).inflate(R.layout.item_edit_order_goods, null);
			hoder=new ViewHolder();
			hoder.name=(TextView) convertView.findViewById(R.id.goods_description);

			hoder.img=(ImageView) convertView.findViewById(R.id.iv_goods);
			hoder.count=(TextView) convertView.findViewById(R.id.tv_count);
			hoder.price=(TextView) convertView.findViewById(R.id.tv_price);
			hoder.standard=(TextView)convertView.findViewById(R.id.tv_standard);
			convertView.setTag(hoder);
		}else{
			hoder=(ViewHolder) convertView.getTag();
		}
		ShoppingCartBean.ObjectEntity.CardItemListEntity bean= getItem(position);
		// Quantity is shown as x followed by the count, so 3 becomes x3.
		hoder.count.setText("x"+bean.getBuyCount());
		hoder.price.setText("￥"+bean.getPrice());
		hoder.name.setText(bean.getName());

		// A null or empty property name clears the text explicitly, so a recycled row does not
		// keep the previous item's property.
		if (bean.getProductPropertyName()!=null && !"".equals(bean.getProductPropertyName())){
			hoder.standard.setText(bean.getProductPropertyName());
		}else{
			hoder.standard.setText("");
		}
		// The image is sized to fit the view with a centre crop and falls back to
		// default_goods_icon if loading fails.
		BaseApplication.p_instance.load(bean.getImgUrl()).fit().centerCrop().
				error(R.mipmap.default_goods_icon).into(hoder.img);
		return convertView;
	}
	class ViewHolder{
		TextView count,price,name,standard;
		ImageView img;
	}
}
