/*
 * Response model wrapping a nullable Data with a first-level category, a source channel, the
 * current page's service and a marketing text.
 */
package com.alvatia.bundle_server.buy_service.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetMarketResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var catId: String? = null//一级类目id
        var catName: String? = null//一级类目名称
        var fromVersion: String? = null//来源渠道
        var selfId: String? = null//当前页的服务id
        var selfName: String? = null//当前页的服务名称
        var showText: String? = null//营销文案
    }
}
