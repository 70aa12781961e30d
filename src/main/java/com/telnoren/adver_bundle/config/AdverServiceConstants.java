/*
 * Relative API paths of the ad service. NewAdController passes each of the four to
 * doSampleJsonRequest, one per request method.
 */
package com.telnoren.adver_bundle.config;

public class AdverServiceConstants {

    /**
     * 获取广告位
     */
    public static final String COMIC_GET_INDEX_ADVER = "boss/getAdSpace";
    /**
     * 首页广告
     */
    public static final String INDEX_NEW_ADVER = "pager/homePageAdsNew";

    /**
     * 广告位点击量统计
     */
    public static final String COMMERCIAL_AD_HITS = "commercial/ad/hits";

    /**
     * 广告竞价排名点击
     */
    public static final String AD_ORDER_TRANS_CLICK = "click/adClick";
}
