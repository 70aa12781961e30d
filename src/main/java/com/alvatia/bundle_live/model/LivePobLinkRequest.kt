/*
 * Request posted to liveCommodity/addPopupLinkCommodity to link a commodity to an anchor; both IDs
 * are nullable Strings here, not the Long IDs most other requests use.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("liveCommodity/addPopupLinkCommodity")
class LivePobLinkRequest : ZbjTinaBasePreRequest() {

    /**
     * 主播编号
     */
    var anchorId: String? = null

    /**
     * 关联商品编号
     */
    var commodityId: String? = null
}
