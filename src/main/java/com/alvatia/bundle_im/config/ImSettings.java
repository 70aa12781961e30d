/*
 * Holds the process-wide SharedPreferences and Resources set by init. The setter and getters
 * dereference preferences directly, so init must run before any of them.
 */
package com.alvatia.bundle_im.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

public class ImSettings {

    public static       String              APP                = "zbj_buyer";
    public static final String ENVIRONMENT_TYPE   = "environment_type";
    public static final String ENCRYPT            = "ENCRYPT";
    public static       SharedPreferences   preferences;

    public static Resources resources;

    public static void init(Context context, String apptype) {
        // preferences is created only on the first init. A later call with a different apptype
        // changes neither APP nor the preferences file in use.
        if (ImSettings.preferences == null) {
            ImSettings.APP = apptype;
            ImSettings.preferences = context.getSharedPreferences(APP, Context.MODE_PRIVATE);
        }
        if (ImSettings.resources == null) {
            ImSettings.resources = context.getResources();
        }
    }

    public static void setEnvironmentType(int type) {
        SharedPreferences.Editor editor = ImSettings.preferences.edit();
        editor.putInt(ENVIRONMENT_TYPE, type);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static int getEnvironmentType() {
        // Returns -1 when no environment type has been stored yet.
        return ImSettings.preferences.getInt(ENVIRONMENT_TYPE, -1);
    }

    public static boolean isEncrypt() {
        // Defaults to true when no ENCRYPT value has been stored.
        return ImSettings.preferences.getBoolean(ENCRYPT, true);
    }
}
