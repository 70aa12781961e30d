package com.alvatia.bundle_grab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Changes one message-notice setting (the entry read by GetMsgSetRequest) to setVal.
 */
@Post("letter/modNewMsgSet")
class ModMsgSetRequest : ZbjTinaBasePreRequest() {
    var id: Long? = null
    var userId: Long? = null
    var setId: Int = 0
    var setVal: Int = 0
}
