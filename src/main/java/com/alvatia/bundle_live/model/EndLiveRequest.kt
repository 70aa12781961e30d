/*
 * Posts live/closeBroadcast naming the session by liveId and anchorId, both defaulting to 0.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/closeBroadcast")
class EndLiveRequest: ZbjTinaBasePreRequest() {
    var liveId: Long = 0
    var anchorId: Long = 0
}
