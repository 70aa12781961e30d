/*
 * Hot-goods count reply; data is a nullable Int, so absent means null, not zero.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetHotGoodsNumResponse : ZbjTinaBaseResponse() {

    var data: Int? = null
}
