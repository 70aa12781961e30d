package com.alvatia.container;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The page keys that ZbjContainer.goBundle opens (ZbjScheme names many of them), each to its activity.
 * Bundles with tables of their own hand them in through {@link #addBundles}.
 */
public class ZbjBundleConfig {

    public static HashMap<String, Class<?>> bundleMap = new HashMap<>();

    public static void addBundles(Map<String, ? extends Class<? extends Activity>> bundles) {
        bundleMap.putAll(bundles);
    }
}
