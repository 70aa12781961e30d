package com.telnoren.platform.provider.userkeyscache;

import android.database.Cursor;
import android.support.annotation.Nullable;

import com.telnoren.platform.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the user keys cache table.
 */
public class UserKeysCacheCursor extends AbstractCursor implements UserKeysCacheModel {
    /**
     * Getters read the columns named in UserKeysCacheColumns from the row the wrapped cursor is
     * currently on, so the cursor must be moved to a row first.
     */
    public UserKeysCacheCursor(Cursor cursor) {
        super(cursor);
    }


    /**
     * Get the {@code _id} value.
     * Cannot be {@code null}.
     */
    public long getId() {
        // _id is required. A NULL here throws with a message naming the column, rather than
        // failing while unboxing to long.
        Long res = getLongOrNull(UserKeysCacheColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }

    /**
     * Get the {@code init_key} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getInitKey() {
        // Returns null when the column holds NULL. This is the same for every nullable getter
        // below.
        String res = getStringOrNull(UserKeysCacheColumns.INIT_KEY);
        return res;
    }

    /**
     * Get the {@code user_key} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUserKey() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_KEY);
        return res;
    }

    /**
     * Get the {@code is_three_login} value.
     * Can be {@code null}.
     */
    @Nullable
    public Boolean getIsThreeLogin() {
        // Returns a boxed Boolean that is null for a NULL column, so callers must check before
        // unboxing.
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.IS_THREE_LOGIN);
        return res;
    }

    /**
     * Get the {@code user_name} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUserName() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_NAME);
        return res;
    }

    /**
     * Get the {@code user_pwd} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getUserPwd() {
        String res = getStringOrNull(UserKeysCacheColumns.USER_PWD);
        return res;
    }

    /**
     * Get the {@code oauth_token} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getOauthToken() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TOKEN);
        return res;
    }

    /**
     * Get the {@code oauth_type} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getOauthType() {
        String res = getStringOrNull(UserKeysCacheColumns.OAUTH_TYPE);
        return res;
    }

    /**
     * Get the {@code open_id} value.
     * Can be {@code null}.
     */
    @Nullable
    public String getOpenId() {
        String res = getStringOrNull(UserKeysCacheColumns.OPEN_ID);
        return res;
    }

    /**
     * Get the {@code main_is_open} value.
     * Can be {@code null}.
     */
    @Nullable
    public Boolean getMainIsOpen() {
        Boolean res = getBooleanOrNull(UserKeysCacheColumns.MAIN_IS_OPEN);
        return res;
    }
}
