/*
 * A/B test for the buyer's hiring result shop, kept under its own keys.
 */
package com.alvatia.config;

/**
 * 买家成功雇佣店铺AB测试
 */

public class BuyResultShopABSetting extends ABSetting {

    BuyResultShopABSetting(){
        super();
        KEY_STATUS = "buy_result_shop_ab_status";
        KEY_PERCENT = "buy_result_shop_ab_percent";
    }


}
