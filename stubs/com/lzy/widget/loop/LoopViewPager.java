// Stand-in for lzy's LoopViewPager (not served here): a ViewPager that goes round: the adapter set is shown as a
// long run of its pages repeated, starting in the middle, so swiping past the last page shows the first again.
package com.lzy.widget.loop;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LoopViewPager extends ViewPager {
    private static final int ROUNDS = 1000;

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter == null ? null : new LoopAdapter(adapter));
        if (getRealCount() > 1) setCurrentItem(getRealCount() * ROUNDS / 2, false);
    }

    /** The number of pages of the adapter set. */
    public int getRealCount() {
        return getAdapter() == null ? 0 : ((LoopAdapter) getAdapter()).real.getCount();
    }

    private static class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;

        LoopAdapter(PagerAdapter real) {
            this.real = real;
        }

        @Override
        public int getCount() {
            return real.getCount() > 1 ? real.getCount() * ROUNDS : real.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return real.instantiateItem(container, position % real.getCount());
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            real.destroyItem(container, position % real.getCount(), object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }
    }
}
