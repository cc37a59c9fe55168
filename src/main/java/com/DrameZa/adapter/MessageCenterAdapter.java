/*
 * Builds message-center rows. Each row shows a record's title, content and creation date, plus an
 * image that is visible only when the record's status is 1. Views are looked up once per inflated
 * row and cached in a holder stored as its tag, so recycled rows skip the lookups.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.MessageListBean;

import java.util.List;

public class MessageCenterAdapter extends MyBaseAdapter<MessageListBean.ObjectEntity.RecordListEntity> {

    public MessageCenterAdapter(Context context, List<MessageListBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder = null;

        if (convertView == null) {
            hoder = new ViewHoder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_messagecenter_layout, null);
            hoder.time = (TextView) convertView.findViewById(R.id.message_center_item_time);
            hoder.des = (TextView) convertView.findViewById(R.id.message_center_item_des);
            hoder.title = (TextView) convertView.findViewById(R.id.message_center_item_title);
            hoder.msg = (ImageView) convertView.findViewById(R.id.imageView9);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }

        // Each record must carry non-null message text, since title, content and date are all read
        // from it.
        MessageListBean.ObjectEntity.RecordListEntity bean = itemList.get(position);

        // Both branches set visibility because a recycled row keeps whatever the previous record
        // left. Any status other than 1, such as 0 or 2, hides the image but keeps its space,
        // since INVISIBLE still takes part in layout.
        if (bean.getStatus() == 1) {
            hoder.msg.setVisibility(View.VISIBLE);
        } else {
            hoder.msg.setVisibility(View.INVISIBLE);
        }
        hoder.title.setText(bean.getMessageText().getTitle());
        hoder.des.setText(bean.getMessageText().getContent());
        hoder.time.setText(bean.getMessageText().getCreateDate());
        return convertView;
    }


    /**
     * The holder has one slot for each view of the row layout.
     */
    private static class ViewHoder {
        private TextView title, des, time;
        private ImageView msg;
    }
}
