/*
 * Carries an optional list of entries, each with an image URL, a link URL and a title.
 */
package com.alvatia.bundle_basic.industry.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class HotPostResponse : ZbjTinaBaseResponse() {

    var data: List<Data>? = null

    inner class Data {
        var imgUrl: String? = null
        var linkUrl: String? = null
        var title: String? = null
    }
}
