package com.alvatia.log;

/**
 * Log with the same levels as android.util.Log: debug and info only while DEBUG is on.
 */
public class Log {

	public static boolean DEBUG = true;

	private Log() {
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
}
