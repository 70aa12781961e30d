/*
 * Request that posts category2Id to the gzorder/getEvaluateSellerCategoryLabel path named in its
 * annotation.
 */
package com.alvatia.bundle_order.model.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gzorder/getEvaluateSellerCategoryLabel")
class GetEvaLabelRequest() : ZbjTinaBasePreRequest() {
    var category2Id:String? = null
}
