package com.alvatia.client.onekeyshare;

/**
 * Share helpers of the platform grid.
 */
public class ShareCore {

	/**
	 * Whether the platform shares through its own client app, right on the click and without the
	 * edit page (the WeChat platforms).
	 */
	public static boolean isUseClientToShare(String platform) {
		return "Wechat".equals(platform) || "WechatMoments".equals(platform)
				|| "WechatFavorite".equals(platform);
	}
}
