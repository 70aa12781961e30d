/*
 * Names the user_cache table and its columns and builds the table's content URI from ZbjProvider's
 * base; CONTENT_URI stays null until init() runs, which UserCache guards against. hasColumns
 * reports whether a projection names any of these columns.
 */
package com.telnoren.platform.provider.usercache;

import android.net.Uri;
import android.provider.BaseColumns;

import com.telnoren.platform.provider.ZbjProvider;

/**
 * Columns of the user_cache table: the signed-in user's token and id, IM ids and last location.
 */
public class UserCacheColumns implements BaseColumns {
    public static final String TABLE_NAME = "user_cache";

    /** Set by init(), once ZbjProvider knows its authority. */
    public static Uri CONTENT_URI;

    public static final String _ID = BaseColumns._ID;

    public static final String TOKEN = "token";
    public static final String USER_ID = "user_id";
    public static final String IS_SHOW_FRIEND = "is_show_friend";
    public static final String VID = "vid";
    public static final String RONG_CLOUD_ID = "rong_cloud_id";
    public static final String KEFU_RONG_CLOUD_ID = "kefu_rong_cloud_id";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String SEX = "sex";
    public static final String EMAIL = "email";

    /**
     * Evaluates to "user_cache._id", so rows sort in insertion id order.
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    public static final String[] ALL_COLUMNS = new String[] {_ID, TOKEN, USER_ID, IS_SHOW_FRIEND, VID, RONG_CLOUD_ID, KEFU_RONG_CLOUD_ID, LATITUDE, LONGITUDE, SEX, EMAIL};

    public static void init() {
        CONTENT_URI = Uri.parse(ZbjProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);
    }

    /**
     * A null projection counts as a match. Otherwise one matching entry is enough, either exactly
     * or as a qualified name: {"user_cache.token"} gives true, {"foo"} gives false, and an empty
     * array gives false.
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
