/* Stand-in for Tray (net.grandcentrix.tray, not served by Maven Central): a versioned key-value
 * store of one module, kept in the app's SharedPreferences file named after the module. When the
 * stored version differs from the one given, onUpgrade or onDowngrade runs once. getString answers
 * null for a key that was never put. */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

public class TrayPreferences {

    private static final String VERSION_KEY = "__tray_module_version";

    private final SharedPreferences preferences;

    public TrayPreferences(Context context, String module, int version) {
        this.preferences = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(module, Context.MODE_PRIVATE)
                : context.getSharedPreferences(module, Context.MODE_PRIVATE);
        int stored = preferences.getInt(VERSION_KEY, 0);
        if (stored != version) {
            if (stored != 0 && stored < version) {
                onUpgrade(stored, version);
            } else if (stored > version) {
                onDowngrade(stored, version);
            }
            preferences.edit().putInt(VERSION_KEY, version).apply();
        }
    }

    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /** Removes every stored item (the module's version stays). */
    public boolean clear() {
        int version = preferences.getInt(VERSION_KEY, 0);
        return preferences.edit().clear().putInt(VERSION_KEY, version).commit();
    }
}
