/*
 * Shows a three-tab discovery area in which each tab row swaps a child fragment inside one
 * container view. When the view is created, the tab rows get this fragment as their click
 * listener. setListener then either reuses the children that the child fragment manager kept
 * through a state restore, or creates all three and adds only the first to the container.
 * mFragment tracks the child on screen, and onClick moves the highlight between three indicator
 * views before handing the current and target child to FragmentManager.changFragment, whose return
 * value becomes the new current child.
 */
package com.DrameZa.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.utils.FragmentManager;

/**
 * Caption    发现模块tabhost定义类
 */
public class HomeDiscoverFragment extends BaseFragment implements
        View.OnClickListener {
    @Bind(R.id.tv_light_life)
    TextView tvLightLife;
    @Bind(R.id.indicator_1)
    View indicator1;
    @Bind(R.id.ll_light_life)
    LinearLayout llLightLife;
    @Bind(R.id.tv_motion_event)
    TextView tvMotionEvent;
    @Bind(R.id.indicator_2)
    View indicator2;
    @Bind(R.id.ll_motion_event)
    LinearLayout llMotionEvent;
    @Bind(R.id.tv_community)
    TextView tvCommunity;
    @Bind(R.id.indicator_3)
    View indicator3;
    @Bind(R.id.ll_community)
    LinearLayout llCommunity;
    @Bind(R.id.ll_discovery_container)
    LinearLayout llDiscoveryContainer;

    /**
     * Cast from getActivity in onCreateView and read only to check the signed-in account before
     * the third tab may open.
     */
    BaseActivity m_activity;
    /**
     * The view that holds the child fragments; every add and switch uses this id.
     */
    int containerId = R.id.ll_discovery_container;
    /**
     * The child currently shown; onClick passes it as the outgoing fragment and replaces it with
     * what changFragment returns.
     */
    Fragment mFragment;
    LightLifeFragment lightLifeFragment;
    MotionEventFragment motionEventFragment;
    CommunityFragment communityFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        ButterKnife.bind(this, view);
        m_activity = (BaseActivity) getActivity();
        setListener();
        return view;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setListener() {
        llLightLife.setOnClickListener(this);
        llMotionEvent.setOnClickListener(this);
        llCommunity.setOnClickListener(this);
        // The fields are null on first creation but still set when only the view is rebuilt on a
        // surviving instance, so the lookup runs only when nothing is known yet.
        if (lightLifeFragment == null) {
            findRestoredFragments();
        }
        // Still null means no LightLifeFragment was restored, so this is a fresh start: all three
        // children are built, but only the first is added and committed to the container.
        if (lightLifeFragment == null) {
            lightLifeFragment = new LightLifeFragment();
            motionEventFragment = new MotionEventFragment();
            communityFragment = new CommunityFragment();
            FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
            ft.add(containerId, lightLifeFragment);
            ft.commit();
            mFragment = lightLifeFragment;
        }
        // A restore may return only some of the three types, so each missing one is created here
        // without being added.
        if (motionEventFragment == null) {
            motionEventFragment = new MotionEventFragment();
        }
        if (communityFragment == null) {
            communityFragment = new CommunityFragment();
        }
        // If every restored child was hidden, the first tab counts as current.
        if (mFragment == null) {
            mFragment = lightLifeFragment;
        }
    }

    /**
     * Reassigns the three fields from the children the manager already holds and makes the last
     * non-hidden one of them current; a null list means no children, so the fields stay as they
     * were.
     */
    private void findRestoredFragments() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment f : fragments) {
            if (f instanceof LightLifeFragment) {
                lightLifeFragment = (LightLifeFragment) f;
            } else if (f instanceof MotionEventFragment) {
                motionEventFragment = (MotionEventFragment) f;
            } else if (f instanceof CommunityFragment) {
                communityFragment = (CommunityFragment) f;
            } else {
                // Children of other types are skipped and so can never become mFragment.
                continue;
            }
            if (!f.isHidden()) {
                mFragment = f;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; onCreateView binds them again for the next view.
        ButterKnife.unbind(this);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        FragmentTransaction ft = this.getChildFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.ll_light_life:
                // Each case colors its own indicator and clears the other two, so exactly one
                // stays highlighted after a switch.
                indicator1.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                mFragment = FragmentManager.changFragment(containerId, mFragment, lightLifeFragment, ft);
                break;
            case R.id.ll_motion_event:
                indicator2.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator3.setBackgroundColor(getResources().getColor(R.color.transparent));
                mFragment = FragmentManager.changFragment(containerId, mFragment, motionEventFragment, ft);
                break;
            case R.id.ll_community:
                //未登录时先跳转登录
                if (m_activity.getUserInfo().getAccountId().equals("")) {
                    LoginActivity.StartLoginActivity(getActivity());
                    return;
                }
                indicator3.setBackgroundColor(getResources().getColor(R.color.my_invite_yellow_line));
                indicator2.setBackgroundColor(getResources().getColor(R.color.transparent));
                indicator1.setBackgroundColor(getResources().getColor(R.color.transparent));
                mFragment = FragmentManager.changFragment(containerId, mFragment, communityFragment, ft);
                break;
            default:
                break;
        }
    }
}
