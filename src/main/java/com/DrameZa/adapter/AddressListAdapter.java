/*
 * Shows the user's addresses, each row with name, phone, address, a default checkbox and edit and
 * delete actions. setDefault and delete both go through post, which sends accountId and addressId
 * behind a progress dialog and, only when the reply's result is true, runs a callback that changes
 * itemList and then redraws the list. Tapping a row returns its address only when the hosting
 * activity was started for a result. The context must be a BaseActivity for post and an Activity
 * for row taps.
 */
package com.DrameZa.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.activity.EditAddressActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AddressListBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 地址列表: 编辑、删除、设为默认; 从填写订单进入时点击地址返回 301 + addressId
 */
public class AddressListAdapter extends MyBaseAdapter<AddressListBean.ObjectEntity.AddressesEntity> {

    public AddressListAdapter(Context context, List<AddressListBean.ObjectEntity.AddressesEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: the holder caches child views once per inflated row, and every
        // listener is set again on each call so a reused row acts on its current bean, not the one
        // it first showed.
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_list, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.phone = (TextView) convertView.findViewById(R.id.tv_phone);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.isDefault = (CheckBox) convertView.findViewById(R.id.cb_default);
            holder.edit = (TextView) convertView.findViewById(R.id.tv_edit);
            holder.delete = (TextView) convertView.findViewById(R.id.tv_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AddressListBean.ObjectEntity.AddressesEntity bean = getItem(position);
        holder.name.setText(bean.getReceiveName());
        holder.phone.setText(bean.getTelephone());
        holder.address.setText(bean.getAddressName());
        // Only the string "y" counts as default; "n", null or any other value leaves the box
        // unchecked. notifyDataSetChanged after a successful request redraws the boxes from the
        // beans.
        holder.isDefault.setChecked("y".equals(bean.getIsdefault()));
        holder.isDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefault(bean);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditAddressActivity.class);
                intent.putExtra("bean", bean);
                context.startActivity(intent);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete(bean);
            }
        });
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                // getCallingActivity is non-null only when this screen was started for a result,
                // so while just browsing addresses a row tap does nothing.
                if (activity.getCallingActivity() != null) {//填写订单选择地址
                    activity.setResult(301, new Intent().putExtra("addressId", bean.getAddressId()));
                    activity.finish();
                }
            }
        });
        return convertView;
    }

    private void setDefault(final AddressListBean.ObjectEntity.AddressesEntity bean) {
        post("https://app.example/api/questionFront/setDefaultAddress", bean, new Runnable() {
            @Override
            public void run() {
                // Marks the tapped bean "y" and every other one "n", so at most one address shows
                // as default; matching is by object identity, not by addressId.
                for (AddressListBean.ObjectEntity.AddressesEntity temp : itemList) {
                    temp.setIsdefault(temp == bean ? "y" : "n");
                }
            }
        });
    }

    private void delete(final AddressListBean.ObjectEntity.AddressesEntity bean) {
        post("https://app.example/api/questionFront/deleteAddresses", bean, new Runnable() {
            @Override
            public void run() {
                // Removes the same bean instance the row was bound to.
                itemList.remove(bean);
            }
        });
    }

    /**
     * Both actions send the same two parameters. On success onDone changes itemList before
     * notifyDataSetChanged redraws; on a false result the list is left as it is and the server's
     * message is toasted; on a network error the dialog is dismissed and a fixed server-error
     * toast is shown.
     */
    private void post(String url, AddressListBean.ObjectEntity.AddressesEntity bean, final Runnable onDone) {
        final BaseActivity activity = (BaseActivity) context;
        activity.showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", activity.getUserInfo().getAccountId());
        params.put("addressId", bean.getAddressId());
        HttpUtils.post(url, params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                activity.dismissProgressDialog();
                BaseBean result = activity.gs.fromJson(response, BaseBean.class);
                if (result.result) {
                    onDone.run();
                    notifyDataSetChanged();
                }
                activity.showToast(result.message);
            }

            @Override
            public void onError() {
                activity.dismissProgressDialog();
                activity.showToast("服务器异常");
            }
        });
    }

    static class ViewHolder {
        TextView name, phone, address, edit, delete;
        CheckBox isDefault;
    }
}
