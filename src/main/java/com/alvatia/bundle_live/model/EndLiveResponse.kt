/*
 * Result of closing a broadcast: data stays null until a reply fills it, and every statistic in
 * Data, counts and amounts included, is a nullable string rather than a number.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EndLiveResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var durationTime: String? = null
        var endTime: String? = null
        var orderAmount: String? = null
        var orderNum: String? = null
        var praiseNum: String? = null
        var startTime: String? = null
        var viewerNum: String? = null
    }
}
