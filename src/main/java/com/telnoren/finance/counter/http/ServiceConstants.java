/*
 * Path fragments for the service endpoints, plus one fixed id for the CMS recommendation request.
 * They are plain strings with no logic.
 */
package com.telnoren.finance.counter.http;

// 定义服务相关字段
public class ServiceConstants {
    public static final String SERVER_TEST = "newliveVerify/route";
    public static final String INDEX = "index";
    public static final String GETE_WAY = "gateway";
    public static final String WE_CHAT_PAY = "paysdk/getChannelAccountConfig";
    public static final String ORDERPAY = "payorder";
    public static final String CHECKSTATE = "payorder/checkstate";
    public static final String APPPAY = "payorder/apppay";
    public static final String GET_PLUS_BALANCE = "payorder/getPlusBalance";
    /**
     * Unlike the other paths, this one starts with a slash.
     */
    public static final String GET_CMS_CONFIG = "/opencmsapi/getCmsRecommendation";
    public static final String GET_CMS_CONFIG_ID = "64";
    /**
     * Holds the same value as GETE_WAY.
     */
    public static final String WE_CHAT_PAY_V2 = "gateway";
    public static final String GET_OFF_LINE_LIST = "payorder/getOfflineList";
    public static final String GET_COUPON_LIST = "payorder/getCouponList";
    public static final String COUPON_VERIFY = "payorder/VerifyCode";
}
