package com.alvatia.bundle_im.config;

/**
 * Defines two string constants whose values equal their own names.
 */
public class ImClickElement {
	public static final String shop_button = "shop_button";
	public static final String service_button = "service_button";

}
