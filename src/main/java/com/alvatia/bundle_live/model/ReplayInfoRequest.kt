/*
 * Sends an anchor id and a live id, both defaulting to 0, to the live/getReplayLive path.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/getReplayLive")
class ReplayInfoRequest:ZbjTinaBasePreRequest() {
    /**
     * 主播ID
     */
    var anchorId = 0L

    /**
     * 直播商品ID
     */
    var liveId= 0L
}
