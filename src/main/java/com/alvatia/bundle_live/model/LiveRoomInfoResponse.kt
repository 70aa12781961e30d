/*
 * Holds the live room details returned by the server: a nullable data wraps four nullable sections
 * for profile, pull-stream addresses, sales figures and online count, plus the caller's role. Each
 * level must be null-checked before reading, while role, employeeNums, liveState and follow start
 * at zero or false rather than null.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveRoomInfoResponse : ZbjTinaBaseResponse() {
   var data:Data?=null

    class Data {
        var liveBaseInfo: LiveBaseInfo? = null
        var livePullStreamInfo: LivePullStreamInfo? = null
        var liveStatisticsInfo: LiveStatisticsInfo? = null
        var liveOnlineInfo: LiveOnlineInfo? = null
        var userId:String?=null//主播关联的setId
        /**
         * Typed Long here while LiveBaseInfo.anchorId is a String, so comparing the two needs a
         * conversion.
         */
        var anchorId:Long?=null
        var role: Int = 0//0游客1主播2见习主播
    }
    /**
     * 直播间基础资料
     */
    class LiveBaseInfo {
        var anchorId: String? = null//关联用户id
        var regionName: String? = null//地区名称
        var employeeNums: Int = 0//注册人数
        var anchorName: String? = null//主播名称
        var liveId: String? = null//直播间ID
        var liveState:Int=0//直播间状态 0-即将上线 1-开始直播 2-已下线 9-关播
        var follow:Boolean=false//直播间是否已关注
        var liveStartTime: String? = null//直播开始时间
        var openShopYears: Int? = null//开店时长（天）
        var anchorAvatar: String? = null//主播头像
        var regionId: String? = null//地区ID
        var liveName: String? = null//直播间名称
        var anchorUserId: String? = null//主播ID
    }

    /**
     * 拉流信息
     */
    class LivePullStreamInfo {
        var hlsOriginStream: String? = null//主播原画直播流
        var rtmpOriginStream: String? = null//客户端RTMP拉流地址
        var flvOriginStream: String? = null//原画播放地址
    }

    /**
     * 直播间统计
     */
    class LiveStatisticsInfo {
        /**
         * Both figures arrive as strings, so arithmetic on them needs parsing first.
         */
        var amount: String? = null//直播间销售额
        var orderCount: String? = null//直播间订单数
    }

    /**
     * 直播间在线人数信息
     */
    class LiveOnlineInfo {
        var onlineCountToShow: String? = null//在线人数
    }
}
