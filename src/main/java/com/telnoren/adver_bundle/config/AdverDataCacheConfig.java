/*
 * Cache-key prefix for home-page ads; it stays null until init(), which AdLogic's constructor
 * calls, joins the API host to it.
 */
package com.telnoren.adver_bundle.config;

import com.telnoren.platform.config.ApiConfig;

public class AdverDataCacheConfig {
    /**
     * index 首页广告的缓存key前缀
     */
    public static  String INDEX_NEW_AD;

    /**
     * 初始化此key，使用时再加上城市编码，分别缓存
     */
    public static  void  init(){
        INDEX_NEW_AD = ApiConfig.HOME_HOST + "index_new_ad";
    }
}
