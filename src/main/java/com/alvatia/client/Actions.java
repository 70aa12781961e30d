/*
 * Assigns each client request type a distinct int code. The 46 constants run from 1 to 46 without
 * gaps or repeats, numbered in declaration order rather than grouped by topic. The numbers carry
 * no meaning beyond being unique, so a new action only needs a value no other constant uses.
 * AsyncTaskPayload's default taskType of -1 lies outside this range, so a payload built without a
 * type matches none of these codes.
 */
package com.alvatia.client;

/**
 * <br>
 * 功能简述：每一个Action对应一个接口，其值是任意的，请确保是唯一的 <br>
 * 功能详述：<br>
 * 注意：
 */
public class Actions {

	// 登录ACTION
	public static final int ACTION_LOGIN = 1;

	public static final int ACTION_FEEDBACK = 2;

	public static final int ACTION_SOCITY_IS_BIND=3;
	// 分类
	public static final int ACTION_GET_CATEGORY = 4;

	public static final int ACTION_RELEASE = 5;

	public static final int ACTION_NEARBY_USER = 6;

	public static final int ACTION_TASK_INFO = 7;

	public static final int ACTION_WORK_NUM = 8;

	public static final int ACTION_WORK_LIST = 9;

	public static final int ACTION_MY_TASK = 10;

	public static final int ACTION_GET_NOTICE = 11;

	public static final int ACTION_READ_NOTICE = 12;

	public static final int ACTION_WORK = 13;
	
	public static final int ACTION_MAIN_USER=14;
	
	public static final int ACTION_IS_PHONE=15;
	
	public static final int ACTION_CAPTCHA=16;
	
	public static final int ACTION_CHECK_CAPTCHA=17;
	
	public static final int ACTION_CAPTCHA_USE=18;
	
	public static final int ACTION_CERT_MOBILE=19;
	
	public static final int ACTION_IS_EXTIST_USER_PHONE=20;
	
	public static final int ACTION_IS_EXTIST_USER=21;
	
	public static final int ACTION_REGISER=22;
	
	public static final int ACTION_DEL_NOTICE=23;
	
	public static final int ACTION_GET_FUFU_LIST=24;
	
	public static final int ACTION_GET_FUFU_UNREAD_LIST=25;
	
	public static final int ACTION_WORK_ZB=26;
	
	public static final int ACTION_WORK_BX=27;
	
	public static final int ACTION_WORK_TT=28;
	
	public static final int ACTION_WORK_COMMENT=29;
	
	public static final int ACTION_WORK_REPLY=30;
	
	public static final int ACTION_GET_USER_BALANCE=31;
	
	public static final int ACTION_PAY_ORDER_1=32;
	
	public static final int ACTION_PAY_ORDER_2=33;
	
	
	public static final int ACTION_IS_BIND_PHONE=34;
	
	/**
	 * Declared after ACTION_IS_BIND_PHONE, so it takes 35 rather than a value next to
	 * ACTION_WORK_BX (27); codes follow declaration order only.
	 */
	public static final int ACTION_WORK_NO_BX=35;
	
	//获取频道一级分类列表
	public static final int ACTION_CHANNEL_LEVEL1=36;
	
	//获取频道二级分类列表
	public static final int ACTION_CHANNEL_LEVEL2=37;
	
	//获取频道三级分类列表
	public static final int ACTION_CHANNEL_LEVEL3=38;
	
	public static final int ACTION_UPDATE_FACE=39;
	
	public static final int ACTION_USER_INFO_UPDATE=40;
	
	public static final int ACTION_PUSH=41;
	
	public static final int ACTION_PUSH_INFO=42;
	
	public static final int ACTION_MAIN_USER_BIND=43;
	
	public static final int ACTION_USER_NOTICE=44;
	
	public static final int ACTION_SEARCH_TASK=45;
	
	/**
	 * This is the highest code in use; the next new action can take 47 and stay unique.
	 */
	public static final int ACTION_RELEASE_T5=46;
	
}
