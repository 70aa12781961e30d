package com.alvatia.af;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the ad that led the user to a page (its code, position and ids) and a few sign-in values,
 * for the requests and click logs that follow; kept in the app's preferences.
 */
public class AdverCache {

	public static final String PD_CODE = "pd_code";
	public static final String PD_POSITION = "pd_position";
	public static final String PD_XDVERID = "pd_xdverid";
	public static final String PD_ID = "pd_id";

	private static final String PREFS = "adver_cache";
	private static AdverCache instance;

	private final SharedPreferences preferences;

	private AdverCache(Context context) {
		preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static synchronized AdverCache getInstance(Context context) {
		if (instance == null) {
			instance = new AdverCache(context);
		}
		return instance;
	}

	public void put(String key, String value) {
		preferences.edit().putString(key, value).apply();
	}

	/** The value kept under key, or "" when none. */
	public String getString(String key) {
		return preferences.getString(key, "");
	}

	public void remove(String key) {
		preferences.edit().remove(key).apply();
	}
}
