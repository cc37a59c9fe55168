/*
 * Builds a discovery screen whose tabs come from a menu list fetched over the network.
 * onCreateView hides the scrollable layout, registers for event bus messages and requests the
 * first-level menus, but only when a network is available. A successful response creates one
 * FreshThingFragment per menu in the shared fragments list, a tab pager over them, and a looping
 * header banner of that menu's images. A page change keeps the header's scroll target, the banner
 * adapter and its indicator in step. MessageEvent posts then patch one post in the list of the
 * page on screen.
 */
package com.DrameZa.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.FirstMenuBean;
import com.DrameZa.bean.MessageEvent;
import com.DrameZa.fragment.fragment.FreshThingFragment;
import com.DrameZa.fragment.fragment.base.HeaderViewPagerFragment;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.widget.PagerSlidingTabStrip;
import com.easemob.util.NetUtils;
import com.lzy.widget.HeaderViewPager;
import com.lzy.widget.loop.LoopViewPager;
import com.lzy.widget.tab.CircleIndicator;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HomeDiscoveryFrag2 extends BaseFragment {
    @Bind(R.id.pagerHeader)
    LoopViewPager pagerHeader;
    @Bind(R.id.ci)
    CircleIndicator ci;
    @Bind(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @Bind(R.id.viewPager)
    public ViewPager viewPager;
    @Bind(R.id.scrollableLayout)
    public HeaderViewPager scrollableLayout;
    /**
     * Null until a successful menu response; index i holds the fragment for menu i, and the
     * content adapter, the page listener and the event handler all index it by pager position.
     */
    public List<HeaderViewPagerFragment> fragments;
    HeaderAdapter headerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_discovery_frag2, container, false);
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events arrive only while this view
        // exists.
        EventBus.getDefault().register(this);
        // Stays hidden until the menu request returns a successful result, which includes the
        // whole time when no network is present.
        scrollableLayout.setVisibility(View.GONE);
        if (NetUtils.hasNetwork(getActivity())) {
            getFirstMenu();
        }
        // Keeps up to four pages on each side of the current one alive, so moving between nearby
        // tabs does not rebuild their lists.
        viewPager.setOffscreenPageLimit(4);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * The event bus calls this on the main thread because of its name. The message is compared
     * with the post id of each item on the current page, and the last match wins. With no match
     * nothing changes. Types 1 to 3 set a field to "1" on that item, type 4 removes it, and other
     * types only redraw the list.
     */
    public void onEventMainThread(MessageEvent event) {
        Log.v("hb", "收到");
        //刷新哪个view
        int current = viewPager.getCurrentItem();
        // The cast holds because getFirstMenu adds only FreshThingFragment instances to fragments.
        FreshThingFragment freshThingFragment = (FreshThingFragment) fragments.get(current);
        //刷新哪条数据(消息是帖子id)  更新UI
        int position = -1;
        for (int i = 0; i < freshThingFragment.dataList.size(); i++) {
            if (freshThingFragment.dataList.get(i).getPostId().equals(event.getmMsg())) position = i;
        }
        if (position == -1) return;
        int type = event.getType();
        switch (type) {
            case 1:
                // 是否  关注  修改值
                freshThingFragment.dataList.get(position).setIfAttention("1");
                break;
            case 2:
                // 是否有未查看的评论
                freshThingFragment.dataList.get(position).setBak4("1");
                break;
            case 3:
                // 是否点赞 ifPraise
                freshThingFragment.dataList.get(position).setIfPraise("1");
                //点赞数+=1
                freshThingFragment.dataList.get(position).setBak2(
                        (freshThingFragment.dataList.get(position).getBak2() == null ? 0 : Integer.parseInt(freshThingFragment.dataList.get(position).getBak2())) + 1 + "");
                break;
            case 4:
                // 删除帖子
                freshThingFragment.dataList.remove(position);
                break;

        }
        freshThingFragment.adapter.notifyDataSetChanged();
    }

    /**
     * 获得首页一级发现菜单
     */
    private void getFirstMenu() {
        //请求地址
        String url = "https://menu.example/hsmq/menuFront/findOneLevelMenus";
        // The callback runs once the request completes, possibly after the view is gone, which is
        // why the activity and a bound view are checked before use.
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "1级标签结果:" + response);
                        // Only a body that starts with a brace is parsed; any other body is
                        // dropped without feedback.
                        if (response.startsWith("{")) {
                            BaseActivity activity = (BaseActivity) getActivity();
                            if (activity == null || scrollableLayout == null) return;
                            final FirstMenuBean bean = activity.gs.fromJson(response, FirstMenuBean.class);
                            // A new list replaces any earlier one, so the adapters and the event
                            // handler see only this response's fragments.
                            fragments = new ArrayList<>();
                            fragments.clear();
                            if (bean.isResult()) {
                                scrollableLayout.setVisibility(View.VISIBLE);
                                // One fragment per menu in menu order, so pager position i, tab i
                                // and menu index i all refer to the same menu, and each fragment
                                // receives that menu's id and its second-level list.
                                for (int i = 0; i < bean.getObject().getMenuList().size(); i++) {
                                    FreshThingFragment fragment = FreshThingFragment.newInstance();
                                    if (bean.getObject().getMenuList().get(i).getTwoMenuList().size() != 0) {
                                        fragment.setArgs(bean.getObject().getMenuList().get(i).getMenuId(), bean.getObject().getMenuList().get(i).getTwoMenuList());
                                    } else {
                                        fragment.setArgs(bean.getObject().getMenuList().get(i).getMenuId(), bean.getObject().getMenuList().get(i).getTwoMenuList());
                                    }
                                    fragments.add(fragment);
                                }

                                // The banner first shows the images of menu 0, and only if it has
                                // any; later page changes reset it from the selected menu.
                                if (bean.getObject().getMenuList().get(0).getDicoverImgs().size() != 0) {
                                    pagerHeader.setAdapter(new HeaderAdapter(bean.getObject().getMenuList().get(0).getDicoverImgs()));
                                    ci.setViewPager(pagerHeader);
                                }
                                viewPager.setAdapter(new ContentAdapter(getChildFragmentManager(), bean.getObject().getMenuList()));
                                tabs.setViewPager(viewPager);
                                // The header layout is pointed at the child that scrolls, first
                                // page 0 and then the selected page on every change.
                                scrollableLayout.setCurrentScrollableContainer(fragments.get(0));
                                viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        scrollableLayout.setCurrentScrollableContainer(fragments.get(position));
                                        // A new adapter is set on each selection; a menu with no
                                        // images gives a banner with zero pages.
                                        pagerHeader.setAdapter(new HeaderAdapter(bean.getObject().getMenuList().get(position).getDicoverImgs()));
                                        ci.setViewPager(pagerHeader);
                                    }
                                });
                                viewPager.setCurrentItem(0);
                            } else {
                                // On a failed result the layout stays hidden, and a fixed notice
                                // appears before the server's message.
                                Toast.makeText(getContext(), "请检查您的网络状态", Toast.LENGTH_SHORT).show();
                                showToast(bean.getMessage());
                            }
                        }
                    }


                });
    }

    /**
     * Titles come from the menu list given at construction, while pages and the count come from
     * the outer fragments list; both are built from the same response and so have the same length.
     * FragmentPagerAdapter keeps created pages in the child manager and calls getItem only for
     * positions it has not stored.
     */
    private class ContentAdapter extends FragmentPagerAdapter {
        List<FirstMenuBean.ObjectEntity.MenuListEntity> menuList;

        public ContentAdapter(FragmentManager fm, List<FirstMenuBean.ObjectEntity.MenuListEntity> menuList) {
            super(fm);
            this.menuList = menuList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return menuList.get(position).getMenuName();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Builds one center-cropped ImageView per banner image when the pager asks for it and removes
     * that view when the page is destroyed; isViewFromObject compares identity because
     * instantiateItem returns the view itself.
     */
    private class HeaderAdapter extends PagerAdapter {

        List<FirstMenuBean.ObjectEntity.MenuListEntity.DiscoverImgListEntity> imgList;

        public HeaderAdapter(List<FirstMenuBean.ObjectEntity.MenuListEntity.DiscoverImgListEntity> imgList) {
            this.imgList = imgList;
        }


        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The picture path is loaded into the view through the application-wide loader
            // instance, sized to the view and center-cropped.
            BaseApplication.p_instance.load(imgList.get(position).getPicturePath()).fit().centerCrop().into(imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the index type "nojump" reacts to a tap, opening the web details screen
                    // with the image's describes text and title; any other type does nothing.
                    switch (imgList.get(position).getIndexType()) {
                        case "nojump":
                            //跳转webview
                            WebDetailsActivity.StartWebDetailsActivity(getActivity(), imgList.get(position).getDescribes(), imgList.get(position).getTitle());
                            break;
                    }
                }
            });

            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}
