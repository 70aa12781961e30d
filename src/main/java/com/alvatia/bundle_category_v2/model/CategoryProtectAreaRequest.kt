/*
 * Request body posted to categoryPage/protectArea, carrying an optional urlPrefix string.
 */
package com.alvatia.bundle_category_v2.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("categoryPage/protectArea")
 class CategoryProtectAreaRequest : ZbjTinaBasePreRequest(){
    var urlPrefix:String? = null
}
