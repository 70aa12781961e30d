/*
 * Request posted to trade/getTradeLettersByKw with keyword kw and pageSize defaulting to 10.
 */
package com.alvatia.bundle_category_v2.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("trade/getTradeLettersByKw")
class GetTradeLetterRequest : ZbjTinaBasePreRequest() {
  var pageSize = 10
  var kw: String? = null
}
