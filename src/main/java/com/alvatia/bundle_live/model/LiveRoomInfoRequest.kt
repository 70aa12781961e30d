/*
 * Request posted to live/getLiveShow that carries only an anchor ID, 0 unless set.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/getLiveShow")
class LiveRoomInfoRequest : ZbjTinaBasePreRequest() {
    /**
     * 主播ID
     */
    var anchorId: Long = 0

}
