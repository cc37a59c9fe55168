/*
 * Creates a Dialog from a layout and theme, then sizes and centers its window. Sizes are given in
 * dp and scaled by the screen density. A negative width derives the width from the screen, and a
 * negative height wraps the content.
 */
package com.DrameZa.views;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class CustomDialog extends Dialog
{
	/**
	 * Both defaults are negative layout constants, so they route into the computed-width and
	 * wrap-content branches rather than being scaled.
	 */
	private static final int	default_height	= WindowManager.LayoutParams.WRAP_CONTENT;	// 默认为包裹内容
	private static final int	default_width	= WindowManager.LayoutParams.MATCH_PARENT;	// 默认为填充满屏

	public CustomDialog(Context context, int layout, int style)
	{
		this(context, layout, default_width, default_height, style, false);
	}

	/**
	 * 自定义布局的构造方法
	 *
	 * @param context
	 * @param resLayout
	 * @param width
	 * @param style
	 */
	public CustomDialog(Context context, int resLayout, int width, int style)
	{
		this(context, resLayout, width, default_height, style, false);
	}

	public CustomDialog(Context context, int resLayout, int width, int height, int style, boolean isFullScreen)
	{
		super(context, style);
		setContentView(resLayout);
		// 获取对话框所在的窗体
		Window dialogWindow = getWindow();
		// 获得窗体的属性
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Density converts dp to pixels for every explicit size and for the side margin.
		float mDensity = getDensity(context);
		// 设置窗口宽度
		if (width < 0)
		{
			int[] screen_size = getScreenPixels(context);
			// Full screen takes the whole screen width; otherwise 20dp is removed, e.g. 1080px at
			// density 3 gives 1080 - 60 = 1020px.
			if (isFullScreen)
			{
				lp.width = screen_size[0];
			}
			else
			{
				lp.width = (int) (screen_size[0] - 20 * mDensity);// 屏幕宽度减去左右边距
			}
		}
		else
		{
			// Explicit widths are dp, e.g. 300 at density 2 gives 600px.
			lp.width = (int) (width * mDensity);
		}

		if (height < 0)
		{
			// 设置窗口高度为包裹内容
			lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		}
		else
		{
			lp.height = (int) (height * mDensity);
		}
		// 设置窗口位置
		lp.gravity = Gravity.CENTER;
		// 将属性设置给窗体
		dialogWindow.setAttributes(lp);
	}

	/**
	 * Returns the default display's size in pixels as {width, height}; only index 0 is read by the
	 * constructor.
	 */
	private int[] getScreenPixels(Context context)
	{
		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);
		int width = metric.widthPixels; // 屏幕宽度（像素）
		int height = metric.heightPixels; // 屏幕高度（像素）

		int[] results =
		{
		    width, height
		};
		return results;
	}

	/*
	 * 获取屏幕密度
	 */
	private float getDensity(Context context)
	{
		Resources resources = context.getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		return dm.density;
	}
}
