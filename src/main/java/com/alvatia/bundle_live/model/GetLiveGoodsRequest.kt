/*
 * Posts mix/mixRecentlyPopupLinkCommodity with live and anchor ids plus an optional shelves time
 * window given as strings.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mix/mixRecentlyPopupLinkCommodity")
class GetLiveGoodsRequest : ZbjTinaBasePreRequest() {
    var liveId: Long = 0

    var anchorId: Long = 0

    var shelvesEndTime: String? = null

    var shelvesStartTime: String? = null
}
