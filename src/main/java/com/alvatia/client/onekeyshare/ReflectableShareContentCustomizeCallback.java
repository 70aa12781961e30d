/*
 * Turns each onShare call into a Message whose obj is the array {platform, params} and whose what
 * is the configured code, then posts it through UIHandler to the registered callback. Until
 * setOnShareCallback runs, onShare does nothing.
 */
package com.alvatia.client.onekeyshare;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;

import com.mob.tools.utils.UIHandler;

public class ReflectableShareContentCustomizeCallback implements ShareContentCustomizeCallback {
				
	private Handler.Callback onShareCallback;	
	
	private int onShareWhat;
	
	@Override
	public void onShare(Platform platform, Platform.ShareParams params) {
		if (onShareCallback != null) {
			Message msg = new Message();
			msg.what = onShareWhat;
			msg.obj = new Object[] { platform, params };
			UIHandler.sendMessage(msg, onShareCallback);
		}
	}
	
	/**
	 * The code and callback are stored together, so a later call replaces both.
	 */
	public void setOnShareCallback(int what, Handler.Callback onShareCallback) {
		this.onShareWhat = what;
		this.onShareCallback = onShareCallback;
	}
	
}
