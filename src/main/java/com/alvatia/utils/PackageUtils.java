package com.alvatia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name and install channel.
 */
public class PackageUtils {

	private PackageUtils() {
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** The channel named in the app's meta-data "CHANNEL", or "" when none. */
	public static String getChannel(Context context) {
		try {
			android.os.Bundle data = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			Object channel = data == null ? null : data.get("CHANNEL");
			return channel == null ? "" : channel.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
