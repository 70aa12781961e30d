/*
 * Same shape as TestAdverResponse, with a nullable ShopAdVo in data, but it is not declared
 * Serializable.
 */
package com.telnoren.talentcloud.index.home.model

import com.telnoren.adver_bundle.model.ShopAdVo
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class YanXuanIndexAdverResponse : ZbjTinaBaseResponse() {
    var data: ShopAdVo? = null

}
