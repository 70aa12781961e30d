package com.alvatia.client;

/**
 * <br>
 * 功能简述：正式环境配置文件 <br>
 * 功能详述： <br>
 * 注意：
 */

public class Config {

	public static final String GATEWAY_URL = "http://i.api.gateway.example"; // 正式环境

	public static final boolean DEBUG = true;

}
