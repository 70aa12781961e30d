/*
 * Response that carries one ShopAdVo in data, which is null by default.
 */
package com.telnoren.talentcloud.index.home.model

import com.telnoren.adver_bundle.model.ShopAdVo
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TestAdverResponse : ZbjTinaBaseResponse() {
    var data: ShopAdVo? = null
}
