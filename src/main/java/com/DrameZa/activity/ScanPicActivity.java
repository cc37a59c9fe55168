/*
 * Shows a topic's pictures full screen in a swipeable pager. onCreate reads the "bean" extra,
 * which may be either of two list-entry types, and copies each picture URL into urls; the pager
 * adapter and the page counter both read that one list. The "ID" extra picks the first page shown,
 * and onClickEvent finishes the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.CommunityBean;
import com.DrameZa.bean.CommunityBean2;
import com.DrameZa.photoview.PhotoView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看话题图片: extras bean(话题), ID(点击的第几张)
 */
public class ScanPicActivity extends BaseActivity {
    /**
     * Picture URLs in display order; filled once in onCreate before the adapter is set, so
     * getCount sees the full list from the start.
     */
    List<String> urls = new ArrayList<>();
    TextView tvIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_pic);
        Serializable bean = getIntent().getSerializableExtra("bean");
        // Any other extra type, or no extra at all, leaves urls empty and the pager has no pages.
        if (bean instanceof CommunityBean.ObjectEntity.ListEntity) {
            for (CommunityBean.ObjectEntity.ListEntity.PicturesEntity p : ((CommunityBean.ObjectEntity.ListEntity) bean).getPictures()) {
                urls.add(p.getPictureUrl());
            }
        } else if (bean instanceof CommunityBean2.ObjectBean.ListBean) {
            for (CommunityBean2.ObjectBean.ListBean.PicturesBean p : ((CommunityBean2.ObjectBean.ListBean) bean).getPictures()) {
                urls.add(p.getPictureUrl());
            }
        }
        tvIndex = (TextView) findViewById(R.id.tv_index);
        ViewPager vpPic = (ViewPager) findViewById(R.id.vp_pic);
        vpPic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new PhotoView, added to the container and returned as the page
                // key that isViewFromObject compares against and destroyItem removes.
                PhotoView photoView = new PhotoView(ScanPicActivity.this);
                BaseApplication.p_instance.load(urls.get(position)).error(R.mipmap.default_goods_icon).into(photoView);
                photoView.setOnClickListener(ScanPicActivity.this);
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpPic.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: position 2 with 5 URLs shows "3/5".
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        // Defaults to the first picture when "ID" is absent; the counter is also set directly
        // because no page change fires when the pager is already on the chosen page, as with ID 0.
        int id = getIntent().getIntExtra("ID", 0);
        vpPic.setCurrentItem(id);
        tvIndex.setText((id + 1) + "/" + urls.size());
    }

    @Override
    public void onClickEvent(View v) {
        finish();
    }
}
