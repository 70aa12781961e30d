/*
 * Gathers page identifier strings as public constants on a ZbjClickPage subclass, so callers such
 * as the chat adapter pass a shared name like huhu_dialog instead of a literal. An instance
 * carries only a group and a page: the constructor forwards both and passes null for the
 * superclass's remaining two arguments.
 */
package com.alvatia.config;

import com.alvatia.click.ZbjClickPage;

public class ClickPage extends ZbjClickPage {
	
	private static final long serialVersionUID = -3748353004767900562L;
	
	
	public static final String category = "category";					/** 目录页面 **/
	public static final String category_detail = "category_detail";		/** 目录二级页面 **/
	public static final String search_index = "search_index";			/** 搜索页面 **/
	public static final String search_detail = "search_detail";			/** 搜索详情页面 **/
	public static final String user_center = "user_center";				/** 个人用户中心 **/
	public static final String request_category = "request_category";	/** 需求目录页面 **/
	/**
	 * my_huhu and huhu_list both hold "message", so a comparison against either constant also
	 * matches the other page.
	 */
	public static final String my_huhu = "message";						/** 我的呼呼页面 **/
	public static final String huhu_list = "message";					/** 呼呼列表页面 **/
	public static final String huhu_dialog = "huhu_dialog";				/** 呼呼对话页面 **/
	public static final String add_requirement = "add_request";			/** 添加需求(修改需求) **/
	public static final String notification = "notification";
	public static final String login = "login";							/** 登录 **/
	public static final String buy_service = "buy_service";				/** 购买服务 **/
	public static final String store_detail = "store_detail";			/** 店铺详情 **/
	public static final String my_order = "my_order";					/** 我的订单 **/
	public static final String order_confirm = "order_confirm";			/** 下订单确认信息页面 **/
	public static final String order_detail = "order_detail";			/** 订单详情 **/
	public static final String payment = "payment";						/** 支付页面 **/
	public static final String index = "index";							/** 首页 **/
	public static final String request = "request";						/** 需求 **/
	public static final String message_list = "message_list";			/** 消息列表 **/
	public static final String message_detail = "message_detail";		/** 消息详情 **/
	public static final String channel = "channel";						/** 首页频道页面 **/
	public static final String demandHelp = "request_help";				/** 帮助 **/
	public static final String desktop = "desktop";						/** 桌面 **/
	/**
	 * hire and editrequest share the value "hire", so the two constants cannot be told apart at
	 * runtime.
	 */
	public static final String hire = "hire";
	public static final String editrequest = "hire";
	
	public static final String play_amount = "play_amount";
	public static final String splashscreen = "splashscreen";
	public static final String register = "register";					/** 注册页面 **/
	public static final String service_detail = "service_detail";		/** 服务详情**/
	/**
	 * These three values are Chinese label text rather than snake_case identifiers like the rest,
	 * so they match only where that exact text is used.
	 */
	public static final String serverShop = "服务商卡片";		/** 服务商卡片**/
	public static final String serverConnect = "联系TA";		/** 联系TA**/
	public static final String serverHire = "雇用TA";		/** 雇用TA**/
	
	public static final String introLevel = "vip_intro"; 		/** 店铺升级**/
	public static final String introAbility = "zbjlevel_intro"; /** 能力等级介绍**/
	public static final String introMall = "youxuan_intro";		/** 优选商城**/
	
	/**
	 * The value "request_order_confirm" differs from the constant's name, so compare against the
	 * constant, not a string built from the name.
	 */
	public static final String recommendActivity = "request_order_confirm";/** 推荐**/
	/**
	 * Only group and page can be set here; the other two superclass arguments are always null.
	 */
	public ClickPage(String group, String page) {
		super(group, page, null, null);
	}
	
}
