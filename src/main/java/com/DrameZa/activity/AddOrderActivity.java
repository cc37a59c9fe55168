/*
 * Android screen where the user builds a list of order lines and submits them in one request.
 * onCreate wires listeners and then fetches the product catalog. Products and their specifications
 * come from that catalog through popup lists. Quantity comes from the +/- buttons or the text
 * field, and price comes from a filtered text field. Each commit validates the form and appends
 * one ODMIndentBean to list, which the list view shows. The title-bar button serialises list as a
 * JSON array and posts it to the server. Product names, the price watcher and spec lookups all
 * depend on the catalog response having arrived.
 */
package com.DrameZa.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.AddODMListAdapter;
import com.DrameZa.adapter.OMDSPItemAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ODMIndentBean;
import com.DrameZa.bean.ODMItemBean;
import com.DrameZa.bean.ODMListBean;
import com.DrameZa.event.EventRefreshODM;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ListViewForScrollView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Clicks from every view registered with this are routed to onClickEvent, including the rows
 * inside the order-type popup.
 */
public class AddOrderActivity extends BaseActivity {


    @Bind(R.id.chanpin_layout)
    RelativeLayout chanpinLayout;
    @Bind(R.id.chanpin_chose_layout)
    RelativeLayout chanpin_chose_layouts;
    @Bind(R.id.chanpinguige_chose_layout)
    RelativeLayout chanpinguige_chose_layout;
    @Bind(R.id.button_layout)
    RelativeLayout buttonLayout;

    @Bind(R.id.img_add)
    ImageView imgAdd;
    @Bind(R.id.shuliang_layout)
    RelativeLayout shuliangLayout;
    @Bind(R.id.jiage_layout)
    RelativeLayout jiageLayout;
    @Bind(R.id.guige_layout)
    RelativeLayout guigeLayout;
    @Bind(R.id.textview_chanpinguige_mingcheng)
    TextView chanpin_guige;
    @Bind(R.id.edit_price)
    EditText price;
    /**
     * Copied from the anchor layout's width in init and reused as the width of every popup.
     */
    int width = 0;
    @Bind(R.id.pop_layout_date)
    RelativeLayout poplayout;

    @Bind(R.id.user_type_layout)
    RelativeLayout userTypeLayout;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    TextView rightImg;
    @Bind(R.id.textview_user_type)
    TextView textviewUserType;

    @Bind(R.id.textview_chanpin_mingcheng)
    TextView textviewChanpinMingcheng;
    PopupWindow popupWindow;

    @Bind(R.id.commit_odm)
    Button commitodm;
    @Bind(R.id.img_jian)
    ImageView imgJian;
    @Bind(R.id.show_my_omd_indent)
    ListViewForScrollView showMyOmdIndent;

    /**
     * Current quantity, kept in step with editText by the +/- buttons and by the quantity watcher;
     * clearing the field leaves the last value here.
     */
    int num = 0;
    @Bind(R.id.editText)
    EditText editText;
    /**
     * Last price parsed from the price field; stays 0 until a usable value is typed, and
     * changeOrder refuses 0.
     */
    private double price_s;
    /**
     * Product names in catalog order; the product popup shows them and a chosen index maps back
     * into this list.
     */
    List<String> sp_list = new ArrayList<>();
    /**
     * Specification names of the most recently matched product, rebuilt each time the spec popup
     * is opened.
     */
    List<String> sp_p = new ArrayList<>();
    /**
     * Null until the catalog request succeeds; showGuigeType returns early while it is null.
     */
    ODMItemBean odmItemBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);
        ButterKnife.bind(this);
        init();
        getDate();
    }

    private void getDate() {
        HttpUtils.getHeader("https://shop.example/app/odmFront/index", new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Parses the whole catalog; the product list and the price watcher depend on it.
                odmItemBean = gs.fromJson(response, ODMItemBean.class);
                // Names are collected and the price watcher is attached only when the catalog has
                // products, so without them price_s never changes and changeOrder always asks for
                // a price.
                if (odmItemBean.getObject() != null && odmItemBean.getObject().size() > 0) {
                    for (int i = 0; i < odmItemBean.getObject().size(); i++) {
                        sp_list.add(odmItemBean.getObject().get(i).getOdmProName());
                    }
                    // Keeps the price to two decimals and without a redundant leading zero
                    price.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (s.toString().contains(".")) {
                                // Digits after the dot beyond two are cut: "12.345" has dot index
                                // 2 and 6-1-2 = 3 > 2, so it becomes subSequence(0, 5) = "12.34"
                                // with the cursor moved to the end.
                                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                                    s = s.toString().subSequence(0,
                                            s.toString().indexOf(".") + 3);
                                    price.setText(s);
                                    price.setSelection(s.length());
                                }
                            }
                            // A lone "." is turned into "0." and the cursor is placed after it.
                            if (s.toString().trim().substring(0).equals(".")) {
                                s = "0" + s;
                                price.setText(s);
                                price.setSelection(2);
                            }

                            // A leading zero not followed by a dot is collapsed to just "0", so
                            // "05" becomes "0" and parsing never sees a number with a leading
                            // zero.
                            if (s.toString().startsWith("0")
                                    && s.toString().trim().length() > 1) {
                                if (!s.toString().substring(1, 2).equals(".")) {
                                    price.setText(s.subSequence(0, 1));
                                    price.setSelection(1);
                                    return;
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            Log.e("修改后的价格", s.toString());
                            // Empty text or text starting with "." is skipped and price_s keeps
                            // its previous value; "12." still parses to 12.0.
                            if (s.toString().trim() == null || s.toString().trim().equals("") || s.toString().trim().startsWith(".")) {

                            } else {
                                price_s = Double.valueOf(s.toString().trim());
                            }
                        }
                    });
                }

            }

            @Override
            public void onError() {

            }
        });
    }

    private void init() {
        rightImg.setOnClickListener(this);
        commitodm.setOnClickListener(this);
        // Read after binding so the popups can match the anchor's declared width.
        width = poplayout.getLayoutParams().width;
        title.setText("添加订单");
        goBack.setOnClickListener(this);
        userTypeLayout.setOnClickListener(this);
        imgAdd.setOnClickListener(this);
        imgJian.setOnClickListener(this);
        chanpinguige_chose_layout.setOnClickListener(this);
        chanpin_chose_layouts.setOnClickListener(this);
        guigeLayout.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is skipped, so num keeps its previous value.
                if (s.toString().trim().equals("") || s.toString().trim() == null) {

                } else {
                    num = Integer.parseInt(s.toString().trim());
                }
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.right_img:
                addIndent();
                break;
            case R.id.user_type_layout:
                showUserType(poplayout);
                break;
            case R.id.chanpin_chose_layout:
                Log.e("商品数", "" + sp_list.size());
                showChanpinType(chanpin_chose_layouts);
                break;
            case R.id.chanpinguige_chose_layout:
                showGuigeType(chanpinguige_chose_layout);
                break;
            // Writing the text fires the quantity watcher, which parses the same number back into
            // num.
            case R.id.img_add:
                num++;
                editText.setText("" + num);
                break;
            // The count floors at 0; the text is rewritten either way.
            case R.id.img_jian:
                if (num > 0) {
                    num--;
                }
                editText.setText("" + num);
                break;
            // Adds one line to the local list only; nothing is sent until right_img is tapped.
            case R.id.commit_odm:
                changeOrder();

                break;
            // popupWindow here is the order-type popup opened by showUserType, because each show
            // method replaces the field.
            case R.id.pop_odm_layout:
                textviewUserType.setText("ODM");
                popupWindow.dismiss();
                break;
            case R.id.pop_tg_layout:
                textviewUserType.setText("团购");
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * The order type is "group" for the 团购 label and "odm" for anything else, including an
     * unselected label.
     */
    private void addIndent() {
        String orderType;
        if (textviewUserType.getText().toString().equals("团购")) {
            orderType = "group";
        } else {
            orderType = "odm";
        }
        ODMListBean odm = new ODMListBean(list);
        if (odm.getList().size() == 0) {
            showToast("请先添加订单");
        } else {
            // Builds the array by hand: each element's JSON is joined with commas, so two lines
            // give "[{...},{...}]" and one line gives "[{...}]".
            String json = "[";
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    json = json + gs.toJson(list.get(i));
                } else {
                    json = json + gs.toJson(list.get(i)) + ",";
                }
            }
            json = json + "]";
            Log.e("提交的JSON", json);
            // This URL is logged only; the request itself is a POST carrying the same three values
            // as form parameters.
            Log.e("提交的URL", "https://shop.example/app/odmFront/insertODMOrder?accountId=" + getUserInfo().getAccountId() + "&orderType=" + orderType + "&mainBody=" + json);
            HashMap<String, String> params = new HashMap<>();
            params.put("accountId", getUserInfo().getAccountId());
            params.put("orderType", orderType);
            params.put("mainBody", json);
            HttpUtils.post("https://shop.example/app/odmFront/insertODMOrder", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    // Success is detected by this phrase appearing in the response text; any other
                    // response, or an error, shows nothing.
                    if (response.contains("订单创建成功")) {
                        showToast("订单创建成功");
                        EventBus.getDefault().post(new EventRefreshODM(""));
                        // With EventBus, the plain post reaches subscribers registered now, while
                        // the sticky copy is retained for subscribers that register later.
                        EventBus.getDefault().postSticky(new EventRefreshODM(""));
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

    }

    private void showUserType(View view) {
        // 一个自定义的布局，作为显示的内容
        View pview = LayoutInflater.from(this).inflate(R.layout.pop_chose_indent_type, null);
        pview.findViewById(R.id.pop_tg_layout).setOnClickListener(this);
        pview.findViewById(R.id.pop_odm_layout).setOnClickListener(this);
        // The popup is focusable; with a background drawable set and outside touches enabled, a
        // tap outside closes it.
        popupWindow = new PopupWindow(pview, width, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(view);
    }

    private void showChanpinType(View view) {
        // 一个自定义的布局，作为显示的内容
        View pview = LayoutInflater.from(this).inflate(R.layout.pop_chose_chanpin_type, null);
        ListView lv = (ListView) pview.findViewById(R.id.pop_chanpin_list);
        lv.setAdapter(new OMDSPItemAdapter(this, sp_list));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Choosing a product resets the spec label to the placeholder, so a spec from the
                // previously chosen product cannot carry over. changeOrder then requires a new
                // spec choice.
                textviewChanpinMingcheng.setText(sp_list.get(position).trim());
                chanpin_guige.setText("请选择");
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(pview, width, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(view);
    }

    private void showGuigeType(View view) {
        // Without a loaded catalog no spec popup is shown.
        if (odmItemBean == null || odmItemBean.getObject() == null) {
            return;
        }
        for (int i = 0; i < odmItemBean.getObject().size(); i++) {
            Log.e("遍历商品找到选择的商品", odmItemBean.getObject().get(i).getOdmProName());
            // The product is found by display name. Only the first match is used because of the
            // break. If nothing matches, sp_p keeps the specs from the last match.
            if (odmItemBean.getObject().get(i).getOdmProName().equals(textviewChanpinMingcheng.getText())) {
                Log.e("找到了选择的商品", odmItemBean.getObject().get(i).getOdmProName());
                List<ODMItemBean.ObjectEntity.StandardListEntity> standardList = odmItemBean.getObject().get(i).getStandardList();
                // Cleared only on a match, so specs are never appended twice for the same product.
                sp_p.clear();
                for (int a = 0; a < standardList.size(); a++) {
                    sp_p.add(standardList.get(a).getStandardName());
                    Log.e("商品规格", standardList.get(a).getStandardName() + "");
                }
                break;
            }
        }
        Log.e("得到该商品规格", sp_p.size() + "");
        // 一个自定义的布局，作为显示的内容
        View pview = LayoutInflater.from(this).inflate(R.layout.pop_chose_guige_layout, null);
        ListView lv = (ListView) pview.findViewById(R.id.pop_chose_guige);
        lv.setAdapter(new OMDSPItemAdapter(this, sp_p));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chanpin_guige.setText(sp_p.get(position).trim());
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(pview, width, RelativeLayout.LayoutParams.WRAP_CONTENT, true);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);

        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(view);
    }

    List<ODMIndentBean> list = new ArrayList<>();
    /**
     * Validation runs in this order: order type, product, spec, quantity, price. The first failure
     * shows its toast and nothing is added.
     */
    public void changeOrder() {
        if (textviewUserType.getText().toString().equals("团购")
                || textviewUserType.getText().toString().equals("ODM")) {
            if (textviewChanpinMingcheng.getText().toString().equals("请选择")) {
                showToast("请选择产品");
            } else if (chanpin_guige.getText().toString().equals("请选择")) {
                showToast("请选择产品规格");
            } else if (editText.getText().toString().trim().equals("")
                    || Integer.valueOf(editText.getText().toString().trim()) == 0) {
                showToast("请输入产品数量");
            } else if (price_s == 0) {
                showToast("请修改产品价格");
            } else {
                // Quantity is re-read from the field, not from num. For example, 3 × 12.5 gives
                // 37.5, and it is stored as the string "37.5" next to price_s as a string.
                double total = Integer.valueOf(editText.getText().toString().trim()) * price_s;
                ODMIndentBean omdi = new ODMIndentBean(textviewChanpinMingcheng.getText().toString().trim(), chanpin_guige.getText().toString().trim(), price_s + "", editText.getText().toString().trim(), total + "");
                list.add(omdi);
                // A new adapter is created over the same list after each addition, so the view
                // shows every line added so far.
                showMyOmdIndent.setAdapter(new AddODMListAdapter(this, list));
            }
        } else {
            showToast("请选择订单类型");
        }
    }
}
