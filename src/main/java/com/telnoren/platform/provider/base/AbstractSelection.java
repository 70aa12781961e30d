/*
 * Builds a where clause, its bound arguments and an order-by string by appending to buffers as
 * each method is called, and returns the subclass itself so calls chain. Conditions are not joined
 * on their own: callers call and() or or() between them, so the call order is the clause. sel(),
 * args() and order() turn the buffers into the three strings the content resolver takes, each null
 * when empty, and query and delete pass them with the table's URI.
 */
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

    /**
     * The clause text and its arguments grow together: each ? appended gets one argument added in
     * the same call, so the positions line up.
     */
    private final StringBuilder mSelection = new StringBuilder();
    private final List<String> mSelectionArgs = new ArrayList<>();
    private final StringBuilder mOrderBy = new StringBuilder();

    /** The content URI of the table. */
    protected abstract Uri baseUri();

    @SuppressWarnings("unchecked")
    public T addEquals(String column, Object value) {
        mSelection.append(column);
        // A null value becomes IS NULL with no argument, since = never matches NULL in SQL.
        if (value == null) {
            mSelection.append(" IS NULL");
        } else {
            mSelection.append("=?");
            // Booleans are bound as 1 and 0, the integers getBooleanOrNull reads back; any other
            // value is bound through toString.
            mSelectionArgs.add(value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : value.toString());
        }
        return (T) this;
    }

    /** column equals one of values (IS NULL for a null array). */
    @SuppressWarnings("unchecked")
    public T addEquals(String column, Object[] values) {
        return addIn(column, values, "=", " IN ", " IS NULL");
    }

    /** column equals none of values (IS NOT NULL for a null array). */
    @SuppressWarnings("unchecked")
    public T addNotEquals(String column, Object[] values) {
        return addIn(column, values, "<>", " NOT IN ", " IS NOT NULL");
    }

    @SuppressWarnings("unchecked")
    private T addIn(String column, Object[] values, String one, String many, String none) {
        // A null array, or a single null element, gives the none form with no argument. One value
        // uses the plain operator, so addEquals on {5} gives column=? rather than column IN (?).
        if (values == null) {
            mSelection.append(column).append(none);
        } else if (values.length == 1) {
            if (values[0] == null) {
                mSelection.append(column).append(none);
            } else {
                mSelection.append(column).append(one).append("?");
                mSelectionArgs.add(valueOf(values[0]));
            }
        } else {
            // Two or more values give, e.g., column IN (?,?,?) with one argument per value, in
            // array order.
            mSelection.append(column).append(many).append("(");
            for (int i = 0; i < values.length; i++) {
                mSelection.append(i == 0 ? "?" : ",?");
                mSelectionArgs.add(valueOf(values[i]));
            }
            mSelection.append(")");
        }
        return (T) this;
    }

    public T addLike(String column, String[] values) {
        return addLikes(column, values, "", "");
    }

    public T addContains(String column, String[] values) {
        return addLikes(column, values, "%", "%");
    }

    public T addStartsWith(String column, String[] values) {
        return addLikes(column, values, "", "%");
    }

    public T addEndsWith(String column, String[] values) {
        return addLikes(column, values, "%", "");
    }

    /** column LIKE any of values, each wrapped in prefix and suffix. */
    @SuppressWarnings("unchecked")
    private T addLikes(String column, String[] values, String prefix, String suffix) {
        // The alternatives are wrapped in parentheses so that a following and() applies to the
        // whole group. For example, addStartsWith("name", {"ab","cd"}) gives (name LIKE ? OR name
        // LIKE ?) with arguments ab% and cd%.
        mSelection.append("(");
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                mSelection.append(" OR ");
            }
            mSelection.append(column).append(" LIKE ?");
            mSelectionArgs.add(prefix + values[i] + suffix);
        }
        mSelection.append(")");
        return (T) this;
    }

    /** Adds column to the sort order, descending if desc. */
    @SuppressWarnings("unchecked")
    public T orderBy(String column, boolean desc) {
        // Later columns break ties of earlier ones: orderBy("a", true).orderBy("b") gives a
        // DESC,b.
        if (mOrderBy.length() > 0) {
            mOrderBy.append(",");
        }
        mOrderBy.append(column);
        if (desc) {
            mOrderBy.append(" DESC");
        }
        return (T) this;
    }

    public T orderBy(String column) {
        return orderBy(column, false);
    }

    /** The sort order, or null for none. */
    public String order() {
        return mOrderBy.length() == 0 ? null : mOrderBy.toString();
    }

    /**
     * Boxes primitive arrays so that typed subclass methods can pass them to addEquals or
     * addNotEquals.
     */
    protected Object[] toObjectArray(int... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) {
            res[i] = array[i];
        }
        return res;
    }

    protected Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) {
            res[i] = array[i];
        }
        return res;
    }

    /**
     * Wraps a single Boolean as a one-element array, so a null value yields the IS NULL or IS NOT
     * NULL form through addIn.
     */
    protected Object[] toObjectArray(Boolean value) {
        return new Object[]{value};
    }

    private static String valueOf(Object value) {
        return value instanceof Boolean ? (((Boolean) value) ? "1" : "0") : value.toString();
    }

    @SuppressWarnings("unchecked")
    public T and() {
        // Appends only the keyword, with no grouping, so a mix of and() and or() follows SQL
        // precedence, with AND binding before OR.
        mSelection.append(" AND ");
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T or() {
        mSelection.append(" OR ");
        return (T) this;
    }

    /**
     * Gives null rather than an empty string when no condition was added, which the resolver takes
     * as every row.
     */
    public String sel() {
        return mSelection.length() == 0 ? null : mSelection.toString();
    }

    public String[] args() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[0]);
    }

    public Uri uri() {
        return baseUri();
    }

    /**
     * Passes the built clause, arguments and order to the resolver, which routes by uri() to the
     * table's provider.
     */
    public Cursor query(ContentResolver resolver, String[] projection) {
        return resolver.query(uri(), projection, sel(), args(), order());
    }

    public int delete(ContentResolver resolver) {
        return resolver.delete(uri(), sel(), args());
    }

    public int delete(Context context) {
        return delete(context.getContentResolver());
    }
}
