/*
 * Form screen that creates a new delivery address or edits an existing one, depending on whether a
 * serialized address arrives in the launching intent. Name and phone can be typed or filled from a
 * contact picker. Region is chosen in a popup of three linked wheels that cascade province to city
 * to area. The wheels write live names and ids into working fields. "Finish" copies those ids into
 * committed fields, while closing, tapping the backdrop or pressing back restores the working ids
 * from the committed ones. Saving validates the four inputs and posts either an add or an update
 * request using the working ids.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AddAddressResultBean;
import com.DrameZa.bean.AddressListBean;
import com.DrameZa.bean.CityListBean;
import com.DrameZa.bean.ContactsBean;
import com.DrameZa.config.Constants;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.MyPreference;
import com.DrameZa.utils.StringUtils;
import com.DrameZa.views.wheelview.CityPicker2;
import com.DrameZa.views.widget.OnWheelChangedListener;
import com.DrameZa.views.widget.WheelView;
import com.DrameZa.views.widget.adapters.ArrayWheelAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Implements the wheel change listener so that scrolling any of the three region wheels
 * re-resolves the dependent wheels and the working name/id fields.
 */
public class EditAddressActivity extends BaseActivity implements
        OnWheelChangedListener{
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_select_address)
    TextView tvSelectAddress;
    @Bind(R.id.tv_detail_address)
    EditText tvDetailAddress;
    @Bind(R.id.bt_save_address)
    Button btSaveAddress;
    @Bind(R.id.tv_province_city)
    TextView tvProvinceCity;
    @Bind(R.id.iv_select_contacts)
    ImageView ivSelectContacts;
    @Bind(R.id.ll_select)
    LinearLayout llSelect;
    @Bind(R.id.ll_detail_address)
    LinearLayout llDetailAddress;

    /**
     * Preference store holding the cached region dictionary; assigned only when the region row is
     * tapped, which must happen before initProvinceList reads it.
     */
    MyPreference info;
    /**
     * Address being edited, taken from the "bean" intent extra; null means create mode, and the
     * save branch and title both depend on that.
     */
    AddressListBean.ObjectEntity.AddressesEntity bean;
    boolean flag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        llSelect.setOnClickListener(this);
        ivSelectContacts.setOnClickListener(this);
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText("新建地址");
        btSaveAddress.setOnClickListener(this);
        // A non-null extra switches the screen to edit mode and prefills every field from it.
        bean = (AddressListBean.ObjectEntity.AddressesEntity) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            Log.v("hb","传过来的bean="+bean.toString());
            titleName.setText("更改地址");
            etName.setText(bean.getReceiveName());
            etPhone.setText(bean.getTelephone());
            tvSelectAddress.setText(bean.getProvName() + bean.getCityName() + bean.getAreaName());
            // Recovers the street part by removing the leading province+city+area text;
            // replaceFirst treats that joined text as a regular expression. Example:
            // "GuangdongShenzhenNanshan No.1 Road" with those three names yields "No.1 Road".
            String result = bean.getAddressName().replaceFirst(bean.getProvName() + bean.getCityName() + bean.getAreaName(), "").trim();
            tvDetailAddress.setText(result);
        }

    }
    /**
     * 选择联系人
     */
    private static final int SELECT_CONTACTS_REQUEST = 200;//触发onActivityResult的意图


    /**
     * Single click dispatcher for both the activity views and the popup views, which register this
     * activity as their listener in showAddressSelectPopup.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_select_contacts:
                Intent intent = new Intent(EditAddressActivity.this, SelectContactsActivity.class);
                startActivityForResult(intent, SELECT_CONTACTS_REQUEST);
                //跳转到联系人选择页面，并返回值
                break;
            case R.id.ll_select:
                // Hides the keyboard first so it does not cover the popup; the preference store is
                // created here because initProvinceList needs it.
                hintKbTwo();
                info = new MyPreference(EditAddressActivity.this);
                showAddressSelectPopup(llDetailAddress);

                break;
            case R.id.bt_save_address:
                String name = etName.getText().toString();
                String phone = etPhone.getText().toString();
                String detail_address = tvDetailAddress.getText().toString();
                String selectedAddress = tvSelectAddress.getText().toString();

                // Checks run in a fixed order and stop at the first empty field, so only one toast
                // is shown per tap.
                if (StringUtils.isNullOrEmpty(name)) {
                    showToast("收件人不能为空");
                    return;
                }
                if (StringUtils.isNullOrEmpty(phone)) {
                    showToast("联系电话不能为空");
                    return;
                }
                if (StringUtils.isNullOrEmpty(detail_address)) {
                    showToast("详细地址不能为空");
                    return;
                }
                if (StringUtils.isNullOrEmpty(selectedAddress)) {
                    showToast("请选择地区");
                    return;
                }
                if (bean != null) {
                    // An empty working province id means no region was committed in this session,
                    // so the address's stored ids are sent unchanged. Otherwise the working ids
                    // chosen on the wheels are used.
                    if (!province_id.equals("")) {
                        Log.v("hb","111");
                        updateAddress(name, phone, detail_address, province_id, city_id, area_id);
                    }else {
                        Log.v("hb","222");
                        updateAddress(name, phone, detail_address, bean.getProvince(), bean.getCity(), bean.getArea());

                    }
                } else {
                    saveAddress(name, phone, detail_address);

                }

                break;
            case R.id.title_left_img:
                finish();
                break;
            // Tapping the backdrop cancels the choice, exactly like tv_close and the back key:
            // working ids revert to the last committed ones, so an uncommitted scroll is never
            // saved.
            case R.id.pop_view:
                province_id = selected_province_id;
                city_id = selected_city_id;
                area_id = selected_area_id;
                popupWindow.dismiss();
                break;
            case R.id.tv_close:
                province_id = selected_province_id;
                city_id = selected_city_id;
                area_id = selected_area_id;
                popupWindow.dismiss();
                break;
            // Commits the choice: shows the space-stripped province, city and area names and makes
            // the current working ids the committed ones for later cancels.
            case R.id.tv_finished://完成

                String s = province.replaceAll(" ", "");
                tvSelectAddress.setText(province.replaceAll(" ", "") + city.replaceAll(" ", "") + area.replaceAll(" ", ""));
                selected_province_id = province_id;
                selected_city_id = city_id;
                selected_area_id = area_id;
                popupWindow.dismiss();

                break;
            default:

                break;
        }
    }

    /**
     * 保存地址
     */
    private void saveAddress(String name, String phone, String detail) {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("receiveName", name);
        params.put("telephone", phone);
        params.put("addressName", detail);
        params.put("province", province_id);
        params.put("city", city_id);
        // Ids come from the working fields, which after a finish or cancel equal the committed
        // selection.
        params.put("area", area_id);
        HttpUtils.post("https://app.example/api/questionFront/addAddresses", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                // Success requires both a parseable response and a true result flag; on success
                // the screen closes, otherwise the server's message is shown and the form stays
                // open.
                AddAddressResultBean bean = gs.fromJson(t, AddAddressResultBean.class);
                if (bean.isResult()) {
                    showToast("新建地址成功");
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });
    }

    /**
     * 更新地址
     */
    private void updateAddress(String name, String phone, String detail, String province_id, String city_id, String area_id) {
        Log.v("hb","province="+ bean.getProvince() +"city="+ bean.getCity()+"area="+bean.getArea());
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // The addressId of the edited address tells the server which record to replace.
        params.put("addressId", bean.getAddressId());
        params.put("accountId", getUserInfo().getAccountId());
        params.put("receiveName", name);
        params.put("telephone", phone);
        params.put("addressName", detail);
        params.put("province", province_id);
        params.put("city", city_id);
        params.put("area", area_id);
        HttpUtils.post("https://app.example/api/questionFront/updateAddresses", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                AddAddressResultBean bean = gs.fromJson(t, AddAddressResultBean.class);
                if (bean.isResult()) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast(bean.getMessage());
                }
            }

            @Override
            public void onError() {
                dismissProgressDialog();
                showToast("服务器异常");
            }
        });

    }


    /**
     * 选择通讯录联系人后，操作所返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Switches on the result code, not the request code. Only result 201 is handled, which
        // reads a ContactsBean from the "bean" extra to fill name and phone.
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 201:
                ContactsBean bean = (ContactsBean) data.getSerializableExtra("bean");
                etName.setText(bean.getName());
                etPhone.setText(bean.getPhoneNumber());
                break;
        }
    }

    /**
     * Dictionary levels for the three wheels; each lower list is replaced whenever its parent
     * wheel's current item changes.
     */
    private List<CityListBean.ObjectEntity> provinceBeans;//省级
    private List<CityListBean.ObjectEntity.CitysEntity> cityBeans;//市级
    private List<CityListBean.ObjectEntity.CitysEntity.AreasEntity> areaBeans;//县级
    CityPicker2 city_picker;
    WheelView mViewProvince;
    WheelView mViewCity;
    WheelView mViewArea;
    PopupWindow popupWindow;
    /**
     * Working ids, rewritten on every wheel change and used by the save requests.
     */
    String province_id = "";
    String city_id = "";
    String area_id = "";
    /**
     * Committed ids, set only by the finish action; they start empty, so cancelling before any
     * finish empties the working ids again.
     */
    String selected_province_id = "";
    String selected_city_id = "";
    String selected_area_id = "";
    /**
     * Working display names for the current wheel items, joined into the region text on finish.
     */
    String province;
    String city;
    String area;


    /**
     * Fills the province wheel from the cached dictionary JSON when present; otherwise it fetches
     * it and caches the raw response. Both paths then cascade into the city and area wheels.
     */
    private void initProvinceList() {


        // A non-empty cached string skips the network, so the dictionary is downloaded at most
        // until one successful response is stored.
        final String response = info.get(Constants.ADDRESS_INFO, "");
        if (!response.equals("") && response != null) {
            CityListBean bean = gs.fromJson(response, CityListBean.class);
            mViewProvince.addChangingListener(EditAddressActivity.this);
            mViewCity.addChangingListener(EditAddressActivity.this);
            mViewArea.addChangingListener(EditAddressActivity.this);
            provinceBeans = bean.getObject();
            ArrayWheelAdapter<CityListBean.ObjectEntity> provinceAdapter = new ArrayWheelAdapter<CityListBean.ObjectEntity>(EditAddressActivity.this, provinceBeans);
            mViewProvince.setViewAdapter(provinceAdapter);
            mViewProvince.setVisibleItems(5);
            mViewCity.setVisibleItems(5);
            mViewArea.setVisibleItems(5);

            // updateCities already cascades into updateAreas, which in turn resolves the area name
            // and id.
            updateCities();
            updateAreas();
        }else {
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();

            HttpUtils.post("https://app.example/api/questionFront/selectProvinceAndCityInfo", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String t) {
                    Log.v("hb","城市字典:"+t);
                    dismissProgressDialog();
                    CityListBean bean = gs.fromJson(t, CityListBean.class);
                    if (bean.isResult()) {
                        // Only a response whose result flag is true is cached, so a failed load is
                        // retried the next time the popup toggles.
                        info.put(Constants.ADDRESS_INFO, t);
                        mViewProvince.addChangingListener(EditAddressActivity.this);
                        mViewCity.addChangingListener(EditAddressActivity.this);
                        mViewArea.addChangingListener(EditAddressActivity.this);
                        provinceBeans = bean.getObject();
                        ArrayWheelAdapter<CityListBean.ObjectEntity> provinceAdapter = new ArrayWheelAdapter<CityListBean.ObjectEntity>(EditAddressActivity.this, provinceBeans);
                        mViewProvince.setViewAdapter(provinceAdapter);
                        mViewProvince.setVisibleItems(5);
                        mViewCity.setVisibleItems(5);
                        mViewArea.setVisibleItems(5);

                        updateCities();
                        updateAreas();
                    } else {
                        showToast(bean.getMessage());
                        // On any failure the popup is closed because its wheels have no data to
                        // show.
                        popupWindow.dismiss();
                    }
                }

                @Override
                public void onError() {
                    dismissProgressDialog();
                    showToast("服务器异常");
                    popupWindow.dismiss();
                }
            });
        }

    }

    /**
     * Updates city according to current item
     */
    private void updateCities() {
        // Takes the province at the wheel's current index, stores its name and id as working
        // values and loads its cities. The city wheel is reset to index 0 so the index stays
        // within the new list.
        int pCurrent = mViewProvince.getCurrentItem();

        province = provinceBeans.get(pCurrent).getProvName();
        province_id = provinceBeans.get(pCurrent).getProvId();
        cityBeans = provinceBeans.get(pCurrent).getCitys();

        ArrayWheelAdapter<CityListBean.ObjectEntity.CitysEntity> cityAdapter = new ArrayWheelAdapter<CityListBean.ObjectEntity.CitysEntity>(this, cityBeans);
        mViewCity.setViewAdapter(cityAdapter);
        mViewCity.setCurrentItem(0);

        updateAreas();
    }

    /**
     * Updates area according to current item
     */
    private void updateAreas() {
        // Same pattern one level down: the current city's name, id and areas become working
        // values, and the area wheel restarts at its first item.
        int pCurrent = mViewCity.getCurrentItem();

        city = cityBeans.get(pCurrent).getCityName();
        city_id = cityBeans.get(pCurrent).getCityId();
        areaBeans = cityBeans.get(pCurrent).getAreas();

        ArrayWheelAdapter<CityListBean.ObjectEntity.CitysEntity.AreasEntity> areaAdapter = new ArrayWheelAdapter<CityListBean.ObjectEntity.CitysEntity.AreasEntity>(this, areaBeans);
        mViewArea.setViewAdapter(areaAdapter);
        mViewArea.setCurrentItem(0);
        getAreas();
    }

    /**
     * Updates area according to current item
     */
    private void getAreas() {
        // Resolves the leaf level: working area name and id for the area wheel's current index.
        int pCurrent = mViewArea.getCurrentItem();

        area = areaBeans.get(pCurrent).getAreaName();
        area_id = areaBeans.get(pCurrent).getAreaId();

    }

    /**
     * Popup content view, kept so the open animation can be started or cleared on it.
     */
    View contentView;

    /**
     * 地区选择弹窗
     */
    private void showAddressSelectPopup(View showView) {
        // Builds the popup and looks up the wheels only once; later calls reuse them.
        if (popupWindow == null) {
            //获取弹出窗体
            popupWindow = new PopupWindow(this);
            //获取总的布局文件
            contentView = View.inflate(this, R.layout.popup_wheelview2, null);

            mViewProvince = (WheelView) contentView.findViewById(R.id.id_province);
            mViewCity = (WheelView) contentView.findViewById(R.id.id_city);
            mViewArea = (WheelView) contentView.findViewById(R.id.id_area);
            contentView.findViewById(R.id.tv_close).setOnClickListener(this);
            contentView.findViewById(R.id.tv_finished).setOnClickListener(this);
            contentView.findViewById(R.id.pop_view).setOnClickListener(this);

            //把整体布局添加至弹窗中
            popupWindow.setContentView(contentView);

            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable is set together with outside-touchable so taps outside the
            // popup can dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());

            popupWindow.setOutsideTouchable(true);

        }
        // Toggles the popup: opens it with the slide-in animation when hidden, or clears the
        // animation and closes it when shown.
        if (!popupWindow.isShowing()) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_translate_in);
            contentView.startAnimation(animation);
            popupWindow.showAsDropDown(showView);


        } else {
            contentView.clearAnimation();
            popupWindow.dismiss();

        }
        // Runs on both open and close, so the wheels are rebound to the dictionary and the working
        // names and ids are recomputed from the wheel positions each time.
        initProvinceList();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // Handles only the first back press of a key repeat; any other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    // Back while the popup is shown acts as a cancel, restoring committed ids and
                    // consuming the event without closing the screen.
                    province_id = selected_province_id;
                    city_id = selected_city_id;
                    area_id = selected_area_id;
                    popupWindow.dismiss();

                    result = true;
                } else {
                    finish();

                    result = true;
                }
            } else {
                finish();

                result = true;
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Changing a higher wheel cascades through every level below it; changing the area wheel
        // only updates the area name and id.
        if (wheel == mViewProvince) {
            updateCities();
        } else if (wheel == mViewCity) {
            updateAreas();
        } else if (wheel == mViewArea) {
            getAreas();
        }
    }


    /**
     * 强制隐藏软盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; HIDE_NOT_ALWAYS leaves a keyboard that was opened explicitly visible.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
