/*
 * Request posted to praise/clickPraise; praiseNum starts at 1, so a request sent without changing
 * it reports one like for the given room.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("praise/clickPraise")
class LivePraiseRequest : ZbjTinaBasePreRequest() {
    /**
     * 主播ID
     */
    var anchorId: Long = 0

    /**
     * 点赞数
     */
    var praiseNum = 1

    /**
     * 直播间编号
     */
    var liveId: Long = 0
}
