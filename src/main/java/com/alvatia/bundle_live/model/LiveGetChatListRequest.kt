/*
 * Posts chat/getChatList for a paged slice of one live session's chat, bounded by optional start
 * and end time strings.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("chat/getChatList")
class LiveGetChatListRequest : ZbjTinaBasePreRequest() {
    var anchorId:Long = 0
    var endTime:String? = null

    // 当前开始id
    var id:Long = 0
    var liveId:Long = 0
    /**
     * pageNum starts at 0 unless set.
     */
    var pageNum:Int = 0
    var startTime:String? = null
    //默认10
    var pageSize:Int = 10
}
