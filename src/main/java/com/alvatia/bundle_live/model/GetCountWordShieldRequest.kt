/*
 * Posts shield/countWordShield; anchorId is a nullable string here, unlike the Long ids elsewhere.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("shield/countWordShield")
class GetCountWordShieldRequest : ZbjTinaBasePreRequest() {
    var anchorId: String? = null
}
