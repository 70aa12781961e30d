package com.alvatia.log;

/**
 * Log helper with short (d, i, e) and long (debug, info, warn, error) names for the levels.
 */
public class LogUtils {

	public static boolean DEBUG = true;

	private LogUtils() {
	}

	public static void d(String tag, String msg) {
		if (DEBUG) {
			android.util.Log.d(String.valueOf(tag), String.valueOf(msg));
		}
	}

	public static void d(String tag, String msg, Throwable tr) {
		if (DEBUG) {
			android.util.Log.d(String.valueOf(tag), String.valueOf(msg), tr);
		}
	}

	public static void i(String tag, String msg) {
		if (DEBUG) {
			android.util.Log.i(String.valueOf(tag), String.valueOf(msg));
		}
	}

	public static void w(String tag, String msg) {
		android.util.Log.w(String.valueOf(tag), String.valueOf(msg));
	}

	public static void w(String tag, String msg, Throwable tr) {
		android.util.Log.w(String.valueOf(tag), String.valueOf(msg), tr);
	}

	public static void e(String tag, String msg) {
		android.util.Log.e(String.valueOf(tag), String.valueOf(msg));
	}

	public static void e(String tag, String msg, Throwable tr) {
		android.util.Log.e(String.valueOf(tag), String.valueOf(msg), tr);
	}

	public static void debug(String tag, String msg) {
		d(tag, msg);
	}

	public static void info(String tag, String msg) {
		i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		w(tag, msg);
	}

	public static void error(String tag, String msg) {
		e(tag, msg);
	}
}
