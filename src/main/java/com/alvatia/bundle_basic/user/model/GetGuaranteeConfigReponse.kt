/*
 * Response for the guarantee configuration; its Serializable Data carries an image URL, a link URL
 * and a caution money amount, all nullable strings.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetGuaranteeConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var imgUrl: String? = null
        var linkUrl: String? = null
        var cautionMoney: String? = null
    }
}
