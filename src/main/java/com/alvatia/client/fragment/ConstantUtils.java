package com.alvatia.client.fragment;

/**
 * Keys of the extras that the category tab hands to the screens it opens.
 */
public class ConstantUtils {

	/** The id of the category that the opened screen shows. */
	public static final String KEY_FIND_CATEGORY_ID = "find_category_id";
}
