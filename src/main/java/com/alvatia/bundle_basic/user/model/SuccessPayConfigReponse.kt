/*
 * Response whose data is a PayConfigVO from the bundle_pay model package.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_pay.model.PayConfigVO

class SuccessPayConfigReponse : ZbjTinaBaseResponse() {
    var data: PayConfigVO? = null

}
