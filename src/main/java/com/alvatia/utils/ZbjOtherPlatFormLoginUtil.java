package com.alvatia.utils;

/**
 * Names of the platforms a user can sign in with (ShareSDK platform names).
 */
public class ZbjOtherPlatFormLoginUtil {

	/** The Chinese display name of a platform ("SinaWeibo" → 新浪微博); other names as given. */
	public static String getPlateformNameCn(String platformName) {
		if ("SinaWeibo".equals(platformName)) {
			return "新浪微博";
		} else if ("QQ".equals(platformName)) {
			return "QQ";
		} else if ("Wechat".equals(platformName)) {
			return "微信";
		}
		return platformName;
	}
}
