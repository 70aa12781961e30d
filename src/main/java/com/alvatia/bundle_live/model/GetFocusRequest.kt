/*
 * Posts activity/getFollow for one live session; liveId defaults to 0.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("activity/getFollow")
class GetFocusRequest : ZbjTinaBasePreRequest() {
    var liveId: Long = 0
}
