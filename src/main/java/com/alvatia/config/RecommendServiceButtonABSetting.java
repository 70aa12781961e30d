/*
 * A/B test for the service swap recommendation button, kept under its own cache keys.
 */
package com.alvatia.config;

/**
 * 换一换推荐按钮AB测试
 */

public class RecommendServiceButtonABSetting extends ABSetting {

    RecommendServiceButtonABSetting(){
        super();
        KEY_STATUS = "recommend_service_ab_status";
        KEY_PERCENT = "recommend_service_ab_percent";
    }


}
