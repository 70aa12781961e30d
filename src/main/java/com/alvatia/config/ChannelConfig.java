/*
 * Holds mutable static channel name strings shared across the app.
 */
package com.alvatia.config;

public class ChannelConfig {
	
	public static String[] channelList = {"andriod.bdys1.com"
										,"android.baidupz.com"};
	
	public static String advChannel = "android.sansu.com";

}
