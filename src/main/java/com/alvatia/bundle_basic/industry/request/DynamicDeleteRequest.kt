/*
 * Request for bbs/post/deletePost with a postId held as a String here, while BBSEditRequest uses a
 * Long.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/deletePost")
class DynamicDeleteRequest : ZbjTinaBasePreRequest() {
    var postId: String = ""
}
