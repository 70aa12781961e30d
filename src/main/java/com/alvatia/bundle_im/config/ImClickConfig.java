/*
 * Holds one shared map from string to string, created empty when the class loads.
 */
package com.alvatia.bundle_im.config;

import java.util.HashMap;

public class ImClickConfig {

	public static HashMap<String, String> CLICK_PAGE_MAP;
	static {
		CLICK_PAGE_MAP = new HashMap<String, String>();

	}
}
