package com.alvatia.log;

/**
 * Log helper with long names for the levels.
 */
public class LogUtil {

	private LogUtil() {
	}

	public static void debug(String tag, String msg) {
		ZbjLog.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		ZbjLog.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		ZbjLog.w(tag, msg);
	}

	public static void error(String tag, String msg) {
		ZbjLog.e(tag, msg);
	}
}
