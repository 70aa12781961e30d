/*
 * Request posted to live/createLiveReplay naming the anchor and the live room, both Long IDs that
 * stay 0 unless set.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/createLiveReplay")
class LiveReplayRequest : ZbjTinaBasePreRequest() {
    /**
     * 主播编号
     */
    var anchorId: Long = 0
    /**
     * 直播编号
     */
    var liveId: Long = 0
}
