package com.telnoren.platform.config;

/**
 * Hosts and user-agent parts of the platform API. The hosts are plain fields so that a run can
 * point the app at another server before the first request is made.
 */
public class ApiConfig {

    /** Base of the JSON API; the request paths are relative to it. */
    public static String API_HOST = "https://api.market.example/";

    /** Base of the home-page API; also the prefix of the data cache keys built from it. */
    public static String HOME_HOST = API_HOST;

    public static String APP_NAME = "Marketplace";

    public static String UA_VERSION = "9.4.33";

    public static String UA_CHANNEL = "official";

    public static String UA_NAME = "lite";

    /** Points both hosts at host (ending in '/'). */
    public static void setHost(String host) {
        API_HOST = host;
        HOME_HOST = host;
    }
}
