/*
 * Response for a paged list of replays, where data is one Data page whose list holds LiveReplay
 * entries next to the page counters.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveReplayListResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data: Data? = null

    /**
     * One page of results: pageNum, pageSize and total are nullable yet start at 0 rather than
     * null, so a counter that was never set reads 0, not null.
     */
    class Data {
        /**
         * 分页数据
         */
        var list: List<LiveReplay>? = null
        /**
         * 当前页
         */
        var pageNum: Int? = 0
        /**
         * 每页条数
         */
        var pageSize: Int? = 0
        /**
         * 总条数
         */
        var total: Int? = 0
    }

    /**
     * One replay entry, with every field nullable and starting as null; expireTime and liveTime
     * are Strings, while duration is a Long.
     */
    class LiveReplay {
        /**
         * 主播编号
         */
        var anchorId: Long? = null
        /**
         * 回放时长
         */
        var duration: Long? = null
        /**
         * 过期时间
         */
        var expireTime: String? = null
        /**
         * 视频编号
         */
        var fileId: String? = null
        /**
         * 直播封面
         */
        var liveAvatar: String? = null
        /**
         * 直播间编号
         */
        var liveId: Long? = null
        /**
         * 直播标题
         */
        var liveName: String? = null
        /**
         * 视频点播直播开始时间
         */
        var liveTime: String? = null
        /**
         * 回放编号
         */
        var replayId: Long? = null
        /**
         * 直播状态（1正常/2过期）
         */
        var state: Int? = null
    }
}
