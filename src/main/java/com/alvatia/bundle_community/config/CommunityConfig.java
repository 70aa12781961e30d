/*
 * Holds the community module's server base addresses, chosen by an environment code passed to
 * init. The three URL fields stay null until init runs, so init must be called before anything
 * reads them; calling it again replaces all three. The int constants name the codes init
 * recognises.
 */
package com.alvatia.bundle_community.config;

public class CommunityConfig {
    /**
     * 非正式发布环境
     */
    public static final int TYPE_T4 = 0;
    /**
     * Codes are not in declaration order: 0, 1, 2, 5 and 6 here, with 3 and 4 declared below. The
     * switch in init matches on the value, so each code must stay unique.
     */
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_STAGE = 2;
    public static final int TYPE_E1=5;
    public static final int TYPE_T18=6;

    /**
     * 正式发布环境
     */
    public static final int TYPE_PUB = 3;
    /**
     * 广告内测
     */
    public static final int TYPE_PUB_ADTEST = 4;

    /**
     * 主服务器地址
     */
    public static String APP_BASE_URL;
    /**
     * 圈子服务器地址
     */
    public static String BASE_COMMUNITY_AGENT_URL;
    /**
     * WAP地址
     */
    public static String WAP_URL;

    public static String QINIU_DOMAIN = "mobile";
    public static String QINIU_SYSTEM = "buyer";

    /**
     * 初始化访问地址
     *
     * @param appType 平台配置
     */
    public static void init(int appType) {
        /** 设置相关地址 **/
        switch (appType) {
            case TYPE_LOCAL:
                APP_BASE_URL = "http://app.dev.devsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.dev.devsite.example/";
                WAP_URL = "http://m.dev.devsite.example/";
                break;
            case TYPE_T4:
                APP_BASE_URL = "http://app.t4.devsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.t4.devsite.example/";
                WAP_URL = "http://m.t4.devsite.example/";
                break;
            case TYPE_STAGE:
                APP_BASE_URL = "http://app.stage.devsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.stage.devsite.example/";
                WAP_URL = "http://m.stage.devsite.example/";
                break;
            // TYPE_PUB has no statements and no break, so it falls through, and codes 3 and 4 get
            // the same three addresses.
            case TYPE_PUB:

            case TYPE_PUB_ADTEST:
                /** 广告 **/
                APP_BASE_URL = "http://app.mainsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.mainsite.example/";
                WAP_URL = "http://m.mainsite.example/";
                break;
            case TYPE_E1:
                APP_BASE_URL = "http://app.e1.devsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.e1.devsite.example/";
                WAP_URL = "http://m.e1.devsite.example/";
                break;
            case TYPE_T18:
                APP_BASE_URL = "http://app.t18.devsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.t18.devsite.example/";
                WAP_URL = "http://m.t18.devsite.example/";
                break;
            // Any unlisted code, for example 7 or -1, lands here. This branch sets the same app
            // and community hosts as the release branch.
            default:
                APP_BASE_URL = "http://app.mainsite.example/";
                BASE_COMMUNITY_AGENT_URL="http://un.mainsite.example/";
                WAP_URL = "http://m.devsite.example/";
                break;
        }

        /** 图片上传 **/
        QINIU_DOMAIN = "mobile";
        // Both upload fields are reset to their starting values, so init undoes any change made to
        // them elsewhere before it ran.
        QINIU_SYSTEM = "buyer";
    }
}
