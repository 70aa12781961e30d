package com.telnoren.finance.counter.config;

import android.app.Activity;

import com.alvatia.container.ZbjBundleConfig;

import java.util.Map;

/**
 * Hands the counter's pages to the app's page table, so ZbjContainer can open them by key.
 */
public class ZbjBundleManager {

    public static void addBundles(Map<String, ? extends Class<? extends Activity>> bundles) {
        ZbjBundleConfig.addBundles(bundles);
    }
}
