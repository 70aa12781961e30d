package com.alvatia.bundle_basic.provider.userkeyscache;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code user_keys_cache} table.
 */
public class UserKeysCacheCursor extends AbstractCursor implements UserKeysCacheModel {
    /**
     * Getters read the row at the wrapped cursor's current position, so move the cursor to a row
     * before calling any of them.
     */
    public UserKeysCacheCursor(Cursor cursor) {
        super(cursor);
    }

    /**
     * Primary key.
     */
    @Override
    public long getId() {
        // _id is the only column that may not be null. A NULL here throws instead of returning a
        // default, while every other getter simply returns null.
        Long res = getLongOrNull(UserKeysCacheColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code init_key} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getInitKey() {
        String res = getStringOrNull(UserKeysCacheColumns.INIT_KEY);
        return res;
    }

    /**
     * Get the {@code user_key} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getUserKey() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_KEY);
        return res;
    }

    /**
     * Get the {@code is_three_login} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Boolean getIsThreeLogin() {
        // A Boolean column can come back as null when the stored value is NULL, so callers have
        // three cases to handle, not two.
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.IS_THREE_LOGIN);
        return res;
    }

    /**
     * Get the {@code user_name} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getUserName() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_NAME);
        return res;
    }

    /**
     * Get the {@code user_pwd} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getUserPwd() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_PWD);
        return res;
    }

    /**
     * Get the {@code oauth_token} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getOauthToken() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TOKEN);
        return res;
    }

    /**
     * Get the {@code oauth_type} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getOauthType() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TYPE);
        return res;
    }

    /**
     * Get the {@code open_id} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public String getOpenId() {
        String res = getStringOrNull(UserKeysCacheColumns.OPEN_ID);
        return res;
    }

    /**
     * Get the {@code main_is_open} value.
     * Can be {@code null}.
     */
    @Override
    @Nullable
    public Boolean getMainIsOpen() {
        // Same three-valued result as getIsThreeLogin().
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.MAIN_IS_OPEN);
        return res;
    }
}
