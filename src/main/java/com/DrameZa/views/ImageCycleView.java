/*
 * Builds a banner in code: a full-size ViewPager with a LinearLayout of dot views pinned to the
 * bottom center. setImageResources rebuilds the dots, installs a fresh adapter and starts a
 * Handler loop. That loop's task moves forward one page, wrapping to the first, and reposts itself
 * while there is more than one image. The page-change listener recolours the dots, and touches
 * pause the loop on down and restart it on up or cancel. The listener does all image loading and
 * click handling; this view only creates the ImageViews.
 */
package com.DrameZa.views;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** 轮播图：每 3 秒翻到下一张，底部圆点指示当前页；图片由监听器加载，点击回调监听器 */
public class ImageCycleView extends FrameLayout {

    /**
     * Callbacks supplied along with the URL list. displayImage fills each newly created page, and
     * onImageClick reports that page's index.
     */
    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(int position, View imageView);
    }

    private static final long CYCLE_DELAY = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mGroup;
    private ArrayList<String> mImageUrls = new ArrayList<>();
    private ImageCycleViewListener mListener;
    /**
     * The Handler is bound to the constructing thread's looper, normally the main thread; all
     * cycle posting goes through it.
     */
    private final Handler mHandler = new Handler();
    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one image the task stops without reposting until startImageCycle runs
            // again. Example: with 3 images, page 2 moves to (2+1)%3 = 0.
            if (mImageUrls.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mImageUrls.size());
                mHandler.postDelayed(this, CYCLE_DELAY);
            }
        }
    };

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGroup = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mGroup, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setDots(position);
            }
        });
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** 设置要轮播的图片地址并开始轮播 */
    public void setImageResources(ArrayList<String> imageUrlList, ImageCycleViewListener imageCycleViewListener) {
        // A null list becomes empty. A non-null list is kept by reference.
        mImageUrls = imageUrlList == null ? new ArrayList<String>() : imageUrlList;
        mListener = imageCycleViewListener;
        mGroup.removeAllViews();
        // Dots are created only for two or more images. With a single image the indicator stays
        // empty and setDots does nothing.
        for (int i = 0; i < mImageUrls.size() && mImageUrls.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mGroup.addView(dot, lp);
        }
        mViewPager.setAdapter(new ImageCycleAdapter());
        setDots(0);
        startImageCycle();
    }

    private void setDots(int selected) {
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; the others use alpha 0x80, about half transparent.
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            mGroup.getChildAt(i).setBackgroundDrawable(dot);
        }
    }

    public void startImageCycle() {
        // Removing the task first keeps at most one pending task, so repeated calls do not speed
        // up the cycle.
        mHandler.removeCallbacks(mCycleTask);
        mHandler.postDelayed(mCycleTask, CYCLE_DELAY);
    }

    /**
     * Stops the cycle by removing the pending task; touch down and detach both call it.
     */
    public void pushImageCycle() {
        mHandler.removeCallbacks(mCycleTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Handled in dispatch so the pause also applies when a page consumes the touch.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN)
            pushImageCycle();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
            startImageCycle();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending task so the handler does not keep paging a detached view.
        pushImageCycle();
        super.onDetachedFromWindow();
    }

    private class ImageCycleAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null)
                        mListener.onImageClick(position, v);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a listener the pages stay blank.
            if (mListener != null)
                mListener.displayImage(mImageUrls.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
