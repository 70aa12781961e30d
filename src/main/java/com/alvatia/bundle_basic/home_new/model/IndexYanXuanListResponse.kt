/*
 * Reply model for the YanXuan module: header texts, a more link and YanXuanData items.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IndexYanXuanListResponse: ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var tagImg: String? = null
        /**
         * Only non-null field; starts empty.
         */
        var introTitle: String = ""
        var introDesc: String? = null
        var moreUrl: String? = null
        var introList: List<YanXuanData>? = null
    }
}
