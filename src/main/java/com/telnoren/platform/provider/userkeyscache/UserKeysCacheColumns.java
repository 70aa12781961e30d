/*
 * Names the user_keys_cache table's columns and builds its content URI for queries through
 * ZbjProvider. CONTENT_URI stays null until init() runs, so init() has to be called after
 * ZbjProvider.CONTENT_URI_BASE is set and before any selection of this table is built. hasColumns
 * tells a caller whether a projection asks for anything from this table.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

/**
 * Columns of the user_keys_cache table: the keys and sign-in details kept between runs.
 */
public class UserKeysCacheColumns implements BaseColumns {
    public static final String TABLE_NAME = "user_keys_cache";

    /** Set by init(), once ZbjProvider knows its authority. */
    public static Uri CONTENT_URI;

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
     * Qualified with the table name so the order stays unambiguous when the table is joined with
     * another that also has an _id.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = new String[] {_ID, INIT_KEY, USER_KEY, IS_THREE_LOGIN, USER_NAME, USER_PWD, OAUTH_TOKEN, OAUTH_TYPE, OPEN_ID, MAIN_IS_OPEN};

    public static void init() {
        // Rebuilt from whatever CONTENT_URI_BASE holds at the time of the call, so calling init()
        // again picks up a changed base.
        CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }

    /**
     * A null projection means all columns, so it counts as a match. Otherwise this returns true at
     * the first entry that equals a column name or ends with "." plus one, e.g.
     * "user_keys_cache.user_key". It returns false for an empty array.
     */
    public static boolean hasColumns(String[] projection) {
        if (projection == null) {
            return true;
        }
        for (String c : projection) {
            for (String column : ALL_COLUMNS) {
                if (column.equals(c) || c.endsWith("." + column)) {
                    return true;
                }
            }
        }
        return false;
    }
}
