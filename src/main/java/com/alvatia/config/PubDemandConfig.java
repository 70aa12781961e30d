/*
 * Holds one constant, DELAY_TIME, which evaluates to 65 * 1000 = 65000.
 */
package com.alvatia.config;

public class PubDemandConfig {

    /**
     * 订单发布成功只提示服务商竞标的延迟时间
     */
    public static final long DELAY_TIME = 65 * 1000;

    private PubDemandConfig() {
    }

}
