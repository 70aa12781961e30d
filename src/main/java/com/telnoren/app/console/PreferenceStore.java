/*
 * Wraps one SharedPreferences file opened in private mode; the getters return the given default
 * when the key is absent, and each put saves through apply, which updates memory at once and
 * writes to disk in the background.
 */
package com.telnoren.app.console;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The console's settings: one private SharedPreferences file per name.
 */
public class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
