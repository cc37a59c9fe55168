/*
 * Shows an account's invite list and order list as two tabs, each backed by a fragment placed in
 * one shared container. onCreate binds the views and runs init, which reads the account from the
 * launching intent, titles the screen, builds both fragments and shows the invite list first. Tab
 * clicks recolor the labels and indicators and pass the current and target fragments to
 * FragmentManager.changFragment, whose result becomes the new current fragment; the left title
 * image closes the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.fragment.InviteOrderFragment;
import com.DrameZa.fragment.MyInviteFragment;
import com.DrameZa.utils.FragmentManager;

/**
 * <p>
 * 我的邀请--邀请列表/订单列表
 */

public class MyInviteDetailAct extends BaseActivity
{

	@Bind(R.id.title_left_img)
	ImageView	titleLeftImg;
	@Bind(R.id.home_search)
	EditText	homeSearch;
	@Bind(R.id.title_name)
	TextView	titleName;
	@Bind(R.id.title_right_text)
	TextView	titleRightText;
	@Bind(R.id.title_right_img)
	ImageView	titleRightImg;
	@Bind(R.id.id_title)
	LinearLayout	idTitle;
	@Bind(R.id.tv_invite_list)
	TextView	tvInviteList;
	@Bind(R.id.indicator_1)
	View		indicator1;
	@Bind(R.id.ll_invite_list)
	LinearLayout	llInviteList;
	@Bind(R.id.tv_order_list)
	TextView	tvOrderList;
	@Bind(R.id.indicator_2)
	View		indicator2;
	@Bind(R.id.ll_order_list)
	LinearLayout	llOrderList;
	@Bind(R.id.ll_container)
	LinearLayout	llContainer;

	/**
	 * These are filled from intent extras in init; accountType comes from the extra named "type",
	 * and each is null when its extra is missing.
	 */
	String			accountId, name, phone, accountType, type2;

	int				containerId = R.id.ll_container;
	/**
	 * The fragment currently in the container, starting as myInviteFragment; each tab switch
	 * replaces it with the value changFragment returns.
	 */
	Fragment		mFragment;
	MyInviteFragment	myInviteFragment;
	InviteOrderFragment	inviteOrderFragment;

	@Override

	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_my_invite_detail );
		// Binding must come before init, which uses the bound views right away.
		ButterKnife.bind( this );
		init();
	}

	private void init()
	{
		accountId = getIntent().getStringExtra( "accountId" );
		name = getIntent().getStringExtra( "name" );
		phone = getIntent().getStringExtra( "phone" );

		accountType = getIntent().getStringExtra( "type" );
		type2 = getIntent().getStringExtra( "type2" );

		// TextUtils.isEmpty treats null and "" alike, so with no name extra the phone number is
		// shown instead.
		if(TextUtils.isEmpty( name ))
			titleName.setText( phone );
		else
			titleName.setText( name );

		titleLeftImg.setOnClickListener( this );
		titleRightImg.setVisibility( View.INVISIBLE );

		llInviteList.setOnClickListener( this );
		llOrderList.setOnClickListener( this );

		myInviteFragment = new MyInviteFragment();
		myInviteFragment.setAccountId( accountId, accountType, type2 );
		inviteOrderFragment = new InviteOrderFragment();
		inviteOrderFragment.setAccountId( accountId );

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		// After recreation the support fragment manager may already hold fragments restored from
		// saved state. Removing them in the same transaction keeps the new invite fragment from
		// being stacked on top of old copies.
		List<Fragment> restored = getSupportFragmentManager().getFragments();
		if(restored != null)
			for(Fragment f : restored)
				if(f != null)
					ft.remove( f );
		ft.add( containerId, myInviteFragment );
		ft.commit();
		mFragment = myInviteFragment;

	}

	@Override
	public void onClickEvent( View view )
	{

		// ① 获得Fragment管理器
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

		switch(view.getId())
		{
			case R.id.title_left_img:
				finish();
				break;
			// The selected tab gets blue text and a yellow indicator while the other is greyed
			// with a transparent indicator; the order-list case mirrors this.
			case R.id.ll_invite_list:
				tvInviteList.setTextColor( getResources().getColor( R.color.bg_blue ) );
				indicator1.setBackgroundColor( getResources().getColor( R.color.my_invite_yellow_line ) );
				tvOrderList.setTextColor( getResources().getColor( R.color.home_rb_text_gray ) );
				indicator2.setBackgroundColor( getResources().getColor( R.color.transparent ) );

				mFragment = FragmentManager.changFragment( containerId, mFragment, myInviteFragment , ft );

				break;
			case R.id.ll_order_list:
				tvInviteList.setTextColor( getResources().getColor( R.color.home_rb_text_gray ) );
				indicator1.setBackgroundColor( getResources().getColor( R.color.transparent ) );
				tvOrderList.setTextColor( getResources().getColor( R.color.bg_blue ) );
				indicator2.setBackgroundColor( getResources().getColor( R.color.my_invite_yellow_line ) );

				mFragment = FragmentManager.changFragment( containerId, mFragment, inviteOrderFragment, ft );

				break;

		}

	}

}
