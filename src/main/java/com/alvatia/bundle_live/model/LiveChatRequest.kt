/*
 * Posts chat/saveChat with one message's content plus the anchor and live ids it belongs to.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("chat/saveChat")
class LiveChatRequest : ZbjTinaBasePreRequest() {
    var anchorId: Long = 0
    var content: String? = null
    var liveId: Long = 0
}
