package com.lanvevio.bobowitkey.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alvatia.bundle.im.ZBJImEvent;

/**
 * The IM SDK's own small key-value store (SharedPreferences "im_inside_cache" of the context that
 * ZBJImEvent.init was given). Before init there is no context: saves fail and reads give the default.
 */
public class ImInsideCache {

    private static final String PREFS_NAME = "im_inside_cache";
    private static volatile ImInsideCache instance;

    private ImInsideCache() {
    }

    public static ImInsideCache getInstance() {
        if (instance == null) {
            synchronized (ImInsideCache.class) {
                if (instance == null) {
                    instance = new ImInsideCache();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        Context context = ZBJImEvent.getInstance().getContext();
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Saves value under key; true when it was written. */
    public boolean saveAsLong(String key, long value) {
        SharedPreferences prefs = prefs();
        if (prefs == null || key == null) {
            return false;
        }
        return prefs.edit().putLong(key, value).commit();
    }

    /** The value saved under key, or defValue when there is none. */
    public long getAsLong(String key, long defValue) {
        SharedPreferences prefs = prefs();
        if (prefs == null || key == null) {
            return defValue;
        }
        return prefs.getLong(key, defValue);
    }
}
