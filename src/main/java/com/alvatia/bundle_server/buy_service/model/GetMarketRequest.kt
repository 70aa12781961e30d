/*
 * Request model posted to gzorder/getMarketingInfo, with catId as its one field.
 */
package com.alvatia.bundle_server.buy_service.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gzorder/getMarketingInfo")
class GetMarketRequest : ZbjTinaBasePreRequest() {
    var catId: String? = null
}
