/*
 * Posts viewer/exitLive naming the live session and anchor being left.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("viewer/exitLive")
class LiveExitRequest : ZbjTinaBasePreRequest() {
    var liveId: Long = 0
    var anchorId: Long = 0
}
