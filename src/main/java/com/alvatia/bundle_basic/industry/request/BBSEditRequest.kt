/*
 * Request for bbs/post/editPost with a post's category, text, linked case and service ids, ImgForm
 * images and theme ids. postId is 0 until set and picks the post to edit.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/editPost")
class BBSEditRequest : ZbjTinaBasePreRequest() {
    var categoryId: String? = null
    var categoryName: String? = null
    var content: String? = null
    var caseIds: List<String>? = null
    var serviceIds: List<String>? = null
    var imgList: List<ImgForm>? = null
    var themeIds: List<Int>? = null
    var postId: Long = 0L
}
