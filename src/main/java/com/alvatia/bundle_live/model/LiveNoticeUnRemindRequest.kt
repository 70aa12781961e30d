/*
 * Request posted to notice/unremindLiveNotice, the counterpart of LiveNoticeRemindRequest,
 * carrying one notice ID that stays 0 unless set.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("notice/unremindLiveNotice")
class LiveNoticeUnRemindRequest : ZbjTinaBasePreRequest() {
    /**
     * 直播预告编号
     */
    var liveNoticeId: Long = 0
}
