/*
 * Request for bbs/post/savePost with the same content fields as BBSEditRequest but no postId. It
 * adds an Int postLive that defaults to 0, and its list fields stay null unless set.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/savePost")
class BBSPostRequest : ZbjTinaBasePreRequest() {
    var categoryId: String? = null
    var categoryName: String? = null
    var content: String? = null
    var postLive: Int = 0
    var caseIds: List<String>? = null
    var serviceIds: List<String>? = null
    var imgList: List<ImgForm>? = null
    var themeIds: List<Int>? = null
}
