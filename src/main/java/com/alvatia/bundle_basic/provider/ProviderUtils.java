/*
 * Wraps ContentResolver calls for single-row records. One helper fills ContentValues and turns
 * empty strings into explicit nulls. One upserts: it inserts when the URI returns no rows and
 * updates otherwise. The typed readers return a column from the first row, or the caller's default
 * when nothing can be read.
 */
package com.alvatia.bundle_basic.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;

public class ProviderUtils {

	public static void putContentValueCanNull(ContentValues values, String name,
			String value) {
		// An empty or null column name adds nothing. An empty value is stored as SQL NULL rather
		// than "", so passing "" or null both clear the column.
		if (!TextUtils.isEmpty(name)) {
			if (TextUtils.isEmpty(value)) {
				values.putNull(name);
			} else {
				values.put(name, value);
			}
		}
	}

	public static void updateUserCacheDetail(ContentResolver resolver, Uri uri, ContentValues contentValues) {
		if (resolver != null && contentValues != null) {
			// The URI is queried only to count its rows. If the cursor itself is null, the method
			// returns without inserting or updating anything.
			Cursor cursor = resolver.query(uri, null, null, null, null);
			if (cursor == null) {
				return;
			}
			// With zero rows the values are inserted as a new row. With one or more rows the
			// update uses a null selection, so every row the URI addresses is overwritten with the
			// same values.
			if (cursor.getCount() == 0) {
                resolver.insert(uri, contentValues);
            } else {
                resolver.update(uri, contentValues, null, null);
            }
            cursor.close();
            // Observers are notified explicitly only for the two platform column URIs; for any
            // other URI this method sends no notifyChange.
            if (UserCacheColumns.CONTENT_URI.equals(uri)
                    || UserInfoColumns.CONTENT_URI.equals(uri)) {
                resolver.notifyChange(uri, null);
            }
		}
	}

	public static String queryStringColumn(ContentResolver resolver, Uri uri, String columnName, String defaultValue) {
		String result = defaultValue;
		if (resolver != null) {
			Cursor cursor = resolver.query(uri, null, null, null, null);
            // The default survives a null resolver, a null cursor, an empty result or a failed
            // moveToFirst. Only the first row is read, and the cursor is closed on both branches.
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            	result = cursor.getString(cursor.getColumnIndex(columnName));
            	cursor.close();
            } else {
            	if (cursor != null) {
            		cursor.close();
            	}
            }
		}
		return result;
	}

	public static int queryIntColumn(ContentResolver resolver, Uri uri, String columnName, int defaultValue) {
		int result = defaultValue;
		if (resolver != null) {
			Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            	result = cursor.getInt(cursor.getColumnIndex(columnName));
            	cursor.close();
            } else {
            	if (cursor != null) {
            		cursor.close();
            	}
            }
		}
		return result;
	}

	public static boolean queryBooleanColumn(ContentResolver resolver, Uri uri, String columnName, boolean defaultValue) {
		boolean result = defaultValue;
		if (resolver != null) {
			Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            	int value = cursor.getInt(cursor.getColumnIndex(columnName));
            	// Only a stored 1 maps to true; 0, 2 or -1 all give false. This matches the
            	// INTEGER flag columns such as is_show_friend.
            	result = value == 1 ? true : false;
            	cursor.close();
            } else {
            	if (cursor != null) {
            		cursor.close();
            	}
            }
		}
		return result;
	}
}
