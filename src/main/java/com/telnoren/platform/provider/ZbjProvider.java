/*
 * ContentProvider over three SQLite tables: user_cache, user_info and user_keys_cache. Each table
 * is reachable as a directory uri and as an item uri with a numeric id. init must be called with
 * the authority before any uri resolves. It sets the static authority and base uri, initializes
 * the column classes and registers six patterns in the shared matcher. insert, update, delete and
 * query all pass to BaseContentProvider, which gets the table, ordering and final selection from
 * getQueryParams. The database comes from the ZbjSQLiteOpenHelper singleton.
 */
package com.telnoren.platform.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.telnoren.platform.provider.base.BaseContentProvider;
import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheColumns;

public class ZbjProvider  extends BaseContentProvider {
    private static final String TAG = "ZbjProvider";
    private static final boolean DEBUG = false;

    /**
     * Both fields stay null until init assigns them.
     */
    public static String AUTHORITY;
    public static String CONTENT_URI_BASE;

    private static final String TYPE_CURSOR_ITEM  = "vnd.android.cursor.item/";
    private static final String TYPE_CURSOR_DIR = "vnd.android.cursor.dir/";

    /**
     * Each table has a directory code and an id code: 0/1 for user_cache, 2/3 for user_info, 4/5
     * for user_keys_cache.
     */
    private static final int URI_TYPE_USER_CACHE = 0;
    private static final int URI_TYPE_USER_CACHE_ID = 1;
    private static final int URI_TYPE_USER_INFO = 2;
    private static final int URI_TYPE_USER_INFO_ID = 3;
    private static final int URI_TYPE_USER_KEYS_CACHE = 4;
    private static final int URI_TYPE_USER_KEYS_CACHE_ID = 5;

    /**
     * Static and shared by every instance; until init registers patterns, every uri fails to
     * match.
     */
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);


    public static void init(String authority) {
        AUTHORITY = authority;
        CONTENT_URI_BASE = "content://" + AUTHORITY;
        // The column classes are initialized after CONTENT_URI_BASE has been assigned.
        UserCacheColumns.init();
        UserKeysCacheColumns.init();
        UserInfoColumns.init();

        URI_MATCHER.addURI(AUTHORITY, "user_cache", URI_TYPE_USER_CACHE);
        // "#" matches one numeric segment, so user_cache/7 maps to URI_TYPE_USER_CACHE_ID.
        URI_MATCHER.addURI(AUTHORITY, "user_cache/#", URI_TYPE_USER_CACHE_ID);
        URI_MATCHER.addURI(AUTHORITY, "user_info", URI_TYPE_USER_INFO);
        URI_MATCHER.addURI(AUTHORITY, "user_info/#", URI_TYPE_USER_INFO_ID);
        URI_MATCHER.addURI(AUTHORITY, "user_keys_cache", URI_TYPE_USER_KEYS_CACHE);
        URI_MATCHER.addURI(AUTHORITY, "user_keys_cache/#", URI_TYPE_USER_KEYS_CACHE_ID);
    }

    @Override
    protected SQLiteOpenHelper createSqLiteOpenHelper() {
        // Returns the shared singleton helper, so every caller works against the same database.
        return ZbjSQLiteOpenHelper.getInstance(getContext());
    }

    @Override
    protected boolean hasDebug() {
        return DEBUG;
    }

    @Override
    public String getType(Uri uri) {
        // Example: user_info/3 maps to vnd.android.cursor.item/user_info, while user_info maps to
        // the dir type. An unmatched uri returns null.
        final int match = URI_MATCHER.match(uri);
        switch (match) {
            case URI_TYPE_USER_CACHE:
                return TYPE_CURSOR_DIR + "user_cache";
            case URI_TYPE_USER_CACHE_ID:
                return TYPE_CURSOR_ITEM + "user_cache";
            case URI_TYPE_USER_INFO:
                return TYPE_CURSOR_DIR + "user_info";
            case URI_TYPE_USER_INFO_ID:
                return TYPE_CURSOR_ITEM + "user_info";
            case URI_TYPE_USER_KEYS_CACHE:
                return TYPE_CURSOR_DIR + "user_keys_cache";
            case URI_TYPE_USER_KEYS_CACHE_ID:
                return TYPE_CURSOR_ITEM + "user_keys_cache";
        }
        return null;
    }

    /**
     * These overrides forward their arguments unchanged to BaseContentProvider.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return super.insert(uri, values);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        return super.bulkInsert(uri, values);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return super.update(uri, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    protected QueryParams getQueryParams(Uri uri, String selection, String[] selectionArgs) {
        // The directory code and the id code of each table share one set of table settings. An
        // unmatched uri throws IllegalArgumentException.
        QueryParams res = new QueryParams();
        String id = null;
        int matchedId = URI_MATCHER.match(uri);
        switch (matchedId) {
            case URI_TYPE_USER_CACHE:
            case URI_TYPE_USER_CACHE_ID:
                res.table = "user_cache";
                res.idColumn = "_id";
                res.tablesWithJoins = "user_cache";
                res.orderBy = "user_cache" + "." + "_id";
                break;
            case URI_TYPE_USER_INFO:
            case URI_TYPE_USER_INFO_ID:
                res.table = "user_info";
                res.idColumn = "_id";
                res.tablesWithJoins = "user_info";
                res.orderBy = "user_info" + "." + "_id";
                break;
            case URI_TYPE_USER_KEYS_CACHE:
            case URI_TYPE_USER_KEYS_CACHE_ID:
                res.table = "user_keys_cache";
                res.idColumn = "_id";
                res.tablesWithJoins = "user_keys_cache";
                res.orderBy = "user_keys_cache" + "." + "_id";
                break;
            default:
                throw new IllegalArgumentException("The uri '" + uri + "' is not supported by this ContentProvider");

        }

        switch (matchedId) {
            case URI_TYPE_USER_CACHE_ID:
            case URI_TYPE_USER_INFO_ID:
            case URI_TYPE_USER_KEYS_CACHE_ID:
                // An id is taken from the last path segment only for item uris.
                id = uri.getLastPathSegment();
        }
        if (id != null) {
            // Example: user_info/3 with selection "token=?" becomes "user_info._id=3 and
            // (token=?)". Directory uris pass the caller's selection through as it is.
            if (selection != null) {
                res.selection = res.table + "." + res.idColumn + "=" + id + " and (" + selection + ")";
            } else {
                res.selection = res.table + "." + res.idColumn + "=" + id;
            }
        } else {
            res.selection = selection;
        }
        return res;
    }
}
