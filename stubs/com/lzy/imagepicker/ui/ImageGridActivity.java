// Stand-in for lzy's image picker grid (not served here): lists the pictures in the device's DCIM and Pictures
// folders, a tap selects or unselects one (up to ImagePicker's select limit), "完成" returns the selection as
// ImagePicker.EXTRA_RESULT_ITEMS (ArrayList<ImageItem>) with RESULT_CODE_ITEMS.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Unlike the library's grid, which queries MediaStore, this stub finds pictures by walking the
 * DCIM and Pictures folders on disk. It never reads ImagePicker's multi-mode, camera or crop
 * settings, so it has no camera tile, no folder list and no crop step, and it always lets several
 * pictures be picked, up to the select limit. The result still comes back as an ArrayList of
 * ImageItem under EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS.
 */
public class ImageGridActivity extends Activity implements AdapterView.OnItemClickListener {
    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> selected = new ArrayList<>();
    private final ImagePicker picker = ImagePicker.getInstance();
    private BaseAdapter adapter;
    private Button done;
    private int size;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        Collections.sort(images, new Comparator<ImageItem>() {
            @Override
            public int compare(ImageItem a, ImageItem b) {
                return Long.compare(b.addTime, a.addTime);
            }
        });
        size = getResources().getDisplayMetrics().widthPixels / 3;
        TextView title = new TextView(this);
        title.setText("图片");
        done = new Button(this);
        done.setId(android.R.id.button1);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, selected));
                finish();
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        GridView grid = new GridView(this);
        grid.setId(android.R.id.list);
        grid.setNumColumns(3);
        grid.setAdapter(adapter = new GridAdapter());
        grid.setOnItemClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|webp|bmp)")) {
                ImageItem item = new ImageItem();
                item.name = f.getName();
                item.path = f.getAbsolutePath();
                item.addTime = f.lastModified();
                images.add(item);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageItem item = images.get(position);
        if (selected.contains(item)) {
            selected.remove(item);
        } else if (selected.size() >= picker.getSelectLimit()) {
            Toast.makeText(this, "最多选择" + picker.getSelectLimit() + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(item);
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + selected.size() + "/" + picker.getSelectLimit() + ")");
        done.setEnabled(!selected.isEmpty());
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public ImageItem getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView iv = convertView != null ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setPadding(6, 6, 6, 6);
            iv.setBackgroundColor(selected.contains(getItem(position)) ? 0xFF1AAD19 : 0);
            picker.getImageLoader().displayImage(ImageGridActivity.this, getItem(position).path, iv, size, size);
            return iv;
        }
    }
}
