package com.telnoren.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alvatia.af.BaseApplication;
import com.alvatia.config.Settings;
import com.alvatia.container.ZbjContainer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by the screens: the picked city (the city page's saved city) and the located
 * city (kept between runs),
 * double-click guard, time and money formats, and jumps to a service or a red-envelope page.
 */
public class CommonUtils {

    private static final String PREFS = "platform_city";
    private static final String KEY_LOCAL = "local_city";
    private static final long FAST_CLICK_MS = 800;

    private static long lastClickTime;

    private static SharedPreferences prefs() {
        Context context = BaseApplication.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static UserCity.UserCityData read(String key) {
        SharedPreferences prefs = prefs();
        return parse(prefs == null ? null : prefs.getString(key, null));
    }

    private static UserCity.UserCityData parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return JSON.parseObject(json, UserCity.UserCityData.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void write(String key, UserCity.UserCityData data) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, data == null ? null : JSON.toJSONString(data)).apply();
        }
    }

    /** The city the user picked; else the located city; else the whole site (city 0). Never null. */
    public static UserCity.UserCityData getSelectedCity() {
        UserCity.UserCityData data = parse(Settings.getSavedCity());
        if (data == null) {
            data = getLocalData();
        }
        if (data == null) {
            data = new UserCity.UserCityData();
            data.setCityName("");
        }
        return data;
    }

    public static void setSelectData(UserCity.UserCityData data) {
        Settings.setSavedCity(data == null ? null : JSON.toJSONString(data));
    }

    /** The city the device was last located in, or null when it never was. */
    public static UserCity.UserCityData getLocalData() {
        return read(KEY_LOCAL);
    }

    public static void setLocalData(UserCity.UserCityData data) {
        write(KEY_LOCAL, data);
    }

    /** True when called again within 800 ms of the last call that returned false. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Seconds as h:mm:ss (or mm:ss under an hour). */
    public static String sec2Time(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A time in milliseconds as yyyy-MM-dd HH:mm. */
    public static String timeStampToString(Long millis) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** An amount with two decimals, e.g. "12.5" gives "12.50"; text that is no number is returned as is. */
    public static String getDecimalFormat(String amount) {
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return amount;
        }
    }

    /** Opens the service detail page. */
    public static void goServerInfo(Context context, String serviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("serviceId", serviceId);
        ZbjContainer.getInstance().goBundle(context, "service", bundle);
    }

    /** Opens the page where the red envelope at url is taken. */
    public static void doGetRedEnvelope(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ZbjContainer.getInstance().goBundle(context, "web", bundle);
    }

    /** Opens the login page when no user is signed in and returns true; false when signed in. */
    public static boolean goLogin(Context context) {
        return com.alvatia.utils.common.ZbjCommonUtils.goLogin(context);
    }

    /** A time stamp as text for the community lists: how long ago, or the date. */
    public static String getCommuTimeFormat(Object time) {
        return com.alvatia.utils.common.ZbjCommonUtils.getCommuTimeFormat(time);
    }

    /** How long the deal took, from start to end (stamps): days, hours or minutes. */
    public static String dealTime(String start, String end) {
        return com.alvatia.utils.common.ZbjCommonUtils.dealTime(start, end);
    }

    /** The price shown in the app: appAmount when it is a number above 0, else amount. */
    public static String getPrice(String amount, String appAmount) {
        try {
            if (!TextUtils.isEmpty(appAmount) && Double.parseDouble(appAmount) > 0) {
                return appAmount;
            }
        } catch (NumberFormatException ignored) {
            // not a number: the plain amount is shown
        }
        return amount;
    }

    /** Hides the soft keyboard opened for view. */
    public static void hideSoftKeyboard(android.view.View view) {
        if (view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Whether id is a real id: a number above 0. */
    public static boolean isNormalId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        try {
            return Long.parseLong(id.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
