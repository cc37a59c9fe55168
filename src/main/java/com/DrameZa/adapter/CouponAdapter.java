/*
 * Binds coupon records to list rows. It inflates item_coupon only when no recycled row is passed
 * in, and keeps the row's child views in a ViewHolder stored as the view's tag. Each getView call
 * first fills the name, description and amount. It then picks a colour scheme from the record's
 * type: 0 gives blue text with a pink amount, while 1 and 2 both give gray text with a white
 * amount. Finally it switches the row between a multi-use layout and a single-use layout with an
 * expiry date, based on the coupon's updator field.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CouponBean;

import java.util.List;

/**
 * Each item is a RecordListEntity: its nested getCoupons() object supplies the name, amount, type,
 * threshold and updator, while the record itself supplies the display type and use count.
 */
public class CouponAdapter extends MyBaseAdapter<CouponBean.ObjectEntity.RecordListEntity>{

    /**
     * Held here for inflating rows and resolving colour resources in getView.
     */
    Context context;

    public CouponAdapter(Context context, List<CouponBean.ObjectEntity.RecordListEntity> itemList) {
        super(context, itemList);
        this.context=context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        // A null convertView means there is no recycled row, so the layout is inflated and every
        // child is looked up once. Otherwise the saved holder is reused, and every field below
        // must be overwritten because it still shows the previous item.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_coupon, null);
            hoder=new ViewHolder();
            hoder.backgroud=(RelativeLayout) convertView.findViewById(R.id.rl_backgroud);
            hoder.money=(TextView) convertView.findViewById(R.id.tv_money);
            hoder.name=(TextView) convertView.findViewById(R.id.tv_name);
            hoder.describe=(TextView) convertView.findViewById(R.id.tv_describe);
            hoder.type=(TextView) convertView.findViewById(R.id.tv_type);
            hoder.date=(TextView) convertView.findViewById(R.id.tv_date);
            hoder.ll_muti=(LinearLayout) convertView.findViewById(R.id.ll_muti);
            hoder.times=(TextView) convertView.findViewById(R.id.tv_times);
            hoder.used_money=(TextView) convertView.findViewById(R.id.tv_used_money);
            hoder.line1=convertView.findViewById(R.id.line1);
            hoder.line2=convertView.findViewById(R.id.line2);
            convertView.setTag(hoder);
        }else{
            hoder=(ViewHolder) convertView.getTag();
        }
        CouponBean.ObjectEntity.RecordListEntity bean= getItem(position);
        // The coupon name is wrapped in square brackets, so a name X displays as [X].
        hoder.name.setText("["+bean.getCoupons().getCouponsName()+"]");
        // Coupons of type registerMany show a fixed threshold text; all others build it from the
        // required amount, so a requireAmount of 50 yields 满50可用.
        if("registerMany".equals(bean.getCoupons().getType())){
            hoder.describe.setText("满100减20");
        }else{
            hoder.describe.setText("满"+bean.getCoupons().getRequireAmount()+"可用");
        }
        // The amount is appended to a full-width currency sign without formatting, so it appears
        // exactly as its string form.
        hoder.money.setText("￥"+bean.getCoupons().getAmount());
        //可用的
        if (bean.getType()==0) {
            // Type 0 uses the blue scheme with a pink amount over the mutitimes_icon background;
            // every coloured view is set, so nothing is left over from a gray recycled row.
            hoder.backgroud.setBackgroundResource(R.mipmap.mutitimes_icon);
            hoder.name.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.describe.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.money.setTextColor(context.getResources().getColor(R.color.pink));
            hoder.type.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.times.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.used_money.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.date.setTextColor(context.getResources().getColor(R.color.bg_blue));
            hoder.line1.setBackgroundColor(context.getResources().getColor(R.color.bg_blue));
            hoder.line2.setBackgroundColor(context.getResources().getColor(R.color.bg_blue));
            // An updator of "b" marks a multi-use coupon, which shows the use-count block and
            // hides the date; any other value shows the single-use label and the expiry. Both
            // branches set the visibility of both ll_muti and date, so a recycled row never keeps
            // the other layout. getUpdator() must be non-null here, since equals is called on it.
            if (bean.getCoupons().getUpdator().equals("b")){
                hoder.ll_muti.setVisibility(View.VISIBLE);
                hoder.date.setVisibility(View.GONE);
                hoder.type.setText("多次券");
                hoder.times.setText(bean.getUseCount());
                hoder.used_money.setText(bean.getCoupons().getUseAmount());
            }else {
                hoder.type.setText("单次券");
                hoder.ll_muti.setVisibility(View.GONE);
                hoder.date.setVisibility(View.VISIBLE);
                hoder.date.setText("期限:"+bean.getCoupons().getOutdateTime());
            }
        }
        //使用过的
        if (bean.getType()==1) {
            // Types 1 and 2 apply the same gray scheme with a white amount on the coupons_used
            // background. The three type checks are separate ifs, so a type outside 0 to 2 sets no
            // colours, background or visibility, and a recycled row keeps those of its previous
            // item.
            hoder.backgroud.setBackgroundResource(R.mipmap.coupons_used);
            hoder.name.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.describe.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.money.setTextColor(context.getResources().getColor(R.color.white));
            hoder.type.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.times.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.used_money.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.date.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.line1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            hoder.line2.setBackgroundColor(context.getResources().getColor(R.color.gray));
            if (bean.getCoupons().getUpdator().equals("b")){
                hoder.ll_muti.setVisibility(View.VISIBLE);
                hoder.date.setVisibility(View.GONE);
                hoder.type.setText("多次券");
                hoder.times.setText(bean.getUseCount());
                hoder.used_money.setText(bean.getCoupons().getUseAmount());
            }else {
                hoder.ll_muti.setVisibility(View.GONE);
                hoder.type.setText("单次券");
                hoder.date.setVisibility(View.VISIBLE);
                hoder.date.setText("期限:"+bean.getCoupons().getOutdateTime());
            }
        }
        // Renders exactly as type 1, including the multi-use and single-use split.
        if (bean.getType()==2) {
            hoder.backgroud.setBackgroundResource(R.mipmap.coupons_used);
            hoder.name.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.describe.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.money.setTextColor(context.getResources().getColor(R.color.white));
            hoder.type.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.times.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.used_money.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.date.setTextColor(context.getResources().getColor(R.color.gray));
            hoder.line1.setBackgroundColor(context.getResources().getColor(R.color.gray));
            hoder.line2.setBackgroundColor(context.getResources().getColor(R.color.gray));
            if (bean.getCoupons().getUpdator().equals("b")){
                hoder.ll_muti.setVisibility(View.VISIBLE);
                hoder.date.setVisibility(View.GONE);
                hoder.type.setText("多次券");
                hoder.times.setText(bean.getUseCount());
                hoder.used_money.setText(bean.getCoupons().getUseAmount());
            }else {
                hoder.ll_muti.setVisibility(View.GONE);
                hoder.date.setVisibility(View.VISIBLE);
                hoder.type.setText("单次券");
                hoder.date.setText("期限:"+bean.getCoupons().getOutdateTime());
            }
        }

        return convertView;
    }
    /**
     * Caches the row's child views so recycled rows skip findViewById; line1 and line2 are plain
     * Views whose background colour follows the row's scheme.
     */
    class ViewHolder{

        RelativeLayout backgroud;
        TextView money,name,describe,type,date,times,used_money;
        View line1,line2;
        LinearLayout ll_muti;
    }
}
