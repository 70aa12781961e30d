/*
 * Posts anchor/getHelperCount with anchorId as a nullable string left null unless assigned.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("anchor/getHelperCount")
class GetHelperCountRequest : ZbjTinaBasePreRequest() {
    var anchorId: String? = null
}
