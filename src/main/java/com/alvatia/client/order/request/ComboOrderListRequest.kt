/*
 * POST request to order/getMyGroupOrderList that carries a page number and a page size defaulting
 * to 10.
 */
package com.alvatia.client.order.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("order/getMyGroupOrderList")
class ComboOrderListRequest(
    val page: Int,
    val size: Int = 10
) : ZbjTinaBasePreRequest()
