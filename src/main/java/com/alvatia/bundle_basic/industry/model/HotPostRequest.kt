/*
 * Posted to bbs/post/hotPostActivity and declares no fields of its own.
 */
package com.alvatia.bundle_basic.industry.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/hotPostActivity")
class HotPostRequest: ZbjTinaBasePreRequest() {
}
