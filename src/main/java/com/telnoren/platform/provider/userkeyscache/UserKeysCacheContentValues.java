/*
 * Builds column values for the user keys cache table and writes them through a ContentResolver.
 * Each put method stores one column in the inherited mContentValues and returns this, so calls
 * chain. For example, putUserKey("k").putOpenIdNull().update(context, where) sets two columns in
 * the rows that where selects. The update methods send the accumulated values to the table's
 * content URI.
 */
package com.telnoren.platform.provider.userkeyscache;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractContentValues;

/**
 * Content values wrapper for the user keys cache table.
 */
public class UserKeysCacheContentValues extends AbstractContentValues {
    @Override
    public Uri uri() {
        // Both update methods send their values to this URI.
        return UserKeysCacheColumns.CONTENT_URI;
    }


    /**
     * A null where passes null selection and arguments. For ContentResolver.update that matches
     * every row in the table. The result is the number of rows changed.
     */
    public int update(ContentResolver contentResolver, @Nullable UserKeysCacheSelection where) {
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }


    /**
     * Same as the ContentResolver overload, but the resolver is taken from the context.
     */
    public int update(Context context, @Nullable UserKeysCacheSelection where) {
        ContentResolver contentResolver = context.getContentResolver();
        return contentResolver.update(uri(), values(), where == null ? null : where.sel(), where == null ? null : where.args());
    }


    /**
     * Passing null stores a null for the column, just as putInitKeyNull does. The *Null variants
     * exist for callers without a value in hand.
     */
    public UserKeysCacheContentValues putInitKey(@Nullable String value) {
        mContentValues.put(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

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
     * The Boolean is stored through ContentValues.put(String, Boolean). A null value stores a
     * null, the same as putIsThreeLoginNull.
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
     * Only the last put for a column before update counts, because ContentValues keeps one value
     * per key.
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
     * Like the other put methods, this stores nothing until update is called.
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
