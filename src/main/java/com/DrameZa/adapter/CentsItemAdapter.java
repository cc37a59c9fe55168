/*
 * Binds commission records to list rows, showing the paid amount and rebate to two decimals, the
 * payment date cut to month-day, and only the last four characters of the order id and the buyer
 * telephone. Each row view is inflated once and then reused through a ViewHolder kept in the
 * view's tag.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CentsRecordBean;

import java.text.DecimalFormat;
import java.util.List;

public class CentsItemAdapter extends MyBaseAdapter<CentsRecordBean.ObjectEntity.RecordListEntity> {

    public CentsItemAdapter(Context context, List<CentsRecordBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    static class ViewHolder {
        TextView name;      //买家
        TextView indentcode;      //订单编码
        TextView time;     //支付时间
        TextView real;
        TextView rebate;     //返佣

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if (convertView == null) {
            hoder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cents_layout, null);
            hoder.name = (TextView) convertView.findViewById(R.id.item_cents_name);
            hoder.indentcode = (TextView) convertView.findViewById(R.id.cents_item_indent_conde);
            hoder.time = (TextView) convertView.findViewById(R.id.cents_indent_time);
            hoder.real = (TextView) convertView.findViewById(R.id.cents_indent_real);
            hoder.rebate = (TextView) convertView.findViewById(R.id.cents_indent_rebate);

            convertView.setTag(hoder);
        } else {
            hoder = (ViewHolder) convertView.getTag();
        }

        // A null res2 clears the text so a recycled row does not keep the previous record's
        // amount. A non-null value must parse as a number, and "#0.00" turns ".5" into "0.50".
        if (itemList.get(position).getRes2() != null) {
            hoder.real.setText(new DecimalFormat("#0.00").format(Double.parseDouble(itemList.get(position).getRes2())));
        } else {
            hoder.real.setText("");
        }

        String time = itemList.get(position).getPeyDate();
        String realTime = "";
        // Keeps the second and third dash-separated fields of the part before the first space, so
        // "aaaa-bb-cc dd:ee" becomes "bb-cc". Either form needs at least two dashes.
        if (time != null) {
            if (time.contains(" ")) {
                String s[] = time.split(" ")[0].split("-");
                realTime = s[1] + "-" + s[2];
            } else {
                String s2[] = time.split("-");
                realTime = s2[1] + "-" + s2[2];
            }
        }
        hoder.time.setText(realTime);
        // Unlike res2, the rebate amount has no null branch, so it must be a non-null numeric
        // string.
        hoder.rebate.setText( new DecimalFormat("#0.00").format(Double.parseDouble((itemList.get(position).getRebateDetailAmount()))));
        // Order id and telephone must be non-null and at least four characters long. For example,
        // "ABCDEFGH" is shown as "...EFGH".
        String order = itemList.get(position).getOrderId();
        String realOrder = order.substring(order.length() - 4, order.length());
        hoder.indentcode.setText("..." + realOrder);

        String phone = itemList.get(position).getTelephone();
        String realPhone = phone.substring(phone.length() - 4, phone.length());
        hoder.name.setText("..." + realPhone);
        return convertView;
    }
}
