// Stand-in for com.youku.player.YoukuPlayerBaseConfiguration of the Youku player SDK (not served by any
// registry): the host's player set-up. It keeps the application context; no player is set up.
package com.youku.player;

import android.app.Activity;
import android.content.Context;

public abstract class YoukuPlayerBaseConfiguration {

	protected final Context context;

	public YoukuPlayerBaseConfiguration(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	/** The host's screen of videos being cached. */
	public abstract Class<? extends Activity> getCachingActivityClass();

	/** The host's screen of cached videos. */
	public abstract Class<? extends Activity> getCachedActivityClass();

	/** Where cached videos go; null for the SDK's default. */
	public abstract String configDownloadPath();
}
