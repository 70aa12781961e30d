package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 直播间设置
 */
@Post("live/showSet")
class LiveRoomSetRequest:ZbjTinaBasePreRequest() {
    /**
     * 直播间设置id
     */
    var setId: String? = null

    /**
     * 主播ID
     */
    var anchorId: Long = 0L

    /**
     * 直播间名称
     */
    var liveName: String? = null

    /**
     * 直播间描述
     */
    var liveDesc: String? = null

    /**
     * 封面图URL
     */
    var liveAvatar: String? = null

    /**
     * 录播状态：0-不录播；1-录播
     */
    var recordState: Int?=null
}
