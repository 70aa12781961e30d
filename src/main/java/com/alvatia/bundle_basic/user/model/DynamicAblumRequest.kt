/*
 * Request posted to bbs/post/getPagePostImages for one page of post images of visitUserId;
 * defaults are page 1, ten per page and status 2.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "bbs/post/getPagePostImages")
class DynamicAblumRequest : ZbjTinaBasePreRequest() {
    var page = 1
    var pageSize: Int = 10
    var visitUserId = ""
    var status : Int = 2
}
