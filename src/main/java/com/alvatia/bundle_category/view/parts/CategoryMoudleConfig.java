/*
 * Display-type strings that initTitle compares against; TITLE_NOT_DISPLAY and NOT_DISPLAY hold the
 * same value, so either one hides a title or a button.
 */
package com.alvatia.bundle_category.view.parts;

public class CategoryMoudleConfig {

    public static final String TITLE_NOT_DISPLAY = "NOT_DISPLAY";
    public static final String TEXT = "TEXT";
    public static final String PIC = "PIC";
    public static final String NOT_DISPLAY = "NOT_DISPLAY";
    public static final String DISPLAY_WITH_CATEGORY = "DISPLAY_WITH_CATEGORY";
    public static final String DISPLAY_WITH_URL = "DISPLAY_WITH_URL";
}
