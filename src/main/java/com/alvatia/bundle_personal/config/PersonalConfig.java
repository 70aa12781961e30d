package com.alvatia.bundle_personal.config;

import com.alvatia.config.Config;

/**
 * Addresses of the local (personal) services part: its WAP pages, taken from the app's host
 * settings ({@link Config}) when this class is first used, and the key of the place search.
 */
public class PersonalConfig {

    /** The app's base address. */
    public static final String APP_BASE_URL = Config.APP_BASE_URL;

    /** The WAP site. */
    public static final String WAP_URL = Config.WAP_URL;

    /** Categories of local services. */
    public static final String PERSONAL_CATEGORY_URL = WAP_URL + "personal/category/";

    /** Search of local services. */
    public static final String PERSONAL_SEARCH_URL = WAP_URL + "personal/search/";

    /** A local shop; the shop id and "/" follow. */
    public static final String PERSONAL_SHOP_URL = WAP_URL + "personal/shop/";

    /** Key of the place-suggestion search; none is configured in this build. */
    public static final String BAIDU_SEARCH_KEY = "";

    private PersonalConfig() {
    }
}
