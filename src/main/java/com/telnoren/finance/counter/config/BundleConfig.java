package com.telnoren.finance.counter.config;

import android.app.Activity;

import com.telnoren.finance.counter.activity.CounterActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The pages of the pay counter, by the keys it opens them with.
 */
public class BundleConfig {

    public static final Map<String, Class<? extends Activity>> bundleMap = new HashMap<>();

    static {
        bundleMap.put("counter_activity", CounterActivity.class);
    }
}
