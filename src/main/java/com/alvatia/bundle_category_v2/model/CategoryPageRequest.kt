/*
 * Request body posted to categoryPage/page, with an optional urlPrefix field.
 */
package com.alvatia.bundle_category_v2.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("categoryPage/page")
class CategoryPageRequest : ZbjTinaBasePreRequest() {
    var urlPrefix:String? = null
}
