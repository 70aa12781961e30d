/*
 * Holds the app's addresses as static fields that setRoot rewrites all together, and the server
 * clock pair that getCurrentTime reads. Loading the class runs init with the default type, so the
 * addresses are filled before the first read. Settings.init may call init again with a stored
 * type. Code that reads the fields between two setRoot calls sees the addresses of the root set
 * last.
 */
package com.alvatia.config;

import com.telnoren.finance.counter.http.CmsHttpConfig;
import com.telnoren.finance.counter.http.HttpConfig;
import com.telnoren.finance.counter.http.PayOpenHttpConfig;

/**
 * Addresses and process-wide values of the app. Every address is built from one root by setRoot:
 * init(type) picks the root of the environment type (0 back local, 1 test, 2 maintest, 3 stage,
 * 4 pub, 5 t1); the back-local root can be given with the system property "zbj.local.root" (for
 * example the stand-in server on this machine), and setRoot can be called directly. setRoot also
 * points the pay counter's hosts (its HttpConfig, PayOpenHttpConfig and CmsHttpConfig) and the Q&A's (FaqConfig) under the root.
 */
public class Config {

	/**
	 * False unless some code assigns it; nothing in this class does.
	 */
	public static boolean DEBUG = false;

	/** The environment type, see init. */
	public static int type = 4;

	/** The server time of the last answer that told it (ms, as text), and the local time then. */
	public static String systime;
	/**
	 * Paired with systime: getCurrentTime adds the local time passed since this moment to the
	 * server time.
	 */
	public static long localtime;
	/** The same, told by the Java API. */
	public static long javaSystime;
	/**
	 * Used only when systime is null and javaSystime is above 0.
	 */
	public static long javaLocaltime;

	public static boolean isMeizu = false;

	/** The click log address, as the server names it. */
	public static String CLICK_URL;
	/** The last screen part a click came from. */
	public static String CLICK_LAST = "";

	public static final String REAL_NAME_APP_ID = "real_name_app";
	public static final int REVIEW_APPID = 0;

	/**
	 * After setRoot this always ends with a slash.
	 */
	public static String ROOT;
	/**
	 * Only the host name of the root, with no scheme, port or path.
	 */
	public static String HOST;
	public static String WAP_URL;
	public static String APP_BASE_URL;
	public static String JAVA_API_URL;
	public static String JAVA_NEW_API_URL;
	public static String PHP_API_URL;
	public static String SERVER;
	public static String JDY_HOST;
	public static String LIVE_API_HOST;
	public static String LIVE_SHARE_HOST;
	public static String ACTVITITY_DETAIL;
	public static String CAISHUI_COUPON;
	public static String CHANNEL_URL;
	public static String DEAL_CENTER_ADD_URL;
	public static String DEAL_CENTER_URL;
	public static String DEMAND_COMPLETE_URL;
	public static String DEMAND_HELP;
	public static String DINGPA_WEB_CHOOSE_RUL;
	public static String DINGPA_WEB_DATA_TARGET_URL;
	public static String DINGPA_WEB_DATA_URL;
	public static String DINGPA_WEB_REAL_URL;
	public static String ENTERPRISE_MANAGER_URL;
	public static String ENTERPRISE_URL;
	public static String EVALUATE_INFO_PERFECTION;
	public static String FAQ_WAP_URL;
	public static String FEEDBACK_URL;
	public static String FIND_URL;
	public static String GURANTEE_URL;
	public static String INDUSTRY_URL;
	public static String LIVE_INDEX_URL;
	public static String LIVE_OPER_URL;
	public static String NEWS_CENTER_URL;
	public static String OPPORTUMITY_SUBMIT;
	public static String ORDER_PAGE_URL;
	public static String PAY_DIRECTIONS;
	public static String PERSONAL_CATEGORY_URL;
	public static String PERSONAL_SEARCH_URL;
	public static String PERSONAL_SHOP_URL;
	public static String PRIVACY_URL;
	public static String PROBLEM_URL;
	public static String QIDIAN_ADMIN;
	public static String QUESTION;
	public static String REPORT_URL;
	public static String SEARCH_REFRESH_URL;
	public static String SERVICE_BIND_DATA;
	public static String SERVICE_FUFU_UNREAD;
	public static String SERVICE_IS_BIND;
	public static String SHOP_ABILITY;
	public static String SHOP_MANAGE_URL;
	public static String SHOP_PLACE_URL;
	public static String SHOP_TAG_INFO;
	public static String SUPER_URL;
	public static String TASK_LIST_URL;
	public static String TASK_URL;
	public static String TRADE_TOP_ADV_URL;
	public static String UNIVERSITY_URL;
	public static String USER_CENTER_INFO_PERFECTION;
	public static String VEDIO_URL;
	public static String WIKI_CENTER_URL;
	public static String WORK_HOME_URL;
	public static String YX_SEARCH_URL;
	public static String YX_URL;
	public static String ZBJ_COLLEGE;
	public static String ZBJ_SETTLED_URL;
	public static String ZHICHAN_COUPON;
	public static String ZWORK_BOARDROOM_SUBSCRIBE_URL;
	public static String ZWORK_CONTACT_US_URL;
	public static String ZWORK_GUIDE_URL;
	public static String ZWORK_NOTICE_LIST_URL;
	public static String ZWORK_ORDER_LIST_URL;
	public static String ZWORK_PLACE_SUBSCRIBE_URL;
	public static String ZWORK_PROPERTY_WARRANTY_URL;
	public static String ZWORK_STAFF_MANAGE_URL;
	public static String ZWORK_SUBSCRIBE_URL;
	public static String ZWORK_URL;
	public static String ZWORK_VISITOR_RESERVE_URL;

	static {
		// Runs after the field initializers above, so the values setRoot assigns are not
		// overwritten. A field with an initializer placed below this block would reset what
		// setRoot set.
		init(type);
	}

	private Config() {
	}

	/**
	 * The type is kept even when it has no case. For example, init(7) keeps type 7 but uses the
	 * default root, the same one as type 4.
	 */
	public static void init(int environmentType) {
		type = environmentType;
		switch (environmentType) {
		case 0:
			// The property is read on each init(0) call, and the given default is used when it is
			// unset.
			setRoot(System.getProperty("zbj.local.root", "http://127.0.0.1:8080/"));
			break;
		case 1:
			setRoot("https://test.example.com/");
			break;
		case 2:
			setRoot("https://maintest.example.com/");
			break;
		case 3:
			setRoot("https://stage.example.com/");
			break;
		case 5:
			setRoot("https://t1.example.com/");
			break;
		default:
			setRoot("https://www.example.com/");
		}
	}

	/**
	 * Builds every address from root, which ends with a slash.
	 */
	public static void setRoot(String root) {
		// A root without the trailing slash gets one, so root plus "wap/" gives a separate wap
		// segment rather than running the two names together.
		if (!root.endsWith("/")) {
			root = root + "/";
		}
		ROOT = root;
		// Uri.parse does not check the text, so a root with no scheme gives a null host.
		HOST = android.net.Uri.parse(root).getHost();
		WAP_URL = root + "wap/";
		APP_BASE_URL = root + "app/";
		JAVA_API_URL = root + "api/";
		JAVA_NEW_API_URL = root + "napi/";
		// PHP_API_URL, SERVER and, below, INDUSTRY_URL end without a slash, unlike most addresses
		// here, so anything appended must bring its own separator.
		PHP_API_URL = root + "php";
		SERVER = root + "server";
		JDY_HOST = root + "jdy/";
		LIVE_API_HOST = root + "live/";
		LIVE_SHARE_HOST = root + "live/share/";
		// the Q&A's own addresses (FaqConfig.init gives them the environment's hosts): under the root as well
		com.alvatia.bundle_FAQ.config.FaqConfig.APP_BASE_URL = APP_BASE_URL;
		com.alvatia.bundle_FAQ.config.FaqConfig.FAQ_WAP_URL = root + "wapactivity";
		com.alvatia.bundle_FAQ.config.FaqConfig.FAQ_COMMUNITY_URL = root + "un";
		CLICK_URL = root + "clicklog";
		// Everything from here on is built from WAP_URL, so WAP_URL must be assigned first. Moved
		// above it, these lines would use the previous root, or on the first call text starting
		// with "null".
		ACTVITITY_DETAIL = WAP_URL + "actvitity-detail/";
		CAISHUI_COUPON = WAP_URL + "caishui-coupon/";
		CHANNEL_URL = WAP_URL + "channel/";
		DEAL_CENTER_ADD_URL = WAP_URL + "deal-center-add/";
		DEAL_CENTER_URL = WAP_URL + "deal-center/";
		DEMAND_COMPLETE_URL = WAP_URL + "demand-complete/";
		DEMAND_HELP = WAP_URL + "demand-help/";
		DINGPA_WEB_CHOOSE_RUL = WAP_URL + "dingpa-web-choose/";
		DINGPA_WEB_DATA_TARGET_URL = WAP_URL + "dingpa-web-data-target/";
		DINGPA_WEB_DATA_URL = WAP_URL + "dingpa-web-data/";
		DINGPA_WEB_REAL_URL = WAP_URL + "dingpa-web-real/";
		// Ends with "?" instead of "/", so query parameters go straight after it.
		ENTERPRISE_MANAGER_URL = WAP_URL + "enterprise-manager/?";
		ENTERPRISE_URL = WAP_URL + "enterprise/";
		EVALUATE_INFO_PERFECTION = WAP_URL + "evaluate-info-perfection/";
		FAQ_WAP_URL = WAP_URL + "faq-wap/";
		FEEDBACK_URL = WAP_URL + "feedback/";
		FIND_URL = WAP_URL + "find/";
		GURANTEE_URL = WAP_URL + "gurantee/";
		INDUSTRY_URL = WAP_URL + "industry";
		LIVE_INDEX_URL = WAP_URL + "live-index/";
		LIVE_OPER_URL = WAP_URL + "live-oper/";
		NEWS_CENTER_URL = WAP_URL + "news-center/";
		OPPORTUMITY_SUBMIT = WAP_URL + "opportumity-submit/";
		ORDER_PAGE_URL = WAP_URL + "order-page/";
		PAY_DIRECTIONS = WAP_URL + "pay-directions/";
		PERSONAL_CATEGORY_URL = WAP_URL + "personal-category/";
		PERSONAL_SEARCH_URL = WAP_URL + "personal-search/";
		PERSONAL_SHOP_URL = WAP_URL + "personal-shop/";
		PRIVACY_URL = WAP_URL + "privacy/";
		PROBLEM_URL = WAP_URL + "problem/";
		QIDIAN_ADMIN = WAP_URL + "qidian-admin/";
		QUESTION = WAP_URL + "question/";
		REPORT_URL = WAP_URL + "report/";
		SEARCH_REFRESH_URL = WAP_URL + "search-refresh/";
		SERVICE_BIND_DATA = WAP_URL + "service-bind-data/";
		SERVICE_FUFU_UNREAD = WAP_URL + "service-fufu-unread/";
		SERVICE_IS_BIND = WAP_URL + "service-is-bind/";
		SHOP_ABILITY = WAP_URL + "shop-ability/";
		SHOP_MANAGE_URL = WAP_URL + "shop-manage/";
		SHOP_PLACE_URL = WAP_URL + "shop-place/";
		SHOP_TAG_INFO = WAP_URL + "shop-tag-info/";
		SUPER_URL = WAP_URL + "super/";
		TASK_LIST_URL = WAP_URL + "task-list/";
		TASK_URL = WAP_URL + "task/";
		TRADE_TOP_ADV_URL = WAP_URL + "trade-top-adv/";
		UNIVERSITY_URL = WAP_URL + "university/";
		USER_CENTER_INFO_PERFECTION = WAP_URL + "user-center-info-perfection/";
		VEDIO_URL = WAP_URL + "vedio/";
		WIKI_CENTER_URL = WAP_URL + "wiki-center/";
		WORK_HOME_URL = WAP_URL + "work-home/";
		YX_SEARCH_URL = WAP_URL + "yx-search/";
		YX_URL = WAP_URL + "yx/";
		ZBJ_COLLEGE = WAP_URL + "zbj-college/";
		ZBJ_SETTLED_URL = WAP_URL + "zbj-settled/";
		ZHICHAN_COUPON = WAP_URL + "zhichan-coupon/";
		ZWORK_BOARDROOM_SUBSCRIBE_URL = WAP_URL + "zwork-boardroom-subscribe/";
		ZWORK_CONTACT_US_URL = WAP_URL + "zwork-contact-us/";
		ZWORK_GUIDE_URL = WAP_URL + "zwork-guide/";
		ZWORK_NOTICE_LIST_URL = WAP_URL + "zwork-notice-list/";
		ZWORK_ORDER_LIST_URL = WAP_URL + "zwork-order-list/";
		ZWORK_PLACE_SUBSCRIBE_URL = WAP_URL + "zwork-place-subscribe/";
		ZWORK_PROPERTY_WARRANTY_URL = WAP_URL + "zwork-property-warranty/";
		ZWORK_STAFF_MANAGE_URL = WAP_URL + "zwork-staff-manage/";
		ZWORK_SUBSCRIBE_URL = WAP_URL + "zwork-subscribe/";
		ZWORK_URL = WAP_URL + "zwork/";
		ZWORK_VISITOR_RESERVE_URL = WAP_URL + "zwork-visitor-reserve/";
		// The pay counter's addresses are each a fixed suffix under the same root, set after all
		// of the app's own addresses.
		HttpConfig.use(root + "pay/");
		PayOpenHttpConfig.use(root + "payopen/");
		// Built only for what its constructor does with the cms address; the object itself is not
		// kept.
		new CmsHttpConfig(root + "cms/");
	}

	/**
	 * The server time now in ms: the last server time plus the local time passed since, or the
	 * local time when no server time is known.
	 */
	public static long getCurrentTime() {
		// The text time wins over the Java API pair. For example, systime "1000000", localtime
		// 400000 and a current local time of 400500 give 1000500.
		if (systime != null) {
			try {
				return Long.parseLong(systime) + System.currentTimeMillis() - localtime;
			} catch (NumberFormatException e) {
				// A systime that is not a number gives the plain local time, without trying the
				// Java API pair.
				return System.currentTimeMillis();
			}
		}
		// 0 means the Java API never reported its time.
		if (javaSystime > 0) {
			return javaSystime + System.currentTimeMillis() - javaLocaltime;
		}
		return System.currentTimeMillis();
	}
}
