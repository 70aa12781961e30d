/*
 * Holds string keys only; a screen that sends an action or extra and one that receives it must use
 * the same constant for them to match.
 */
package com.alvatia.config;

/**
 * Intent actions and extra keys shared between screens.
 */
public class Constants {

	public static final String ACTION_USER_NICKNAME = "com.alvatia.action.USER_NICKNAME";
	public static final String ACTION_USER_FACE = "com.alvatia.action.USER_FACE";

	public static final String NEXT_PAGE = "next_page";
	public static final String NEXT_PAGE_TASK = "next_page_task";
	public static final String AREEMENT_ID = "agreement_id";

	/**
	 * Holds only constants, so it has no instances.
	 */
	private Constants() {
	}
}
