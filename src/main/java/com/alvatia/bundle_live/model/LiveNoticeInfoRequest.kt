/*
 * Request posted to notice/getLiveNoticeInfo; unlike the other notice requests, liveNoticeId here
 * is nullable and starts as null, while anchorId starts as 0.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("notice/getLiveNoticeInfo")
class LiveNoticeInfoRequest : ZbjTinaBasePreRequest() {
    /**
     * 主播ID
     */
    var anchorId: Long = 0

    /**
     * 预告编号
     */
    var liveNoticeId: Long? = null
}
