/*
 * Response body for the chat list call, with the base response fields inherited and data holding
 * one Data entry per chat message, or null when no list was set.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveGetChatListResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data: List<Data>? = null

    /**
     * One chat message: id and chartType read 0 until assigned, while every other field starts as
     * null, so callers must null-check them before use.
     */
    class Data {
        /**
         * 主播编号
         */
        var anchorId: Long? = null
        /**
         * 聊天类型 _ 1 普通聊天 5 弹幕
         */
        var chartType = 0
        /**
         * 发布内容
         */
        var content: String? = null
        /**
         * 发布时间
         */
        var createTime: String? = null
        /**
         * 编号
         */
        var id: Long = 0
        /**
         * 直播编号
         */
        var liveId: Long? = null
        /**
         * 用户头像
         */
        var userHeadImg: String? = null
        /**
         * 用户编号
         */
        var userId: String? = null
        /**
         * 用户名称
         */
        var userName: String? = null
    }
}
