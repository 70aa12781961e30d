/*
 * Declares one hook that is given a Platform and the ShareParams object for it.
 */
package com.alvatia.client.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
	public void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
