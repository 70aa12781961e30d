/*
 * Response to the current live show query; in Data, state reads 0 until set, and both IDs are
 * Strings, unlike the Long IDs the request classes send.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveInfoResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data: Data? = null

    class Data {
        /**
         *            状态(1.过审未推流2.推流中)
         */
        var state = 0
        /**
         *            主播编号
         */
        var anchorId: String? = null
        /**
         *            直播间编号
         */
        var liveId: String? = null
    }
}
