package com.telnoren.finance.counter.skinloader.util;

import android.util.Log;

/**
 * Log lines of the skin loader, under the tag given.
 */
public final class L {

    private L() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
