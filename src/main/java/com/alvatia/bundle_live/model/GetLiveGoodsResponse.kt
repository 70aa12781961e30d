/*
 * Reply carrying two nullable CommodityVO lists, one for popup links and one for commodities.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetLiveGoodsResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var listForPopupLink: List<CommodityVO>? = null
        var listForcommodity: List<CommodityVO>? = null
    }
}
