package com.alvatia.log;

/**
 * Debug trace under a tag; goes to Log.d, so it is shown only while Log.DEBUG is on.
 */
public class Logger {

	private Logger() {
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}
}
