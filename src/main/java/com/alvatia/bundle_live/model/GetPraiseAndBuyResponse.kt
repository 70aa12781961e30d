/*
 * Reply to the praise-and-paying query: Data pairs a praise total with a list of PayInfoVo
 * entries, and PayInfoVo is also the list item of GetFocusResponse.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetPraiseAndBuyResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var getAnchorLivePraiseResDTO: PraiseResDTO? = null
        var mixIngVos: List<PayInfoVo>? = null
    }

    class PraiseResDTO {
        /**
         * 直播id
         */
        var liveId: Long = 0

        /**
         * 总点赞数量
         */
        var praiseNum: Long = 0
    }

    class PayInfoVo {

        /**
         * 直播课id
         */
        var liveId:Long = 0

        /**
         * 买家id
         */
        var userId:Long = 0

        var userName:String? = null

        /**
         * type defaults to 1 rather than 0 when the reply omits it.
         */
        var type:Int = 1
    }
}
