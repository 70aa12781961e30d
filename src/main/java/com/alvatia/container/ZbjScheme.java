/*
 * Holds the string keys that name the app's screens as public constants, with no logic of its own.
 * A value handed as key to ZbjContainer.goBundle is looked up in ZbjBundleConfig.bundleMap. If the
 * map lacks that key, the call shows a tip and returns without opening a screen. Every value here
 * is distinct, so no two constants collide as keys.
 */
package com.alvatia.container;

/**
 * 此类用于存放跳转到UI的scheme,跳转页面会根据此scheme 配对到UI页面中
 *
 */
public class ZbjScheme {

	/**
	 * Keys are compared as exact strings, so any change to a value here must match the map entry
	 * and every stored or received copy of it.
	 */
	public static final String SPLASH = "splash";

    public static final String WELCOME = "welcome";

    public static final String MAIN = "main";

    public static final String LOGIN = "login";

    /**
     * The value is the short form "reg", and matching uses the value, not the constant's name.
     */
    public static final String REGISTER = "reg";

    public static final String FORGET_PWD = "forget_pwd";

    public static final String EDIT_PWD = "edit_pwd";

    public static final String PHONE_BIND = "phone_bind";

    public static final String NOTICE = "notice";

    public static final String SERVICE = "service";


    public static final String SERVICE_LIST = "service_list";


    public static final String CAPTURE = "capture";

    public static final String QR_RESULT = "qr_result";
    
    /**
     * This key is separate from TRADE_AGREEMENT ("trade_agreement") and ORDER_AGREEMENT. The bid_
     * prefix is what keeps these agreement keys apart.
     */
    public static final String BID_TRADE_AGREEMENT = "bid_trade_agreement";
    /**
     * There are three order-info keys, each its own string: this one, ORDER_INFO and
     * SERVICE_ORDER_INFO.
     */
    public static final String BID_ORDER_INFO = "bid_order_info";
    public static final String BIND_FINISH = "bind_finish";//绑定完成之后直接完成
    public static final String REGISTER_BIND = "register_bind";//第一次联合登录完成之后不需要在设置页面进行绑定手机号

    /**
     * The value is "shop_detail", so a lookup with the literal "shop" would not find it.
     */
    public static final String SHOP = "shop_detail";

    public static final String SHOP_LIST = "shop_list";

    public static final String SHOP_EVAL = "shop_eval";

    public static final String SHOP_CUSTOM = "shop_custom";

    public static final String SHOP_DOLE = "shop_dole";

    /**
     * The value is "shopcase_detail", which does not share the shop_example prefix of
     * SHOP_EXAMPLE_LIST.
     */
    public static final String SHOP_EXAMPLE = "shopcase_detail";

    public static final String SHOP_EXAMPLE_LIST = "shop_example_list";

    public static final String ORDER_DETAIL = "order_detail";

    public static final String ADD_REQUIREMENT = "add_requirement";

    /**
     * The value keeps the spelling "coment" with one m, so a key built as "comment_reply" would
     * not match.
     */
    public static final String COMENT_REPLY = "coment_reply";

    public static final String SETTING = "setting";

    public static final String ENVIRONMENT = "environment";

    public static final String PUB_DEMAND = "pub_demand";

    public static final String ALL_CATEGORY = "all_category";

    /**
     * The value uses the spelling "category_hot", unlike the constant's name.
     */
    public static final String CATEGOTY_HOT = "category_hot";

    public static final String ORDER_INFO = "order_info";

    public static final String FILES_EXPLORER = "files_explorer";

    public static final String REJECT_PAY = "reject_pay";

    public static final String IMAGE_VIEW = "image_view";

    /**
     * Matching is exact, so "im" does not also match "im_history" or "im_problem".
     */
    public static final String IM = "im";

    public static final String IM_HISTORY = "im_history";

    public static final String FEEDBACK = "feedback";

    public static final String ABOUT = "about";

    public static final String VERSION = "version";

    public static final String VIDEO = "video";

    public static final String EXAMPLE = "example";

    public static final String PAY_SURE = "pay_sure";

    public static final String BUY_SERVICE = "buy_service";

    public static final String ORDER_PAY = "order_pay";

    public static final String IM_PROBLEM = "im_problem";

    public static final String ORDER_CONSULTANT = "order_consultant";

    public static final String EVAL = "eval";

    public static final String HAPPY = "happy";

    public static final String FOOT = "foot";

    public static final String FAVORITE = "favorite";

    public static final String WORK = "work";

    public static final String DOWNLOAD = "download";

    public static final String DEMAND_EXAMPLE = "demand_example";
	
	public static final String DEMAND_HELP = "demand_help";

    public static final String DEMAND_WISH = "demand_wish";
	public static final String DEMAND_CHECK = "demand_check";

    /**
     * LOG ("log") and LOG_LIST ("log_list") are separate keys.
     */
    public static final String LOG = "log";

    public static final String WEB = "web";

    /**
     * The value is spelled "categoty_independent", as in the name. CATEGOTY_SEARCH, CATEGOTY_HOT
     * and CATEGOTY_MAIN use "category" instead, so each key must be copied exactly.
     */
    public static final String CATEGOTY_INDEPENDENT = "categoty_independent";

    public static final String CATEGOTY_SEARCH = "category_search"; //跳转到原搜索界面
    
    public static final String SEARCH = "search"; //搜索界面
    
    public static final String SELECT_CITY = "select_city";
    
    /**
     * "category_main_old" and "category_main" are separate keys, so each can map to its own
     * screen.
     */
    public static final String CATEGOTY_MAIN_OLD = "category_main_old";

    public static final String CATEGOTY_MAIN = "category_main";

    //三个关注界面
    public static final String USERCARE = "user_care";

    /**
     * This value differs from both SERVICE_LIST ("service_list") and SHOP_LIST ("shop_list").
     */
    public static final String SERVICE_SHOP_LIST = "service_shop_list";

    public static final String USERNOCARE = "user_nocare";

    /**
     * DOWN_APP, DOWNLOAD and MORE_DOWNLOAD are three separate keys.
     */
    public static final String DOWN_APP = "down_app";

    /**
     * The value is just "circle". The circle_msg keys below extend it but are matched as whole,
     * separate strings.
     */
    public static final String MYCIRCLE = "circle";

    public static final String MYCIRCLEMSG = "circle_msg";

    public static final String MYCIRCLEMSGZAN = "circle_msg_zan";

    public static final String MYCIRCLEMSGPINGLUN = "circle_msg_pinglun";

    public static final String MYCIRCLEMSGNOTICE = "circle_msg_notice";

    /**
     * The value is "scan_login", shorter than the constant's name.
     */
    public static final String SCANCODDE_LOGIN = "scan_login";

    public static final String MORE_DOWNLOAD = "more_download";

    public static final String TRADE_AGREEMENT = "trade_agreement"; //需求单威客交易协议

    public static final String ORDER_AGREEMENT = "order_agreement"; //悬赏单威客交易协议

    public static final String UPLOAD_CONTRACT = "upload_contract";

    public static final String LOG_LIST = "log_list";
    //服务订单信息
    public static final String SERVICE_ORDER_INFO = "service_order_info";

    public static final String MY_ORDER = "my_order";

    public static final String ORDER_BIDS = "order_bids";

    public static final String HIRE_NEW = "hire_new";
    
    /**
     * The value drops the name's _PAGE suffix and is "community_connection".
     */
    public static final String COMMUNITY_CONNECTION_PAGE = "community_connection";
    
    public static final String COMMUNITY_DYNAMIC_DETAIL = "community_dynamic_detail";

    /**
     * 选择分类进行修改、发布需求、发布悬赏
     */
    public static final String EDITOR_DEMAND = "editor_demand";
    
    /**
     * 设置分享
     */
    public static final String SETTING_SHARE = "setting_share";
    /**
     * 确认订单
     */
    public static final String ORDER_CONFIRM = "order_confirm";
    /**
     * 赏金包
     */
    public static final String MYREDBAG = "red_bag";
    /**
     * 设置身份
     */
    public static final String IDENTITY_SET = "identity_set";
    /**
     * 社区服务
     */
    public static final String COMMUNITYSERVICE = "community_service";
    /**
     * 社区选择话题
     */
    public static final String COMMUNITYSELECTTOPIC = "community_select_topic";
    /**
     * 社区位置
     */
    public static final String COMMUNITYLOCATION = "community_location";
    /**
     * 社区话题
     */
    public static final String COMMUNITYCIRCLETOPIC = "community_circle_topic";
    /**
     * 社区圈子
     */
    public static final String COMMUNITYCIRCLELIST = "community_circle_list";
    /**
     * 社区发布
     */
    public static final String COMMUNITYCIRCLERELEASE = "community_circle_release";
    /**
     * 服务商兴趣设置
     */
    public static final String INTEREST_SELECT = "interest_select";
    /**
     * 广告
     */
    public static final String FINDAD = "find_ad";
    /**
     * 照片预览
     */
    public static final String PHOTO_PREVIEW = "photo_review";
}
