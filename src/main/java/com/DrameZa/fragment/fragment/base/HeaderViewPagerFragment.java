package com.DrameZa.fragment.fragment.base;

import android.support.v4.app.Fragment;

import com.lzy.widget.HeaderScrollHelper;

/** HeaderViewPager 里的一页：getScrollableView() 给出这一页可滚动的控件 */
public abstract class HeaderViewPagerFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {
}
