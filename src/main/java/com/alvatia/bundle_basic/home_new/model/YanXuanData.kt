/*
 * Holds one floor entry as image, link and tag strings, each null until set.
 */
package com.alvatia.bundle_basic.home_new.model

//频道严选楼层内容
class YanXuanData {
    var img: String? = null
    var url: String? = null
    var tag: String? = null
}
