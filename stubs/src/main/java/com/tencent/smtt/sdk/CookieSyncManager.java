/* Stand-in for the Tencent X5 (TBS) web SDK (not served by any registry): hands everything on to android.webkit. */
package com.tencent.smtt.sdk;

import android.content.Context;

public final class CookieSyncManager {
    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager.createInstance() needs to be called first");
        }
        return instance;
    }

    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
