/*
 * A/B test for the shop swap recommendation button, kept under its own cache keys.
 */
package com.alvatia.config;

/**
 * 换一换推荐按钮AB测试
 */

public class RecommendShopButtonABSetting extends ABSetting {

    RecommendShopButtonABSetting(){
        super();
        KEY_STATUS = "recommend_shop_ab_status";
        KEY_PERCENT = "recommend_shop_ab_percent";
    }


}
