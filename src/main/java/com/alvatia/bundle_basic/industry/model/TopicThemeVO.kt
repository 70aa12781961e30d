/*
 * Topic detail: name, description, hidden flag, cover, count texts that default to empty strings,
 * and optional tabs.
 */
package com.alvatia.bundle_basic.industry.model

class TopicThemeVO {
    var themeId: Int = 0
    var themeName: String? = null
    var themeDescription: String? = null
    var isHidden: Boolean = false
    var coverImage: String? = null
    var viewCountText: String = ""
    var postCountText: String = ""
    var tabVOList: ArrayList<PostTabVO>? = null

}
