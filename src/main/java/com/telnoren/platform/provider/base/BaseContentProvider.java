/*
 * Implements insert, bulk insert, update, delete and query on one SQLite database. Subclasses
 * supply the open helper and map each URI to a table and selection through getQueryParams. Writes
 * go to the writable database and reads to the readable one. Each write that changed at least one
 * row notifies the URI's observers, and query cursors register for that URI so they learn of those
 * changes.
 */
package com.telnoren.platform.provider.base;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

/**
 * A content provider over one SQLite database: subclasses give the open helper and, for each URI,
 * the table and selection (getQueryParams). Changes notify the URI's observers.
 */
public abstract class BaseContentProvider extends ContentProvider {

    private static final String TAG = "BaseContentProvider";

    /** Where a URI points: its table, id column, joined tables, default order and selection. */
    public static class QueryParams {
        public String table;
        public String tablesWithJoins;
        public String idColumn;
        public String selection;
        public String orderBy;
    }

    protected SQLiteOpenHelper mSqLiteOpenHelper;

    protected abstract SQLiteOpenHelper createSqLiteOpenHelper();

    protected abstract boolean hasDebug();

    protected abstract QueryParams getQueryParams(Uri uri, String selection, String[] selectionArgs);

    @Override
    public boolean onCreate() {
        mSqLiteOpenHelper = createSqLiteOpenHelper();
        return true;
    }

    /**
     * Creates the helper if a call arrives before onCreate has set it, so each operation gets a
     * non-null helper.
     */
    private SQLiteOpenHelper helper() {
        if (mSqLiteOpenHelper == null) {
            mSqLiteOpenHelper = createSqLiteOpenHelper();
        }
        return mSqLiteOpenHelper;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert uses only the table from getQueryParams; the selection and its arguments are
        // passed as null because an insert has none.
        String table = getQueryParams(uri, null, null).table;
        long rowId = helper().getWritableDatabase().insertOrThrow(table, null, values);
        if (hasDebug()) {
            Log.d(TAG, "insert " + table + " -> " + rowId);
        }
        // A -1 row id returns null and sends no change notice; otherwise the result is the URI
        // with the new row id appended, e.g. row 42 gives the URI followed by /42.
        if (rowId == -1) {
            return null;
        }
        notifyChange(uri);
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = getQueryParams(uri, null, null).table;
        SQLiteDatabase db = helper().getWritableDatabase();
        int res = 0;
        // One transaction covers every row. Rows the insert rejects with -1 are skipped and not
        // counted, and the rest still commit.
        db.beginTransaction();
        try {
            for (ContentValues v : values) {
                if (db.insert(table, null, v) != -1) {
                    res++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Observers hear of the batch once rather than once per row, and only if something was
        // inserted.
        if (res != 0) {
            notifyChange(uri);
        }
        return res;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        QueryParams queryParams = getQueryParams(uri, selection, selectionArgs);
        // The selection comes from queryParams as the subclass built it for this URI, while the
        // arguments are the caller's.
        int res = helper().getWritableDatabase().update(queryParams.table, values, queryParams.selection, selectionArgs);
        if (res != 0) {
            notifyChange(uri);
        }
        return res;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        QueryParams queryParams = getQueryParams(uri, selection, selectionArgs);
        int res = helper().getWritableDatabase().delete(queryParams.table, queryParams.selection, selectionArgs);
        if (res != 0) {
            notifyChange(uri);
        }
        return res;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        QueryParams queryParams = getQueryParams(uri, selection, selectionArgs);
        // Reads from tablesWithJoins, so a URI may return columns of joined tables. The caller's
        // sort order wins over the URI's default orderBy.
        Cursor res = helper().getReadableDatabase().query(queryParams.tablesWithJoins, projection,
                queryParams.selection, selectionArgs, null, null,
                sortOrder == null ? queryParams.orderBy : sortOrder);
        // Registering the URI lets the cursor see the notifyChange calls of later writes to it.
        if (getContext() != null) {
            res.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return res;
    }

    private void notifyChange(Uri uri) {
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }
}
