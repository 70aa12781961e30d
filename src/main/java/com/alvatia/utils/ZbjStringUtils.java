package com.alvatia.utils;

/**
 * Text helpers of the platform layer; the same rules as StringUtils.
 */
public class ZbjStringUtils extends StringUtils {

	private ZbjStringUtils() {
	}
}
