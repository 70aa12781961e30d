package com.alvatia.bundle_drainage.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.alvatia.cache.ZbjDataCache;
import com.alvatia.config.DataCacheConfig;

import org.json.JSONObject;

/**
 * Shows the retention dialog of the employer's pages, from the settings the main screen stored
 * under DataCacheConfig.RETENTION_CONFIG. It is shown at most once per run of the app, and never
 * without settings.
 */
public class EmployDialogManager {

    private static EmployDialogManager instance;
    private boolean shown;

    private EmployDialogManager() {
    }

    public static synchronized EmployDialogManager get() {
        if (instance == null) {
            instance = new EmployDialogManager();
        }
        return instance;
    }

    /** type is the page asking (0 the main screen). */
    public void showDifferDialog(Activity activity, int type) {
        if (shown || activity == null || activity.isFinishing()) {
            return;
        }
        String config = ZbjDataCache.getInstance().getStringData(DataCacheConfig.RETENTION_CONFIG);
        if (TextUtils.isEmpty(config)) {
            return;
        }
        String title = null;
        String content = null;
        try {
            JSONObject json = new JSONObject(config);
            title = json.optString("title", null);
            content = json.optString("content", null);
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        shown = true;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("知道了", null)
                .show();
    }
}
