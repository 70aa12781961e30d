/*
 * Builds a filter, its arguments and a sort order for the user_keys_cache table through chained
 * methods, then runs a query and wraps the result as a UserKeysCacheCursor. Each condition or
 * ordering method hands a column name and values to an inherited helper and returns this, so
 * conditions pile up in the object before the query. The query methods read that state back
 * through sel(), args() and order(), so all conditions must be added before a query is called. The
 * same selection can also be passed to UserKeysCacheContentValues.update to filter rows there.
 */
package com.alvatia.bundle_basic.provider.userkeyscache;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnoren.platform.provider.base.AbstractSelection;

/**
 * Selection for the {@code user_keys_cache} table.
 */
public class UserKeysCacheSelection extends AbstractSelection<UserKeysCacheSelection> {
    /**
     * The inherited uri() is built on this base. It points at the same table URI the
     * content-values class writes to.
     */
    @Override
    protected Uri baseUri() {
        return UserKeysCacheColumns.CONTENT_URI;
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(ContentResolver contentResolver, String[] projection) {
        // Sends the built clause, arguments and order in one call. When the resolver returns null,
        // for example because no provider answers the URI, this returns null and creates no
        // wrapper, so callers must check for null before reading rows.
        Cursor cursor = contentResolver.query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new UserKeysCacheCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param contentResolver The content resolver to query.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(ContentResolver contentResolver) {
        // Passes a null projection, which asks for every column.
        return query(contentResolver, null);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @param projection A list of which columns to return. Passing null will return all columns, which is inefficient.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(Context context, String[] projection) {
        // Same flow as the ContentResolver overload, using the context's resolver. It also returns
        // null when the resolver yields no cursor.
        Cursor cursor = context.getContentResolver().query(uri(), projection, sel(), args(), order());
        if (cursor == null) return null;
        return new UserKeysCacheCursor(cursor);
    }

    /**
     * Query the given content resolver using this selection.
     *
     * @param context The context to use for the query.
     * @return A {@code UserKeysCacheCursor} object, which is positioned before the first entry, or null.
     */
    public UserKeysCacheCursor query(Context context) {
        // No projection is given, so all columns come back.
        return query(context, null);
    }

    /**
     * The _id column is qualified with the table name, unlike the other columns, so it cannot
     * clash in joined queries. toObjectArray converts the primitive long varargs to objects before
     * they go to addEquals. Calling id(3, 7) passes two values for one condition.
     */
    public UserKeysCacheSelection id(long... value) {
        addEquals("user_keys_cache." + UserKeysCacheColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Same qualified column as id, but passed to addNotEquals with the converted values.
     */
    public UserKeysCacheSelection idNot(long... value) {
        addNotEquals("user_keys_cache." + UserKeysCacheColumns._ID, toObjectArray(value));
        return this;
    }

    /**
     * Uses the qualified _id name, which matches DEFAULT_ORDER in UserKeysCacheColumns.
     */
    public UserKeysCacheSelection orderById(boolean desc) {
        orderBy("user_keys_cache." + UserKeysCacheColumns._ID, desc);
        return this;
    }

    /**
     * Delegates with desc false, so the order is ascending.
     */
    public UserKeysCacheSelection orderById() {
        return orderById(false);
    }

    /**
     * String columns take varargs straight through with no conversion. Unlike id, the column name
     * is not table-qualified.
     */
    public UserKeysCacheSelection initKey(String... value) {
        addEquals(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyNot(String... value) {
        addNotEquals(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    /**
     * Each value goes to the inherited addLike unchanged, so any pattern characters must already
     * be in the string the caller passes.
     */
    public UserKeysCacheSelection initKeyLike(String... value) {
        addLike(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    /**
     * addContains, addStartsWith and addEndsWith each get the raw strings. How they turn them into
     * patterns is left to the inherited helpers.
     */
    public UserKeysCacheSelection initKeyContains(String... value) {
        addContains(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection initKeyEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.INIT_KEY, value);
        return this;
    }

    public UserKeysCacheSelection orderByInitKey(boolean desc) {
        orderBy(UserKeysCacheColumns.INIT_KEY, desc);
        return this;
    }

    /**
     * Calls orderBy directly with false rather than going through orderByInitKey(boolean). The
     * result is the same ascending order, and the other no-argument order methods below do the
     * same.
     */
    public UserKeysCacheSelection orderByInitKey() {
        orderBy(UserKeysCacheColumns.INIT_KEY, false);
        return this;
    }

    /**
     * Same set of equality, negation, pattern and ordering methods as init_key, here applied to
     * user_key.
     */
    public UserKeysCacheSelection userKey(String... value) {
        addEquals(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyLike(String... value) {
        addLike(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyContains(String... value) {
        addContains(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection userKeyEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_KEY, value);
        return this;
    }

    public UserKeysCacheSelection orderByUserKey(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_KEY, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserKey() {
        orderBy(UserKeysCacheColumns.USER_KEY, false);
        return this;
    }

    /**
     * Takes a single boxed Boolean, not varargs. It is wrapped with toObjectArray before
     * addEquals. Boolean columns get no Not, Like, Contains, StartsWith or EndsWith variants.
     */
    public UserKeysCacheSelection isThreeLogin(Boolean value) {
        addEquals(UserKeysCacheColumns.IS_THREE_LOGIN, toObjectArray(value));
        return this;
    }

    /**
     * Sorting on a boolean column groups rows by their stored flag value, in ascending or
     * descending order as desc chooses.
     */
    public UserKeysCacheSelection orderByIsThreeLogin(boolean desc) {
        orderBy(UserKeysCacheColumns.IS_THREE_LOGIN, desc);
        return this;
    }

    public UserKeysCacheSelection orderByIsThreeLogin() {
        orderBy(UserKeysCacheColumns.IS_THREE_LOGIN, false);
        return this;
    }

    /**
     * Conditions on user_name add to any conditions already set. How several conditions are joined
     * comes from AbstractSelection.
     */
    public UserKeysCacheSelection userName(String... value) {
        addEquals(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameLike(String... value) {
        addLike(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameContains(String... value) {
        addContains(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection userNameEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_NAME, value);
        return this;
    }

    public UserKeysCacheSelection orderByUserName(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_NAME, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserName() {
        orderBy(UserKeysCacheColumns.USER_NAME, false);
        return this;
    }

    /**
     * The given strings go as query arguments matched against the user_pwd column exactly as
     * stored.
     */
    public UserKeysCacheSelection userPwd(String... value) {
        addEquals(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdNot(String... value) {
        addNotEquals(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdLike(String... value) {
        addLike(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdContains(String... value) {
        addContains(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection userPwdEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.USER_PWD, value);
        return this;
    }

    public UserKeysCacheSelection orderByUserPwd(boolean desc) {
        orderBy(UserKeysCacheColumns.USER_PWD, desc);
        return this;
    }

    public UserKeysCacheSelection orderByUserPwd() {
        orderBy(UserKeysCacheColumns.USER_PWD, false);
        return this;
    }

    /**
     * Filters on oauth_token with the same equality, negation and pattern helpers as the other
     * string columns.
     */
    public UserKeysCacheSelection oauthToken(String... value) {
        addEquals(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenLike(String... value) {
        addLike(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenContains(String... value) {
        addContains(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection oauthTokenEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OAUTH_TOKEN, value);
        return this;
    }

    public UserKeysCacheSelection orderByOauthToken(boolean desc) {
        orderBy(UserKeysCacheColumns.OAUTH_TOKEN, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOauthToken() {
        orderBy(UserKeysCacheColumns.OAUTH_TOKEN, false);
        return this;
    }

    /**
     * Filters on oauth_type. It is often used with oauthToken or openId on the same selection
     * before a query.
     */
    public UserKeysCacheSelection oauthType(String... value) {
        addEquals(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeLike(String... value) {
        addLike(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeContains(String... value) {
        addContains(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection oauthTypeEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OAUTH_TYPE, value);
        return this;
    }

    public UserKeysCacheSelection orderByOauthType(boolean desc) {
        orderBy(UserKeysCacheColumns.OAUTH_TYPE, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOauthType() {
        orderBy(UserKeysCacheColumns.OAUTH_TYPE, false);
        return this;
    }

    /**
     * Filters on open_id. The values go through addEquals unchanged, like the other string
     * columns.
     */
    public UserKeysCacheSelection openId(String... value) {
        addEquals(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdNot(String... value) {
        addNotEquals(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdLike(String... value) {
        addLike(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdContains(String... value) {
        addContains(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdStartsWith(String... value) {
        addStartsWith(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection openIdEndsWith(String... value) {
        addEndsWith(UserKeysCacheColumns.OPEN_ID, value);
        return this;
    }

    public UserKeysCacheSelection orderByOpenId(boolean desc) {
        orderBy(UserKeysCacheColumns.OPEN_ID, desc);
        return this;
    }

    public UserKeysCacheSelection orderByOpenId() {
        orderBy(UserKeysCacheColumns.OPEN_ID, false);
        return this;
    }

    /**
     * Like isThreeLogin, this takes one boxed Boolean and wraps it with toObjectArray. Equality is
     * its only filter.
     */
    public UserKeysCacheSelection mainIsOpen(Boolean value) {
        addEquals(UserKeysCacheColumns.MAIN_IS_OPEN, toObjectArray(value));
        return this;
    }

    /**
     * desc true gives descending order. Calls after an earlier orderBy add to the sort state the
     * inherited class keeps.
     */
    public UserKeysCacheSelection orderByMainIsOpen(boolean desc) {
        orderBy(UserKeysCacheColumns.MAIN_IS_OPEN, desc);
        return this;
    }

    /**
     * Ascending by default, with false passed to orderBy directly.
     */
    public UserKeysCacheSelection orderByMainIsOpen() {
        orderBy(UserKeysCacheColumns.MAIN_IS_OPEN, false);
        return this;
    }
}
