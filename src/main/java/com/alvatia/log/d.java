package com.alvatia.log;

/**
 * Short log helper: c writes a debug line.
 */
public class d {

	private d() {
	}

	public static void c(String tag, String msg) {
		ZbjLog.d(tag, msg);
	}
}
