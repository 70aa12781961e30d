/*
 * Request posted to paysdk/getPayOrderParams with an order id and amounts, all optional strings.
 */
package com.alvatia.bundle_pay.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("paysdk/getPayOrderParams")
class PayParamsRequest : ZbjTinaBasePreRequest(){
    var orderId: String? = null
    var hostedAmount: String? = null
    var amount: String? = null
}
