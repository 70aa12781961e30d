/*
 * Posts mix/mixPraiseAndPaying with anchorId and liveId, both Long and defaulting to 0.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mix/mixPraiseAndPaying")
class GetPraiseAndBuyRequest : ZbjTinaBasePreRequest() {
    var anchorId: Long = 0

    var liveId: Long = 0
}
