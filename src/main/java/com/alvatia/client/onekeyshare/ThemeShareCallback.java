/*
 * Callback receiving share parameters, keyed by platform, then by parameter name.
 */
package com.alvatia.client.onekeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ThemeShareCallback {
		public void doShare(HashMap< Platform, HashMap<String, Object> > shareParamsMap);
	}
