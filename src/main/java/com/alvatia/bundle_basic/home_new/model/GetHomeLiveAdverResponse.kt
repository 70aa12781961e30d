/*
 * Reply model for the live advert module: a nullable list of entries.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 首页直播广告
 * 开播提醒-模块
 */
class GetHomeLiveAdverResponse : ZbjTinaBaseResponse() {

    var data: List<Data>? = null

    class Data {
        var title: String? = null
        var subTitle: String? = null
        var avatarUrl: String? = null
        var targetUrl: String? = null
        /**
         * Starts at 0 rather than null, unlike the other fields.
         */
        var type: Int = 0
        var buttonText: String? = null
    }
}
