/*
 * Wraps android.util.Base64: encodeBytes uses NO_WRAP, so the output is a single line; decode uses
 * DEFAULT flags.
 */
package com.alvatia.utils;

/**
 * Standard Base64 (with padding, no line breaks).
 */
public class Base64 {

	private Base64() {
	}

	public static String encodeBytes(byte[] source) {
		return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
	}

	public static byte[] decode(byte[] source) {
		return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
	}

	public static byte[] decode(String source) {
		return android.util.Base64.decode(source, android.util.Base64.DEFAULT);
	}
}
