package com.alvatia.utils;

/**
 * The text of a list's "load more" footer.
 */
public class LoadTextUtils {

	public static String loadText = "上拉加载更多";

	private LoadTextUtils() {
	}

	public static String getLoadText() {
		return loadText;
	}
}
