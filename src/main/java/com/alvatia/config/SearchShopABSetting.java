/*
 * A/B test for the home search box, stored under search_ab_status and ab_percent.
 */
package com.alvatia.config;

/**
 * 首页搜索框的AB测试信息
 */

public class SearchShopABSetting extends ABSetting {

    SearchShopABSetting(){
        super();

        KEY_STATUS = "search_ab_status";
        KEY_PERCENT = "ab_percent";
    }


}
