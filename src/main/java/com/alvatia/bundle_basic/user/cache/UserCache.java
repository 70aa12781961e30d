/*
 * Keeps the signed-in user's data in two content-provider tables reached through
 * Settings.resolver: a cache row (tokens, ids, flags) under UserCacheColumns and a profile row
 * under UserInfoColumns. Nothing is held in memory apart from the singleton and its observer, so
 * each getter queries the provider on every call and each setter builds ContentValues and hands
 * them to ProviderUtils.updateUserCacheDetail. getInstance must run once before any use; it
 * registers a single observer on both URIs. getToken ties the two tables together by falling back
 * from the cache row to the profile row, and clear empties the profile table and nulls the cached
 * token.
 */
package com.alvatia.bundle_basic.user.cache;

import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.provider.ProviderUtils;
import com.telnoren.platform.provider.usercache.UserCacheColumns;
import com.alvatia.bundle_basic.provider.usercache.UserCacheObserver;
import com.telnoren.platform.provider.userinfo.UserInfoColumns;
import com.alvatia.model.user.SignLevel;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.config.Settings;

import java.io.Serializable;

/**
 * 用户信息缓存类
 */
public class UserCache implements Serializable {

    /**
     * The lazily created singleton; it carries no fields of its own, so every call on it goes to
     * the provider.
     */
    public static UserCache userCache;
    /**
     * One observer shared by both registrations made in getInstance and handed out by getObserver.
     */
    private static ContentObserver observer;

    public String getKefuRongCloudId() {
        // Queries the cache table on each call; no value is remembered between calls.
        return ProviderUtils.queryStringColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI, "kefu_rong_cloud_id", null);
    }

    public void setKefuRongCloudId(String kefuRongCloudId) {
        ContentValues values = new ContentValues();
        // Only this one column is placed in values, and it goes through putContentValueCanNull
        // like every string column in this class.
        ProviderUtils.putContentValueCanNull(values,
                "kefu_rong_cloud_id",
                kefuRongCloudId);
        ProviderUtils.updateUserCacheDetail(Settings.resolver, UserCacheColumns.CONTENT_URI, values);
    }

    public String getRongCloudId() {
        return ProviderUtils.queryStringColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI, "rong_cloud_id", null);
    }

    public void setRongCloudId(String rongCloudId) {
        ContentValues values = new ContentValues();
        ProviderUtils.putContentValueCanNull(values,
                "rong_cloud_id",
                rongCloudId);
        ProviderUtils.updateUserCacheDetail(Settings.resolver, UserCacheColumns.CONTENT_URI, values);
    }

    /**
     * Unlike the other fields, the user key is read and written through Settings rather than
     * through the cache URI.
     */
    public String getUserkey() {
        return Settings.getUserkey();
    }

    public void setUserkey(String userkey) {
        Settings.setUserkey(userkey);
    }


    /**
     * The first call builds the instance and a Handler bound to the calling thread's Looper, so
     * that call must come from a thread that has one, such as the main thread. Later calls return
     * the same instance without registering again.
     */
    public static UserCache getInstance() {
        if (userCache == null) {
            userCache = new UserCache();
            observer = new UserCacheObserver(new Handler());
            // Passing true also delivers changes to URIs below these two, and the one observer
            // receives changes from both tables.
            Settings.resolver.registerContentObserver(UserCacheColumns.CONTENT_URI, true, observer);
            Settings.resolver.registerContentObserver(UserInfoColumns.CONTENT_URI, true, observer);
        }
        return userCache;
    }

    /**
     * Private, so getInstance is the only way to obtain the instance and the observers are
     * registered exactly once.
     */
    private UserCache() {
    }

    public ContentObserver getObserver() {
        return observer;
    }

    public void setToken(String token) {
        ContentValues values = new ContentValues();
        ProviderUtils.putContentValueCanNull(values,
                "token",
                token);
        ProviderUtils.updateUserCacheDetail(Settings.resolver,
                UserCacheColumns.CONTENT_URI, values);
    }

    /**
     * Reads the cache row first; only when that value is empty is the profile row consulted.
     */
    public String getToken() {
        String token = ProviderUtils.queryStringColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI, "token", null);
        // fall back to the token stored with the user info
        if (ZbjStringUtils.isEmpty(token)) {
            // getUser runs twice here, so the profile table is queried twice. When no profile row
            // exists, the empty cache value is returned as it was read.
            if (getUser() != null) {
                return getUser().getToken();
            }
        }
        return token;
    }

    public String getUserId() {
        return ProviderUtils.queryStringColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI,
                "user_id", null);
    }

    public void setUserId(String userId) {
        ContentValues values = new ContentValues();
        ProviderUtils.putContentValueCanNull(values,
                "user_id",
                userId);
        ProviderUtils.updateUserCacheDetail(Settings.resolver,
                UserCacheColumns.CONTENT_URI,
                values);
    }

    /**
     * Builds a UserInfo from the first row of the profile table, or returns null when the cursor
     * is null or has no rows.
     */
    public UserInfo getUser() {
        UserInfo userInfo = null;
        Cursor cursor = Settings.resolver.query(UserInfoColumns.CONTENT_URI, null, null, null, null);

        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            userInfo = new UserInfo();
            userInfo.setAbility(cursor.getString(cursor
                    .getColumnIndex("ability")));
            userInfo.setAbility_diff(cursor.getString(cursor
                    .getColumnIndex("ability_diff")));
            userInfo.setAbility_num(cursor.getString(cursor
                    .getColumnIndex("ability_num")));
            userInfo.setAbility_score(cursor.getString(cursor
                    .getColumnIndex("ability_score")));
            userInfo.setBalance(cursor.getString(cursor
                    .getColumnIndex("balance")));
            userInfo.setBigface(cursor.getString(cursor
                    .getColumnIndex("bigface")));
            userInfo.setBrandname(cursor.getString(cursor
                    .getColumnIndex("brandname")));
            userInfo.setFace(cursor.getString(cursor
                    .getColumnIndex("face")));
            userInfo.setGoldstatus(cursor.getString(cursor
                    .getColumnIndex("goldstatus")));
            userInfo.setIs_mall(cursor.getString(cursor
                    .getColumnIndex("is_mall")));
            userInfo.setJpCode(cursor.getString(cursor
                    .getColumnIndex("jp_code")));
            userInfo.setLastestIncome(cursor.getString(cursor
                    .getColumnIndex("lastest_income")));
            userInfo.setLevel(cursor.getString(cursor
                    .getColumnIndex("level")));
            userInfo.setMobile(cursor.getString(cursor
                    .getColumnIndex("mobile")));
            userInfo.setNickname(cursor.getString(cursor
                    .getColumnIndex("nickname")));
            userInfo.setRealstatus(cursor.getString(cursor
                    .getColumnIndex("realstatus")));
            // A SignLevel is always attached when a row exists, even if its four columns hold
            // nothing.
            SignLevel signLevel = new SignLevel();
            signLevel.setLevel(cursor.getString(cursor
                    .getColumnIndex("signlevel")));
            signLevel.setProportion(cursor.getString(cursor
                    .getColumnIndex("proportion")));
            signLevel.setPaytype(cursor.getString(cursor
                    .getColumnIndex("paytype")));
            signLevel.setName(cursor.getString(cursor
                    .getColumnIndex("name")));
            userInfo.setSignlevel(signLevel);
            userInfo.setSignlevelUserVo(cursor.getString(cursor
                    .getColumnIndex("signlevel_user_vo")));
            userInfo.setUser_id(cursor.getString(cursor
                    .getColumnIndex("user_id")));
            userInfo.setUsermobile(cursor.getString(cursor
                    .getColumnIndex("usermobile")));
            userInfo.setUsername(cursor.getString(cursor
                    .getColumnIndex("username")));
            userInfo.setToken(cursor.getString(cursor.getColumnIndex("token")));
            userInfo.setAbilitydesc(cursor.getString(cursor.getColumnIndex("abilitydesc")));
            userInfo.setVerification(cursor.getString(cursor.getColumnIndex("verification")));
            // identity_id is the one column read as an int; every other field is read as a string.
            userInfo.setIdentityId(cursor.getInt(cursor.getColumnIndex("identity_id")));
            userInfo.setIdentityName(cursor.getString(cursor.getColumnIndex("identity_name")));
            // The cursor is closed on both branches so it does not leak whether or not a row was
            // found.
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }
        return userInfo;

    }

    /**
     * A null user deletes every row of the profile table. Otherwise every listed profile column is
     * written. user_id, username and token are not put into values by this method.
     */
    public void setUser(UserInfo user) {
        if (user == null) {
            Settings.resolver.delete(UserInfoColumns.CONTENT_URI, null, null);
        } else {
            ContentValues values = new ContentValues();
            ProviderUtils.putContentValueCanNull(values,
                    "ability",
                    user.getAbility());
            ProviderUtils.putContentValueCanNull(values, "ability_diff",
                    user.getAbility_diff());
            ProviderUtils.putContentValueCanNull(values, "ability_num",
                    user.getAbility_num());
            ProviderUtils.putContentValueCanNull(values, "ability_score",
                    user.getAbility_score());
            ProviderUtils.putContentValueCanNull(values, "balance",
                    user.getBalance());
            ProviderUtils.putContentValueCanNull(values, "bigface",
                    user.getBigface());
            ProviderUtils.putContentValueCanNull(values, "brandname",
                    user.getBrandname());
            ProviderUtils.putContentValueCanNull(values, "face",
                    user.getFace());
            ProviderUtils.putContentValueCanNull(values, "goldstatus",
                    user.getGoldstatus());
            ProviderUtils.putContentValueCanNull(values, "is_mall",
                    user.getIs_mall());
            ProviderUtils.putContentValueCanNull(values, "jp_code",
                    user.getJpCode());
            ProviderUtils.putContentValueCanNull(values, "lastest_income",
                    user.getLastestIncome());
            ProviderUtils.putContentValueCanNull(values, "level",
                    user.getLevel());
            ProviderUtils.putContentValueCanNull(values, "mobile",
                    user.getMobile());
            ProviderUtils.putContentValueCanNull(values, "nickname",
                    user.getNickname());
            ProviderUtils.putContentValueCanNull(values, "realstatus",
                    user.getRealstatus());
            ProviderUtils.putContentValueCanNull(values, "signlevel_user_vo",
                    user.getSignlevelUserVo());
            ProviderUtils.putContentValueCanNull(values, "usermobile",
                    user.getUsermobile());
            ProviderUtils.putContentValueCanNull(values, "abilitydesc",
                    user.getAbilitydesc());
            ProviderUtils.putContentValueCanNull(values, "verification",
                    user.getVerification());
            // identity_id is written on every call, even when it is 0, unlike the keyed setUser,
            // which skips 0.
            values.put("identity_id", user.getIdentityId());
            ProviderUtils.putContentValueCanNull(values, "identity_name",
                    user.getIdentityName());
            SignLevel signLevel = user.getSignlevel();
            if (signLevel != null) {
                ProviderUtils.putContentValueCanNull(values, "signlevel",
                        signLevel.getLevel());
                ProviderUtils.putContentValueCanNull(values, "proportion",
                        signLevel.getProportion());
                ProviderUtils.putContentValueCanNull(values, "paytype",
                        signLevel.getPaytype());
                ProviderUtils.putContentValueCanNull(values, "name",
                        signLevel.getName());
            } else {
                // The four sign-level columns are set to null explicitly, so a user without a sign
                // level clears them instead of leaving them out of the update.
                values.putNull("signlevel");
                values.putNull("proportion");
                values.putNull("paytype");
                values.putNull("name");
            }
            ProviderUtils.updateUserCacheDetail(Settings.resolver, UserInfoColumns.CONTENT_URI,
                    values);
        }
    }

    /**
     * Writes the token into the profile table, not the cache table; getToken returns this value
     * only while the cache-row token is empty.
     */
    public void updateUserToken(String token) {
        ContentValues values = new ContentValues();
        ProviderUtils.putContentValueCanNull(values, "token", token);
        ProviderUtils.updateUserCacheDetail(Settings.resolver, UserInfoColumns.CONTENT_URI, values);
    }

    /**
     * The same partial update for a profile in the platform's form (as the user info answer
     * brings it): the fields that setUser(keys, ui) writes are copied over; the sign level is left
     * out, since the platform keeps it as text.
     */
    public void setUser(String keys, com.telnoren.platform.provider.usercache.UserInfo pui) {
        if (pui == null) {
            return;
        }
        UserInfo ui = new UserInfo();
        ui.setUser_id(pui.getUserId());
        ui.setAbility(pui.getAbility());
        ui.setAbility_num(pui.getAbilityNum());
        ui.setBalance(pui.getBalance());
        ui.setBigface(pui.getBigface());
        ui.setFace(pui.getFace());
        ui.setIdentityId(pui.getIdentityId());
        ui.setIdentityName(pui.getIdentityName());
        ui.setBrandname(pui.getBrandname());
        ui.setIs_mall(pui.getIsMall());
        ui.setMobile(pui.getMobile());
        ui.setNickname(pui.getNickname());
        ui.setUsermobile(pui.getUsermobile());
        ui.setUsername(pui.getUsername());
        // Which of the copied fields are actually stored is still decided by keys and by the
        // non-empty checks in the overload below. Because no SignLevel is set here, that
        // overload's sign-level branch never fires for this path.
        setUser(keys, ui);
    }

    /**
     * keys must not be null when ui is non-null, because contains is called on it. Matching is by
     * substring: keys "usermobile,bigface" passes the usermobile, mobile, bigface and face tests,
     * so all four columns are written.
     */
    public void setUser(String keys, UserInfo ui) {
        if (ui != null) {
            ContentValues values = new ContentValues();
            if (keys.contains("usermobile")) {
                ProviderUtils.putContentValueCanNull(values, "usermobile",
                        ui.getUsermobile());
            }
            if (keys.contains("mobile")) {
                ProviderUtils.putContentValueCanNull(values, "mobile",
                        ui.getMobile());
            }
            if (keys.contains("ability")) {
                ProviderUtils.putContentValueCanNull(values, "ability",
                        ui.getAbility());
            }
            if (keys.contains("ability_num")) {
                ProviderUtils.putContentValueCanNull(values, "ability_num",
                        ui.getAbility_num());
            }

            if (keys.contains("face")) {
                ProviderUtils.putContentValueCanNull(values, "face",
                        ui.getFace());
            }
            if (keys.contains("nickname")) {
                ProviderUtils.putContentValueCanNull(values, "nickname",
                        ui.getNickname());
            }

            if (keys.contains("balance")) {
                ProviderUtils.putContentValueCanNull(values, "balance",
                        ui.getBalance());
            }
            if (keys.contains("username")) {
                ProviderUtils.putContentValueCanNull(values, "username",
                        ui.getUsername());
            }

            // The four sign-level columns are written only when the key is present and a SignLevel
            // object exists; otherwise they are left out of values.
            if (keys.contains("signlevel") && ui.getSignlevel() != null) {
                ProviderUtils.putContentValueCanNull(values, "signlevel",
                        ui.getSignlevel().getLevel());
                ProviderUtils.putContentValueCanNull(values, "proportion",
                        ui.getSignlevel().getProportion());
                ProviderUtils.putContentValueCanNull(values, "paytype",
                        ui.getSignlevel().getPaytype());
                ProviderUtils.putContentValueCanNull(values, "name",
                        ui.getSignlevel().getName());
            }
            if (keys.contains("is_mall")) {
                ProviderUtils.putContentValueCanNull(values, "is_mall",
                        ui.getIs_mall());
            }
            if (keys.contains("bigface")) {
                ProviderUtils.putContentValueCanNull(values, "bigface",
                        ui.getBigface());
            }
            // From here on, columns are written whenever their value is present, whatever keys
            // holds.
            if (!ZbjStringUtils.isEmpty(ui.getUser_id())) {
                ProviderUtils.putContentValueCanNull(values, "user_id",
                        ui.getUser_id());
            }
            // When mobile is empty, usermobile is written even if keys does not name it and even
            // if its own value is null.
            if (ZbjStringUtils.isEmpty(ui.getMobile())) {
                ProviderUtils.putContentValueCanNull(values, "usermobile",
                        ui.getUsermobile());
            }

            // An identity id of 0 counts as absent and is not written.
            if (ui.getIdentityId() != 0) {
                values.put("identity_id", ui.getIdentityId());
            }

            if (!ZbjStringUtils.isEmpty(ui.getIdentityName())) {
                ProviderUtils.putContentValueCanNull(values, "identity_name",
                        ui.getIdentityName());
            }
            if (!ZbjStringUtils.isEmpty(ui.getBrandname())) {
                ProviderUtils.putContentValueCanNull(values, "brandname", ui.getBrandname());
            }

            // The update runs with whatever values collected, so the columns left out above are
            // not part of it.
            ProviderUtils.updateUserCacheDetail(Settings.resolver, UserInfoColumns.CONTENT_URI,
                    values);
        }

    }

    /**
     * Deletes the whole profile table and nulls only the cached token. User id, cloud ids, vid and
     * the show-friend flag in the cache row are not touched here.
     */
    public void clear() {
        Settings.resolver.delete(UserInfoColumns.CONTENT_URI, null, null);
        setToken(null);
    }

    public boolean isShowFriend() {
        // The flag is stored as an integer column and read back as a boolean, with false passed as
        // the fallback.
        return ProviderUtils.queryBooleanColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI, "is_show_friend", false);
    }

    public void setShowFriend(boolean isShowFriend) {
        ContentValues values = new ContentValues();
        // true is stored as 1 and false as 0, the encoding isShowFriend reads.
        values.put("is_show_friend", isShowFriend ? 1 : 0);
        ProviderUtils.updateUserCacheDetail(Settings.resolver,
                UserCacheColumns.CONTENT_URI, values);
    }

    public String getVid() {
        // vid lives in the cache table, with the same per-call query as the other string fields.
        return ProviderUtils.queryStringColumn(Settings.resolver,
                UserCacheColumns.CONTENT_URI, "vid", null);
    }

    public void setVid(String vid) {
        ContentValues values = new ContentValues();
        // Follows the same single-column update pattern as the other setters of the cache table.
        ProviderUtils.putContentValueCanNull(values,
                "vid",
                vid);
        ProviderUtils.updateUserCacheDetail(Settings.resolver, UserCacheColumns.CONTENT_URI, values);
    }

}
