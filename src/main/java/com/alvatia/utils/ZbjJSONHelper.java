package com.alvatia.utils;

/**
 * JSON helper of the platform layer; the same as JSONHelper.
 */
public class ZbjJSONHelper extends JSONHelper {

	private ZbjJSONHelper() {
	}
}
