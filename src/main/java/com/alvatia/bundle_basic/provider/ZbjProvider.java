/*
 * Exposes the three tables of zbjcv.db under one authority. A URI matcher turns each table path,
 * and its numeric-id form, into an integer code. getType maps that code to a MIME type.
 * getQueryParams maps it to a table, id column, ordering and selection. The CRUD overrides only
 * delegate to BaseContentProvider, and the database helper it receives from createSqLiteOpenHelper
 * is the shared singleton.
 */
package com.alvatia.bundle_basic.provider;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.telnoren.platform.provider.base.BaseContentProvider;

/**
 *     content provider
 *     
 *        供应者，定义用于安全访问的内容URI,和如何定义数据的输入(insert)输出(query) 需要实现这几个方法：delete() insert() query() update() getType()
 */

public class ZbjProvider extends BaseContentProvider {
	private static final String TAG = ZbjProvider.class.getSimpleName();

    private static final boolean DEBUG = false;

	/**
	 * Built once in the static block below; it returns UriMatcher.NO_MATCH for any URI not
	 * registered there.
	 */
	private static final UriMatcher URI_MATCHER;

    /**
     * Codes come in pairs: the even code is the whole table and the next odd code is one row of
     * it. getQueryParams relies on each pair sharing one table.
     */
    private static final int URI_TYPE_USER_CACHE = 0;

    private static final int URI_TYPE_USER_CACHE_ID = 1;

    private static final int URI_TYPE_USER_INFO = 2;

    private static final int URI_TYPE_USER_INFO_ID = 3;

    private static final int URI_TYPE_USER_KEYS_CACHE = 4;

    private static final int URI_TYPE_USER_KEYS_CACHE_ID = 5;

	/**
	 * The item and dir prefixes are joined with a table name in getType to give single-row versus
	 * collection MIME types.
	 */
	private static final String TYPE_CURSOR_ITEM = "vnd.android.cursor.item/";

	private static final String TYPE_CURSOR_DIR = "vnd.android.cursor.dir/";

	/**
	 *    content provider 的URI前面必须以这个类型开头 
	 */
	public static final String AUTHORITY = "com.alvatia.bundle_basic.provider";

    /**
     * Appending "/user_cache", "/user_info" or "/user_keys_cache" to this base gives the
     * collection URIs registered below.
     */
    public static final String CONTENT_URI_BASE = "content://" + AUTHORITY;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, "user_cache", URI_TYPE_USER_CACHE);
        // "#" matches only a numeric segment. For example, user_cache/42 gets code 1, while
        // user_cache/abc gets NO_MATCH.
        URI_MATCHER.addURI(AUTHORITY, "user_cache/#", URI_TYPE_USER_CACHE_ID);
        URI_MATCHER.addURI(AUTHORITY, "user_info", URI_TYPE_USER_INFO);
        URI_MATCHER.addURI(AUTHORITY, "user_info/#", URI_TYPE_USER_INFO_ID);
        URI_MATCHER.addURI(AUTHORITY, "user_keys_cache", URI_TYPE_USER_KEYS_CACHE);
        URI_MATCHER.addURI(AUTHORITY, "user_keys_cache/#", URI_TYPE_USER_KEYS_CACHE_ID);
    }

	@Override
	public String getType(Uri uri) {
		switch (URI_MATCHER.match(uri)) {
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
     * This and the following overrides add no behaviour; table resolution happens through
     * getQueryParams.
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
	protected BaseContentProvider.QueryParams getQueryParams(Uri uri, String selection, String[] selectionArgs) {
	    BaseContentProvider.QueryParams res = new BaseContentProvider.QueryParams();
        String id = null;
        // Any unregistered URI reaches the default branch and throws, so an unknown path can never
        // be mapped to some table by mistake.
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
        // Only the numeric-id codes set id. Because the "#" pattern matched, the last path segment
        // is all digits.
        switch (matchedId) {
            case URI_TYPE_USER_CACHE_ID:
            case URI_TYPE_USER_INFO_ID:
            case URI_TYPE_USER_KEYS_CACHE_ID:
                id = uri.getLastPathSegment();
        }
        // Example: user_cache/5 with selection "token=?" becomes "user_cache._id=5 and (token=?)".
        // The parentheses keep an OR in the caller's clause from escaping the id filter.
        // selectionArgs are not read in this method.
        if (id != null) {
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
	@Override
	protected boolean hasDebug() {
		return DEBUG;
	}

    @Override
    protected SQLiteOpenHelper createSqLiteOpenHelper() {
        // Every provider call uses the process-wide helper instance, not a new one.
        return ZbjSQLiteOpenHelper.getInstance(getContext());
    }
}
