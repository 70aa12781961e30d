/*
 * Collects column values for a user_keys_cache row through chained put methods that each return
 * this, then writes them through a ContentResolver to the table's content URI. Values build up in
 * the inherited store across calls, so every put must come before update. The update overloads
 * differ only in where they get the resolver. An optional UserKeysCacheSelection supplies the
 * where clause and its arguments.
 */
package com.alvatia.bundle_basic.provider.userkeyscache;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the {@code user_keys_cache} table.
 */
public class UserKeysCacheContentValues extends AbstractContentValues {
    /**
     * Every write from this object targets the same table URI that UserKeysCacheSelection queries.
     */
    @Override
    public Uri uri() {
        return UserKeysCacheColumns.CONTENT_URI;
    }


    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param contentResolver The content resolver to use.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(ContentResolver contentResolver, @Nullable UserKeysCacheSelection where) {
        // A null where passes null for both selection and arguments, so the provider gets no row
        // filter. Otherwise sel() and args() come from the same selection object, which keeps
        // placeholders and values paired. Returns the row count the resolver reports.
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * Update row(s) using the values stored by this object and the given selection.
     *
     * @param context The context to use for the update call.
     * @param where The selection to use (can be {@code null}).
     */
    public int update(Context context, @Nullable UserKeysCacheSelection where) {
        // Same as the ContentResolver overload, using the resolver taken from the context.
        return context.getContentResolver().update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }

    /**
     * A null value is handed to put as is. putInitKeyNull gives the same column a null through
     * putNull instead.
     */
    public UserKeysCacheContentValues putInitKey(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    /**
     * Sets the column to SQL NULL explicitly. The other *Null methods follow the same pattern for
     * their own columns.
     */
    public UserKeysCacheContentValues putInitKeyNull() {
        mContentValues.putNull(UserKeysCacheColumns.INIT_KEY);
        return this;
    }

    public UserKeysCacheContentValues putUserKey(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheContentValues putUserKeyNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_KEY);
        return this;
    }

    /**
     * Boolean columns go through the same put as the strings. The stored form of true and false is
     * up to the inherited store and the provider.
     */
    public UserKeysCacheContentValues putIsThreeLogin(@Nullable Boolean value) {
        mContentValues.put(UserKeysCacheColumns.IS_THREE_LOGIN, value);
        return this;
    }

    public UserKeysCacheContentValues putIsThreeLoginNull() {
        mContentValues.putNull(UserKeysCacheColumns.IS_THREE_LOGIN);
        return this;
    }

    public UserKeysCacheContentValues putUserName(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheContentValues putUserNameNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_NAME);
        return this;
    }

    /**
     * Whatever string is given here is written to user_pwd as is.
     */
    public UserKeysCacheContentValues putUserPwd(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheContentValues putUserPwdNull() {
        mContentValues.putNull(UserKeysCacheColumns.USER_PWD);
        return this;
    }

    public UserKeysCacheContentValues putOauthToken(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheContentValues putOauthTokenNull() {
        mContentValues.putNull(UserKeysCacheColumns.OAUTH_TOKEN);
        return this;
    }

    public UserKeysCacheContentValues putOauthType(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheContentValues putOauthTypeNull() {
        mContentValues.putNull(UserKeysCacheColumns.OAUTH_TYPE);
        return this;
    }

    public UserKeysCacheContentValues putOpenId(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheContentValues putOpenIdNull() {
        mContentValues.putNull(UserKeysCacheColumns.OPEN_ID);
        return this;
    }

    /**
     * Like putIsThreeLogin, this takes a boxed Boolean, so null is accepted as well as true and
     * false.
     */
    public UserKeysCacheContentValues putMainIsOpen(@Nullable Boolean value) {
        mContentValues.put(UserKeysCacheColumns.MAIN_IS_OPEN, value);
        return this;
    }

    public UserKeysCacheContentValues putMainIsOpenNull() {
        mContentValues.putNull(UserKeysCacheColumns.MAIN_IS_OPEN);
        return this;
    }
}
