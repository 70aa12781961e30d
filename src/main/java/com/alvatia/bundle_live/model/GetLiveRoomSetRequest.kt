/*
 * Posts live/getShowSet to fetch the room settings of one anchor.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/getShowSet")
class GetLiveRoomSetRequest : ZbjTinaBasePreRequest() {
    var anchorId: Long = 0
}
