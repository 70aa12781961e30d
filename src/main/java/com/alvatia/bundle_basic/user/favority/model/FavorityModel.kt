/*
 * Maps favorite categories to integer codes on one singleton; callers can read every code but
 * change none, since the one val is fixed and each var has a private setter.
 */
package com.alvatia.bundle_basic.user.favority.model

object FavorityModel {
    /**
     * 店铺
     */
    val TYPE_SHOP = 0

    /**
     * 商品
     */
    var TYPE_COMMODITY = 1
        private set

    /**
     * 企业服务
     */
    var TYPE_ENTERPRISE_SERVICE = 2
        private set

    /**
     * 任务
     */
    var TYPE_TASK = 3
        private set

    /**
     * 作品（动态）
     */
    var TYPE_WORKS = 4
        private set

    /**
     * 个人用户（用户）
     */
    var TYPE_USER = 5
        private set

    /**
     * 个人用户(个人服务，达人）
     */
    var TYPE_PERSONAL_SERVICE = 6
        private set

    /**
     * 案例
     */
    var TYPE_CASE = 8
        /**
         * No category here takes code 7; case follows personal service's 6 with 8.
         */
        private set

    /**
     * 动态
     */
    var TYPE_DYNAMIC = 9
        private set
}
