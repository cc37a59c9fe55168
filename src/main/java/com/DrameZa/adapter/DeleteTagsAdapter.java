/*
 * Shows the tag list of the post-publishing screen, with a delete button on every row except the
 * last. A delete removes the item from the shared itemList, refreshes the list, and rewrites the
 * activity's tags field as the comma-joined ids of all items but the last. The context must be a
 * PublishPostActivity, since the listener casts it to one.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.activity.PublishPostActivity;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AllTagsBean;

import java.util.List;

public class DeleteTagsAdapter extends MyBaseAdapter<AllTagsBean.ObjectEntity.TagListEntity> {



    public DeleteTagsAdapter(Context context, List<AllTagsBean.ObjectEntity.TagListEntity>itemList) {
        super(context, itemList);
    }



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        if(convertView==null){
            hoder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_delete_tags,null);
            hoder.cb=(CheckBox) convertView.findViewById(R.id.pic_add);
            hoder.delete=(ImageView) convertView.findViewById(R.id.iv_delete);
            convertView.setTag(hoder);
        }else{
            hoder=(ViewHolder)convertView.getTag();
        }
        AllTagsBean.ObjectEntity.TagListEntity bean= itemList.get(position);
        hoder.cb.setText(bean.getTagName());

        // The last row gets no delete button, which matches its exclusion from the ids built
        // below.
        if(position==itemList.size()-1){
            hoder.delete.setVisibility(View.INVISIBLE);
        }else{
            hoder.delete.setVisibility(View.VISIBLE);
        }

        hoder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; notifyDataSetChanged rebinds every row,
                // so the remaining listeners get fresh positions.
                int index=position;
                itemList.remove(index);
                DeleteTagsAdapter.this.notifyDataSetChanged();
                StringBuilder sb=new StringBuilder();
                PublishPostActivity activity= (PublishPostActivity) context;
                //每删除一个标签重写生成ids字符串
                if(itemList.size()>1){ //列表中最后一项不是标签，不计入ids
                    for(int i=0;i<itemList.size()-1;i++){
                        // Every id is followed by a comma; for example, items with ids 1 and 2
                        // plus the last item give "1,2,".
                        sb.append(itemList.get(i).getTagId()+",");
                    }
                    activity.tags=sb.toString();
                    Log.v("hb", "删除后的ids="+activity.tags);
                }else{
                    // Reached when only the last item remains or the list is empty, so no ids are
                    // left.
                    activity.tags="";
                }

            }
        });
        return convertView;
    }

    static class ViewHolder{
        CheckBox cb;
        ImageView delete;
    }
}
