package com.alvatia.bundle_drainage.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a page's dialog after a countdown, one countdown per page tag: starting one replaces the
 * page's earlier one, and stopping it (when the page goes away) drops it.
 */
public class CountdownDialogManager {

    private static final CountdownDialogManager INSTANCE = new CountdownDialogManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> running = new HashMap<>();

    private CountdownDialogManager() {
    }

    public static CountdownDialogManager getInstance() {
        return INSTANCE;
    }

    /** Runs show on the main thread after the given seconds (0: at once, after the current work). */
    public void startCountdown(final String tag, int seconds, final Runnable show) {
        stopCountdown(tag);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                synchronized (running) {
                    running.remove(tag);
                }
                show.run();
            }
        };
        synchronized (running) {
            running.put(tag, task);
        }
        handler.postDelayed(task, Math.max(0, seconds) * 1000L);
    }

    public void stopCountdown(String tag) {
        Runnable task;
        synchronized (running) {
            task = running.remove(tag);
        }
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }
}
