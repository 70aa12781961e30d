/*
 * Constant string keys for passing phone, content, first-level category name and order task id
 * between screens. The private constructor blocks instantiation, so only the constants are used.
 */
package com.alvatia.config;

/**
 * 一些需要传递的KEY配置
 */
public class KeyConfig {

    /**
     * 发布订单页面需要的手机号KEY
     */
    public static final String KEY_PHONE = "KEY_PHONE";

    /**
     * 发布订单页面需要的内容KEY
     */
    public static final String KEY_CONTENT = "KEY_CONTENT";

    /**
     * 发布订单页面需要的一级品类KEY
     */
    public static final String KEY_CATEGORY_NAME = "KEY_CATEGORY_NAME";

    /**
     * 跳转到竞标的时候传递过去一个订单的Id
     */
    public static final String KEY_ORDER_TASK_ID = "KEY_ORDER_TASK_ID";

    private KeyConfig() {
    }

}
