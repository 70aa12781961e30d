/*
 * Holds the help-page addresses as string constants, one per help topic (capability level,
 * contract service, mall, demand help), which callers read directly.
 */
package com.alvatia.config;

/**
 * 常量类，存放帮助页面URL
 */
public class UrlBundle {
	
	public static final String SHOP_ABILITY = "http://app.example/help/capability_level.html";
	
	public static final String SHOP_LEVEL = "http://app.example/help/contract_service.html";
	
	public static final String SHOP_MALL = "http://app.example/help/optimizing_mall.html";
	
	public static final String DEMAND_HELP = "http://app.example/help/need_help.html";
	

}
