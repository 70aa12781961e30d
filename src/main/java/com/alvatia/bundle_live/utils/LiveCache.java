/*
 * Keeps live-stream values such as anchor and live ids in a TrayPreferences store named after the
 * app package plus "_liveCache". getInstance lazily builds one shared instance with double-checked
 * locking. When the stored data version differs from VERSION, onUpgrade or onDowngrade wipes every
 * entry. getString turns any lookup exception into null.
 */
package com.alvatia.bundle_live.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import net.grandcentrix.tray.TrayPreferences;

/**
 * 直播缓存数据
 */
public class LiveCache extends TrayPreferences {
    private static final int VERSION = 1;
    private static LiveCache liveCache;
    public static String ANCHOR_ID = "ANCHOR_ID";
    public static String LIVE_ID = "LIVE_ID";

    public static LiveCache getInstance(Context context) {
        if (liveCache == null) {
            synchronized (LiveCache.class) {
                if (liveCache == null) {
                    liveCache = new LiveCache(context);
                }
            }
        }
        return liveCache;
    }

    private LiveCache(Context context) {
        super(context, context.getPackageName() + "_liveCache", VERSION);
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        //数据版本升级，清理缓存数据
        clear();
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
        //数据版本降级，清理缓存数据
        clear();
    }

    @Override
    public boolean put(@NonNull String key, String value) {
        return super.put(key, value);
    }

    /**
     * 获取缓存数据
     */
    @Override
    public String getString(@NonNull String key) {
        try {
            // A missing key and a failed read both reach callers as null, so the two cases look
            // the same from outside.
            return super.getString(key);
        } catch (Exception e) {
            return null;
        }
    }


}
