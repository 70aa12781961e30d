package com.alvatia.utils;

/**
 * dp and pixel conversion of the platform layer; the same as ConvertUtils.
 */
public class ZbjConvertUtils extends ConvertUtils {

	private ZbjConvertUtils() {
	}
}
