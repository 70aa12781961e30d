package com.alvatia.voice;

import android.app.Activity;

/**
 * <p>
 * 在线识别参数类
 */
public class OnlineRecogParams extends CommonRecogParams {
	/**
	 * TAG
	 */
	private static final String TAG = "OnlineRecogParams";
	/**
	 * 构造器
	 *
	 * @param activity 上下文
	 */
	public OnlineRecogParams(Activity activity) {
		// Construction throws if no sample directory can be made.
		super(activity);
	}
}
