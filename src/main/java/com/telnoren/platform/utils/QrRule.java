package com.telnoren.platform.utils;

import com.alvatia.config.Config;

/**
 * The app's URL rules (com.alvatia.bundle_basic.qr.QrRule) plus those of the personal (life
 * service) pages: a personal shop is Config.PERSONAL_SHOP_URL + id + "/", a personal service is
 * WAP_URL + "personal-service/" + id.
 */
public class QrRule extends com.alvatia.bundle_basic.qr.QrRule {

    private static final String PERSONAL_SERVICE_PATH = "personal-service/";

    public static boolean isPersonalShopUrl(String url) {
        return url != null && Config.PERSONAL_SHOP_URL != null && url.startsWith(Config.PERSONAL_SHOP_URL);
    }

    public static boolean isPersonalServiceUrl(String url) {
        return url != null && Config.WAP_URL != null && url.startsWith(Config.WAP_URL + PERSONAL_SERVICE_PATH);
    }

    /** The id in a personal service URL (before any '/', '?' or ".html"), or "" for another URL. */
    public static String getPersonalServiceId(String url) {
        if (!isPersonalServiceUrl(url)) {
            return "";
        }
        String id = url.substring((Config.WAP_URL + PERSONAL_SERVICE_PATH).length());
        int end = id.length();
        for (char stop : new char[]{'/', '?', '#'}) {
            int i = id.indexOf(stop);
            if (i >= 0 && i < end) {
                end = i;
            }
        }
        return id.substring(0, end).replace(".html", "");
    }
}
