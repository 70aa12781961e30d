/*
 * Request posted to notice/saveLiveNotice with the anchor ID and the notice's cover, name and
 * time; liveNoticeTime goes out as a String, and all three text fields start as null.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("notice/saveLiveNotice")
class LiveNoticeSaveRequest : ZbjTinaBasePreRequest() {

    /**
     * 主播ID
     */
    var anchorId: Long = 0

    /**
     * 预告封面
     */
    var liveNoticeAvatar: String? = null

    /**
     * 预告名称
     */
    var liveNoticeName: String? = null

    /**
     * 预告时间
     */
    var liveNoticeTime: String? = null
}
