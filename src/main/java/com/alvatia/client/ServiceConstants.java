/*
 * Holds the endpoint strings for server calls as public constants. Most are relative paths of the
 * form segment/segment with no leading slash. A few are bare single segments, one starts with a
 * slash, and four are complete absolute URLs with their own scheme and host. Nothing in the class
 * joins, encodes or checks them, so each value reaches whatever code builds the request exactly as
 * written.
 */
package com.alvatia.client;

/**
 * <br>
 * 功能简述：接口常量类 <br>
 * 功能详述： <br>
 * 注意：
 */
public class ServiceConstants {
	/**
	 * Each value is the literal path sent to the server. Letter case and spelling, as in the
	 * mixed-case noticebuyer and pub entries, must stay as written or the request goes to a
	 * different path.
	 */
	public static final String SERVICE_LOGIN = "user/login";

	public static final String SERVICE_REGISTE = "user/register";

	/**
	 * A bare segment with no action part; SERVICE_USER_INFO, SERVICE_RELEASING_T5 and SERVICE_WORK
	 * are the only relative values without a slash.
	 */
	public static final String SERVICE_USER_INFO = "user";

	public static final String SERVICE_VERSION = "main/getbuyerversion";

	public static final String SERVICE_VERSION_MAIN = "main/getversion";

	public static final String SERVICE_CITY = "main/getcity";

	public static final String SERVICE_CITY_ZI = "main/getchildcity";

	public static final String SERVICE_SET_INFO = "user/userpushset";

	public static final String SERVICE_FRIST_CATEGORY = "category/basefristcategory";

	public static final String SERVICE_CATEGORY = "category/setpushcontidion";

	public static final String SERVICE_FEEDBACK = "main/addfeedback";

	public static final String SERVICE_GET_CATEGORY = "pub/GetPubCatagory";

	public static final String SERVICE_RELEASING = "pub/stepone";

	/**
	 * This is the same segment that prefixes SERVICE_GET_CATEGORY and SERVICE_RELEASING, but here
	 * it is used alone.
	 */
	public static final String SERVICE_RELEASING_T5 = "pub";

	public static final String SERVICE_EMPLOY_PHONE = "buy/GetEmployUserPhone";

	public static final String SERVICE_NEARBY_USER = "user/nearbyuser";

	public static final String SERVICE_GET_EMPLOY_STATE = "buy/GetEmployState";

	public static final String SERVICE_TASK_INFO = "task/info";

	public static final String SERVICE_WORK_NUM = "work/getworktypenum";

	public static final String SERVICE_WORK_LIST = "work/getworklist";

	public static final String SERVICE_ASSESS = "evaluation/getmyevallist";

	public static final String SERVICE_MY_JOIN = "task/myworksublist";

	public static final String SERVICE_GET_MY_TASK = "task/getpubtasklist";

	public static final String SERVICE_NOTICE_CONTENT = "noticebuyer/GetNoticeContByBuyer";

	public static final String SERVICE_GET_NOTICE = "noticebuyer/GetNoticeListByBuyer";

	public static final String SERVICE_READ_NOTICE = "notice/readnotice";

	public static final String SERVICE_SEARCH_TASK = "search/task";

	public static final String SERVICE_WORK = "work";

	// 接受雇佣
	public static final String SERVICE_ACCEPT_HIRE = "handle/employagreework";

	// 拒绝雇佣
	public static final String SERVICE_REFUSE_HIRE = "handle/employrefusework";

	// 拒绝悬赏
	public static final String SERVICE_REFUSE = "handle/contestrefusework";

	public static final String SERVICE_APPLY = "work/subwork";

	public static final String SERVICE_MY_HIRE = "buy/GetMyBuyList";

	public static final String SERVICE_HIRE_STATUS = "task/getemployinfostate";

	public static final String SERVICE_IS_PHONE = "user/isexistmobile";

	public static final String SERVICE_CAPTCHA = "user/getcaptcha";

	public static final String SERVICE_CAPTCHA_USE = "user/getusercaptcha";

	public static final String SERVICE_CHECK_CAPTCHA = "user/checkcaptcha";

	public static final String SERVICE_CERT_MOBILE = "user/certmobile";
	
	public static final String SERVICE_IS_USER = "user/isexistusername";
	
	public static final String SERVICE_DEL_NOTICE = "notice/noticedelete";
	
	/**
	 * Unlike the relative entries, this and SERVICE_FUFU_UNREAD carry their own scheme, host and
	 * port, so putting a base URL in front of them would not give a valid address.
	 */
	public static final String SERVICE_FUFU = "http://203.0.113.10:16383/api/history/conversation";
	
	public static final String SERVICE_FUFU_UNREAD = "http://203.0.113.10:16383/api/message/unread";
	
	public static final String SERVICE_WORK_ZB = "handle/selectwork";
	
	public static final String SERVICE_WORK_BX = "handle/alternativeworks";
	
	public static final String SERVICE_WORK_NO_BX = "handle/notalternativeworks";
	
	public static final String SERVICE_WORK_TT = "handle/EliminateWorks";
	
	public static final String SERVICE_WORK_COMMENT = "work/workcommentlist";
	
	public static final String SERVICE_WORK_REPLY = "work/workcomment";
	
	public static final String SERVICE_GET_BALANCE = "order/userbalance";
	
	public static final String SERVICE_PAY_ORDER_1 = "order/payone";
	
	public static final String SERVICE_PAY_ORDER_2 = "order/paytwo";
	
	public static final String SERVICE_UNREAD_NOTICE="noticebuyer/GetCountByBuyer";
	
	/**
	 * Also absolute, on a different host from the FUFU entries; SERVICE_BIND_OPEN_ID_USER shares
	 * this host.
	 */
	public static final String SERVICE_IS_BIND_SOCIETY="http://social.api.gateway.example/main/isbindbyopenid";
	
	public static final String SERVICE_CHANNEL_LEVEL1="category/virtualfristcategory";
	
	public static final String SERVICE_CHANNEL_LEVEL2="taskexp/GetAllCategory2List";
	
	/**
	 * This is the only relative path that begins with a slash, so any join with a base string
	 * receives that leading character as well.
	 */
	public static final String SERVICE_CHANNEL_LEVEL3="/category/virtualchildcategory";
	
	public static final String SERVICE_UPDATE_FACE="user/setface";
	
	public static final String SERVICE_USER_INFO_UPDATE="user/userbaseupdate";
	
	public static final String SERVICE_BIND_OPEN_ID_USER="http://social.api.gateway.example/main/bindopeniduser";
	
	public static final String SERVICE_USER_NOTICE="user/GetUserNotice";
	
	public static final String SERVICE_USE_VIP_CARD="handle/uservipcard";
	


}
