/*
 * Holds environment-dependent server addresses as static fields that init fills from an
 * environment code. The three URL fields stay null until init runs, so init must be called before
 * any code reads them. Calling it again switches every address and the type field at once. The two
 * QINIU fields start with the same values that init writes.
 */
package com.alvatia.bundle_FAQ.config;

/**
 * faq信息配置类
 */

public class FaqConfig {
    /**
     * In every branch of init only this address ends with a trailing slash; the other two end at
     * the host.
     */
    public static String APP_BASE_URL;
    public static String FAQ_WAP_URL;
    public static String FAQ_COMMUNITY_URL; // 漫聊的地址域
    public static String QINIU_DOMAIN = "mobile";
    public static String QINIU_SYSTEM = "buyer";

    /**
     * Environment codes passed to init; they run from 0 to 6 with no gaps.
     */
    public static final int TYPE_T4 = 0;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_STAGE = 2;
    public static final int TYPE_PUB = 3;
    public static final int TYPE_PUB_ADTEST = 4;
    public static final int TYPE_E1 = 5;
    public static final int TYPE_T18 = 6;

    /**
     * init stores the environment code it is given in this field.
     */
    public static int type = TYPE_T4;

    /**
     * Stores the code before choosing addresses, so type reflects the argument even when it
     * matches no case.
     */
    public static void init(int type) {
        FaqConfig.type = type;
        switch (type) {
            case TYPE_T4:
                APP_BASE_URL = "http://app.t4.marketdev.example/";
                FAQ_WAP_URL = "http://wapactivity.t4.marketdev.example";
                FAQ_COMMUNITY_URL = "http://un.t4.marketdev.example";
                break;
            case TYPE_LOCAL:
                APP_BASE_URL = "http://app.dev.marketdev.example/";
                FAQ_WAP_URL = "http://wapactivity.dev.marketdev.example";
                FAQ_COMMUNITY_URL = "http://un.dev.marketdev.example";
                break;
            case TYPE_STAGE:
                APP_BASE_URL = "http://app.stage.marketdev.example/";
                FAQ_WAP_URL = "http://wapactivity.stage.marketdev.example";
                FAQ_COMMUNITY_URL = "http://un.stage.marketdev.example";
                break;
            case TYPE_PUB:
                APP_BASE_URL = "http://app.market.example/";
                FAQ_WAP_URL = "http://wapactivity.market.example";
                FAQ_COMMUNITY_URL = "http://un.market.example";
                break;
            case TYPE_E1:
                APP_BASE_URL = "http://app.e1.marketdev.example/";
                FAQ_WAP_URL = "http://wapactivity.e1.marketdev.example";
                FAQ_COMMUNITY_URL = "http://un.e1.marketdev.example";
                break;
            case TYPE_T18:
                APP_BASE_URL = "http://app.t18.marketdev.example/";
                FAQ_WAP_URL = "http://wapactivity.t18.marketdev.example";
                FAQ_COMMUNITY_URL = "http://un.t18.marketdev.example";
                break;
            // Uses the same three addresses as TYPE_PUB; only the stored type tells the two apart.
            case TYPE_PUB_ADTEST:
                APP_BASE_URL = "http://app.market.example/";
                FAQ_WAP_URL = "http://wapactivity.market.example";
                FAQ_COMMUNITY_URL = "http://un.market.example";
                break;
            // Any code outside 0 to 6, such as -1 or 7, gets the TYPE_PUB addresses while type
            // keeps the unknown value.
            default:
                APP_BASE_URL = "http://app.market.example/";
                FAQ_WAP_URL = "http://wapactivity.market.example";
                FAQ_COMMUNITY_URL = "http://un.market.example";
                break;
        }
        // Reassigned on every init although no branch changes them, so values set elsewhere are
        // reset by a later init call.
        QINIU_DOMAIN = "mobile";
        QINIU_SYSTEM = "buyer";
    }
}
