/*
 * Fixed codes for the search bundle: tag kinds, search types, recommendation targets, sort modes,
 * page modes and a no-data display code. Other code compares against these values, so changing one
 * changes what it matches.
 */
package com.alvatia.bundle_search.config;

public class Config {
    public static final int TAG_SHOP = 1;
    public static final int TAG_SERVER = 2;
    public static final int TAG_DEMAND = 3;

    public static final String TAG_FILTER = "filterView";

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_INDUSTRY = 2;
    public static final int TYPE_THEME = 3;
    /**
     * Set to -1, outside the non-negative type codes, so it can never equal any of them.
     */
    public static final int TYPE_MULTI = -1;

    public static final int RECOMMEND_SEARCH_SERVICE = 1;
    public static final int RECOMMEND_SEARCH_SHOP = 2;
    public static final int RECOMMEND_SEARCH_CASE = 3;

    public static final int NAVI_COMPREHENSIVE = 1;
    public static final int NAVI_SALES = 2;
    public static final int NAVI_PRICE_UP = 3;
    public static final int NAVI_PRICE_DOWN = 4;
    public static final int NAVI_COMMENT_DOWN = 5;
    /**
     * At -1, this never equals the other sort codes, which are 1 to 5 and 7.
     */
    public static final int NAVI_SHOP = -1;
    public static final int NAVI_DISTANCE_UP = 7;

    public static final int PAGE_TYPE_NEED_SEARCH = 0;
    public static final int PAGE_TYPE_JUST_SHOW_RESULT = 1;

    public static final int SHOW_TYPE_NODATA = 1;
}
