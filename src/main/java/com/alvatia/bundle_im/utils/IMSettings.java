/*
 * Stores app and IM flags, URLs, counters and timestamps in one static SharedPreferences file, and
 * keeps one splash bitmap in ZbjDataCache. init must run before any method except the two bitmap
 * ones, because those methods dereference the static preferences field and throw
 * NullPointerException while it is null. Only the first init call takes effect, and later calls
 * keep the first file even when given another app name. Setters write with apply, so getters see
 * the new value at once while the disk write happens asynchronously. Each getter supplies its own
 * default when the key is absent.
 */
package com.alvatia.bundle_im.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;

import com.alvatia.cache.ZbjDataCache;

public class IMSettings {
    /**
     * Null until init runs; it is public, so callers can also read or replace it directly.
     */
    public static SharedPreferences preferences;
    /**
     * Name of the preferences file, replaced by the app name passed to the first init call.
     */
    public static String APP = "zbj_buyer";
    private final static String CTITY_DB_NEED_RUPDATE = "city_db_nedd_update";
    private final static String HOMEPAGE_GUIDE = "homepage_guide";
    private final static String USER_CITY_SELECT_TIME = "user_city_select_time";

    public static final String THREE_LOGIN_NICK = "three_login_nick";
    public static final String THREE_LOGIN_FACE = "three_login_face";
    public static final String LAST_USER_NAME = "last_user_name";
    public static final String AD_URL = "ad_url";
    public static final String RESTART_TIME = "restart_time";
    public static final String LAST_UPGRADE_TIME = "last_upgrade_time";
    public static final String ENVIRONMENT_TYPE = "environment_type";
    private final static String SWITCH_TYPE = "is_switch_type";
    private final static String IM_SWITCH = "is_im_switch"; //im switch
    public static final String PROBLEM_URL = "problem_url"; //problem url
    public static final String CHEATERCASE_URL = "cheatercase_url"; //ceater case url

    public static void setCityDbNeedUpdate(boolean need) {
        Editor editor = preferences.edit();
        editor.putBoolean(CTITY_DB_NEED_RUPDATE, need);
        editor.apply();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public static boolean getCityDbNeedUpdate() {
        return preferences.getBoolean(CTITY_DB_NEED_RUPDATE, false);
    }

    public static void setHomepageGuide(boolean guided) {
        Editor editor = preferences.edit();
        editor.putBoolean(HOMEPAGE_GUIDE, guided);
        editor.apply();
    }

    public static boolean getHomepageGuide() {
        return preferences.getBoolean(HOMEPAGE_GUIDE, false);
    }

    /**
     * Stores the caller's int count as given; getUserCitySelectTime returns 0 when it is unset.
     */
    public static void setUserCitySelectTime(int selectCnt) {
        Editor editor = preferences.edit();
        editor.putInt(USER_CITY_SELECT_TIME, selectCnt);
        editor.apply();
    }

    public static int getUserCitySelectTime() {
        return preferences.getInt(USER_CITY_SELECT_TIME, 0);
    }

    /**
     * The null check makes init a one-time step, so a second call with a different context or app
     * name changes nothing. MODE_PRIVATE limits the file to this app.
     */
    public static void init(Context mContext,String app) {
        if (preferences == null) {
            APP = app;
            preferences = mContext.getSharedPreferences(APP, Context.MODE_PRIVATE);
        }
    }

    public static void setAdUrl(String url) {
        Editor editor = preferences.edit();
        editor.putString(AD_URL, url);
        editor.apply();
    }

    /**
     * Returns an empty string rather than null when no URL has been stored.
     */
    public static String getAdUrl() {
        return preferences.getString(AD_URL, "");
    }

    public static void setRestartTime(long timer) {
        Editor editor = preferences.edit();
        editor.putLong(RESTART_TIME, timer);
        editor.apply();
    }

    public static long getRestartTime() {
        return preferences.getLong(RESTART_TIME, 0);
    }


    /**
     * The bitmap bypasses SharedPreferences and goes to ZbjDataCache under a fixed key, so each
     * save replaces the previous image.
     */
    public static void saveAdSplashBitMap(Bitmap bitmap) {
        ZbjDataCache.getInstance().saveBitmapData("productImage", bitmap);
    }

    /**
     * Reads back whatever was saved under the same fixed key by saveAdSplashBitMap.
     */
    public static Bitmap getAdSplashBitMap() {
        return ZbjDataCache.getInstance().getBitmapgData("productImage");
    }

    public static void setLastUpgradeTime(long time) {
        Editor editor = preferences.edit();
        editor.putLong(LAST_UPGRADE_TIME, time);
        editor.apply();
    }

    public static long getLastUpgradeTime() {
        // The default of -1 lets callers tell a time that was never recorded from a stored value
        // such as 0.
        return preferences.getLong(LAST_UPGRADE_TIME, -1);
    }

    public static void setLastUserName(String name) {
        Editor editor = preferences.edit();
        editor.putString(LAST_USER_NAME, name);
        editor.apply();
    }

    public static String getLastUserName() {
        return preferences.getString(LAST_USER_NAME, "");
    }

    public static void setEnvironmentType(int type) {
        Editor editor = preferences.edit();
        editor.putInt(ENVIRONMENT_TYPE, type);
        editor.apply();
    }

    public static int getEnvironmentType() {
        // Returns -1 when no environment type has been stored, which is outside any value a caller
        // writes unless it writes -1 itself.
        return preferences.getInt(ENVIRONMENT_TYPE, -1);
    }


    public static void setThreeLoginNick(String nick) {
        Editor editor = preferences.edit();
        editor.putString(THREE_LOGIN_NICK, nick);
        editor.apply();
    }

    public static String getThreeLoginNick() {
        return preferences.getString(THREE_LOGIN_NICK, "");
    }

    /**
     * The value is only readable through getString(THREE_LOGIN_FACE), which returns null rather
     * than "" when it is unset.
     */
    public static void setThreeLoginFace(String face) {
        Editor editor = preferences.edit();
        editor.putString(THREE_LOGIN_FACE, face);
        editor.apply();
    }


    public static void setSwitchType(boolean type) {
        Editor editor = preferences.edit();
        editor.putBoolean(SWITCH_TYPE, type);
        editor.apply();
    }

    public static boolean isSwitchType() {
        return preferences.getBoolean(SWITCH_TYPE, false);
    }

    /**
     * Generic int store under any caller-chosen key; the matching getInt returns 0 for a missing
     * key.
     */
    public static void setInt(String key, int timer) {
        Editor editor = preferences.edit();
        editor.putInt(key, timer);
        editor.apply();
    }

    public static int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public static void setProblemUrl(String url) {
        Editor editor = preferences.edit();
        editor.putString(PROBLEM_URL, url);
        editor.apply();
    }

    public static String getProblemUrl() {
        return preferences.getString(PROBLEM_URL, "");
    }

    public static void setCheaterCaseUrl(String url) {
        Editor editor = preferences.edit();
        editor.putString(CHEATERCASE_URL, url);
        editor.apply();
    }

    public static String getCheaterCaseUrl() {
        return preferences.getString(CHEATERCASE_URL,"");
    }

    /**
     * Generic string read that defaults to null, unlike the named string getters, which default to
     * "".
     */
    public static String getString(String key) {
        return preferences.getString(key, null);
    }

    public static void setIMLogSwitchOn(boolean isOn) {
        Editor edit = preferences.edit();
        edit.putBoolean(IM_SWITCH, isOn);
        edit.apply();
    }

    public static boolean isIMLogSwitchOn() {
        // Boolean.FALSE is auto-unboxed to false, so an unset key reads as off.
        return preferences.getBoolean(IM_SWITCH, Boolean.FALSE);
    }
}
