/*
 * Provides a reusable header bar that inflates its own layout, binds the child views with
 * ButterKnife and sends taps on them to optional listeners set by the host screen. Callers
 * configure it through setters: a plain title with an optional subtitle, a two- or three-tab
 * selector, a right icon with a message badge, right-side text and a left icon. The tab state
 * lives in the selected flags of txt_left, txt_center and txt_right. Setting a listener replaces
 * any earlier one. When no left-icon listener is set, the left icon falls back to closing the
 * hosting activity.
 */
package com.DrameZa.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.utils.CommonUtil;

public class CommonTopBar extends FrameLayout implements View.OnClickListener{

	/**
	 * The hosting activity, taken by casting the constructor's context, so the bar must be
	 * inflated with an Activity context or construction throws ClassCastException.
	 */
	private Activity mContext;
	@Bind(R.id.txt_header_title)
	TextView txtHeaderTitle;
	@Bind(R.id.txt_header_title_below)
	TextView txtHeaderTitleBelow;
	@Bind(R.id.txt_left)
	TextView txt_left;
	@Bind(R.id.txt_center)
	TextView txt_center;
	@Bind(R.id.txt_right)
	TextView txt_right;
	@Bind(R.id.select_center)
	LinearLayout select_center;
	@Bind(R.id.l_center)
	RelativeLayout l_center;
	@Bind(R.id.iv_select)
	ImageView ivSelect;
	@Bind(R.id.ll_select)
	LinearLayout ll_select;
	@Bind(R.id.iv_right)
	ImageView iv_right;
	@Bind(R.id.tv_message)
	TextView tv_message;
	@Bind(R.id.ll_right_img)
	LinearLayout ll_right_img;
	@Bind(R.id.rl_right_img)
	RelativeLayout rl_right_img;
	@Bind(R.id.iv_left)
	ImageView iv_left;
	@Bind(R.id.ll_left_img)
	LinearLayout ll_left_img;
	@Bind(R.id.txt_right_two)
	TextView txt_right_two;

	@Bind(R.id.ll_right_txt)
	LinearLayout ll_right_txt;
	@Bind(R.id.common_header_container)
	RelativeLayout commonHeaderContainer;

	private OnClickRightImageListener onClickRightImageListener;

	private OnClickCenterSelector onClickCenterSelector;

	private OnClickSelectImageListener onClickSelectImageListener;

	private OnClickRightTxtListener onClickRightTxtListener;

	private OnClickLeftImageListener onClickLeftImageListener;

	/**
	 * Controls only the fallback left-icon behaviour; true by default, so an unconfigured bar
	 * closes its activity.
	 */
	private boolean isBack = true;

	/**
	 * Inflates the layout directly into this frame (attach flag true), binds the annotated fields,
	 * then registers this single handler on every tappable child so onClick can dispatch by view
	 * id.
	 */
	public CommonTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = (Activity)context;
		mContext.getLayoutInflater().inflate(R.layout.header_common_bar_mine, this, true);
		ButterKnife.bind(this);
		ll_right_img.setOnClickListener(this);
		ll_left_img.setOnClickListener(this);
		ll_right_txt.setOnClickListener(this);

		txt_left.setOnClickListener(this);
		// The left tab starts selected, but no selector callback fires here because no listener
		// can be set yet.
		txt_left.setSelected(true);
		txt_center.setOnClickListener(this);
		txt_right.setOnClickListener(this);
		ll_select.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// Each tab case clears the other two tabs' selection before notifying, so exactly one tab
		// stays selected after a tap.
		switch (v.getId()) {
			case R.id.ll_select:
                if(onClickSelectImageListener != null){
                    onClickSelectImageListener.onClickSelectImage(ivSelect);
                }
				break;
			case R.id.txt_left:
				txt_left.setSelected(true);
				txt_right.setSelected(false);
				txt_center.setSelected(false);
				if(onClickCenterSelector != null){
					onClickCenterSelector.onClickCenterSelector(0);;
				}
				break;
			case R.id.txt_center:
				txt_left.setSelected(false);
				txt_right.setSelected(false);
				txt_center.setSelected(true);
				if(onClickCenterSelector != null){
					onClickCenterSelector.onClickCenterSelector(2);;
				}
				break;
			case R.id.txt_right:
				txt_left.setSelected(false);
				txt_right.setSelected(true);
				txt_center.setSelected(false);
				if(onClickCenterSelector != null){
					// Tab codes do not follow screen order: left reports 0, right reports 1 and
					// center reports 2, matching the codes setDefault accepts.
					onClickCenterSelector.onClickCenterSelector(1);;
				}
				break;
			case R.id.ll_right_img:
				if(onClickRightImageListener != null){
					onClickRightImageListener.onClickRightImage();
				}
				break;
			case R.id.ll_left_img:
				// A custom listener fully replaces the default back behaviour, so isBack is
				// ignored when one is set.
				if(onClickLeftImageListener != null){
					onClickLeftImageListener.onClickLeftImage();
				}else {
					if (isBack) {
						// Hides the keyboard before leaving the screen, then triggers back
						// handling and finishes the activity.
						CommonUtil.hideSoftKeyboard(mContext);
						mContext.onBackPressed();
						mContext.finish();
					}
				}
				break;
			case R.id.ll_right_txt:
				if(onClickRightTxtListener != null){
					onClickRightTxtListener.onClickRightTxt();
				}
				break;
		}
	}


	public void setTitle(String title) {
		txtHeaderTitle.setText(title);
	}

	public void setTitleBelow(String title) {
		// Shrinks the main title to 16sp and shows the subtitle wrapped in parentheses, so "Today"
		// is shown as "(Today)".
		txtHeaderTitle.setTextSize(16);
		txtHeaderTitleBelow.setVisibility(View.VISIBLE);
		txtHeaderTitleBelow.setText("("+title+")");
	}

	/**
	 * Two-tab mode shows the selector and hides the plain title; the center tab keeps its layout
	 * visibility.
	 */
	public void setCenterSelect(String text1,String text2){
		select_center.setVisibility(View.VISIBLE);
		txtHeaderTitle.setVisibility(View.GONE);
		txt_left.setText(text1);
		txt_right.setText(text2);
	}

	/**
	 * Selects a tab by code (0 left, 1 right, 2 center) and notifies the listener as if it were
	 * tapped; any other value leaves no tab selected but the listener still receives it.
	 */
	public void setDefault(int type){
		txt_left.setSelected(false);
		txt_right.setSelected(false);
		txt_center.setSelected(false);
		switch (type){
			case 0:
				txt_left.setSelected(true);
				break;
			case 1:
				txt_right.setSelected(true);
				break;
			case 2:
				txt_center.setSelected(true);
				break;
		}
		if(onClickCenterSelector != null){
			onClickCenterSelector.onClickCenterSelector(type);
		}
	}

	/**
	 * Three-tab mode makes the center tab visible but, unlike the two-tab overload, does not hide
	 * the plain title.
	 */
	public void setCenterSelect(String text1,String text2,String text3){
		select_center.setVisibility(View.VISIBLE);
		txt_center.setVisibility(View.VISIBLE);
		txt_left.setText(text1);
		txt_center.setText(text2);
		txt_right.setText(text3);
	}

	public void setOnClickCenterSelector (OnClickCenterSelector onClickCenterSelector){
		this.onClickCenterSelector = onClickCenterSelector;
	}
	/**
	 * Despite the name, true shows each right-side area and false hides it.
	 */
	public void setRightToGone(boolean ll_right_img,boolean ll_right_txt){
		if(ll_right_img){
			this.ll_right_img.setVisibility(View.VISIBLE);
		}else{
			this.ll_right_img.setVisibility(View.GONE);
		}
		if(ll_right_txt){
			this.ll_right_txt.setVisibility(View.VISIBLE);
		}else{
			this.ll_right_txt.setVisibility(View.GONE);
		}
	}
	public void setSelectImage(int res_id){
		ll_select.setVisibility(View.VISIBLE);
		ivSelect.setImageResource(res_id);
	}
	public void setRightImage(int res_id){
		iv_right.setImageResource(res_id);
	}

	public void setRightText(String text){
		txt_right_two.setText(text);
	}
	public void setRightTextSize(float size){
		txt_right_two.setTextSize(size);
	}
	public void setMessage(int count){
		// Forces the right icon area visible so the badge is seen; a count of 5 is shown as "5".
		ll_right_img.setVisibility(View.VISIBLE);
		tv_message.setVisibility(View.VISIBLE);
		tv_message.setText(count+"");
	}
	public void setHeaderRightText(String headerRightText){
		// Writes the same view as setRightText, so whichever of the two is called last wins.
		txt_right_two.setText(headerRightText);
	}

	public void setOnClickRightImageListener(OnClickRightImageListener onClickRightImageListener){
		this.onClickRightImageListener = onClickRightImageListener;
	}

	public void setOnClickSelectImageListener(OnClickSelectImageListener onClickSelectImageListener){
		this.onClickSelectImageListener = onClickSelectImageListener;
	}

	public void setOnClickRightTxtListener(OnClickRightTxtListener onClickRightTxtListener){
		this.onClickRightTxtListener = onClickRightTxtListener;
	}

	public void setLeftImageToVisibility(boolean isShow){
		if(isShow){
			ll_left_img.setVisibility(View.VISIBLE);
		}else{
			ll_left_img.setVisibility(View.GONE);
		}
	}

	public void setLeftImage(int res_id){
		iv_left.setImageResource(res_id);
	}

	public void setOnClickLeftImageListener(OnClickLeftImageListener onClickLeftImage){
		this.onClickLeftImageListener = onClickLeftImage;
	}

	public interface OnClickCenterSelector{
		public void onClickCenterSelector(int i);
	}

	public interface OnClickRightImageListener{
		public void onClickRightImage();
	}
	public interface OnClickSelectImageListener{
		public void onClickSelectImage(ImageView iv_select);
	}

	public interface OnClickRightTxtListener{
		public void onClickRightTxt();
	}
	public interface OnClickLeftImageListener{
		public void onClickLeftImage();
	}

	/**
	 * Only matters while no left-icon listener is set; false makes a left-icon tap do nothing.
	 */
	public void setIsBack(boolean isBack){
		this.isBack = isBack;
	}

	private void cancel(){
		InputMethodManager input = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
		if(mContext.getCurrentFocus()!=null){
			input.hideSoftInputFromWindow(mContext.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
