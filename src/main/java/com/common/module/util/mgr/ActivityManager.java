/*
 * Keeps one process-wide stack of open activities and styles each activity's status bar as it is
 * pushed. addActivity first calls myStatusBar. That method tries the MIUISetStatusBarLightMode
 * reflection hook, then FlymeSetStatusBarLightMode, and only when both return false uses the
 * standard light-status-bar flag or a black bar. Whichever hook succeeds decides the bar colour.
 * Every other method reads or finishes activities in the single static stack, so all callers see
 * the same contents.
 */
package com.common.module.util.mgr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.common.module.util.util.SystemBarTintUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity堆栈管理类
 * 
 */
public class ActivityManager
{
	/**
	 * Static and shared by all callers. The last element is the most recently added activity, and
	 * iteration runs from the oldest.
	 */
	private static Stack<Activity> stack = new Stack<Activity>();
	private static ActivityManager appManager;
	/**
	 * 构造方法
	 */
	private ActivityManager()
	{
	}
	
	/**
	 * 获取AtivityManager实例
	 * 
	 * @return
	 */
	public static ActivityManager getInstance()
	{
		if (appManager == null) {
			appManager = new ActivityManager();
			}
		return appManager;
	}
	
	/**
	 * 添加Activity到堆栈
	 * 
	 * @param activity
	 */
	public void addActivity(Activity activity) {
		// 设置bar的颜色以及透明效果
		myStatusBar(activity);
		stack.add(activity);
		}
	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 * 
	 * @return
	 */
	public Activity getActivity() {
		// lastElement throws NoSuchElementException on an empty stack, so call this only after at
		// least one addActivity.
		Activity activity = stack.lastElement();
		return activity;
		}
	
	/**
	 * 删除当前Activity（堆栈中最后一个压入的）
	 */
	public void removeCurrentActivity() {
		Activity activity = stack.lastElement();
		// Only drops the entry; the activity is not finished. remove(Object) deletes the first
		// equal entry, counting from the bottom.
		stack.remove(activity);
		}
	
	/**
	 * 获取activity的堆栈
	 * 
	 * @return
	 */
	public Stack<Activity> getStack() {
		return stack;
		}
	
	/**
	 * 根据当前Activity删除栈中Activity的对象
	 * 
	 * @param activity
	 */
	public void removeActivity(Activity activity) {
		stack.remove(activity);
		// finish runs even when the activity was not in the stack, because remove then just
		// returns false.
		activity.finish();
	}
	
	/**
	 * 结束指定类名的Activity
	 * 
	 * @param cls
	 */
	public void removeActivity(Class<?> cls) {
		Iterator<Activity> iterator = stack.iterator();
		Activity endActivity = null;
		while (iterator.hasNext()) {
			Activity activity = iterator.next();
			// Exact class equality, so subclasses do not match. The loop stops at the first hit,
			// which is the oldest matching instance, so newer instances of the same class stay.
			if (activity.getClass().equals(cls)) {
				endActivity = activity;
				break;
			}
		}
		if (endActivity != null) {
			removeActivity(endActivity);
		}
	}

	/**
	 * 清理出呼叫者的其它页面
	 * 
	 * @param activity
	 */
	public void removeOtherActivity(Activity activity) {
		try {
			for (Activity activity2 : stack) {
				// Compares by getLocalClassName, so every instance of the caller's class is kept,
				// not only the caller. Finished activities are not taken out of the stack.
				if (activity2 != null && !activity2.getLocalClassName().equals(activity.getLocalClassName())) {
					activity2.finish();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 清理所有页面
	 */
	public void removeAllActivity() {
		synchronized (stack) {
			for (Iterator<Activity> it = stack.iterator(); it.hasNext();)
			{
				Activity current = it.next();
				// Removing through the iterator before finish keeps the traversal valid. Calling
				// stack.remove inside this loop would make the iterator throw
				// ConcurrentModificationException.
				it.remove();
				current.finish();
			}
		}
	}

	/**
	 * 退出应用程序
	 * 
	 * @param context
	 */
	public void exitApp(Context context)
	{
		removeAllActivity();
		// 使用系统的退出
		System.exit(0);
	}

	/**
	 * 设置状态栏颜色以及透明
	 * @param activity
	 */
	public static void myStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= 19) {//4.4
			// Both hooks are called with true, so on success they set dark status-bar icons. A
			// false return means the reflection failed, and the next branch is tried.
			if (MIUISetStatusBarLightMode(activity.getWindow(), true)) {// 小米
				if (Build.VERSION.SDK_INT >= 21) {
					// API 21 and up can colour the bar directly. Below that, the bar is made
					// translucent and SystemBarTintUtils draws a tint behind it.
					activity.getWindow().setStatusBarColor(Color.BLACK);
				} else {
					if (Build.VERSION.SDK_INT >= 19) {
						activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						SystemBarTintUtils tintManager = new SystemBarTintUtils(activity);
						tintManager.setStatusBarTintEnabled(true);
						tintManager.setStatusBarTintResource(android.R.color.black);
					}
				}
			} else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {// 魅族
				if (Build.VERSION.SDK_INT >= 21) {
					activity.getWindow().setStatusBarColor(Color.WHITE);
				} else {
					if (Build.VERSION.SDK_INT >= 19) {
						activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
						SystemBarTintUtils tintManager = new SystemBarTintUtils(
								activity);
						tintManager.setStatusBarTintEnabled(true);
						tintManager.setStatusBarTintResource(android.R.color.white);
						
					}
				}
				
			} else {
				// Neither hook worked. API 23 and up get dark icons through
				// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which replaces any other system UI flags on the
				// decor view. API 21 to 22 get a black bar, and API 19 to 20 are left unchanged.
				if (Build.VERSION.SDK_INT >= 23) {// Android 6.0
					activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				} else if (Build.VERSION.SDK_INT >= 21) {
					activity.getWindow().setStatusBarColor(Color.BLACK);
				}
				}
			}
		}
	
	/**
	 * 小米:通过反射设置状态栏的深色模式
	 * 
	 * @param window
	 * @param darkmode
	 * @return
	 */
	public static boolean MIUISetStatusBarLightMode(Window window, boolean darkmode)
	{
		boolean isSuccess = false;
		
		if (window != null)
		{
			Class<? extends Window> clazz = window.getClass();
			try
			{
				int darkModeFlag = 0;
				Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
				Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
				// The field is static, so getInt ignores the object passed to it.
				darkModeFlag = field.getInt(layoutParams);
				Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
				// setExtraFlags takes a value and a mask. Passing darkModeFlag as the mask changes
				// only that bit: it is set when darkmode is true and cleared otherwise.
				extraFlagField.invoke(window, darkmode ? darkModeFlag : 0, darkModeFlag);
				isSuccess = true;
			} catch (Exception e)
			{
				
			}
		}
		// Any exception, such as the named class or method being absent on this device, leaves the
		// result false.
		return isSuccess;
	}

	/**
	 * 魅族: 针对魅族flyme操作系统的自定义API，以切换状态栏图标的颜色
	 * 
	 * @param window
	 * @param dark
	 * @return
	 */
	public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark)
	{
		boolean result = false;
		if (window != null)
		{
			try
			{
				WindowManager.LayoutParams lp = window.getAttributes();
				Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
				Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
				darkFlag.setAccessible(true);
				meizuFlags.setAccessible(true);
				// The flag constant is static, hence getInt(null). The flags field, by contrast,
				// is read from this window's own params object.
				int bit = darkFlag.getInt(null);
				int value = meizuFlags.getInt(lp);
				if (dark)
				{
					// Sets or clears only this bit and leaves the others as they were.
					value |= bit;
				} else
				{
					value &= ~bit;
				}
				meizuFlags.setInt(lp, value);
				// Edits to lp take effect only once it is passed back through setAttributes.
				window.setAttributes(lp);
				result = true;
			} catch (Exception e)
			{

			}
		}
		return result;
	}
	}
