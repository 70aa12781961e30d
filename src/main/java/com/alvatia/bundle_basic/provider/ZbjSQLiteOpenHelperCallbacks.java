/*
 * Hook points that ZbjSQLiteOpenHelper calls around creating, opening and upgrading the database.
 * Every body here is empty, so these calls have no effect.
 */
package com.alvatia.bundle_basic.provider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ZbjSQLiteOpenHelperCallbacks {

	private static final String TAG = ZbjSQLiteOpenHelperCallbacks.class.getSimpleName();

	public void onPreCreate(Context context, SQLiteDatabase db) {
	}

	public void onPostCreate(Context context, SQLiteDatabase db) {
	}

	public void onOpen(final Context context, SQLiteDatabase db) {
	}

    public void onUpgrade(Context context, SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
