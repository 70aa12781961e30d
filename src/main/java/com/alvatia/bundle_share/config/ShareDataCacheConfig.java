/*
 * Cache key for share content; it is null until init() builds it from the home host.
 */
package com.alvatia.bundle_share.config;

import com.telnoren.platform.config.ApiConfig;

public class ShareDataCacheConfig {

    public static String SHARE_KEY;

    public static void init() {
        SHARE_KEY = ApiConfig.HOME_HOST + "performShare";
    }
}
