package com.alvatia.config;

import com.alvatia.bundle_community.config.CommunityClickConfig;

import java.util.HashMap;

/**
 * Page names of the click log: the name of each screen by its activity class, and the names of
 * the five home tabs in tab order.
 */
public class ClickPageConfig {

	public static final String[] HOME_PAGES = { "index", "category", "message", "find", "usercenter" };

	/**
	 * Key: the activity's canonical class name; value: its page name.
	 */
	public static final HashMap<String, String> CLICK_PAGE_MAP = new HashMap<String, String>();

	static {
		CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.home.WelcomeActivity", "welcome");
		CLICK_PAGE_MAP.put("com.alvatia.bundle_basic.home.MainFragmentActivity", HOME_PAGES[0]);
		CLICK_PAGE_MAP.put("com.alvatia.bundle_ad.SplashAdActivity", "splash_ad");
		CLICK_PAGE_MAP.putAll(CommunityClickConfig.CLICK_PAGE_MAP);
	}

	private ClickPageConfig() {
	}
}
