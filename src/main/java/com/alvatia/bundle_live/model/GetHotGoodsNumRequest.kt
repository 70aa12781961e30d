/*
 * Posts liveCommodity/getCommodityHotNum for one anchor, whose id is a nullable string.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("liveCommodity/getCommodityHotNum")
class GetHotGoodsNumRequest : ZbjTinaBasePreRequest() {
    var anchorId: String? = null
}
