package com.alvatia.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;

import com.alvatia.af.BaseActivity;
import com.alvatia.log.Log;

import java.util.LinkedList;
import java.util.List;

/**
 * 此单例可以作为ui容器或者跳转器
 */
public class ZbjContainer {

	private static ZbjContainer instance;

	/**
	 * Activities are kept in the order they were added, and the last element is treated as the top
	 * activity.
	 */
	private List<Activity> activityList = new LinkedList<Activity>();

	private ZbjContainer() {
	}

	/**
	 * The instance is created on the first call, and the lock is taken only while it is still
	 * null.
	 */
	public static ZbjContainer getInstance() {

		if (instance == null) {
			synchronized (ZbjContainer.class) {
				if (instance == null) {
					instance = new ZbjContainer();
				}
			}
		}
		return instance;
	}

	public void goBundle(Context ui, String key) {
		goBundle(ui, key, null);
	}

	public void goBundle(Context ui, String key, Bundle bundle) {
		goBundle(ui, key, bundle, -1);
	}

	/**
	 * 带请求码的跳转
	 */
	public void goBundle(Context ui, String key, Bundle bundle, int requestCode) {
		// An unknown key shows a tip and returns without navigating (a toast where ui is no BaseActivity,
		// such as the wallet's screens).
		if (!ZbjBundleConfig.bundleMap.containsKey(key)) {
			String tip = "很抱歉，该功能正常升级维护中，请先去网站使用。";
			if (ui instanceof BaseActivity) {
				((BaseActivity) ui).showTip(tip);
			} else {
				Toast.makeText(ui, tip, Toast.LENGTH_SHORT).show();
			}
			return;
		}
		Class<?> toUi = ZbjBundleConfig.bundleMap.get(key);
		Intent intent = new Intent(ui, toUi);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// A code of -1 or below, or a context that is not a FragmentActivity, starts the page
		// without a result callback.
		if (requestCode > -1 && ui instanceof FragmentActivity) {
			((FragmentActivity) ui).startActivityForResult(intent, requestCode);
		} else {
			ui.startActivity(intent);
		}
	}

	/** Opens the page of key with these intent flags (e.g. Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP: back to it, clearing those above). */
	public void goBundleFlags(Context ui, String key, int flags) {
		Class<?> toUi = ZbjBundleConfig.bundleMap.get(key);
		if (toUi == null) {
			goBundle(ui, key);
			return;
		}
		Intent intent = new Intent(ui, toUi);
		intent.setFlags(flags);
		ui.startActivity(intent);
	}

	/** The activity under the top one (the screen the top one was opened from), or null when there is none. */
	public Activity getLastActivity() {
		int size = activityList.size();
		return size < 2 ? null : activityList.get(size - 2);
	}

	/** Whether activity is the bottom of the stack (closing it leaves the app). */
	public boolean isFirstActivity(Activity activity) {
		return !activityList.isEmpty() && activityList.get(0) == activity;
	}

	public void addActivity(Activity activity) {
		Log.d("-----addActivity---",activity.getClass().getSimpleName());
		activityList.add(activity);
	}

	public void removeActivity(Activity activity) {
		Log.d("-----removeActivity---",activity.getClass().getSimpleName());
		activityList.remove(activity);
	}

	/**
	 * Matches on the simple class name and returns the earliest added match, or null if there is
	 * none.
	 */
	public Activity getActivity(String className) {
		int size = activityList.size();
		for (int i = 0; i < size; i++) {
			Activity activity = activityList.get(i);
			if(activity.getClass().getSimpleName().equals(className)){
				Log.d("-----getActivity---",className);
				return activity;
			}
		}
		return null;

	}
	
	public Activity getTopActivity(){
		int size = activityList.size();
		if(size == 0){
			return null;
		}
		return activityList.get(size -1);
	}
	
	public boolean isTopActivity(Activity activity){
		int size = activityList.size();
		if(size == 0){
			return false;
		}
		return activityList.get(size -1) == activity;
	}

	/**
	 * Finishes every tracked activity, then empties the list.
	 */
	public void exit() {
		for (Activity activity : activityList) {
			activity.finish();
		}
		activityList.clear();
	}
	
}
