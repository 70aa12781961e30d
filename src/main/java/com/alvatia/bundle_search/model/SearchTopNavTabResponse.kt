/*
 * Response model whose data holds an optional list of tabs, each with nullable type, name and
 * status.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SearchTopNavTabResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var tabList: List<TabItem>? = null
    }

    class TabItem {
        var tabType: Int? = null
        var tabName: String? = null
        var status: Int? = null
    }
}
