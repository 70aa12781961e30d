package com.android.hydra.doraemon;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * A small named key-value store in the app's preferences; values are kept as JSON and read back as
 * the class asked for.
 */
public class StorageUtils {

    private static final Gson GSON = new Gson();

    private final SharedPreferences prefs;

    private StorageUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static StorageUtils getInstance(Context context, String name) {
        return new StorageUtils(context.getApplicationContext().getSharedPreferences("storage_" + name, Context.MODE_PRIVATE));
    }

    public void put(String key, Object value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /** The value under key as clazz, or null when there is none. */
    public <T> T get(String key, Class<T> clazz) {
        String json = prefs.getString(key, null);
        try {
            return json == null ? null : GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
