/*
 * Posts to anchor/applyToBeAnchor carrying only the base request's fields.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("anchor/applyToBeAnchor")
class ApplyToAnchorRequest : ZbjTinaBasePreRequest() {
}
