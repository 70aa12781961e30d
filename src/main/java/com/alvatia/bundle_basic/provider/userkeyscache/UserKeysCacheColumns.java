/*
 * Declares the schema constants for the user_keys_cache table: its content URI, default sort
 * order, column names and the full column list. hasColumns lets a caller test whether a projection
 * asks for any column beyond the primary key.
 */
package com.alvatia.bundle_basic.provider.userkeyscache;

import android.net.Uri;
import android.provider.BaseColumns;

public class UserKeysCacheColumns implements BaseColumns {

    public static final String TABLE_NAME = "user_keys_cache";
    public static final Uri CONTENT_URI = Uri.parse("content://com.alvatia.bundle_basic.provider" + "/" + TABLE_NAME);

    /**
     * Qualified with the table name, giving user_keys_cache._id, so the ordering stays unambiguous
     * in joined queries.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + BaseColumns._ID;

    public static final String _ID = BaseColumns._ID;
    public static final String INIT_KEY = "init_key";
    public static final String USER_KEY = "user_key";
    public static final String IS_THREE_LOGIN = "is_three_login";
    public static final String USER_NAME = "user_name";
    public static final String USER_PWD = "user_pwd";
    public static final String OAUTH_TOKEN = "oauth_token";
    public static final String OAUTH_TYPE = "oauth_type";
    public static final String OPEN_ID = "open_id";
    public static final String MAIN_IS_OPEN = "main_is_open";

    /**
     * The order here is the column order a query gets when it asks for every column by this array.
     */
    public static final String[] ALL_COLUMNS = new String[] {
            _ID,
            INIT_KEY,
            USER_KEY,
            IS_THREE_LOGIN,
            USER_NAME,
            USER_PWD,
            OAUTH_TOKEN,
            OAUTH_TYPE,
            OPEN_ID,
            MAIN_IS_OPEN
    };

    /**
     * A null projection counts as asking for all columns and returns true. Each entry matches
     * either the bare name or a qualified form containing "." plus the name, so
     * {"user_keys_cache.user_name"} returns true. _id is never checked, so {"_id"} returns false.
     * A null entry throws NullPointerException at equals.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) return true;
        for (String c : projection) {
            if (c.equals(INIT_KEY) || c.contains("." + INIT_KEY)) return true;
            if (c.equals(USER_KEY) || c.contains("." + USER_KEY)) return true;
            if (c.equals(IS_THREE_LOGIN) || c.contains("." + IS_THREE_LOGIN)) return true;
            if (c.equals(USER_NAME) || c.contains("." + USER_NAME)) return true;
            if (c.equals(USER_PWD) || c.contains("." + USER_PWD)) return true;
            if (c.equals(OAUTH_TOKEN) || c.contains("." + OAUTH_TOKEN)) return true;
            if (c.equals(OAUTH_TYPE) || c.contains("." + OAUTH_TYPE)) return true;
            if (c.equals(OPEN_ID) || c.contains("." + OPEN_ID)) return true;
            if (c.equals(MAIN_IS_OPEN) || c.contains("." + MAIN_IS_OPEN)) return true;
        }
        return false;
    }

}
