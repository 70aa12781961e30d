/*
 * Request posted to the CMS config path given in @Post, with an optional apiName.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "fast50/sys/getCmsConfig")
class GetCmsConfiglRequest: ZbjTinaBasePreRequest() {
    var apiName:String? = null
}
