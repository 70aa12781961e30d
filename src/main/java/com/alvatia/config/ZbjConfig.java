package com.alvatia.config;

/**
 * Process-wide values of the platform layer: debug switch, the site host, and the server time
 * last told by the server with the local time it was told at.
 */
public class ZbjConfig {

	public static boolean DEBUG = false;

	public static String HOST = "example.com";

	/** Server time in ms, as text; null until the server told it. */
	public static String systime;
	public static long localtime;

	public static void initTime(long serverTime) {
		systime = String.valueOf(serverTime);
		localtime = System.currentTimeMillis();
	}

	public static void initTime(String serverTime) {
		systime = serverTime;
		localtime = System.currentTimeMillis();
	}

	/**
	 * The server time now in ms, or the local time when the server never told it.
	 */
	public static long getCurrentTime() {
		if (systime == null) {
			return System.currentTimeMillis();
		}
		try {
			return Long.parseLong(systime) + System.currentTimeMillis() - localtime;
		} catch (NumberFormatException e) {
			return System.currentTimeMillis();
		}
	}
}
