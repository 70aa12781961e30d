/*
 * Paged request for mnode/activity/list where page starts at 0, pageSize defaults to 10 and sort
 * starts as the SORT_HOT value.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mnode/activity/list")
class ActivityRequest : ZbjTinaBasePreRequest() {
    var page: Int = 0
    var pageSize: Int = 10
    var sort: String = SORT_HOT
    var provinceId: Int = 0

    /**
     * Each sort value has a private setter, so code outside can only read these three strings.
     */
    companion object {
        var SORT_HOT: String = "hot"
            private set
        var SORT_LATEST: String = "latestSign"
            private set
        var SORT_HISTORY: String = "reviewed"
            private set
    }

}
