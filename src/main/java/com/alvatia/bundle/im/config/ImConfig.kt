package com.alvatia.bundle.im.config

/**
 * IM 配置类
 */
class ImConfig {
    companion object {

        /**
         * API请求地址
         */
        var JAVA_API_URL: String? = null

        /**
         * API短连接
         */
        var IM_MCS_URL: String? = null

        @JvmStatic
        var API_DEBUG = false
        /**
         * 测试环境 mapi 地址
         */
        @JvmStatic
        var IM_MAPI_URL_TEST: String? = ""

        @JvmStatic
        var IM_MAPI_URL_PUB: String? = ""

        /** 环境 type  2 测试环境  4 生产环境 */
        @JvmStatic
        var type = 4

        /** 买家版接口链接 */
        var BUYER_API_URL: String? = ""




        /**
         * Stores type before switching, so type changes even for unknown values. Only 2 and 4
         * assign URLs; any other value leaves the previous URLs in place.
         */
        @JvmStatic
        fun setting(type: Int) {
            this.type = type

            when (type) {
                2 -> {
                    JAVA_API_URL = "http://seller.test.example/seller/"
                    IM_MCS_URL = "http://mcs.test.example/"
                    // Test sets only IM_MAPI_URL_TEST and production sets only IM_MAPI_URL_PUB;
                    // the other keeps its last value.
                    IM_MAPI_URL_TEST = "http://api.test.example/"
                    BUYER_API_URL = "http://shop.test.example/"
                }

                4 -> {
                    JAVA_API_URL = "https://seller.example/seller/"
                    IM_MCS_URL = "http://mcs.example/"
                    IM_MAPI_URL_PUB = "http://api.example/"
                    BUYER_API_URL = "http://shop.example/"
                }
            }


        }
    }


}
