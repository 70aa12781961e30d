/*
 * Answers two yes-or-no questions through the system connectivity service: whether an active
 * network is available, and whether Wi-Fi or mobile data is both available and connected. A null
 * context gives false from both methods.
 */
package com.lanvevio.bobowitkey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

	/**
	 * 判断网络是否可用
	 */
	public static boolean isNetworkConnected(Context context) {
		if (context != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager
					.getActiveNetworkInfo();
			// With no active network the service returns null, so the method falls through to
			// false.
			if (networkInfo != null) {
				return networkInfo.isAvailable();
			}
		}
		return false;
	}

	/**
	 * 判断是否是wifi或移动网络连接
	 */
	public static boolean isWifiOrGPRSConnected(Context context) {
		ConnectivityManager manager;
		NetworkInfo wifiInfo;
		NetworkInfo mobileInfo;
		if (context != null) {
			manager = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			mobileInfo = manager
					.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			// Wi-Fi is checked first, and mobile data is checked when Wi-Fi is absent or not
			// connected, so either link alone is enough for true.
			if (wifiInfo != null) {
				if (wifiInfo.isAvailable() && wifiInfo.isConnected()) {
					return true;
				} else if (mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.isConnected()) {
					return true;
				}
			} else {
				if (mobileInfo != null && mobileInfo.isAvailable() && mobileInfo.isConnected()) {
					return true;
				}
			}
		}
		return false;
	}
}
