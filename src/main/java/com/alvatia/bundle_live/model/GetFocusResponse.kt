/*
 * Reply to the follow query, reusing PayInfoVo from GetPraiseAndBuyResponse as its list item.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetFocusResponse : ZbjTinaBaseResponse() {
    var data: List<GetPraiseAndBuyResponse.PayInfoVo>? = null
}
