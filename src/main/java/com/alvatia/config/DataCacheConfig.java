/*
 * Holds the string keys used to look up cached configuration and user data, each built by init()
 * as the current Config.type value followed by a fixed suffix. The fields are public, static and
 * not final, and they stay null until init() is called. init() reads Config.type only at the
 * moment it runs, so Config.type must be set before init(). If Config.type changes later, init()
 * must be called again to rebuild every key. Because every key shares the prefix, the same suffix
 * gives different keys for different Config.type values, which keeps their entries apart.
 */
package com.alvatia.config;

public class DataCacheConfig {

    /**
     * Declared without initial values, so each field reads as null until init() assigns it; code
     * that uses a key before init() runs gets null rather than a prefixed string. The inline
     * comments name the screen or feature each key belongs to.
     */
    public static String
            VERSION,
            FACE_INIT_KEY,
            FIND_TAB,
            PUB_DIALOG,
            PUB_DIALOG_V2,
            UNI_APP,
            DRAMA_CONFIG,
            SELLER_TAB,
            CHANNEL_CONFIG,
            HOT_WORD,
            INDUSTRY_RECOMMEND_LIST_KEY,
            INDEX_CATEGORY_NEW,
            INDEX_HOT_WORDS,
            INDEX_NEW_AD,
            GOLD_TAB,
            STORY_CONFIG,
            CATEGORY_KEY,
            SHARE_KEY,
            HOT_CITY_KEY,
            RETENTION_POP_CONFIG,
            CONFIG_KEY,
            IM_PLUG_KEY,
            INDEX_TABS_KEY,
            //Im买家选项
            IM_BUYER_HOT_KEY,
            //客服id集合
            KEFU_USER_ID_KEY,
            //店铺页tab
            SHOP_TAB_KEY,
            //热更新的配置表
            CONFIG_ALL,
            LOAD_TEXT,
            NOTIFY_TEXT,
            DISLIKE_REASON,
            INDEX_NOTASK_CONFIG_KEY,
            POSITION_DISLIKE_REASON,
            //获取公司（地址）数据
            COMPONY_CITY_DATA,
            // 登录页banner
            CONFIG_PUB_ENTER,
            CONFIG_PUB_ENTER_SHOWCASE,
            CONFIG_PUB_ENTER_EMPLOYEE,
            LOAD_BANNER,
            CLASSFICTION_KEY,
            IM_LIMIT,
            POP_CONFIG,
            // 私海弹窗
            PRO_CONFIG,
            // 增值服务弹窗
            VAS_CONFIG,
            // 普通交易
            X_POP_CONFIG,
            // 服务商拿单、议价，中标
            X_SECOND_POP_CONFIG,
            // 呼叫完成弹窗
            CALL_POP_CONFIG,
            // 新人保护期弹窗
            NEW_USER_CONFIG,
            ORDER_COUNT,
            //热更新后的发单分类
            PUB_SOME_CATEGORY_KEY,
            //发单页选择分类记录用 指定的几个主分类下的子分类集合
            PUB_SOME_CATEGORY_FOR_SELLER_KEY,
            //发单页选择分类 指定的几个主分类下的子分类集合
            PUB_SOME_CATEGORY_KEY_V4,
            // 旧版换亮肤之前的缓存key
            SKIN_DATA_KEY,
            // 新版牛牛主题之前的缓存key
            SKIN_DATA_KEY_V2,
            SINCERE_CHOOSE_KEY,
            //邀请有礼
            INVITE_CONFIG_KEY,
            //评价标签key
            EVALUTE_TAG_KEY,
            //评价星级
            EVALUTE_STAR_KEY,
            // 身份互转
            CONFIG_CHANGE_IDENTITY,
            // 常用语
            COMMON_WORD,
    //全部城市集合
    ALL_CITY_KEY,
    ALL_CITY_KEY_PUB,
    //全部城市集合干掉国外的
    FILTER_ALL_CITY_KEY_PUB,
    //全网搜搜索历史记录key
    SEARCH_HISTORY_KEY,
    //全网搜 企业搜索 历史记录key
    ENTERPRISE_SEARCH_HISTORY_KEY,
    ENTERPRISE_SEARCH_SCAN_HISTORY_KEY,
    //二栏页面配置信息
    CONFIG_INDEX, CONFIG_INDEX_V4,
    // 入驻欢迎页
    CONFIG_ENTER_INDEX,
    // 入驻绑定手机号
    CONFIG_ENTER_BIND,
    // 入驻绑定手机号协议弹窗
    CONFIG_ENTER_BIND_XIEYI,
    CONFIG_SVIP_YCZ,
    CONFIG_AI,
    CONFIG_WHITE,
    // 认领列表
    CONFIG_CLAIM_INDEX,
    //配置更新
    CONFIGURE_GLOBAL,
    CONFIGURE_GLOBAL_SEARCH,
    IM_PARMATER_URL,
    CONFIG_ABTEST,
    //分类需求未生效执行配置
    DEMAND_NOVALID,
    //搜索需求配置
    SEARCH_DEMAND,
    //需求大厅配置
    DEMAND_HALL,
    DEMAND_BANNER,
    //需求大厅 H5配置
    DEMAND_H_CONFIG,
    INDEX_PUB,
    DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS,
    MINE_PAGE_ORDER_CONFIG,
    SEARCH_TOAST_VISIBLE,
    RETENTION_CONFIG,
            SEARCH_DRAMA_HISTORY_KEY,
            // 分类频道与分类页
            CATEGORY_COLUMN,
            CATEGORY_PAGE,
            CUSTOMER_URL,
            QQ_CONTACT_KEY,
            // 附近：定位经纬度与城市
            NEARBY_LAT,
            NEARBY_LON,
            NEARBY_CITY_DATD,
            // 个人中心banner
            USER_BANNER;

    /**
     * Rebuilds the keys by string concatenation with Config.type; the order of the assignments
     * does not matter, since none of them reads another field. For example, with Config.type
     * holding T, VERSION becomes T followed by version, and SEARCH_HISTORY_KEY becomes T followed
     * by search_history_key. Each call overwrites the earlier values, so calling it again after
     * Config.type changes moves the keys to the new prefix.
     */
    public static void init() {
        // Suffixes must stay unique across this method: two fields given the same suffix would
        // hold equal strings and share one cache entry.
        SEARCH_HISTORY_KEY = Config.type + "search_history_key";
        CATEGORY_COLUMN = Config.type + "category_column";
        CATEGORY_PAGE = Config.type + "category_page";
        ENTERPRISE_SEARCH_HISTORY_KEY = Config.type + "enterprise_search_history_key";
        ENTERPRISE_SEARCH_SCAN_HISTORY_KEY = Config.type + "enterprise_search_scan_history_key";

        SEARCH_TOAST_VISIBLE = Config.type + "search_toast_visible";

        PUB_SOME_CATEGORY_FOR_SELLER_KEY = Config.type + "pub_category_for_seller";
        // The base, seller and v4 category keys use distinct suffixes, so a value stored under one
        // of them is not returned by a lookup with another.
        PUB_SOME_CATEGORY_KEY = Config.type + "pub_category";
        PUB_SOME_CATEGORY_KEY_V4 = Config.type + "pub_category_v4";
        VERSION = Config.type + "version";
        COMPONY_CITY_DATA = Config.type + "company_city_data";
        INDEX_TABS_KEY = Config.type + "index_tabs_key";
        FACE_INIT_KEY = Config.type + "face_init_key";

        //全部城市集合
        ALL_CITY_KEY = Config.type + "all_city_key";
        // The pub city list and the filtered pub city list get their own suffixes, so each is kept
        // apart from the full list under ALL_CITY_KEY.
        ALL_CITY_KEY_PUB = Config.type + "all_city_key_pub";
        FILTER_ALL_CITY_KEY_PUB = Config.type + "filter_all_city_key_pub";

        CONFIG_KEY = Config.type + "config_key";

        //IM 底部的配置项的KEY
        IM_PLUG_KEY = Config.type + "im_plug_key";

        //IM买家选项的配置项(标签+自动回复)
        IM_BUYER_HOT_KEY = Config.type + "im_buyer_hot_key";

        //客服用户id集合
        KEFU_USER_ID_KEY = Config.type + "kefu_userid_key";

        //店铺 tab配置项的KEY
        SHOP_TAB_KEY = Config.type + "shop_tab_key";

        //首页加载文案配置项
        LOAD_TEXT = Config.type + "load_text";

        //热更新的配置表
        CONFIG_ALL = Config.type + "config_all";

        //注册引导文案
        NOTIFY_TEXT = Config.type + "notify_text";

        //不感兴趣理由配置
        DISLIKE_REASON = Config.type + "dislike_reason";
        POSITION_DISLIKE_REASON = Config.type + "position_dislike_reason";

        // The key text comes only from the literal suffix, not from the field name; here
        // LOAD_BANNER maps to banner_congif_key, and changing that text would stop lookups from
        // finding anything stored under the old key.
        LOAD_BANNER = Config.type + "banner_congif_key";

        //登录页banner数据
        CONFIG_PUB_ENTER = Config.type + "config_pub_enter";
        CUSTOMER_URL = Config.type + "customer_url";
        QQ_CONTACT_KEY = Config.type + "qq_contact_key";
        NEARBY_LAT = Config.type + "nearby_lat";
        NEARBY_LON = Config.type + "nearby_lon";
        // NEARBY_CITY_DATD maps to the suffix nearby_city_data; keep the literal as it is, since
        // the literal, not the field name, forms the key.
        NEARBY_CITY_DATD = Config.type + "nearby_city_data";
        USER_BANNER = Config.type + "user_banner";
        CONFIG_PUB_ENTER_SHOWCASE = Config.type + "config_pub_enter_showcase";
        CONFIG_PUB_ENTER_EMPLOYEE = Config.type + "config_pub_enter_employee";

        //分类内容
        CLASSFICTION_KEY = Config.type + "classification";

        //IM限制
        IM_LIMIT = Config.type + "im_limit";

        POP_CONFIG = Config.type + "pop_config";

        PRO_CONFIG = Config.type + "pro_config";

        VAS_CONFIG = Config.type + "vas_config";

        X_POP_CONFIG = Config.type + "x_pop_config";

        X_SECOND_POP_CONFIG = Config.type + "x_second_pop_config";

        CALL_POP_CONFIG = Config.type + "call_pop_config";

        NEW_USER_CONFIG = Config.type + "new_user_config";

        ORDER_COUNT = Config.type + "order_count";

        SINCERE_CHOOSE_KEY = Config.type + "sincere_choose";

        INVITE_CONFIG_KEY = Config.type + "invite_config";
        // The old and v2 skin keys differ only by the _v2 suffix, so both can hold values at the
        // same time without overwriting each other.
        SKIN_DATA_KEY = Config.type + "skin_data_config";
        //新版牛牛主题
        SKIN_DATA_KEY_V2 = Config.type + "skin_data_config_v2";

        //需求大厅任务分类配置
        INDEX_NOTASK_CONFIG_KEY = Config.type + "index_notask_config";
        //评价标签key
        EVALUTE_TAG_KEY = Config.type + "evalute_tag_key";
        //评价星级
        EVALUTE_STAR_KEY = Config.type + "evalute_star_key";
        //身份互转
        CONFIG_CHANGE_IDENTITY = Config.type + "change_identity";
        //常用语
        COMMON_WORD = Config.type + "common_word";
        //二栏页面配置信息
        CONFIG_INDEX = Config.type + "config_index";
        // CONFIG_INDEX_V4 appends _v4 to the CONFIG_INDEX suffix, which keeps the two page
        // configurations under separate keys.
        CONFIG_INDEX_V4 = Config.type + "config_index_v4";
        // 入驻欢迎页
        CONFIG_ENTER_INDEX = Config.type + "config_enter_index";
        // 入驻绑定手机号
        CONFIG_ENTER_BIND = Config.type + "config_enter_bind";
        // 入驻绑定手机号协议弹窗
        CONFIG_ENTER_BIND_XIEYI = Config.type + "config_enter_bind_xieyi";
        //分类需求未生效执行配置
        DEMAND_NOVALID = Config.type + "config_demand_novalid";
        // 认领列表
        CONFIG_CLAIM_INDEX = Config.type + "config_claim_index";
        //发单页登陆失效处理
        DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS = Config.type + "demand_publish_is_need_login_status";
        MINE_PAGE_ORDER_CONFIG = Config.type + "mine_page_order_config";
        // RETENTION_CONFIG uses all_retention_config while RETENTION_POP_CONFIG below uses
        // retention_pop_config, so the two never collide.
        RETENTION_CONFIG = Config.type + "all_retention_config";
        // 会员团服务板块
        CONFIG_SVIP_YCZ = Config.type + "config_svip_ycz";
        CONFIG_AI = Config.type + "config_ai";
        CONFIG_WHITE = Config.type + "config_white";
        //配置更新
        CONFIGURE_GLOBAL = Config.type + "configure_global";
        CONFIGURE_GLOBAL_SEARCH = Config.type + "configure_global_search";
        //发现页一二栏
        INDEX_PUB = Config.type + "index_pub";
        //im上报地址
        IM_PARMATER_URL = Config.type + "configure_im_parmater";
        CONFIG_ABTEST = Config.type + "config_ab_test";
        SEARCH_DEMAND = Config.type + "config_search_demand";
        DEMAND_HALL = Config.type + "config_demand_hall";
        DEMAND_BANNER = Config.type + "config_demand_banner";
        FIND_TAB = Config.type + "config_find_tab";
        PUB_DIALOG = Config.type + "config_pub_dialog";
        PUB_DIALOG_V2 = Config.type + "config_pub_dialog_v2";
        UNI_APP = Config.type + "uni_app";
        DRAMA_CONFIG = Config.type + "drama_config";
        // As with the other keys, selle_tab and, below, golde_tab are the exact suffixes used for
        // SELLER_TAB and GOLD_TAB.
        SELLER_TAB = Config.type + "selle_tab";
        CHANNEL_CONFIG = Config.type + "channel_config";
        GOLD_TAB = Config.type + "golde_tab";
        STORY_CONFIG = Config.type + "story_config";
        CATEGORY_KEY = Config.type + "category_config";
        SHARE_KEY = Config.type + "share_content";
        HOT_CITY_KEY = Config.type + "hot_city";
        RETENTION_POP_CONFIG = Config.type + "retention_pop_config";
        DEMAND_H_CONFIG = Config.type + "demand_h_config";
        HOT_WORD = Config.type + "hot_word";
        INDUSTRY_RECOMMEND_LIST_KEY = Config.type + "industry_recommend_list";
        INDEX_CATEGORY_NEW = Config.type + "index_category_new";
        INDEX_HOT_WORDS = Config.type + "index_hot_words";
        INDEX_NEW_AD = Config.type + "index_new_ad";
        // Last assignment; a new key needs both a field declaration above and a line here, or it
        // stays null after init().
        SEARCH_DRAMA_HISTORY_KEY = Config.type + "search_drama_history_key";
    }
}
