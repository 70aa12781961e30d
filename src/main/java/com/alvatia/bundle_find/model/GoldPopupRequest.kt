package com.alvatia.bundle_find.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Asks whether a page (pageUrl, a zbj:// address) shows a gold reward popup; pageType 1 is the default.
 */
@Post("app/icons/gold/popup")
class GoldPopupRequest : ZbjTinaBasePreRequest() {
    var pageUrl: String? = null
    var pageType: Int = 1
}
