/*
 * Shows the user's settings screen: cache size and clearing, app version, an auto-update switch,
 * help pages, feedback, a customer-service call, address management and login or logout. Views are
 * bound by ButterKnife and then wired in setListener, which also registers a broadcast receiver
 * that closes the screen; onDestroy unregisters it. Clicks are registered with this activity and
 * handled in onClickEvent, which switches on the view id. The user counts as logged out when the
 * account id is an empty string, and that check decides what the logout, login and address rows
 * do. Logout first asks the server, and only on success clears local login state.
 */
package com.DrameZa.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.event.EventClearInfo;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.togglebutton.ToggleButton;
import com.easemob.chat.EMChatManager;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class MySettingsActivity extends BaseActivity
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
	@Bind(R.id.ll_normal_questions)
	LinearLayout	llNormalQuestions;
	@Bind(R.id.tv_cache_size)
	TextView	tvCacheSize;
	@Bind(R.id.ll_clear_cache)
	LinearLayout	llClearCache;
	@Bind(R.id.ll_about_us)
	LinearLayout	llAboutUs;
	@Bind(R.id.ll_update)
	LinearLayout	llUpdate;
	@Bind(R.id.ll_feedback)
	LinearLayout	llFeedback;
	@Bind(R.id.ll_call)
	LinearLayout	llCall;
	@Bind(R.id.bt_logout)
	Button		btLogout;
	@Bind(R.id.ll_manage_address)
	LinearLayout	llManageAddress;
	@Bind(R.id.update_switch)
	ToggleButton	updateSwitch;
	@Bind(R.id.tv_version)
	TextView	tvVersion;
	MyReceiver	receiver;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_my_settings );
		// Binding must happen before setListener, since every annotated view field stays null
		// until ButterKnife fills it.
		ButterKnife.bind( this );
		setListener();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pairs with the registration in setListener, which runs in onCreate, so the receiver
		// exists here once onCreate has finished.
		unregisterReceiver(receiver);
	}

	private void setListener()
	{
		receiver = new MyReceiver();
		// Any broadcast with the action "finish" sent to this context closes the screen through
		// MyReceiver.
		registerReceiver(receiver, new IntentFilter("finish"));
		titleName.setText( "我的设置" );
		titleRightImg.setVisibility( View.INVISIBLE );
		titleLeftImg.setOnClickListener( this );

		tvCacheSize.setText( BaseApplication.softApplication.getPicassoCacheDirSize() );

		llNormalQuestions.setOnClickListener( this );
		llClearCache.setOnClickListener( this );
		llAboutUs.setOnClickListener( this );
		llUpdate.setOnClickListener( this );
		llFeedback.setOnClickListener( this );
		llCall.setOnClickListener( this );
		btLogout.setOnClickListener( this );
		llManageAddress.setOnClickListener( this );

		tvVersion.setText( getVersion() );

		// When no value is stored, the default of true applies, so the switch starts on.
		if(m_basepreference.get( Constants.APP_UPDATE, true ))
			updateSwitch.setToggleOn();
		else
			updateSwitch.setToggleOff();

		updateSwitch.setOnToggleChanged( new ToggleButton.OnToggleChanged()
		{
			@Override
			public void onToggle( boolean on )
			{
				// Each toggle is written straight to preferences; nothing else reads the switch
				// state in this class.
				m_basepreference.put( Constants.APP_UPDATE, Boolean.valueOf( on ) );
			}
		} );

		// With an empty account id the logout button becomes a login entry, matching the branch
		// taken in onClickEvent.
		if(getUserInfo().getAccountId().equals( "" ))
			btLogout.setText( "登录" );

	}

	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onClickEvent( View view )
	{

		switch(view.getId())
		{
			case R.id.ll_normal_questions:
				Intent normalQuestionIntent = new Intent( this, NormalQuestionActivity.class );
				// Both this row and about-us open NormalQuestionActivity; the "from" extra (1
				// here, 2 for about-us) is the only difference between them.
				normalQuestionIntent.putExtra( "from", 1 );
				startActivity( normalQuestionIntent );
				break;
			case R.id.ll_clear_cache:
				BaseApplication.softApplication.deletePicassoCache();
				showToast( "清除缓存成功" );
				// The size is read again after deletion so the label shows the remaining cache,
				// not the old value.
				tvCacheSize.setText( BaseApplication.softApplication.getPicassoCacheDirSize() );
				break;
			case R.id.ll_about_us:
				Intent aboutUsIntent = new Intent( this, NormalQuestionActivity.class );
				aboutUsIntent.putExtra( "from", 2 );
				startActivity( aboutUsIntent );
				break;
			case R.id.ll_feedback:
				Intent feedbackIntent = new Intent( this, FeedBackActivity.class );
				startActivity( feedbackIntent );
				break;
			case R.id.ll_call:

				// A confirmation comes first because the intent dials directly with the CALL
				// action; the null negative listener only dismisses the dialog.
				new AlertDialog.Builder( this ).setMessage( "确定拨打客服电话吗?" ).setNegativeButton( "取消", null ).setPositiveButton( "确定", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick( DialogInterface dialog, int which )
					{
						Intent intent = new Intent();
						intent.setAction( "android.intent.action.CALL" );
						intent.setData( Uri.parse( "tel:4001234567" ) );
						startActivity( intent );
					}
				} ).show();
				break;
			case R.id.bt_logout:
				// Logged-in users get a confirm dialog that leads to logout, and logged-out users
				// go to the login screen instead.
				if(!getUserInfo().getAccountId().equals( "" ))
				{
					new AlertDialog.Builder( this ).setMessage( "确认退出登录？" ).setPositiveButton( "确定", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick( DialogInterface dialog, int which )
						{
							logout();
						}
					} ).setNegativeButton( "取消", null ).create().show();
				}
				else
				{
					Intent loginIntent = new Intent( this, LoginActivity.class );
					startActivity( loginIntent );
				}
				break;
			case R.id.ll_manage_address:
				if(getUserInfo().getAccountId().equals( "" ))
				{
					Intent intet = new Intent( this, LoginActivity.class );
					startActivity( intet );
				}
				else
				{
					Intent manageAddressIntent = new Intent( this, ManageAddressActivity.class );
					startActivity( manageAddressIntent );
				}
				break;
			case R.id.title_left_img:
				this.finish();
				break;
		}

	}

	/**
	 * 退出登录
	 */
	private void logout()
	{
		// Declared final so the anonymous callback can capture it; the same object is cleared and
		// saved on success.
		final UserInfo userInfo = getUserInfo();
		// 数据参数
		HashMap<String, String> params = new HashMap<>();
		params.put( "accountId", userInfo.getAccountId() );

		HttpUtils.post( "https://api.shop.example/service/accountFront/quit", params, new HttpUtils.HttpListener()
		{
			@Override
			public void onSuccess( String response )
			{
				// Local state changes only after the server accepts the quit request; on error the
				// user stays logged in and only a toast appears.
				userInfo.setAccountId( "" );
				userInfo.setSign( "" );
				// Saves the cleared id and sign, so later getUserInfo calls, including the checks
				// in onClickEvent, see the user as logged out.
				updateUserInfo( userInfo );
				putHXloginState( "HX", false );
				EMChatManager.getInstance().logout();
				LoginActivity.StartLoginActivity( MySettingsActivity.this );
				btLogout.setText( "登录" );

				// Tells EventBus subscribers elsewhere to drop their user-specific data.
				EventBus.getDefault().post( new EventClearInfo( "" ) );
			}

			@Override
			public void onError()
			{
				showToast( "服务器异常" );
			}

		} );

	}

	/**
	 * 获取当前应用程序的版本号。
	 */
	public String getVersion()
	{
		// This fallback is returned only when the package lookup throws.
		String version = "暂无版本号";
		try
		{
			PackageManager manager = this.getPackageManager();
			PackageInfo info = manager.getPackageInfo( this.getPackageName(), 0 );
			version = info.versionName;
			return info.versionName;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return version;
		}
	}

	/**
	 * Declared as an inner, non-static class so onReceive can call finish on the enclosing
	 * activity.
	 */
	class MyReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive( Context context, Intent intent )
		{
			MySettingsActivity.this.finish();
		}
	}

}
