/*
 * A LinearLayout that shows two WheelViews, one for provinces and one for cities, and fills them
 * from a province-and-city list fetched over HTTP once the layout has inflated. The JSON is parsed
 * through the host BaseActivity's gs field. The province wheel and provinceBeans share one order,
 * as do the city wheel and cityBeans. Picking a province rebuilds the city wheel from that
 * province's cities, and picking a city reports its name and id. The host context must be a
 * BaseActivity, because it is cast to one for parsing and for runOnUiThread.
 */
package com.DrameZa.views.wheelview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CityListBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 与CityPicker类似，使用WheelView实现
 */
public class CityPicker2 extends LinearLayout {

    /**
     * The handler answers this message code by calling onSelectingListener.selected(true).
     */
    private static final int REFRESH_VIEW = 0x001;
    private Context context;
    public interface OnSelectingListener {
        public void selected(boolean selected);
    }

    /**
     * Receives a province name and its id, both after the initial load and when the province wheel
     * selection changes.
     */
    public interface OnEndSelectedProvinceListener{
        void onEndProvinceSelected(String selectProvince, String provinceId);
    }
    public interface OnEndSelectedCityListener{
        void onEndSelectedCity(String selectCity, String cityId);
    }

    private WheelView cityPicker,provincePicker;

    private List<Cityinfo> province_list = new ArrayList<>();

    private OnSelectingListener onSelectingListener;
    private OnEndSelectedProvinceListener onEndSelectedProvinceListener;
    private OnEndSelectedCityListener onEndSelectedCityListener;
    /**
     * The value -1 means no earlier index, so the province listener, which compares against
     * tempProvinceIndex, treats any selected id as a change.
     */
    private int tempProvinceIndex = -1, temCityIndex = -1, tempCounyIndex = -1;

    /**
     * provinceBeans comes from the parsed response, and cityBeans holds the cities shown now,
     * indexed by the city wheel's id.
     */
    private List<CityListBean.ObjectEntity> provinceBeans;
    private List<CityListBean.ObjectEntity.CitysEntity> cityBeans;
    /**
     * Runs on the thread that created the view and forwards only REFRESH_VIEW.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_VIEW:
                    if (null != onSelectingListener)
                        onSelectingListener.selected(true);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * Both constructors only store the context, so the wheels stay null until onFinishInflate.
     */
    public CityPicker2(Context context) {
        super(context);
        this.context = context;
    }

    public CityPicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The wheels must be found before initProvinceList starts, because its response handler fills
     * them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.city_picker2, this);
        this.provincePicker = (WheelView) findViewById(R.id.province);
        this.cityPicker = (WheelView) findViewById(R.id.city);
        initProvinceList();

        provincePicker.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(final int id, final String text) {
                // Ignores empty selections, so a blank wheel entry changes nothing.
                if (text == null || text.equals(""))
                    return;
                ((BaseActivity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tempProvinceIndex != id) {
                            // If the city wheel has no selected item yet, the province change is
                            // dropped and the city list is left as it is.
                            String selectDay = cityPicker.getSeletedItem();
                            if (selectDay == null || selectDay.equals(""))
                                return;
                            // id is used as the index into provinceBeans, which works because the
                            // wheel items were built from the same list in the same order.
                            initCityList(provinceBeans.get(id).getCitys());
                            if (null != onEndSelectedProvinceListener) {
                                onEndSelectedProvinceListener.onEndProvinceSelected(text, provinceBeans.get(id).getProvId());
                            }
                        }
                    }
                });
            }
        });

        cityPicker.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(final int id, final String text) {
                ((BaseActivity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != onEndSelectedCityListener) {
                            // id indexes the current cityBeans, which initCityList replaces
                            // whenever the province changes.
                            onEndSelectedCityListener.onEndSelectedCity(text, cityBeans.get(id).getCityId());
                        }
                    }
                });
            }
        });
    }

    private void initProvinceList() {
        // The request runs asynchronously, and only successful responses are handled here.
        OkHttpUtils.get().url("https://api.example/app/questionFront/selectProvinceAndCityInfo").build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                Log.v("hb","城市字典:"+response);
                CityListBean bean = ((BaseActivity)getContext()).gs.fromJson(response,CityListBean.class);
                // If result is false, both wheels keep whatever they held before.
                if (bean.isResult()){
                    provincePicker.setOffset(1);
                    provincePicker.setItems(getProvinceNameList(bean.getObject()));
                    provinceBeans = bean.getObject();
                    // The first city list comes from the province the wheel has just selected
                    // after setItems.
                    cityBeans = provinceBeans.get(provincePicker.getSeletedIndex()).getCitys();
                    initCityList(cityBeans);
                    if (null != onEndSelectedProvinceListener) {
                        // Reports the province at index 0, which is separate from the selected
                        // index used for the cities above.
                        onEndSelectedProvinceListener.onEndProvinceSelected(provinceBeans.get(0).getProvName(), provinceBeans.get(0).getProvId());
                    }
                }
            }
        });
    }

    /**
     * Expects a non-empty list, because the first city is read and reported as the initial choice.
     */
    protected void initCityList(List<CityListBean.ObjectEntity.CitysEntity> data) {
        this.cityBeans = data;
        cityPicker.setOffset(1);
        cityPicker.setItems(getCityNameList(this.cityBeans));
        if (null != onEndSelectedCityListener){
            onEndSelectedCityListener.onEndSelectedCity(cityBeans.get(0).getCityName(), cityBeans.get(0).getCityId());
        }
    }

    /**
     * Keeps the input order, so wheel position i names provinceBeans entry i.
     */
    protected ArrayList<String> getProvinceNameList(List<CityListBean.ObjectEntity> provinceBeans) {
        ArrayList<String> provinceNameList = new ArrayList<String>();
        for (CityListBean.ObjectEntity provinceBean: provinceBeans) {
            provinceNameList.add(provinceBean.getProvName());
        }
        return provinceNameList;
    }

    /**
     * Like getProvinceNameList, the output keeps the input order, so wheel position i matches
     * cityBeans entry i.
     */
    protected ArrayList<String> getCityNameList(List<CityListBean.ObjectEntity.CitysEntity> provinceBeans) {
        ArrayList<String> provinceNameList = new ArrayList<String>();
        for (CityListBean.ObjectEntity.CitysEntity provinceBean: provinceBeans) {
            provinceNameList.add(provinceBean.getCityName());
        }
        return provinceNameList;
    }

    /**
     * A listener set after the HTTP response has arrived misses the initial province and city
     * report.
     */
    public void setOnSelectingListener(OnSelectingListener onSelectingListener) {
        this.onSelectingListener = onSelectingListener;
    }

    public void setOnEndSelectedProvinceListener(OnEndSelectedProvinceListener onEndSelectedProvinceListener) {
        this.onEndSelectedProvinceListener = onEndSelectedProvinceListener;
    }

    public void setOnEndSelectedCityListener(OnEndSelectedCityListener onEndSelectedCityListener) {
        this.onEndSelectedCityListener = onEndSelectedCityListener;
    }
}
