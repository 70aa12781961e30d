package com.alvatia.log;

/**
 * The app's log: debug and info lines only while DEBUG is on, warnings and errors always.
 */
public class ZbjLog {

	public static boolean DEBUG = true;

	private ZbjLog() {
	}

	public static void d(String msg) {
		d("zbj", msg);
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
