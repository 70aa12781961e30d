/*
 * Forwards app start, resume and pause events to the IRMonitor tracker, gated by the public
 * open_ir_monitor flag.
 */
package com.youku.player;

import android.content.Context;

import cn.com.iresearch.mapptracker.youtu.IRMonitor;

import com.baseproject.utils.Logger;
import com.youku.player.goplay.Profile;

/**
 * 用户统计(第三方)
 */
public class AppTrackManager {
	private static final String AR_APP_KEY = "YOUR_IRESEARCH_APP_KEY";
	private static Context context;
	public static boolean open_ir_monitor = true;

	/**
	 * 爱瑞初始化
	 */
	public static void init(Context c) {
		if (open_ir_monitor) {
			// The stored context is reused by onResume and onPause, so init should run before
			// them.
			context = c;
			Logger.d("ir_tracker", "爱瑞初始化");
			IRMonitor.getInstance(context).Init(AR_APP_KEY, null, Logger.DEBUG);
		}
	}

	/**
	 * 爱瑞监控onResume
	 */
	public static void onResume() {
		// Resume and pause tracking is skipped when Profile.PLANTFORM equals 10004.
		if (open_ir_monitor && Profile.PLANTFORM != 10004) {
			Logger.d("ir_tracker", "爱瑞：onResume()");
			IRMonitor.getInstance(context).onResume();
		}
	}

	/**
	 * 爱瑞监控onPause
	 */
	public static void onPause() {
		if (open_ir_monitor && Profile.PLANTFORM != 10004) {
			Logger.d("ir_tracker", "爱瑞onPause");
			IRMonitor.getInstance(context).onPause();
		}
	}

}
