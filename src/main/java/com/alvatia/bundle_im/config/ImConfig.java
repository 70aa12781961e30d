/*
 * Chooses base URLs for one server environment. init(type) writes the four static URL fields for
 * one of the TYPE_ constants, and those fields stay null until it runs. The class also holds two
 * fixed H5 page addresses as constants.
 */
package com.alvatia.bundle_im.config;

import com.alvatia.config.ZbjConfig;

public class ImConfig extends ZbjConfig {

	/***
	 * 公共包 app_base
	 */
	public static String    APP_BASE_URL;

	public static String    WAP_URL;

	public static String    JAVA_NEW_API_URL;

	/***
	 * 交易服务
	 */
	public static String    TASK_URL;

	/**
	 * 提供给app传给H5页面应用的参数
	 * */
	public static final String GUWEN_URL = "http://wen.market.example/h5/detail/";

	public static final String KEFU_URL  = "http://support.market.example/robot/app.html?sysNum=YOUR_SYS_NUM";

	public static final int    TYPE_BACK_LOCAL = 0;
	public static final int    TYPE_TEST       = 1;
	public static final int    TYPE_MAIN_TEST  = 2;
	public static final int    TYPE_STAGE      = 3;
	public static final int    TYPE_PUB        = 4;

	public static void init(int type) {
		// A type outside 0 to 4 matches no case, so the fields keep their previous values, which
		// are null on the first call. Here TYPE_PUB is 4, while DataCacheConfig uses 3 for its
		// TYPE_PUB.
		switch (type) {

			case TYPE_BACK_LOCAL:
				APP_BASE_URL     = "http://app.test.marketdev.example/";
				// The local type uses the test hosts for the other three URLs but points the Java
				// API at a fixed address on port 8080.
				JAVA_NEW_API_URL = "http://172.17.101.183:8080/"; // java version
				TASK_URL         = "http://task.test.marketdev.example/";
				WAP_URL          = "http://m.test.marketdev.example/";
				break;
			case TYPE_TEST:
				APP_BASE_URL     = "http://app.test.marketdev.example/";
				JAVA_NEW_API_URL = "http://buyer.test.marketdev.example/"; // new version
				TASK_URL         = "http://task.test.marketdev.example/";
				WAP_URL          = "http://m.test.marketdev.example/";
				break;
			case TYPE_MAIN_TEST:
				APP_BASE_URL     = "http://app.maintest.marketdev.example/";
				JAVA_NEW_API_URL = "http://buyer.maintest.marketdev.example/"; // new version
				TASK_URL         = "http://task.maintest.marketdev.example/";
				WAP_URL          = "http://m.maintest.marketdev.example/";
				break;
			case TYPE_STAGE:
			// TYPE_STAGE has no break, so it falls through to TYPE_PUB, and types 3 and 4 get the
			// same production URLs.
			case TYPE_PUB:
				APP_BASE_URL     = "http://app.market.example/";
				JAVA_NEW_API_URL = "http://buyer.market.example/";
				TASK_URL         = "http://task.market.example/";
				WAP_URL          = "http://m.market.example/";
				break;

		}
	}

}
