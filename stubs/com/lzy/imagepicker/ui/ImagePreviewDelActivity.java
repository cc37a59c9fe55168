// Stand-in for lzy's image picker preview (not served here): pages through ImagePicker.EXTRA_IMAGE_ITEMS from
// EXTRA_SELECTED_IMAGE_POSITION; "删除" removes the picture shown; back returns the pictures left as
// EXTRA_IMAGE_ITEMS with RESULT_CODE_BACK.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

/**
 * Unlike the library's preview, which asks in a dialog before deleting, this stub's "删除" button
 * removes the shown picture at once. When the last picture is removed, it returns the list through
 * the same back path.
 */
public class ImagePreviewDelActivity extends Activity {
    private ArrayList<ImageItem> images;
    private ViewPager pager;
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        title = new TextView(this);
        Button delete = new Button(this);
        delete.setId(android.R.id.button1);
        delete.setText("删除");
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                images.remove(pager.getCurrentItem());
                if (images.isEmpty()) {
                    onBackPressed();
                } else {
                    pager.getAdapter().notifyDataSetChanged();
                    showTitle();
                }
            }
        });
        LinearLayout bar = new LinearLayout(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(delete);
        pager = new ViewPager(this);
        pager.setId(android.R.id.list);
        pager.setAdapter(new PreviewAdapter());
        pager.setCurrentItem(getIntent().getIntExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showTitle();
    }

    private void showTitle() {
        title.setText((pager.getCurrentItem() + 1) + "/" + images.size());
    }

    @Override
    public void onBackPressed() {
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images));
        finish();
    }

    private class PreviewAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(ImagePreviewDelActivity.this);
            int w = getResources().getDisplayMetrics().widthPixels, h = getResources().getDisplayMetrics().heightPixels;
            ImagePicker.getInstance().getImageLoader().displayImage(ImagePreviewDelActivity.this, images.get(position).path, iv, w, h);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
