/*
 * Lists the signed-in account's saved addresses and offers a button that opens the address editor.
 * onCreate binds the views, wires the clicks and builds an adapter over dataList. onResume then
 * fetches the addresses every time the screen comes to the front, so an address saved in the
 * editor shows up on return. The network callback and the adapter share the same dataList object,
 * which is changed in place and then announced with notifyDataSetChanged.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.AddressListAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.AddressListBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ListViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ManageAddressActivity
        extends BaseActivity
{
    /**
     * Holds a reference to dataList, so the list must be changed in place, never replaced, for the
     * adapter to see the update.
     */
    AddressListAdapter adapter;
    @Bind({R.id.bt_new_address})
    Button btNewAddress;
    List<AddressListBean.ObjectEntity.AddressesEntity> dataList;
    @Bind({R.id.home_search})
    EditText homeSearch;
    @Bind({R.id.lv_address})
    ListViewForScrollView lvAddress;
    @Bind({R.id.title_left_img})
    ImageView titleLeftImg;
    @Bind({R.id.title_name})
    TextView titleName;
    @Bind({R.id.title_right_img})
    ImageView titleRightImg;
    @Bind({R.id.title_right_text})
    TextView titleRightText;

    /**
     * Posts the current accountId and, on success, replaces the whole contents of dataList with
     * the server's addresses.
     */
    private void getData()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/questionFront/findAddresses", params, new HttpUtils.HttpListener()
        {
            @Override
            public void onError() {
                ManageAddressActivity.this.showToast("服务器异常");
            }

            @Override
            public void onSuccess(String response) {
                AddressListBean bean = ManageAddressActivity.this.gs.fromJson(response, AddressListBean.class);

                Log.v("hb", "结果=" + response);

                // When the result flag is false, only the server's message is shown and the list
                // keeps its previous entries.
                if (bean.isResult()) {
                    if (bean.getObject().getAddresses().size() > 0) {
                        // Clear plus addAll keeps the same list object the adapter holds;
                        // assigning a new list here would leave the adapter showing the old data.
                        ManageAddressActivity.this.dataList.clear();
                        ManageAddressActivity.this.dataList.addAll(bean.getObject().getAddresses());
                        ManageAddressActivity.this.adapter.notifyDataSetChanged();
                    } else {
                        // An empty reply still clears the list, so addresses removed elsewhere
                        // stop showing, and a toast prompts the user to create one.
                        ManageAddressActivity.this.dataList.clear();
                        ManageAddressActivity.this.adapter.notifyDataSetChanged();
                        ManageAddressActivity.this.showToast("暂无收货地址,赶紧新建吧!");
                    }
                } else {
                    ManageAddressActivity.this.showToast(bean.getMessage());
                }

            }

        });
    }

    private void init()
    {
        this.titleLeftImg.setOnClickListener(this);
        this.titleName.setText("地址管理");
        this.titleRightImg.setVisibility(View.INVISIBLE);
        // Created in onCreate, before onResume's first getData call, so the callback never finds
        // dataList or adapter null.
        this.dataList = new ArrayList<>();
        this.adapter = new AddressListAdapter(this, this.dataList);
        this.lvAddress.setAdapter(this.adapter);
    }

    @Override
    public void onClickEvent(View view)
    {
        // Each case returns or ends the switch, so the back arrow finishes the screen and other
        // ids do nothing.
        switch (view.getId()) {
            default:
                return;
            case R.id.bt_new_address:
                Intent intent = new Intent(this, EditAddressActivity.class);
                startActivity(intent);
                return;
            case R.id.title_left_img:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_address);
        // Binding must come before any use of the annotated fields, otherwise they are still null.
        ButterKnife.bind(this);
        this.btNewAddress.setOnClickListener(this);
        init();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refetches on every resume rather than once in onCreate, so the list reflects edits made
        // in other screens.
        getData();
    }
}
