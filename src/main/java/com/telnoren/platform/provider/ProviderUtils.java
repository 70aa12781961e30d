/*
 * Static helpers that write and read one row through a ContentResolver. updateUserCacheDetail
 * works as an upsert: it queries the uri, inserts when there are no rows, and otherwise updates.
 * Each query helper reads the named column of the first row. It returns the caller's default when
 * the resolver is null, the cursor is null, or no row is found.
 */
package com.telnoren.platform.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;

public class ProviderUtils {
    /**
     * An empty key is skipped. A null or empty value is stored as SQL NULL, so "" becomes NULL
     * instead of an empty string.
     */
    public static void putContentValueCanNull(ContentValues contentValues, String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            contentValues.putNull(key);
        } else {
            contentValues.put(key, value);
        }
    }

    public static void updateUserCacheDetail(ContentResolver contentResolver, Uri uri, ContentValues contentValues) {
        if (contentResolver == null || contentValues == null) {
            return;
        }
        // Nothing is written when the query returns a null cursor, and no change notification is
        // sent in that case.
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query != null) {
            int count = query.getCount();
            if (count == 0) {
                contentResolver.insert(uri, contentValues);
            } else {
                // The update passes no selection, so it applies to every row the uri matches.
                contentResolver.update(uri, contentValues, null, null);
            }
            query.close();

            // Observers are notified only for the user cache and user info uris.
            if (UserCacheColumns.CONTENT_URI.equals(uri) || UserInfoColumns.CONTENT_URI.equals(uri)) {
                contentResolver.notifyChange(uri, null);
            }
        }
    }

    public static String queryStringColumn(ContentResolver contentResolver, Uri uri, String columnName, String defaultValue) {
        if (contentResolver == null) {
            return defaultValue;
        }
        Cursor query = null;
        // Only this string variant catches exceptions. Any failure while querying or reading
        // closes the cursor and falls through to the default.
        try {
            query = contentResolver.query(uri, null, null, null, null);
            if (query != null) {
                if (query.getCount() == 0) {
                    query.close();
                    return defaultValue;
                }
                if (query.moveToFirst()) {
                    String result = query.getString(query.getColumnIndex(columnName));
                    query.close();
                    return result;
                }
                query.close();
            }
        } catch (Exception e) {
            if (query != null) {
                query.close();
            }
        }
        return defaultValue;
    }

    public static int queryIntColumn(ContentResolver contentResolver, Uri uri, String columnName, int defaultValue) {
        if (contentResolver == null) {
            return defaultValue;
        }
        // Follows the same path as queryStringColumn but without the try/catch, so exceptions
        // reach the caller.
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query != null) {
            if (query.getCount() == 0) {
                query.close();
                return defaultValue;
            }
            if (query.moveToFirst()) {
                int result = query.getInt(query.getColumnIndex(columnName));
                query.close();
                return result;
            }
            query.close();
        }
        return defaultValue;
    }

    public static boolean queryBooleanColumn(ContentResolver contentResolver, Uri uri, String columnName, boolean defaultValue) {
        if (contentResolver == null) {
            return defaultValue;
        }
        Cursor query = contentResolver.query(uri, null, null, null, null);
        if (query != null) {
            if (query.getCount() == 0) {
                query.close();
                return defaultValue;
            }
            if (query.moveToFirst()) {
                int result = query.getInt(query.getColumnIndex(columnName));
                query.close();
                // Only a stored 1 counts as true, so 0 and 2 both return false.
                return result == 1;
            }
            query.close();
        }
        return defaultValue;
    }
}
