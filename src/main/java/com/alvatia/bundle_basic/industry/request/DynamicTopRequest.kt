/*
 * Request for bbs/post/setPostToTop that names a post by postId, together with a subUserId and an
 * Int topStatus that defaults to 0.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/setPostToTop")
class DynamicTopRequest : ZbjTinaBasePreRequest() {
    var postId: String = ""
    var topStatus: Int = 0
    var subUserId: String = ""
}
