/*
 * POST request to share/addOrderRecord that sends a share path and an order id.
 */
package com.alvatia.bundle_basic.web.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("share/addOrderRecord")
class AddShareRequest: ZbjTinaBasePreRequest() {
	var sharePath: String? = null
	var orderId:String? = null
}
