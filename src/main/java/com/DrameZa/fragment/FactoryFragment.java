/*
 * Keeps one shared set of main screen fragments, created lazily by type and switched inside a host
 * activity that must be set first. Each switch hides every cached fragment, adds the requested one
 * on first use, shows it and records it as current.
 */
package com.DrameZa.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 *管理各个主fragment
 */

public class FactoryFragment {
	/**
	 * Created lazily by getInstacne. The cached fragments, the map and the host activity persist
	 * in this single instance until they are cleared or replaced.
	 */
	private static FactoryFragment g_instance = null;
	public HomePageFragment2 homePageFragment;//主页
	public HomeClassifyFragment2 homeClassifyFragment;//分类
	HomeDiscoverFragment homeDiscoverFragment = null;//维修
	public HomeCenterFragment homeCenterFragment;//个人中心
	public  HomeDiscoveryFrag2 homeDiscoveryFrag2;//维修
	public ShoppingCartFragment shoppingCartFragment;//购物车
	public enum FRAG_TYPE {
		FRAG_CENTER,//个人中心
		FRAG_CLASSIFY,//品牌
		FRAG_DISCOVER,//维修
		FRAG_DISCOVER2,//维修2
		FRAG_HOMEPAGE,//首页
		FRAG_SHOPPING,//购物车
	};
	
	/**
	 * Starts as FRAG_HOMEPAGE before any fragment exists, so getCurrentFragment returns null until
	 * the first switch.
	 */
	private FRAG_TYPE curFragType = FRAG_TYPE.FRAG_HOMEPAGE;
	/**
	 * Holds only fragments already added to the container; changeToFragment iterates it to hide
	 * them all.
	 */
	private Map<FRAG_TYPE, BaseFragment> fragMap = new HashMap<FRAG_TYPE, BaseFragment>();
	private MainActivity mainActivity = null;
	
	private FactoryFragment() {
		
	}
	
	/**
	 * Builds a fresh fragment for the type and also stores it in the matching public field,
	 * overwriting any earlier instance.
	 */
	private BaseFragment createFragByType(FRAG_TYPE type)
	{
		BaseFragment frag = null;
		if(FRAG_TYPE.FRAG_HOMEPAGE == type){
			homePageFragment = new HomePageFragment2();
			frag = homePageFragment;
		}
		else if (FRAG_TYPE.FRAG_CLASSIFY == type) {
			homeClassifyFragment = new HomeClassifyFragment2();
			frag = homeClassifyFragment;
		}
		else if(FRAG_TYPE.FRAG_CENTER == type){
			homeCenterFragment = new HomeCenterFragment();
			frag = homeCenterFragment;
		}
		else if(FRAG_TYPE.FRAG_DISCOVER2 == type){
			homeDiscoveryFrag2 = new HomeDiscoveryFrag2();
			frag = homeDiscoveryFrag2;
		}
		else if(FRAG_TYPE.FRAG_SHOPPING == type){
			shoppingCartFragment = new ShoppingCartFragment();
			frag = shoppingCartFragment;
		}
		
		return frag;
	}
	
	/**
	 * 单例获取
	 * @return FactoryFragment
	 */
	public static FactoryFragment getInstacne() {
		if(g_instance == null)
			g_instance = new FactoryFragment();
		
		return g_instance;
	}
	
	public BaseFragment getFragmentByType(FRAG_TYPE type) {
		return fragMap.get(type);
	}
	
	/**
	 * Fragment需要宿主Activity传入
	 */
	public void setFragmentActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}
	
	public MainActivity getFragmentActivity() {
		return this.mainActivity;
	}

	
	public FRAG_TYPE getCurrentFragType() {
		return this.curFragType;
	}
	
	public BaseFragment getCurrentFragment() {
		return fragMap.get(curFragType);
	}
	
	public HomeDiscoveryFrag2 getHomeDiscoveryFrag2() {
		return homeDiscoveryFrag2;
	}
	
	public ShoppingCartFragment getShoppingCartFragment() {
		return shoppingCartFragment;
	}
	
	/**
	 * 切换Fragment
	 */
	public void changeToFragment(FRAG_TYPE changetype) {
		// Without a host activity there is no FragmentManager, so the call does nothing and
		// curFragType keeps its old value.
		if(mainActivity != null) {
			BaseFragment frag = fragMap.get(changetype);
			//获取FragmentManager管理Fragment
			FragmentManager fm = mainActivity.getSupportFragmentManager();  
			//开启一个事务
	        FragmentTransaction transaction = fm.beginTransaction();
	        
	        //隐藏所有已添加的Fragment
	        for(FRAG_TYPE key : fragMap.keySet()) {
	        	// Example: with HOMEPAGE cached and SHOPPING requested, homepage is hidden, then
	        	// shopping is created, added to main_container and shown. Switching back to
	        	// HOMEPAGE hides both and shows the cached homepage again.
	        	fragMap.get(key).HideFrag(transaction);
	        }
	        
	        //Null则创建指定类型，否则不作处理
	        if(frag == null) {
	        	frag = createFragByType(changetype);
	        	fragMap.put(changetype, frag);
	        	transaction.add(R.id.main_container, frag);
	        }
	        
	        frag.ShowFrag(transaction);
	        //事务中的操作要提交才能生效
	        transaction.commitAllowingStateLoss();
	        //类型更改
    		curFragType = changetype;
		}
	}
	
	public void cleanFrament() {
		// Only drops the cached map entries, so the next switch to any type creates and adds a new
		// fragment.
		fragMap.clear();
	}
}
