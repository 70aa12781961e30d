/*
 * Request that carries a single taskId and is sent as a POST to group/order/closeTask.
 */
package com.alvatia.client.order.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("group/order/closeTask")
data class CloseDemandRequest(
    val taskId: String
) : ZbjTinaBasePreRequest()
