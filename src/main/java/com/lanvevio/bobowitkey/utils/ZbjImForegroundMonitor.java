/*
 * Tracks whether the app as a whole is in the foreground by watching activity resumes and pauses,
 * and tells listeners on each change. A resume marks the app foreground at once and cancels any
 * pending check. A pause posts a check that runs after CHECK_DELAY and declares background only if
 * no activity has resumed by then. Moving between activities (one pauses, the next resumes)
 * therefore fires no background/foreground pair. There is a single instance, registered with the
 * Application on the first getInstance call. Its Handler binds to the looper of that calling
 * thread, so the first call must come from a thread with a looper, such as the main thread.
 */
package com.lanvevio.bobowitkey.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.alvatia.bundle.im.config.ImConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZbjImForegroundMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Milliseconds to wait after a pause before deciding the app went to background.
     */
    private final long CHECK_DELAY = 520;
    private final String TAG = ZbjImForegroundMonitor.class.getName();
    /**
     * Starting as background and paused makes the first resume report foreground.
     */
    private boolean foreground = false, paused = true;
    private Handler handler = new Handler();
    /**
     * Copy-on-write lets listeners be added or cleared while a notification loop is iterating.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<>();
    private static ZbjImForegroundMonitor instance;
    /**
     * The last posted check, kept so a later pause or resume can cancel it.
     */
    private Runnable check;

    private ZbjImForegroundMonitor() {
    }

    /**
     * Double-checked locking ensures registration happens only once; the application argument is
     * ignored after the first call.
     */
    public static ZbjImForegroundMonitor getInstance(Application application) {
        if (instance == null) {
            synchronized(ZbjImForegroundMonitor.class) {
                if (instance == null) {
                    instance = new ZbjImForegroundMonitor();
                    application.registerActivityLifecycleCallbacks(instance);
                }
            }
        }
        return instance;
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public void clear() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Example: if the app is in the background, resuming any activity sets this true and
        // notifies every listener. If another activity is already in the foreground, only the
        // pending check is cancelled.
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancels the background check posted by the previous pause, so a quick pause/resume never
        // counts as background.
        if (check != null) {
            handler.removeCallbacks(check);
        }

        if (wasBackground) {
            if (ImConfig.getAPI_DEBUG()) {
                Log.e(TAG, "went foreground");
            }
            for (Listener l : listeners) {
                // Each listener runs inside its own try, so one throwing does not stop the rest.
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    if (ImConfig.getAPI_DEBUG()) {
                        Log.e(TAG, "Listener threw exception:" + exc);
                    }
                }
            }
        } else {
            if (ImConfig.getAPI_DEBUG()) {
                Log.e(TAG, "still foreground");
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null) {
            handler.removeCallbacks(check);
        }

        // Example: A pauses at t=0 and B resumes at t=200, so the check is removed. If nothing
        // resumes, at t=520 foreground becomes false and listeners get onBecameBackground.
        handler.postDelayed(check = new Runnable(){
            @Override
            public void run() {
                // Both flags are read when the check runs rather than when it was posted, so a
                // resume in between keeps the app foreground.
                if (foreground && paused) {
                    foreground = false;
                    if (ImConfig.getAPI_DEBUG()) {
                        Log.e(TAG, "went background");
                    }
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {
                            if (ImConfig.getAPI_DEBUG()) {
                                Log.e(TAG, "Listener threw exception:" + exc);
                            }
                        }
                    }
                } else {
                    if (ImConfig.getAPI_DEBUG()) {
                        Log.e(TAG, "still foreground");
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }

}
