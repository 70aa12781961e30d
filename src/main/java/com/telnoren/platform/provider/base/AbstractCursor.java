/*
 * Wraps a cursor over one table so that subclasses can read columns by name. Each getter turns the
 * name into an index once, caches it, and gives a Java null for a SQL NULL instead of the cursor's
 * zero or empty default.
 */
package com.telnoren.platform.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * A cursor over one of the provider's tables whose getters read a column by name and give null
 * for a SQL NULL.
 */
public abstract class AbstractCursor extends CursorWrapper {

    /**
     * Column name to index, filled on first lookup by getCachedColumnIndexOrThrow, with one entry
     * for each distinct name asked for.
     */
    private final Map<String, Integer> mColumnIndexes = new HashMap<>();

    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    /** The row's {@code _id}. */
    public abstract long getId();

    protected int getCachedColumnIndexOrThrow(String colName) {
        Integer index = mColumnIndexes.get(colName);
        if (index == null) {
            // Throws IllegalArgumentException for an unknown column, so a misspelled name fails at
            // the first read instead of reading as null.
            index = getColumnIndexOrThrow(colName);
            mColumnIndexes.put(colName, index);
        }
        return index;
    }

    public String getStringOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getString(index);
    }

    public Integer getIntegerOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getInt(index);
    }

    public Long getLongOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        return isNull(index) ? null : getLong(index);
    }

    public Boolean getBooleanOrNull(String colName) {
        int index = getCachedColumnIndexOrThrow(colName);
        // Any nonzero integer reads as true, so a stored 2 gives true and 0 gives false; NULL
        // stays null.
        return isNull(index) ? null : getInt(index) != 0;
    }
}
