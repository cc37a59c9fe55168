/*
 * Shows a fixed set of guide images in a ViewPager on first launch. The "experience" button is
 * visible only while the last page is selected. Tapping it records that the first start is over,
 * opens the main screen and closes the guide.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.config.Constants;

/**
 * 第一次启动时的引导页，最后一页进入首页
 */
public class GuideActivity extends BaseActivity {

    /**
     * Page order and count for the pager; adding an entry adds a page.
     */
    private int[] guides = {R.mipmap.logo, R.mipmap.user_background, R.mipmap.logo};
    private Button btExperience;

    public static void StartGuideActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, GuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ViewPager pager = (ViewPager) findViewById(R.id.guide_pager);
        btExperience = (Button) findViewById(R.id.bt_experience);
        btExperience.setOnClickListener(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key only when they are the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView iv = new ImageView(GuideActivity.this);
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                iv.setImageResource(guides[position]);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Drops the page view once the pager no longer keeps it, so only nearby pages stay
                // attached.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images the button shows only on position 2. This runs only on page
                // changes, so the button's state before any swipe comes from the layout.
                btExperience.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.bt_experience) {
            // The flag is stored before leaving, so the guide is not shown again on later starts.
            m_basepreference.put(Constants.FIRST_START, false);
            MainActivity.StartMainActivity(this);
            finish();
        }
    }
}
