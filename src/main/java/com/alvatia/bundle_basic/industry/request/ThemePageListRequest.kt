/*
 * Paged request for post/getThemePageList where pageNo starts at 1, unlike ActivityRequest's page
 * at 0, and classId stays null unless set.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("post/getThemePageList")
class ThemePageListRequest : ZbjTinaBasePreRequest() {
    var pageNo: Int = 1
    var pageSize: Int = 10
    var classId: Int? = null

    /**
     * TYPE_RECOMMEND is a fixed val of 0. TYPE_RECENT holds -1 behind a private setter, so code
     * outside can only read it.
     */
    companion object {
        val TYPE_RECOMMEND = 0   // 推荐
        var TYPE_RECENT = -1   // 最新
            private set
    }
}
