/* Stand-in for the player base library's Logger (not served by any registry): writes to android.util.Log. */
package com.baseproject.utils;

import android.util.Log;

public final class Logger {
    public static boolean DEBUG = false;

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
