/*
 * Maps string bundle names to activity classes. The public map is filled once in the static
 * initializer when the class loads, so looking up "im_problem" or "im_history" returns the
 * matching activity class.
 */
package com.alvatia.bundle_im.config;

import android.app.Activity;

import com.alvatia.bundle_im.activity.IMHistoryActivity;
import com.alvatia.im.IMUIProblemActivity;

import java.util.HashMap;

public class ImBundleConfig {

	public static HashMap<String, Class<? extends Activity>> bundleMap = new HashMap<String, Class<? extends Activity>>();

	static {
		bundleMap.put("im_problem", IMUIProblemActivity.class);
		bundleMap.put("im_history", IMHistoryActivity.class);

	}
}
