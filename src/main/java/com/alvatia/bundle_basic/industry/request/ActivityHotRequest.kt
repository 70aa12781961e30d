/*
 * Request for mnode/activity/hotNew carrying one provinceId, which is 0 when no caller sets it.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mnode/activity/hotNew")
class ActivityHotRequest : ZbjTinaBasePreRequest() {
    var provinceId: Int = 0
}
