/*
 * Request posted to notice/checkRemindLiveNotice with one notice ID, which stays 0 when the caller
 * does not set it.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("notice/checkRemindLiveNotice")
class LiveNoticeCheckRemindRequest : ZbjTinaBasePreRequest() {

    /**
     * 直播预告编号
     */
    var liveNoticeId: Long = 0
}
