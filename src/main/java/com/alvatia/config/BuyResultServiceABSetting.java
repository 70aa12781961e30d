/*
 * A/B test for the buyer's hiring result service, kept under its own cache keys.
 */
package com.alvatia.config;

/**
 * 买家成功雇佣服务AB测试
 */

public class BuyResultServiceABSetting extends ABSetting {

    BuyResultServiceABSetting(){
        super();
        KEY_STATUS = "buy_result_service_ab_status";
        KEY_PERCENT = "buy_result_service_ab_percent";
    }


}
