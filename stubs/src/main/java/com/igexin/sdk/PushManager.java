/* Stand-in for the Getui push SDK (not served by any registry): no network; the client id is built from the device ANDROID_ID. */
package com.igexin.sdk;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private final List<String> feedback = Collections.synchronizedList(new ArrayList<>());
    private boolean initialized;
    private IUserLoggerInterface logger;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context) {
        log("preInit");
    }

    public void initialize(Context context) {
        initialized = true;
        log("initialize: " + getClientid(context));
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    /** The client id once initialised ("gt-" and the ANDROID_ID), else null. */
    public String getClientid(Context context) {
        if (!initialized) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? null : "gt-" + androidId;
    }

    /** Keeps the feedback in memory; answers whether it was kept. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (!initialized) {
            return false;
        }
        feedback.add(taskId + "|" + messageId + "|" + actionId);
        return true;
    }

    public List<String> sentFeedback() {
        return new ArrayList<>(feedback);
    }

    private void log(String message) {
        if (logger != null) {
            logger.log(message);
        }
    }
}
