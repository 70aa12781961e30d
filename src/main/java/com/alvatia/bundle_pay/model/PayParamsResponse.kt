/*
 * Serializable response whose data field holds the PayParams returned for a pay order params
 * request.
 */
package com.alvatia.bundle_pay.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class PayParamsResponse : ZbjTinaBaseResponse(), Serializable {
    var data: PayParams? = null
}
