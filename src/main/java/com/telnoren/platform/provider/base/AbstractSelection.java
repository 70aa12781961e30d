package com.telnoren.platform.provider.base;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * A where clause over one of the provider's tables, built from column conditions joined with
 * and/or.
 */
public abstract class AbstractSelection<T extends AbstractSelection<?>> {

    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();

    /** The content URI of the table. */
    protected abstract Uri baseUri();

    @SuppressWarnings("unchecked")
    public T addEquals(String column, Object value) {
        mSelection.append(column);
        if (value == null) {
            mSelection.append(" IS NULL");
        } else {
            mSelection.append("=?");
            mSelectionArgs.add(value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : value.toString());
        }
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T and() {
        mSelection.append(" AND ");
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T or() {
        mSelection.append(" OR ");
        return (T) this;
    }

    public String sel() {
        return mSelection.length() == 0 ? null : mSelection.toString();
    }

    public String[] args() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[0]);
    }

    public Uri uri() {
        return baseUri();
    }

    public Cursor query(ContentResolver resolver, String[] projection) {
        return resolver.query(uri(), projection, sel(), args(), null);
    }

    public int delete(ContentResolver resolver) {
        return resolver.delete(uri(), sel(), args());
    }

    public int delete(Context context) {
        return delete(context.getContentResolver());
    }
}
