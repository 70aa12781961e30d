/*
 * Keeps one shared object that builds the Youku player configuration once from a context and opens
 * the player screen for a given video code.
 */
package com.alvatia.youku;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.youku.player.YoukuPlayerBaseConfiguration;

public class ZbjVideo {
	private static ZbjVideo instance = null;
	
	private ZbjVideo() {}

	public static ZbjVideo getInstance() {
		if(instance == null) {
			synchronized (ZbjVideo.class) {
				// The second null check under the class lock stops two threads that both passed
				// the first check from each creating an instance.
				if(instance == null) {
					instance = new ZbjVideo();
				}
			}
		}
		return instance;
	}
	
	private YoukuPlayerBaseConfiguration config = null;
	
	public void init(Context context) {
		// Only the first call builds the configuration, so later calls with a different context
		// have no effect.
		if(config == null) {
			config = new YoukuPlayerBaseConfiguration(context) {

				@Override
				public Class<? extends Activity> getCachingActivityClass() {
					return null;
				}

				@Override
				public Class<? extends Activity> getCachedActivityClass() {
					return null;
				}

				@Override
				public String configDownloadPath() {
					return null;
				}
			};
		}
	}
	
	public void playVideo4YK(Context context, String code) {
		Intent intent = new Intent(context, YoukuVideoPlayerActivity.class);
		// The video code is passed to the player screen as a string extra.
		intent.putExtra("action_youku_id", code);
		context.startActivity(intent);
	}
	
}
