/*
 * Loads every image path from the device's external media store, newest modified first, into a
 * grid and lets the user toggle up to 9 of them. The adapter reports each cell tap back through
 * OnItemClick, which keeps the selected list and the cell's check box in step. The "完成" title
 * button returns the chosen paths under "pic_select_list" with result code 100, and the back image
 * closes without a result.
 */
package com.DrameZa.SelectPic;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

import java.util.ArrayList;

/**
 * 从图库选择图片（最多9张），返回 pic_select_list
 */
public class ImgFileListActivity extends BaseActivity implements ImgsAdapter.OnItemClickClass {
	/**
	 * Filled once in onCreate and handed to the adapter, so a grid position is also an index into
	 * this list.
	 */
	ArrayList<String> allPaths = new ArrayList<>();
	/**
	 * Paths in the order they were picked; this list is what goes back to the caller.
	 */
	ArrayList<String> selected = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activity_select_image);
		((TextView) findViewById(R.id.title_name)).setText("选择图片");
		findViewById(R.id.title_right_img).setVisibility(View.GONE);
		TextView ok = (TextView) findViewById(R.id.title_right_text);
		ok.setVisibility(View.VISIBLE);
		ok.setText("完成");
		ok.setOnClickListener(this);
		findViewById(R.id.title_left_img).setOnClickListener(this);
		// Only the DATA column is requested, which is why each row is read with getString(0).
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " desc");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				allPaths.add(cursor.getString(0));
			}
			cursor.close();
		}
		((GridView) findViewById(R.id.gridView_select_pic)).setAdapter(new ImgsAdapter(this, allPaths, this));
	}

	@Override
	public void OnItemClick(View v, int Position, CheckBox checkBox) {
		String path = allPaths.get(Position);
		// remove returns true when the path was already chosen, so a second tap on a picked image
		// unselects it; the 9-image cap is checked only for new picks.
		if (selected.remove(path)) {
			checkBox.setChecked(false);
		} else if (selected.size() >= 9) {
			showToast("最多选择9张图片");
		} else {
			selected.add(path);
			checkBox.setChecked(true);
		}
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
			case R.id.title_right_text:
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("pic_select_list", selected);
				intent.putExtras(bundle);
				// Result code 100 with the path list; the back button path sets no result.
				setResult(100, intent);
				finish();
				break;
			case R.id.title_left_img:
				finish();
				break;
		}
	}
}
