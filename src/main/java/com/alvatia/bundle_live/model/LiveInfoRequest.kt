/*
 * Request posted to live/getCurrentLiveShow with an anchor ID and a live room ID, both Longs that
 * stay 0 when not assigned.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/getCurrentLiveShow")
class LiveInfoRequest : ZbjTinaBasePreRequest() {

    /**
     * 主播ID
     */
    var anchorId: Long = 0

    /**
     * 直播间ID
     */
    var liveId: Long = 0
}
