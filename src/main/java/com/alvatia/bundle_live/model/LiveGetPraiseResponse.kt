/*
 * Response for the praise count, where data is a single Data object, not a list, and praiseNum
 * reads 0 unless set.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class LiveGetPraiseResponse : ZbjTinaBaseResponse()  {
    /**
     * data
     */
    var data: Data? = null

    class Data {
        /**
         * 直播编号
         */
        var liveId: Long? = null
        /**
         * 点赞数
         */
        var praiseNum: Long = 0
    }
}
