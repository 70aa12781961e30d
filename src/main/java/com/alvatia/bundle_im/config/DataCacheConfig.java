/*
 * Builds the string keys used to name cached data. Each key is the environment type number
 * followed by a fixed suffix, and every key field starts as null, so init must run before any key
 * is read.
 */
package com.alvatia.bundle_im.config;

/**
 * 数据缓存目录
 */
public class DataCacheConfig {

    public static final int TYPE_PUB = 3;
    // 环境变量注意切换
    public static       int type     = TYPE_PUB;

    public static String SEARCH_HISTORY_KEY;
    public static String CATEGORY_KEY;
    public static String CATEGORY_COLUMN;
    public static String CATEGORY_PAGE;
    public static String PUB_CATEGORY_KEY;
    public static String PUB_SOME_CATEGORY_KEY;
    public static String HOT_CITY_KEY;
    public static String SERVICE_AREAR_KEY;
    public static String CITY_KEY;
    public static String CONFIG_INIT;
    public static String INTEREST_KEY;
    public static String SKIN_KEY;
    public static String LOCAL_DB_URL;
    public static String INDUSTRIAL_PARK;
    public static String INDEX_NEW_AD;

    // 用户融云token 缓存时间
    public static final int IM_USER_CACHE_TIME = 24 * 60 * 60;
    public static String    IM_USER_KEY;

    public static String SHOP_EVALUATION_KEY;

    public static void init() {

        // type is reset here on every call, so any value assigned to it earlier is overwritten.
        // With TYPE_PUB = 3, every key below starts with "3", for example "3search_history_key".
        type = TYPE_PUB;

        SEARCH_HISTORY_KEY = type + "search_history_key";
        CATEGORY_KEY = type + "category4.1.0";
        PUB_CATEGORY_KEY = type + "pub_category";
        IM_USER_KEY = type + "im_user_";
        SHOP_EVALUATION_KEY = type + "shop_evaluation_";
        // This builds the same string as PUB_CATEGORY_KEY, "3pub_category", so both fields name
        // one cache entry.
        PUB_SOME_CATEGORY_KEY = type + "pub_category";
        HOT_CITY_KEY = type + "hot_city";
        SERVICE_AREAR_KEY = type + "service_arear";
        CONFIG_INIT = type + "config_init";
        INTEREST_KEY = type + "interest_key";
        SKIN_KEY = type + "skin_key";
        CATEGORY_COLUMN = type + "category_column";
        CATEGORY_PAGE = type + "category_page";
        LOCAL_DB_URL = type + "local_db_url";
        INDUSTRIAL_PARK = type + "industrial_park";
        INDEX_NEW_AD = type + "index_new_ad";
    }

}
