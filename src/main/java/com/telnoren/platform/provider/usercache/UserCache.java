/*
 * Reads and writes the signed-in user's session through a content provider whose authority is set
 * up on first use from the running application's package name. Scalar values share one path: a
 * getter queries one column of a table URI, and a setter builds a one-column ContentValues and
 * updates it. Both return null, false or nothing when no application or URI is available yet. The
 * profile path holds one UserInfo in memory with a snapshot of the row it came from, so getUser
 * hands back the same object until the stored row changes. setUser, updateUserToken and clear
 * write the user_info row together with the token and IM id in user_cache.
 */
package com.telnoren.platform.provider.usercache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.alvatia.af.BaseApplication;
import com.alvatia.config.Settings;
import com.telnoren.platform.provider.ProviderUtils;
import com.telnoren.platform.provider.ZbjProvider;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.telnoren.platform.provider.userkeyscache.UserKeysCacheColumns;

/**
 * The signed-in user and the keys kept between runs, stored through ZbjProvider: the token, id,
 * IM ids and location in user_cache, the profile in user_info, the sign-in details in
 * user_keys_cache (the provider is declared in the manifest with the authority package name +
 * AUTHORITY_SUFFIX). The profile is also held in memory, so changes made to the UserInfo that
 * getUser() returns are seen by later callers in this run; setUser/updateUser store it.
 */
public class UserCache {

    /** The provider's authority is the package name plus this. */
    public static final String AUTHORITY_SUFFIX = ".zbjprovider";

    /**
     * Created by getInstance on first call; because it is private, this instance holds the
     * process's single in-memory profile.
     */
    private static UserCache instance;

    /**
     * The profile getUser returns; getUser replaces it only when the stored row differs from read
     * or is gone, and it is the sole copy when no provider can be opened.
     */
    private UserInfo user;
    /** What the provider held when user was last read or stored; while it holds the same, user is answered as it is. */
    private ContentValues read;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private UserCache() {
    }

    /**
     * Synchronized on the class, so two threads calling this for the first time at once still get
     * the same instance.
     */
    public static synchronized UserCache getInstance() {
        if (instance == null) {
            instance = new UserCache();
        }
        return instance;
    }

    /** The app's resolver; opens the provider's URIs (authority: package name + ".zbjprovider") on first use. */
    private static ContentResolver resolver() {
        BaseApplication app = BaseApplication.getInstance();
        // No application object yet: every caller then treats the provider as absent and falls
        // back to null, false or a dropped write.
        if (app == null) {
            return null;
        }
        // Locks the class so ZbjProvider.init runs once even when several threads reach this point
        // together; later calls only see AUTHORITY already set.
        synchronized (UserCache.class) {
            if (ZbjProvider.AUTHORITY == null) {
                ZbjProvider.init(app.getPackageName() + AUTHORITY_SUFFIX);
            }
        }
        return app.getContentResolver();
    }

    /**
     * Returns null without a resolver or a URI, so a get made before the application or the column
     * URIs exist reads as no value.
     */
    private static String queryString(Uri uri, String column) {
        ContentResolver resolver = resolver();
        if (resolver == null || uri == null) {
            return null;
        }
        return ProviderUtils.queryStringColumn(resolver, uri, column, null);
    }

    /**
     * Same guards as queryString, with false as the answer; false is also the default handed to
     * ProviderUtils.
     */
    private static boolean queryBoolean(Uri uri, String column) {
        ContentResolver resolver = resolver();
        if (resolver == null || uri == null) {
            return false;
        }
        return ProviderUtils.queryBooleanColumn(resolver, uri, column, false);
    }

    /**
     * Every write below ends here; without a resolver or URI the values are dropped without error,
     * so a setter called too early has no effect.
     */
    private static void update(Uri uri, ContentValues values) {
        ContentResolver resolver = resolver();
        if (resolver == null || uri == null) {
            return;
        }
        ProviderUtils.updateUserCacheDetail(resolver, uri, values);
    }

    /**
     * One-column write; null is passed on through putContentValueCanNull, which is how
     * setToken(null) and setRongCloudId(null) reach the provider on sign-out.
     */
    private static void putString(Uri uri, String column, String value) {
        ContentValues values = new ContentValues();
        ProviderUtils.putContentValueCanNull(values, column, value);
        update(uri, values);
    }

    /**
     * Booleans are stored as 1 for true and 0 for false.
     */
    private static void putBoolean(Uri uri, String column, boolean value) {
        ContentValues values = new ContentValues();
        values.put(column, value ? 1 : 0);
        update(uri, values);
    }

    // ---- user_cache

    public String getToken() {
        // The user_cache token wins. When it is null or empty, the profile's token is used:
        // user_cache "" and profile "abc" gives "abc". With no signed-in user, the user_cache
        // value is returned as read, so "" stays "".
        String token = queryString(UserCacheColumns.CONTENT_URI, UserCacheColumns.TOKEN);
        if (token == null || token.isEmpty()) {
            UserInfo info = getUser();
            if (info != null) {
                return info.getToken();
            }
        }
        return token;
    }

    /**
     * Writes user_cache only; the profile row and the in-memory UserInfo keep their token, unlike
     * updateUserToken.
     */
    public void setToken(String token) {
        putString(UserCacheColumns.CONTENT_URI, UserCacheColumns.TOKEN, token);
    }

    /**
     * Read from user_cache alone, which setUser fills from a profile whose id is not null;
     * setUser(null) and clear leave it in place.
     */
    public String getUserId() {
        return queryString(UserCacheColumns.CONTENT_URI, UserCacheColumns.USER_ID);
    }

    public void setUserId(String userId) {
        putString(UserCacheColumns.CONTENT_URI, UserCacheColumns.USER_ID, userId);
    }

    /**
     * setUser(null) and clear set this to null.
     */
    public String getRongCloudId() {
        return queryString(UserCacheColumns.CONTENT_URI, UserCacheColumns.RONG_CLOUD_ID);
    }

    public void setRongCloudId(String rongCloudId) {
        putString(UserCacheColumns.CONTENT_URI, UserCacheColumns.RONG_CLOUD_ID, rongCloudId);
    }

    public String getLatitude() {
        return queryString(UserCacheColumns.CONTENT_URI, UserCacheColumns.LATITUDE);
    }

    public void setLatitude(String latitude) {
        putString(UserCacheColumns.CONTENT_URI, UserCacheColumns.LATITUDE, latitude);
    }

    public String getLongitude() {
        return queryString(UserCacheColumns.CONTENT_URI, UserCacheColumns.LONGITUDE);
    }

    public void setLongitude(String longitude) {
        putString(UserCacheColumns.CONTENT_URI, UserCacheColumns.LONGITUDE, longitude);
    }

    // ---- user_keys_cache

    /** The user key is kept in Settings, where the bundle's own cache and the password login keep it. */
    public String getUserkey() {
        return Settings.getUserkey();
    }

    public void setUserkey(String userkey) {
        Settings.setUserkey(userkey);
    }

    /**
     * The user_keys_cache values are kept apart from the profile: neither setUser(null) nor clear
     * touches them.
     */
    public String getInitKey() {
        return queryString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.INIT_KEY);
    }

    public void setInitKey(String initKey) {
        putString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.INIT_KEY, initKey);
    }

    public String getUserName() {
        return queryString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.USER_NAME);
    }

    public void setUserName(String userName) {
        putString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.USER_NAME, userName);
    }

    /**
     * Also false when nothing can be read, because there is no application or URI.
     */
    public boolean isThreeLogin() {
        return queryBoolean(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.IS_THREE_LOGIN);
    }

    public void setIsThreeLogin(boolean isThreeLogin) {
        putBoolean(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.IS_THREE_LOGIN, isThreeLogin);
    }

    public String getOauth_token() {
        return queryString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OAUTH_TOKEN);
    }

    public void setOauth_token(String oauthToken) {
        putString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OAUTH_TOKEN, oauthToken);
    }

    public String getOauth_type() {
        return queryString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OAUTH_TYPE);
    }

    public void setOauth_type(String oauthType) {
        putString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OAUTH_TYPE, oauthType);
    }

    public String getOpenid() {
        return queryString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OPEN_ID);
    }

    public void setOpenid(String openid) {
        putString(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.OPEN_ID, openid);
    }

    public boolean isMainOpen() {
        return queryBoolean(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.MAIN_IS_OPEN);
    }

    public void setIsMainOpen(boolean isMainOpen) {
        putBoolean(UserKeysCacheColumns.CONTENT_URI, UserKeysCacheColumns.MAIN_IS_OPEN, isMainOpen);
    }

    // ---- user_info

    /**
     * The signed-in user, or null when nobody is signed in. Read from the provider on each call (the
     * login screens store the user there through the bundle's own cache); the same object, with the
     * changes made to it, while the provider still holds what it was read or stored as; kept in memory
     * only where no provider is open.
     */
    public synchronized UserInfo getUser() {
        // Reloads only when a provider can be reached; otherwise the profile already in memory is
        // returned as it is.
        if (resolver() != null && UserInfoColumns.CONTENT_URI != null) {
            UserInfo stored = loadUser();
            // Both this snapshot and read are built through toValues from a loaded UserInfo. So a
            // raw identity_id of " 42" and the "42" it normalizes to never count as a change.
            ContentValues now = stored == null ? null : toValues(stored);
            // Keeps the held object only when a row exists, an object is held and the row equals
            // the snapshot. A deleted row gives null, a first read adopts the loaded object, and a
            // row changed by another writer replaces the object, losing unsaved edits made to the
            // old one.
            if (now == null || user == null || !now.equals(read)) {
                user = stored;
                read = now;
            }
        }
        return user;
    }

    /** Stores user as the signed-in user (with its token and id); null signs the user out. */
    public synchronized void setUser(UserInfo user) {
        // Set before the provider checks, so without a provider the user is still kept in memory
        // for this run.
        this.user = user;
        ContentResolver resolver = resolver();
        if (resolver == null || UserInfoColumns.CONTENT_URI == null) {
            return;
        }
        // Sign-out removes the profile row and the user_cache token and IM id; user_cache's
        // user_id and all user_keys_cache values stay.
        if (user == null) {
            deleteUserInfo(resolver);
            setToken(null);
            setRongCloudId(null);
            return;
        }
        // Writes every profile column except _id through ProviderUtils.updateUserCacheDetail.
        update(UserInfoColumns.CONTENT_URI, toValues(user));
        // Reloads so that read matches what the provider now holds; the next getUser then keeps
        // this same object while the row is unchanged. If no row comes back, read is null and that
        // getUser drops the user.
        UserInfo stored = loadUser();
        read = stored == null ? null : toValues(stored);
        // A null token or id leaves the previous user_cache value, so a profile without a token
        // keeps the old session token there.
        if (user.getToken() != null) {
            setToken(user.getToken());
        }
        if (user.getUserId() != null) {
            setUserId(user.getUserId());
        }
    }

    /** Stores the changed profile of the signed-in user. */
    public void updateUser(UserInfo user) {
        // Identical to setUser; passing null signs the user out.
        setUser(user);
    }

    /** Changes the token kept with the profile. */
    public synchronized void updateUserToken(String token) {
        // Fetched first so that the object other callers already hold sees the new token. The row
        // write below no longer matches read, so the next getUser loads a fresh object with the
        // same values.
        UserInfo info = getUser();
        if (info != null) {
            info.setToken(token);
        }
        // Written even when no profile is held; without a user_info URI the write is dropped.
        putString(UserInfoColumns.CONTENT_URI, UserInfoColumns.TOKEN, token);
        setToken(token);
    }

    /** Signs the user out: the profile, the token and the IM id are removed. */
    public synchronized void clear() {
        // Unlike setUser(null), the token and IM id are cleared even when user_info has no URI,
        // since those two writes need only the user_cache URI.
        user = null;
        ContentResolver resolver = resolver();
        if (resolver != null && UserInfoColumns.CONTENT_URI != null) {
            deleteUserInfo(resolver);
        }
        setToken(null);
        setRongCloudId(null);
    }

    /**
     * Deletes every row of user_info, since no selection is given.
     */
    private static void deleteUserInfo(ContentResolver resolver) {
        try {
            resolver.delete(UserInfoColumns.CONTENT_URI, null, null);
        } catch (IllegalArgumentException e) {
            // the provider is not declared: nothing was stored
        }
    }

    /**
     * Builds a UserInfo from user_info, or returns null when there is no resolver, no URI, a null
     * cursor or an empty table.
     */
    private static UserInfo loadUser() {
        ContentResolver resolver = resolver();
        if (resolver == null || UserInfoColumns.CONTENT_URI == null) {
            return null;
        }
        Cursor cursor = resolver.query(UserInfoColumns.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            // Only the first row is used; any further rows are ignored.
            if (!cursor.moveToFirst()) {
                return null;
            }
            UserInfo user = new UserInfo();
            // getColumnIndexOrThrow throws IllegalArgumentException if the row lacks any of these
            // columns; nothing here catches it, but the finally still closes the cursor.
            user.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("user_id")));
            user.setAbility(cursor.getString(cursor.getColumnIndexOrThrow("ability")));
            user.setAbilityDiff(cursor.getString(cursor.getColumnIndexOrThrow("ability_diff")));
            user.setAbilityScore(cursor.getString(cursor.getColumnIndexOrThrow("ability_score")));
            user.setAbilityNum(cursor.getString(cursor.getColumnIndexOrThrow("ability_num")));
            user.setAbilitydesc(cursor.getString(cursor.getColumnIndexOrThrow("abilitydesc")));
            user.setBalance(cursor.getString(cursor.getColumnIndexOrThrow("balance")));
            user.setBigface(cursor.getString(cursor.getColumnIndexOrThrow("bigface")));
            user.setBrandname(cursor.getString(cursor.getColumnIndexOrThrow("brandname")));
            user.setFace(cursor.getString(cursor.getColumnIndexOrThrow("face")));
            user.setGoldstatus(cursor.getString(cursor.getColumnIndexOrThrow("goldstatus")));
            user.setIsMall(cursor.getString(cursor.getColumnIndexOrThrow("is_mall")));
            user.setJpCode(cursor.getString(cursor.getColumnIndexOrThrow("jp_code")));
            user.setLastestIncome(cursor.getString(cursor.getColumnIndexOrThrow("lastest_income")));
            user.setLevel(cursor.getString(cursor.getColumnIndexOrThrow("level")));
            user.setMobile(cursor.getString(cursor.getColumnIndexOrThrow("mobile")));
            user.setNickname(cursor.getString(cursor.getColumnIndexOrThrow("nickname")));
            user.setRealstatus(cursor.getString(cursor.getColumnIndexOrThrow("realstatus")));
            user.setSignlevel(cursor.getString(cursor.getColumnIndexOrThrow("signlevel")));
            user.setSignlevelUserVo(cursor.getString(cursor.getColumnIndexOrThrow("signlevel_user_vo")));
            user.setUsermobile(cursor.getString(cursor.getColumnIndexOrThrow("usermobile")));
            user.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
            user.setToken(cursor.getString(cursor.getColumnIndexOrThrow("token")));
            user.setVerification(cursor.getString(cursor.getColumnIndexOrThrow("verification")));
            // The column holds text: null or empty gives 0, otherwise parseLong is used, so "7"
            // gives 7 and "x" gives 0.
            String identityId = cursor.getString(cursor.getColumnIndexOrThrow("identity_id"));
            user.setIdentityId(identityId == null || identityId.isEmpty() ? 0 : parseLong(identityId));
            user.setIdentityName(cursor.getString(cursor.getColumnIndexOrThrow("identity_name")));
            user.setIdentityType(cursor.getString(cursor.getColumnIndexOrThrow("identityType")));
            user.setProportion(cursor.getString(cursor.getColumnIndexOrThrow("proportion")));
            user.setPaytype(cursor.getString(cursor.getColumnIndexOrThrow("paytype")));
            user.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            user.setSuperMemberState(cursor.getString(cursor.getColumnIndexOrThrow("superMemberState")));
            user.setSuperMemberEndTime(cursor.getString(cursor.getColumnIndexOrThrow("superMemberEndTime")));
            user.setSex(cursor.getString(cursor.getColumnIndexOrThrow("sex")));
            user.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
            user.setSignState(cursor.getString(cursor.getColumnIndexOrThrow("sign_state")));
            user.setSummary(cursor.getString(cursor.getColumnIndexOrThrow("summary")));
            user.setFaceState(cursor.getString(cursor.getColumnIndexOrThrow("face_state")));
            user.setNicknameState(cursor.getString(cursor.getColumnIndexOrThrow("nickname_state")));
            user.setSummaryState(cursor.getString(cursor.getColumnIndexOrThrow("summary_state")));
            user.setFaceLatest(cursor.getString(cursor.getColumnIndexOrThrow("face_latest")));
            user.setNickNameLatest(cursor.getString(cursor.getColumnIndexOrThrow("nickname_latest")));
            user.setSummaryLatest(cursor.getString(cursor.getColumnIndexOrThrow("summary_latest")));
            return user;
        } finally {
            cursor.close();
        }
    }

    /**
     * Every key here is read back by loadUser under the same name and equals a UserInfoColumns
     * constant, so a new profile field needs all three changed together.
     */
    private static ContentValues toValues(UserInfo user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.getUserId());
        values.put("ability", user.getAbility());
        values.put("ability_diff", user.getAbilityDiff());
        values.put("ability_score", user.getAbilityScore());
        values.put("ability_num", user.getAbilityNum());
        values.put("abilitydesc", user.getAbilitydesc());
        values.put("balance", user.getBalance());
        values.put("bigface", user.getBigface());
        values.put("brandname", user.getBrandname());
        values.put("face", user.getFace());
        values.put("goldstatus", user.getGoldstatus());
        values.put("is_mall", user.getIsMall());
        values.put("jp_code", user.getJpCode());
        values.put("lastest_income", user.getLastestIncome());
        values.put("level", user.getLevel());
        values.put("mobile", user.getMobile());
        values.put("nickname", user.getNickname());
        values.put("realstatus", user.getRealstatus());
        values.put("signlevel", user.getSignlevel());
        values.put("signlevel_user_vo", user.getSignlevelUserVo());
        values.put("usermobile", user.getUsermobile());
        values.put("username", user.getUsername());
        values.put("token", user.getToken());
        values.put("verification", user.getVerification());
        // The long is written as its decimal string, so 0 is stored as "0" rather than left empty;
        // loadUser parses it back.
        values.put("identity_id", String.valueOf(user.getIdentityId()));
        values.put("identity_name", user.getIdentityName());
        values.put("identityType", user.getIdentityType());
        values.put("proportion", user.getProportion());
        values.put("paytype", user.getPaytype());
        values.put("name", user.getName());
        values.put("superMemberState", user.getSuperMemberState());
        values.put("superMemberEndTime", user.getSuperMemberEndTime());
        values.put("sex", user.getSex());
        values.put("email", user.getEmail());
        values.put("sign_state", user.getSignState());
        values.put("summary", user.getSummary());
        values.put("face_state", user.getFaceState());
        values.put("nickname_state", user.getNicknameState());
        values.put("summary_state", user.getSummaryState());
        values.put("face_latest", user.getFaceLatest());
        values.put("nickname_latest", user.getNickNameLatest());
        values.put("summary_latest", user.getSummaryLatest());
        return values;
    }

    /**
     * Trims before parsing, so " 42 " gives 42; text that is not a number, or that is beyond the
     * long range, makes Long.parseLong throw and gives 0.
     */
    private static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
