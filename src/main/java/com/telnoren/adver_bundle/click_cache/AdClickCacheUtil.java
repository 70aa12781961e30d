package com.telnoren.adver_bundle.click_cache;

import android.content.Context;

/**
 * The app-wide store of value-added ad clicks (AdClickCacheModel), made on first use with the
 * application context.
 */
public class AdClickCacheUtil {

    private static volatile AdClickCacheUtil instance;

    private final Context context;

    private AdClickCacheUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static AdClickCacheUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (AdClickCacheUtil.class) {
                if (instance == null) {
                    instance = new AdClickCacheUtil(context);
                }
            }
        }
        return instance;
    }
}
