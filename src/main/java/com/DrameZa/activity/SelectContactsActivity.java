/*
 * Lists the phone's contacts with their numbers and returns the tapped one to the caller. onCreate
 * queries the phone-number table once, building dataList of ContactsBean and a parallel names list
 * for the ArrayAdapter; because both lists grow in the same loop, a row position indexes the
 * matching bean. A tap sets result code 201 with that bean under "bean" and finishes.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择通讯录联系人: 返回 201 + bean(ContactsBean)
 */
public class SelectContactsActivity extends BaseActivity {
    List<ContactsBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contacts);
        ((TextView) findViewById(R.id.title_name)).setText("选择联系人");
        findViewById(R.id.title_left_img).setOnClickListener(this);
        findViewById(R.id.title_right_img).setVisibility(View.INVISIBLE);
        List<String> names = new ArrayList<>();
        // The query yields one row per phone number, so a contact with two numbers appears twice;
        // reading it needs the contacts read permission.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Spaces and hyphens are stripped from the number, so "12 34-56" is stored and
                // shown as "123456".
                ContactsBean bean = new ContactsBean(cursor.getString(0), cursor.getString(1).replaceAll("[ -]", ""));
                dataList.add(bean);
                names.add(bean.getName() + "  " + bean.getPhoneNumber());
            }
            cursor.close();
        }
        ListView lvContacts = (ListView) findViewById(R.id.lv_contacts);
        lvContacts.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(201, new Intent().putExtra("bean", dataList.get(position)));
                finish();
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        finish();
    }
}
