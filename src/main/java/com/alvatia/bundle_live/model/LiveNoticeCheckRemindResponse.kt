/*
 * Response whose data is a plain Boolean, false until a value is assigned.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveNoticeCheckRemindResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data = false
}
