package com.alvatia.utils;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main (UI) thread. */
public class CommonThread {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private CommonThread() {
    }

    /** Runs r now when called on the main thread, otherwise posts it there. */
    public static void runOnUiThread(Runnable r) {
        if (r == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
