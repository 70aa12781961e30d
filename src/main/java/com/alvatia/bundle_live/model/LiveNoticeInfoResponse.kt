/*
 * Response to the live notice info query, where data holds one Data object, which in turn nests an
 * AnchorInfo for the anchor's profile.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveNoticeInfoResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data: Data? = null

    /**
     * Anchor profile nested inside Data; its anchorId is a String while Data.anchorId is a Long,
     * so comparing the two needs a conversion.
     */
    class AnchorInfo {
        /**
         *                主播编号
         */
        var anchorId: String? = null
        /**
         *                主播头像
         */
        var userHeadImg: String? = null
        /**
         *                用户编号
         */
        var userId: String? = null
        /**
         *                主播昵称
         */
        var userName: String? = null
    }

    /**
     * Notice details, with every field nullable and starting as null, including liveNoticeTime,
     * which is a Long here but a String in LiveNoticeSaveRequest.
     */
    class Data {
        /**
         *            主播编号
         */
        var anchorId: Long? = null
        /**
         *            主播信息
         */
        var anchorInfo: AnchorInfo? = null
        /**
         *            预告封面
         */
        var liveNoticeAvatar: String? = null
        /**
         *            预告编号
         */
        var liveNoticeId: Long? = null
        /**
         *            预告名称
         */
        var liveNoticeName: String? = null
        /**
         *            预告时间
         */
        var liveNoticeTime: Long? = null
    }
}
