/*
 * Binds coupon records to the checkable rows of a pay-time coupon picker and decides, on each
 * checkbox click, whether that coupon may be selected. The flags and order amount given to the
 * constructor gate every click in a fixed order: a product-wide refusal, then the experience-card
 * conflict, then the coupon's own threshold, then register-coupon exclusivity, and last whether
 * the coupons already chosen cover the amount. The choice is kept on each record through
 * setSelected, so it survives view recycling and is read back when rows are rebound and when
 * amounts are summed. The context must be a CouponActivityForPay, since it is cast to one for
 * toasts.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.activity.CouponActivityForPay;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.CouponBean;

import java.util.List;

public class CouponForPayAdapter extends MyBaseAdapter<CouponBean.ObjectEntity.RecordListEntity>{
    Context context;
    boolean isUsedExpCard;
    /**
     * Order amount that each coupon's threshold and the total of the selected coupons are compared
     * against.
     */
    double money;
    /**
     * Only read in the click handler, together with isUsedExpCard, to refuse a click or to pick
     * the special threshold.
     */
    boolean isSatisfy;
    boolean canUseCoupon;

    public CouponForPayAdapter(Context context, List<CouponBean.ObjectEntity.RecordListEntity> itemList,boolean canUseCoupon,double money,boolean isSatisfy,boolean isUsedExpCard) {
        super(context, itemList);
        this.context=context;
        this.money=money;
        this.isSatisfy=isSatisfy;
        this.isUsedExpCard=isUsedExpCard;
        this.canUseCoupon=canUseCoupon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder hoder;
        // A new row is inflated only when there is no recycled view; otherwise the child views
        // come from the holder stored in the tag.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_coupon_pay, null);
            hoder=new ViewHolder();
            hoder.money=(TextView) convertView.findViewById(R.id.tv_money);
            hoder.name=(TextView) convertView.findViewById(R.id.tv_name);
            hoder.describe=(TextView) convertView.findViewById(R.id.tv_describe);
            hoder.date=(TextView) convertView.findViewById(R.id.tv_date);
            hoder.cb_select=(CheckBox) convertView.findViewById(R.id.cb_select);
            hoder.ll_muti=(LinearLayout) convertView.findViewById(R.id.ll_muti);
            hoder.times=(TextView) convertView.findViewById(R.id.tv_times);
            hoder.type=(TextView) convertView.findViewById(R.id.tv_type);
            hoder.used_money=(TextView) convertView.findViewById(R.id.tv_used_money);
            hoder.card_type=(TextView) convertView.findViewById(R.id.tv_coupous_type);
            convertView.setTag(hoder);
        }else{
            hoder=(ViewHolder) convertView.getTag();
        }

        final CouponBean.ObjectEntity.RecordListEntity bean= getItem(position);
        // A record whose updator equals "b" is shown with the use-count block and no date;
        // getUpdator() must not return null, or equals throws a NullPointerException.
        if (bean.getCoupons().getUpdator().equals("b")){
            hoder.ll_muti.setVisibility(View.VISIBLE);
            hoder.date.setVisibility(View.GONE);
            hoder.times.setText(bean.getUseCount());
            hoder.type.setText("多次劵");
            hoder.used_money.setText(bean.getCoupons().getUseAmount());
        }else {
            hoder.ll_muti.setVisibility(View.GONE);
            hoder.date.setVisibility(View.VISIBLE);
            hoder.type.setText("单次劵");
            hoder.date.setText("期限:"+bean.getCoupons().getOutdateTime());
        }
        // Throws ClassCastException if the adapter was built with any other kind of context.
        final CouponActivityForPay acticity = (CouponActivityForPay) context;
        hoder.name.setText("["+bean.getCoupons().getCouponsName()+"]");
        // "registerMany" coupons get a fixed description instead of one built from their
        // requireAmount.
        if("registerMany".equals(bean.getCoupons().getType())){
            hoder.describe.setText("满100减20");
        }else{
            hoder.describe.setText("满"+bean.getCoupons().getRequireAmount()+"可用");
        }
        hoder.money.setText("￥"+bean.getCoupons().getAmount());
        hoder.date.setText("期限:"+bean.getCoupons().getOutdateTime());

        // The check state is reset from the record on every bind, because a recycled row still
        // shows the previous record's check.
        if(bean.isSelected()){
            hoder.cb_select.setChecked(true);
        }else {
            hoder.cb_select.setChecked(false);
        }

        if (bean.isSelected()){

        }

        // A new listener is set on each bind so that it captures this row's bean rather than one
        // from an earlier bind.
        hoder.cb_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canUseCoupon){//不支持代金券支付
                    Toast.makeText(context, "该产品无法使用代金券支付", Toast.LENGTH_SHORT).show();
                    // The CheckBox toggles itself before onClick runs, so every refusal unchecks
                    // it again by hand.
                    CheckBox cb = (CheckBox) v;
                    cb.setChecked(false);
                }
                //使用体验卡时不能同时参加此次活动
                else if(isUsedExpCard && isSatisfy){
                    Toast.makeText(context, "此次活动不能与体验卡同时使用", Toast.LENGTH_SHORT).show();
                    CheckBox cb = (CheckBox) v;
                    cb.setChecked(false);
                }
                else {
                    boolean can = true;//是否允许选中该代金券
                    // Only selecting goes through the checks; deselecting, in the else branch,
                    // always succeeds.
                    if (!bean.isSelected()){
                        String requireAmount = "0";

                        // A missing requireAmount is treated as a threshold of 0, so the coupon
                        // passes the amount check.
                        if (bean.getCoupons().getRequireAmount() == null) {
                            requireAmount="0";
                        }else{
                            Log.d("isUsedExpCard",isUsedExpCard+"");
                            Log.d("isSatisfy",isSatisfy+"");
                            Log.d("Amount",bean.getCoupons().getAmount().equals("616.00")+"");
                            // The threshold becomes 75 only when no experience card is used,
                            // isSatisfy is true, and the amount string is exactly "616.00";
                            // because strings are compared, "616" would not match.
                            if (!isUsedExpCard && isSatisfy && bean.getCoupons().getAmount().equals("616.00")){
                                requireAmount = "75";
                            }else {
                                requireAmount = bean.getCoupons().getRequireAmount();
                            }

                        }
                        // Throws NumberFormatException if the threshold is not numeric.
                        Double require = Double.parseDouble(requireAmount);
                        // For example, with money 50 and a threshold of "100" the click is
                        // refused, while a threshold of "50" passes because only a strictly
                        // greater value refuses.
                        if (require>money){

                            acticity.showToast("该券只能在满" + requireAmount + "下可用");
                            CheckBox cb = (CheckBox) v;
                            cb.setChecked(false);
                            return;
                        }else {//金额满足代金券要求
                            // Refuses if any coupon is already selected while either the clicked
                            // coupon or that selected one is of type "register", so a register
                            // coupon can neither join a selection nor be joined.
                            for (CouponBean.ObjectEntity.RecordListEntity ss : itemList){
                                if ((ss.isSelected() && "register".equals(bean.getCoupons().getType())) || (ss.isSelected() && ("register".equals(ss.getCoupons().getType())))){
                                   //如果注册代金劵被选过
                                    can = false;
                                    acticity.showToast("注册代金券只能单独使用,每次只能用1张");
                                    CheckBox cb = (CheckBox) v;
                                    cb.setChecked(false);
                                    break;
                                }
                            }
                            if (can){
                                // Applies the same exclusivity to "registerMany" coupons, and runs
                                // only if the register check passed.
                                for (CouponBean.ObjectEntity.RecordListEntity ss : itemList){
                                    if (ss.isSelected() && "registerMany".equals(bean.getCoupons().getType()) || (ss.isSelected() && "registerMany".equals(ss.getCoupons().getType()))){
                                        //多次注册券被选过
                                        can = false;
                                        acticity.showToast("注册代金券只能单独使用,每次只能用1张");
                                        CheckBox cb = (CheckBox) v;
                                        cb.setChecked(false);
                                        break;

                                    }
                                }
                            }

                            if(can){//满足条件
                                // The sum covers only coupons that are already selected, because
                                // the clicked one is not marked yet; with money 100, selections of
                                // 60 and 40 give 100 and refuse the click, while 60 alone allows
                                // it even if the new coupon pushes the total past 100.
                                double selected_count=0; //已选则的和
                                for (int i = 0; i < itemList.size(); i++) {
                                    if(itemList.get(i).isSelected())
                                        selected_count=selected_count+Double.parseDouble(itemList.get(i).getCoupons().getAmount());
                                }
                                if (selected_count>=money){
                                    acticity.showToast("代金券价格充足,请点击完成");
                                    CheckBox cb = (CheckBox) v;
                                    cb.setChecked(false);
                                    return;
                                }else {
                                    CheckBox cb = (CheckBox) v;
                                    cb.setChecked(true);
                                    // No notifyDataSetChanged is needed, because the checkbox
                                    // already shows the new state.
                                    bean.setSelected(true);
                                }

                            }

                        }
                    }
                    else {
                        CheckBox cb = (CheckBox) v;
                        cb.setChecked(false);
                        bean.setSelected(false);
                    }
                }
            }
        });



        return convertView;
    }
    /**
     * Caches a row's child views so they are looked up only once per inflated row.
     */
    class ViewHolder{

        TextView money,name,describe,type,date,times,used_money,card_type;
        CheckBox cb_select;
        LinearLayout ll_muti;
        RelativeLayout backgroud;
    }
}
