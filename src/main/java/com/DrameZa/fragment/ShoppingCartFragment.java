/*
 * Shows the logged-in user's shopping cart as a list where items can be ticked, re-counted,
 * deleted or sent on to order checkout. onCreateView picks either the cart layout or a
 * not-logged-in layout. onResume calls Refresh, which loads the cart (getData) and the account's
 * card balance (getMineData) and wires the listeners. Each item's selection lives in its isActive
 * flag ("y" or "n"); the inner adapter sends changes to the server and redraws, recomputing the
 * total shown in total_price from the selected items. The bottom button's checkout or delete mode
 * is kept in title_right_text's tag, and checkout reads the displayed total back out of
 * total_price.
 */
package com.DrameZa.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DrameZa.R;
import com.DrameZa.activity.EditOrderActivity;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AddMinusGoodsBean;
import com.DrameZa.bean.DeleteGoodsBean;
import com.DrameZa.bean.ShoppingCartBean;
import com.DrameZa.bean.UpdateCartItemBean;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.bean.mineinfobean;
import com.DrameZa.config.UserInfo;
import com.DrameZa.event.EventClearInfo;
import com.DrameZa.utils.CheckInputUtils;
import com.DrameZa.utils.HttpUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import de.greenrobot.event.EventBus;

public class ShoppingCartFragment extends BaseFragment {


    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_img)
    ImageView title_right_img;
    @Bind(R.id.title_right_text)
    TextView title_right_text;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    /**
     * Public so the inner adapter can tick or untick it while drawing rows; its state follows
     * whether every row is active.
     */
    @Bind(R.id.select_all)
    public CheckBox select_all;

    @Bind(R.id.tv_total)
    TextView tv_total;

    /**
     * Written as a currency sign followed by the amount. balanceOnClick and the select-all handler
     * drop the first character and parse the rest, so text placed here must keep that shape.
     */
    @Bind(R.id.total_price)
    public TextView total_price;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.balance)
    TextView balance;
    @Bind(R.id.shopping_cart_list)
    ListView shoppingListView;

    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;

    
    /**
     * Root view returned by onCreateView; it is either the cart layout or the not-logged-in
     * layout.
     */
    View view;
    @Bind(R.id.home_search)
    EditText homeSearch;
    /**
     * Host cast in onAttach. It supplies the user info, the shared Gson instance gs, toasts and
     * the progress dialog used throughout.
     */
    private BaseActivity activity;

    ShoppingCartAdapter adapter;
    /**
     * Created once in init and handed to the adapter; getData clears and refills this same list
     * instance before calling notifyDataSetChanged.
     */
    List<ShoppingCartBean.ObjectEntity.CardItemListEntity> dataList;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to extend BaseActivity. Registering here lets
        // onEventMainThread receive logout events until onDestroy unregisters.
        this.activity = (BaseActivity) activity;
        EventBus.getDefault().register(this);
    }

    /**
     * Card remaining amount from the last getMineData reply. balanceOnClick treats a value of zero
     * or below as having no card and shows the card offer. It stays 0.0 until that reply arrives.
     */
    double money = 0.0;

    /**
     * Compared against "MainActivity" and "ShoppingCartActivity". It decides whether the back
     * arrow shows, whether failure toasts appear, and whether the host is cast to MainActivity to
     * refresh its cart count.
     */
    private String whereComing = "MainActivity";

    public String getWhereComing() {
        return whereComing;
    }

    public void setWhereComing(String whereComing) {
        this.whereComing = whereComing;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An empty account id means nobody is logged in. Only in the logged-in branch are the
        // views bound and init run.
        if (!activity.getUserInfo().getAccountId().equals("")) {
            view = inflater.inflate(R.layout.fragment_shopping_cart, container, false);
            ButterKnife.bind(this, view);
            init();
        } else {
            view = inflater.inflate(R.layout.fragment_shopping_cart_notlogin, container, false);
        }
        return view;
    }

    /**
     * Sets the title, shows the back arrow only when hosted by ShoppingCartActivity, and shows the
     * edit label. Any other whereComing value leaves the arrow at its layout default. It also
     * creates the list and adapter that getData fills later.
     */
    private void init() {
        titleName.setText("购物车");
        title_right_img.setVisibility(View.GONE);

        if (getWhereComing().equals("ShoppingCartActivity")) {
            
            titleLeftImg.setVisibility(View.VISIBLE);
        } else if (getWhereComing().equals("MainActivity")) {
            
            titleLeftImg.setVisibility(View.INVISIBLE);
        }
        title_right_text.setVisibility(View.VISIBLE);
        title_right_text.setText("编辑");
        dataList = new ArrayList<>();
        adapter = new ShoppingCartAdapter(activity, dataList);
        shoppingListView.setAdapter(adapter);
        

    }


    /**
     * Reloads on every resume, so returning from the order, detail or card screens shows the
     * server's current cart.
     */
    @Override
    public void onResume() {
        super.onResume();
        Refresh();
    }

    public void Refresh() {
        // A null title_right_text means the not-logged-in layout is showing, so nothing is loaded.
        // Resetting the tag to 0 makes the next tap on the edit label enter delete mode.
        // setListener runs on each refresh and replaces the earlier listeners.
        if (title_right_text != null) {
            title_right_text.setTag(0);
            if (!activity.getUserInfo().getAccountId().equals("")) {
                getData();
                getMineData();
                setListener();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** 退出登录后换成未登录的页面 */
    public void onEventMainThread(EventClearInfo event) {
        // Detaching and re-attaching the same fragment runs onCreateView again. That call now sees
        // the cleared account id and inflates the not-logged-in layout. commitAllowingStateLoss
        // lets this run even after the host has saved its state.
        getFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
    }

    /**
     * Posts the account id to the cart lookup endpoint and rebuilds dataList and the total from
     * the reply. onError does nothing, so a failed request leaves the previous contents on screen.
     */
    private void getData() {


        Log.v("hb", "https://shop.example/mall/cartFront/findCartInfo" + "accountId=" + activity.getUserInfo().getAccountId());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/mall/cartFront/findCartInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {

                Log.v("hb", "结果:" + response);
                Log.d("SEE_SHOPPING_CART", response);
                // Replies that do not start with '{' are ignored without any message.
                if (response.startsWith("{")) {
                    ShoppingCartBean bean = activity.gs.fromJson(response, ShoppingCartBean.class);
                    // The view may have been unbound before the reply arrived, in which case none
                    // of the views can be updated.
                    if (total_price == null) {
                        return;
                    }
                    if (bean.isResult()) {
                        dataList.clear();
                        Log.v("hb", bean.getObject().getAmount());
                        

                        // Uses the server's cart amount as a starting total; the adapter
                        // recomputes it as rows are drawn. "#0.00" keeps a leading zero, so an
                        // amount of "0.5" shows as ￥0.50 and "12" as ￥12.00.
                        total_price.setText("￥" + new DecimalFormat("#0.00").format((Double.parseDouble(bean.getObject().getAmount()))));
                        // A non-empty cart re-enables editing and select-all and ticks select-all.
                        // getView then unticks it if any row's isActive is "n".
                        if (bean.getObject().getCardItemList().size() != 0) {
                            shoppingListView.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                            title_right_text.setClickable(true);
                            select_all.setClickable(true);
                            select_all.setChecked(true);

                            dataList.addAll(bean.getObject().getCardItemList());
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty cart disables the edit label and select-all, puts both
                            // labels back to checkout mode, and shows the empty layout instead of
                            // the list.
                            title_right_text.setClickable(false);
                            title_right_text.setText("编辑");
                            balance.setText("结算");
                            select_all.setChecked(false);
                            select_all.setClickable(false);
                            shoppingListView.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        
                        // A failed lookup is only reported when the cart is its own screen.
                        if (getWhereComing().equals("ShoppingCartActivity")) {
                            showToast(bean.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    private void setListener() {
        // Opens the product detail for the tapped row and passes along its current buy count.
        shoppingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                intent.putExtra("productId", dataList.get(position).getProductId());
                
                intent.putExtra("count", dataList.get(position).getBuyCount());
                startActivity(intent);
            }
        });

        // A CheckBox toggles itself before its click listener runs, so isChecked here is the new
        // state. The handler needs at least one item because of the trailing-colon trim below;
        // getData makes the box unclickable when the cart is empty.
        select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder sb = new StringBuilder();
                if (select_all.isChecked()) {
                    String totalPrice = total_price.getText().toString();

                    // Starts from the displayed total, with the currency sign dropped, and adds
                    // buyCount × price for every item in dataList. For example, ￥10.00 with items
                    // 2 × 3.50 and 1 × 5 gives 10 + 7 + 5 = 22.
                    double total = Double.parseDouble(totalPrice.substring(1, totalPrice.length()));
                    for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean : dataList) {
                        total = total + bean.getBuyCount() * Double.parseDouble(bean.getPrice());
                        sb.append(bean.getCardItemId() + ":");
                    }
                    // "#.00" would print 0.5 as ".50", so totals whose string form starts with
                    // "0." use "0.00" instead.
                    if (("" + total).startsWith("0.")) {
                        total_price.setText("￥" + new DecimalFormat("0.00").format(total));
                    } else {
                        total_price.setText("￥" + new DecimalFormat("#.00").format(total));
                    }
                    
                    Log.v("hb", "id=" + sb.toString());
                    String s = sb.toString();
                    
                    // The ids are joined with ':' and the trailing colon is trimmed, so "a:b:" is
                    // sent as "a:b". Type 1 sets every row's flag only after the server accepts
                    // the change.
                    adapter.updateStatus(s.substring(0, s.length() - 1), "y", 1);

                } else {
                    
                    for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean : dataList) {

                        sb.append(bean.getCardItemId() + ":");
                    }
                    Log.v("hb", "id=" + sb.toString());
                    String s = sb.toString();
                    adapter.updateStatus(s.substring(0, s.length() - 1), "n", 1);
                    // Unchecking zeroes the shown total right away rather than waiting for the
                    // server reply.
                    total_price.setText("￥" + new DecimalFormat("0.00").format(0));

                }


            }
        });
    }

    /**
     * s is a colon-joined list of cart item ids. On success it reloads the cart and, when hosted
     * by MainActivity, refreshes that activity's cart count.
     */
    private void deleteGoods(String s) {
        HashMap<String, String> params = new HashMap<>();
        params.put("cardItemIdString", s);
        params.put("accountId", activity.getUserInfo().getAccountId());
        HttpUtils.post("https://shop.example/mall/cartFront/deleteCardItem", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                DeleteGoodsBean bean = activity.gs.fromJson(response, DeleteGoodsBean.class);
                if (bean.isResult()) {
                    showToast(bean.getMessage());
                    getData();
                    if (getWhereComing().equals("MainActivity")) {
                        // This cast is only reached when whereComing says the host is
                        // MainActivity.
                        MainActivity activity1 = (MainActivity) activity;
                        activity1.getCartCount();
                    }
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    /**
     * Fetches account data and copies the amount into the stored UserInfo. It also copies the
     * account id, score, level, amount and card balance into the cached user message, then keeps
     * the card balance in money for checkout.
     */
    private void getMineData() {
        
        Log.e("hb", "个人中心接口:https://shop.example/mall/mineFront/findMineInfo?accountId=" + activity.getUserInfo().getAccountId());

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("accountId", activity.getUserInfo().getAccountId());

        HttpUtils.post("https://shop.example/mall/mineFront/findMineInfo", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {

                UserInfoBean userMessage = activity.getUserMessage();
                UserInfo userInfo = activity.getUserInfo();

                mineinfobean mineinfobean = activity.gs.fromJson(response, mineinfobean.class);
                // A reply with no message is treated as unusable and shown as a retry toast.
                if (mineinfobean.getMessage() != null) {
                    if (mineinfobean.isResult()) {
                        userInfo.setAmount(mineinfobean.getObject().getAmount());
                        
                        
                        activity.updateUserInfo(userInfo);
                        // The account fields are copied only when the reply contains them.
                        // updateMessage still runs either way, saving the cached message even if
                        // it is unchanged.
                        if (mineinfobean.getObject().getAcc() != null) {
                            userMessage.getObject().setAccountId(mineinfobean.getObject().getAcc().getAccountId());
                            userMessage.getObject().setScore(mineinfobean.getObject().getAcc().getScore());
                            userMessage.getObject().setLevelId(mineinfobean.getObject().getAcc().getLevelId());
                            userMessage.getObject().setAmount(mineinfobean.getObject().getAmount());
                            userMessage.getObject().setCardRemainAmount(mineinfobean.getObject().getCardRemainAmount());
                        }
                        activity.updateMessage(userMessage);
                        // With a card balance of "0", money becomes 0.0 and checkout shows the
                        // card offer before continuing.
                        money = Double.parseDouble(mineinfobean.getObject().getCardRemainAmount());
                        
                        
                        
                    } else {
                        showToast(mineinfobean.getMessage());
                    }
                } else {
                    showToast("结算失败，请重试");
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * The Integer tag set in Refresh drives the mode. In state 0 it hides the total, turns the
     * bottom button into delete and the label into done, and sets tag 1. State 1 reverses all of
     * this. Any other tag value is ignored.
     */
    @OnClick(R.id.title_right_text)
    void title_right_text() {
        int state = (int) title_right_text.getTag();
        switch (state) {
            case 0:
                tv_total.setVisibility(View.INVISIBLE);
                total_price.setVisibility(View.INVISIBLE);
                balance.setText("删除");
                title_right_text.setText("完成");
                title_right_text.setTag(1);
                break;
            case 1:
                tv_total.setVisibility(View.VISIBLE);
                total_price.setVisibility(View.VISIBLE);
                balance.setText("结算");
                title_right_text.setText("编辑");
                title_right_text.setTag(0);
                break;
            default:
                break;
        }

    }

    /**
     * The arrow is only visible when hosted by ShoppingCartActivity; tapping it closes the host.
     */
    @OnClick(R.id.title_left_img)
    void setTitleLeftImg() {
        activity.finish();
    }

    @OnClick(R.id.balance)
    void balanceOnClick() {
        String s = balance.getText().toString();
        if (s.equals("结算")) {

            String totalPrice = total_price.getText().toString();

            // Drops the currency sign; for example "￥22.00" becomes "22.00", which parses to 22.0.
            String totalCount = totalPrice.substring(1, totalPrice.length());

            // Checkout needs a non-zero total and a non-empty cart; otherwise the user is told
            // nothing is selected.
            if (Double.parseDouble(totalCount) != 0 && dataList.size() != 0) {
                ArrayList<ShoppingCartBean.ObjectEntity.CardItemListEntity> list = new ArrayList<>();
                // Only items whose isActive is "y" go to the order.
                for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : dataList) {
                    if (temp.getIsActive().equals("y")) {
                        list.add(temp);
                    }
                }
                if (list.size() != 0) {
                    
                    
                    
                    // Items with a different res2 than the first one ship separately and are deselected
                    String res2 = list.get(0).getRes2();
                    // flag is set at the first selected item whose res2 differs from the first
                    // selected item's. The break makes sure the explanation dialog is shown only
                    // once.
                    boolean flag = false;
                    for (int i = 1; i < list.size(); i++) {
                        if (!res2.equals(list.get(i).getRes2())) {
                            flag = true;
                            new AlertDialog.Builder(activity)
                                    .setMessage("您购物车内的商品，由多家物流商配送，需分开结算。已经帮您选择好可以一起结算的商品。可支付完成后，返回购物车结算其余商品。")
                                    .setPositiveButton("我知道了", null)
                                    .create()
                                    .show();
                            break;
                        }
                    }
                    if (flag) {
                        // Deselects every item whose res2 differs from the first, with one server
                        // request each. For example, with res2 values A, B, A only the second item
                        // is deselected. Returning stops checkout so the user can tap again with
                        // the matching items.
                        for (int i = 1; i < list.size(); i++) {
                            if (!res2.equals(list.get(i).getRes2())) {
                                adapter.updateStatus(list.get(i).getCardItemId(), "n", 0);
                            }
                        }
                        return;
                    }
                    // With no card balance the user is offered the card: one button continues to
                    // the order with the same list, the other opens the card service screen.
                    if (money <= 0.0) {
                        new AlertDialog.Builder(activity)
                                .setMessage("办理贵宾卡享优惠")
                                .setPositiveButton("暂时忽略", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), EditOrderActivity.class);
                                        intent.putExtra("list", list);
                                        startActivity(intent);
                                    }
                                })
                                .setNegativeButton("了解详情", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), VipServiceActivity.class);
                                        startActivity(intent);
                                    }
                                })
                                .create()
                                .show();
                    } else {
                        Intent intent = new Intent(getContext(), EditOrderActivity.class);
                        intent.putExtra("list", list);
                        startActivity(intent);

                    }

                } else {
                    showToast("您还没有选择商品哦!");
                }

            } else {
                showToast("您还没有选择商品哦!");
            }


        } else {
            // Delete mode builds the colon-joined ids of the selected items and trims the trailing
            // colon; an empty selection only shows a toast.
            StringBuilder sb = new StringBuilder();
            for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : dataList) {
                if (temp.getIsActive().equals("y")) {
                    sb.append(temp.getCardItemId() + ":");
                }
            }
            if (sb.toString().length() == 0) {
                showToast("请选择删除项!");
            } else {
                String result = sb.toString().substring(0, sb.toString().length() - 1);
                deleteGoods(result);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is what the null check on total_price in
        // getData relies on.
        ButterKnife.unbind(this);
    }

    /**
     * Draws each cart row and handles its checkbox, the plus and minus buttons and a typed
     * quantity. As an inner class it writes straight to the fragment's total_price and select_all
     * after every change.
     */
    public class ShoppingCartAdapter extends MyBaseAdapter<ShoppingCartBean.ObjectEntity.CardItemListEntity> {

        public ShoppingCartAdapter(Context context, List<ShoppingCartBean.ObjectEntity.CardItemListEntity> itemList) {
            super(context, itemList);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;

            if (convertView == null) {

                convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, null);
                holder = new ViewHolder();

                holder.select = (CheckBox) convertView.findViewById(R.id.cb_select);
                holder.description = (TextView) convertView.findViewById(R.id.goods_description);
                holder.img = (ImageView) convertView.findViewById(R.id.iv_goods);
                holder.count = (EditText) convertView.findViewById(R.id.tv_count);
                holder.minus = (ImageView) convertView.findViewById(R.id.tv_minus);
                holder.add = (ImageView) convertView.findViewById(R.id.tv_add);
                holder.price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.standard = (TextView) convertView.findViewById(R.id.tv_standard);
                holder.right_arrow = (ImageView) convertView.findViewById(R.id.right_arrow);
                convertView.setTag(holder);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final ShoppingCartBean.ObjectEntity.CardItemListEntity bean = getItem(position);
            // The spec line is filled only when the property name is non-null and non-empty;
            // otherwise it is cleared so a recycled row shows nothing stale.
            if (bean.getProductPropertyName() != null && !"".equals(bean.getProductPropertyName())) {
                holder.standard.setText("规格型号:" + bean.getProductPropertyName());
            } else {
                holder.standard.setText("");
            }
            // Drawing a selected row recomputes the total from the total0 of every active item and
            // ticks select-all when no item is "n". Because each drawn row does this, the shown
            // total reflects the whole list after any redraw.
            if (bean.getIsActive().equals("y")) {
                holder.select.setChecked(true);
                double total = 0;

                for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean2 : itemList) {
                    if (bean2.getIsActive().equals("y")) {
                        total = total + Double.parseDouble(bean2.getTotal0());
                    }
                }
                total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                total_price.setGravity(Gravity.CENTER_VERTICAL);

                boolean ifSelectAll = true;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getIsActive().equals("n")) {
                        ifSelectAll = false;
                        break;
                    }
                }
                if (ifSelectAll) {
                    select_all.setChecked(true);
                }

                boolean isSelectNone = true;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getIsActive().equals("y")) {
                        isSelectNone = false;
                        break;
                    }
                }
                if (isSelectNone) {
                    total_price.setText("0.00");
                }
            } else {
                // Any unselected row that is drawn unticks select-all.
                select_all.setChecked(false);
                holder.select.setChecked(false);
                double total = 0;

                for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean2 : itemList) {
                    if (bean2.getIsActive().equals("y")) {
                        total = total + Double.parseDouble(bean2.getTotal0());
                    }
                }
                total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                total_price.setGravity(Gravity.CENTER_VERTICAL);
            }


            // Sends the flipped status, then flips the local flag immediately and recomputes the
            // total. When the server accepts, updateStatus sets the same value again and redraws.
            holder.select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getIsActive().equals("y")) {
                        updateStatus(bean.getCardItemId(), "n", 0);
                        bean.setIsActive("n");
                        double total = 0;

                        for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                            if (bean1.getIsActive().equals("y")) {
                                total = total + Double.parseDouble(bean1.getTotal0());
                            }
                        }
                        total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                        total_price.setGravity(Gravity.CENTER_VERTICAL);

                    } else {
                        
                        updateStatus(bean.getCardItemId(), "y", 0);
                        bean.setIsActive("y");
                        double total = 0;

                        for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                            if (bean1.getIsActive().equals("y")) {
                                total = total + Double.parseDouble(bean1.getTotal0());
                            }
                        }
                        total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                        total_price.setGravity(Gravity.CENTER_VERTICAL);
                    }


                }
            });

            // The count field shows the stored buy count, so a redraw replaces anything typed that
            // was not accepted.
            holder.count.setText("" + bean.getBuyCount());
            holder.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quantity cannot go below 1. The decrement is applied and drawn locally
                    // before the request; addAndMinus is then given the already decremented count
                    // with type 2.
                    if (bean.getBuyCount() > 1) {
                        bean.setIsActive("y");
                        int count = bean.getBuyCount();
                        --count;
                        bean.setBuyCount(count);
                        notifyDataSetChanged();

                        double total = 0;

                        for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean1 : itemList) {
                            if (bean1.getIsActive().equals("y")) {
                                total = total + Double.parseDouble(bean1.getTotal0());
                            }
                        }

                        addAndMinus(bean, count, 2);


                    } else {
                        activity.showToast("不能再减了!");
                    }
                }
            });
            holder.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding passes the current count unchanged; addAndMinus sends count + 1 and
                    // only raises the local count once the server accepts.
                    int count = bean.getBuyCount();
                    addAndMinus(bean, count, 1);
                    
                }
            });
            int num = Integer.parseInt(holder.count.getText().toString());

            holder.count.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done, go, next and search all submit the typed quantity; the soft keyboard
                    // is hidden first when the input method is active.
                    if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO ||
                            actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        
                        if (imm.isActive()) {
                            
                            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                        }
                        EditText v1 = (EditText) v;
                        String num = v1.getText().toString().trim();

                        // Non-numeric text only shows a toast and returns false, so the editor's
                        // default handling for the action still runs.
                        if (!CheckInputUtils.isNumeric(num)) {
                            activity.showToast("请填写数字");
                        } else {
                            // Text that passes the numeric check but is empty is replaced with 1
                            // before parsing.
                            if (TextUtils.isEmpty(num)) {
                                activity.showToast("购买数量超出范围");
                                v1.setText("1");

                            }
                            // Reads the field again so the substituted 1 is used. Returning true
                            // consumes the action.
                            setBuyCount(bean, Integer.parseInt(v1.getText().toString().trim()));
                            return true;
                        }
                    }

                    return false;
                }
            });
            holder.description.setText(bean.getName());
            holder.price.setText("￥" + bean.getPrice());
            // Loads the product image through the application's shared image loader, fitted and
            // centre-cropped, with a default icon on error.
            BaseApplication.p_instance.load(bean.getImgUrl()).fit().centerCrop().error(R.mipmap.default_goods_icon).into(holder.img);


            return convertView;
        }

        /**
         * Caches one row's child views so recycled rows skip the findViewById lookups.
         */
        class ViewHolder {
            ImageView right_arrow;
            ImageView add;
            ImageView minus;
            ImageView img;
            TextView description;
            EditText count;
            TextView price;
            CheckBox select;
            TextView standard;

        }

        // type 0 updates the single item with the given id, type 1 updates every item
        public void updateStatus(String id, final String s, final int type) {
            // The progress dialog opened here is dismissed in both callbacks. For type 1, id is
            // the colon-joined list of every item's id. Local flags change only after the server
            // reports success.
            activity.showProgressDialog();
            Log.v("hb", "改状态的url=https://shop.example/mall/cartFront/updateCardItem?" +
                    "cardItemId=" + id +
                    "&accountId=" + activity.getUserInfo().getAccountId() +
                    "&status=" + s + "&terminal=android" +
                    "&versionCode=" + activity.getVersionCode());
            HashMap<String, String> params = new HashMap<>();
            params.put("cardItemId", id);
            params.put("accountId", activity.getUserInfo().getAccountId());
            params.put("status", s);
            params.put("terminal", "android");
            params.put("versionCode", activity.getVersionCode() + "");
            HttpUtils.post("https://shop.example/mall/cartFront/updateCardItem", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", "response=" + response);
                    activity.dismissProgressDialog();
                    UpdateCartItemBean bean1 = activity.gs.fromJson(response, UpdateCartItemBean.class);
                    if (bean1.isResult()) {
                        if (type == 0) {
                            for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean : itemList) {
                                // Only the first item with a matching id is updated.
                                if (bean.getCardItemId().equals(id)) {
                                    bean.setIsActive(s);
                                    break;
                                }
                            }
                            notifyDataSetChanged();
                        }
                        if (type == 1) {
                            for (ShoppingCartBean.ObjectEntity.CardItemListEntity bean : itemList) {
                                bean.setIsActive(s);
                            }
                            notifyDataSetChanged();
                        }
                    } else {
                        activity.showToast(bean1.getMessage());
                        
                    }
                }

                @Override
                public void onError() {
                    showToast("服务器异常");
                    activity.dismissProgressDialog();
                    
                }
            });
        }


        // type 2: count is already decremented; otherwise the server gets count + 1
        private void addAndMinus(final ShoppingCartBean.ObjectEntity.CardItemListEntity bean, final int count, final int type) {
            // For example, a count of 3 with type 1 sends 4, while a minus from 3 arrives as 2
            // with type 2 and sends 2.
            int realCount = 0;
            if (type == 2) {
                realCount = count;
            } else {
                realCount = count + 1;
            }


            HashMap<String, String> params = new HashMap<>();
            params.put("productId", bean.getProductId());
            params.put("currentBuyNumber", realCount + "");
            params.put("accountId", activity.getUserInfo().getAccountId());
            params.put("skuId", bean.getSkuId());
            HttpUtils.post("https://shop.example/mall/cartFront/notifyCart", params,
                    new HttpUtils.HttpListener() {
                        @Override
                        public void onSuccess(String response) {
                            
                            AddMinusGoodsBean bean1 = activity.gs.fromJson(response, AddMinusGoodsBean.class);

                            if (bean1.isResult()) {
                                // Success marks the item selected and, for an add, raises the
                                // local count by one. It then stores the server's total0 for the
                                // item, recomputes the total over all active items and refreshes
                                // MainActivity's cart count when that is the host.
                                bean.setIsActive("y");
                                if (type == 1) {
                                    bean.setBuyCount(count + 1);
                                    notifyDataSetChanged();
                                }
                                bean.setTotal0(bean1.getObject().getTotal0());
                                double total = 0;
                                for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : itemList) {
                                    if (temp.getIsActive().equals("y")) {
                                        total = total + Double.parseDouble(temp.getTotal0());
                                    }
                                }
                                total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                                total_price.setGravity(Gravity.CENTER_VERTICAL);


                                if (getWhereComing().equals("MainActivity")) {
                                    MainActivity activity1 = (MainActivity) activity;
                                    activity1.getCartCount();
                                }

                            } else {
                                // Failure restores the count before the request. A minus had
                                // already lowered it, so 1 is added back; for example, 3 lowered
                                // to 2 becomes 3 again. An add never changed it.
                                bean.setBuyCount(type == 2 ? count + 1 : count);
                                notifyDataSetChanged();

                                activity.showToast(bean1.getMessage());
                            }
                        }

                        @Override
                        public void onError() {
                            // A network error leaves any local decrement in place and only shows a
                            // toast.
                            showToast("服务器异常");
                        }
                    });
        }

        /**
         * Sends the typed count as the new quantity. On success it stores that count and the
         * server's total0, then recomputes the total over active items.
         */
        private void setBuyCount(final ShoppingCartBean.ObjectEntity.CardItemListEntity bean, final int count) {
            int realCount = count;
            HashMap<String, String> params = new HashMap<>();
            params.put("productId", bean.getProductId());
            params.put("currentBuyNumber", realCount + "");
            params.put("accountId", activity.getUserInfo().getAccountId());
            params.put("skuId", bean.getSkuId());
            HttpUtils.post("https://shop.example/mall/cartFront/notifyCart", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.v("hb", "手输数量结果:" + response);
                    AddMinusGoodsBean bean1 = activity.gs.fromJson(response, AddMinusGoodsBean.class);

                    if (bean1.isResult()) {
                        bean.setIsActive("y");
                        bean.setBuyCount(realCount);

                        bean.setTotal0(bean1.getObject().getTotal0());
                        double total = 0;

                        for (ShoppingCartBean.ObjectEntity.CardItemListEntity temp : itemList) {
                            if (temp.getIsActive().equals("y")) {
                                total = total + Double.parseDouble(temp.getTotal0());
                            }
                        }
                        total_price.setText("￥" + new DecimalFormat("#0.00").format(total));
                        total_price.setGravity(Gravity.CENTER_VERTICAL);

                    } else {
                        // A rejected quantity keeps the stored count; the redraw below then
                        // replaces the typed text with it.
                        bean.setBuyCount(bean.getBuyCount());
                        activity.showToast(bean1.getMessage());
                    }
                    // The host's cart count is refreshed after any reply, accepted or not, when
                    // MainActivity is the host.
                    if (getWhereComing().equals("MainActivity")) {
                        MainActivity activity1 = (MainActivity) activity;
                        activity1.getCartCount();
                    }
                    // Redrawing shows the stored count and the new total in every visible row.
                    notifyDataSetChanged();
                }

                @Override
                public void onError() {
                    showToast("服务器异常");
                }
            });
        }

    }
}
