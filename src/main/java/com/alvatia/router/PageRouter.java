package com.alvatia.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alvatia.container.ZbjContainer;

/**
 * Opens app pages by their bundle key (the keys of ZbjBundleConfig) through ZbjContainer, with
 * optional extras and request code, and answers which page is on top. The method names are the
 * several ones callers use for the same jump.
 */
public class PageRouter {

	private static PageRouter instance;

	protected PageRouter() {
	}

	public static synchronized PageRouter getInstance() {
		if (instance == null) {
			instance = new PageRouter();
		}
		return instance;
	}

	public void open(Context context, String key) {
		open(context, key, null, -1);
	}

	public void open(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	/** With requestCode above -1 and an activity as context, the page answers with a result. */
	public void open(Context context, String key, Bundle bundle, int requestCode) {
		ZbjContainer.getInstance().goBundle(context, key, bundle, requestCode);
	}

	public void openForResult(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void navigate(Context context, String key) {
		open(context, key, null, -1);
	}

	public void navigate(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	public void navigate(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void goPage(Context context, String key) {
		open(context, key, null, -1);
	}

	public void goPage(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	public void goPage(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void goPageForResult(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void goPageWithoutExtras(Context context, String key) {
		open(context, key, null, -1);
	}

	public void openPage(Context context, String key) {
		open(context, key, null, -1);
	}

	public void openPage(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	public void openPage(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void openSimplePage(Context context, String key) {
		open(context, key, null, -1);
	}

	public void route(Context context, String key) {
		open(context, key, null, -1);
	}

	public void route(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	public void route(Context context, String key, Bundle bundle, int requestCode) {
		open(context, key, bundle, requestCode);
	}

	public void turnTo(Context context, String key, Bundle bundle) {
		open(context, key, bundle, -1);
	}

	/** The open activity with this simple class name, or null. */
	public Activity findActivity(String simpleName) {
		return ZbjContainer.getInstance().getActivity(simpleName);
	}

	public Activity getCurrentActivity() {
		return ZbjContainer.getInstance().getTopActivity();
	}

	public Activity getTopActivity() {
		return ZbjContainer.getInstance().getTopActivity();
	}

	public boolean isTopActivity(Activity activity) {
		return ZbjContainer.getInstance().isTopActivity(activity);
	}
}
