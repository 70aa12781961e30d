/*
 * Request for the mnode/activity/month path whose only field, month, stays null unless a caller
 * sets it.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mnode/activity/month")
class ActivityCalenderCountRequest : ZbjTinaBasePreRequest() {
    var month: String? = null
}
