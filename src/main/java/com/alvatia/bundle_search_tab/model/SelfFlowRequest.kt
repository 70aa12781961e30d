/*
 * POST request to shop/prediction carrying one optional keyword, which stays null unless set.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shop/prediction")
class SelfFlowRequest : ZbjTinaBasePreRequest() {
    var keyword: String? = null
}
