/*
 * Request posted to viewer/joinLive to enter a live room, where liveId and anchorId stay 0 unless
 * the caller assigns them.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("viewer/joinLive")
class LiveJoinRequest : ZbjTinaBasePreRequest() {

    /**
     * 直播间ID
     */
    var liveId: Long = 0

    /**
     * 主播ID
     */
    var anchorId: Long = 0
}
