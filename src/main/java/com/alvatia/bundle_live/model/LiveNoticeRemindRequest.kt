/*
 * Request posted to notice/remindLiveNotice with the ID of the notice to be reminded about, 0 by
 * default.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("notice/remindLiveNotice")
class LiveNoticeRemindRequest : ZbjTinaBasePreRequest() {
    /**
     * 直播预告编号
     */
    var liveNoticeId: Long = 0
}
