/*
 * Image entry for post requests: a URL plus nullable width and high, both starting at 0.
 */
package com.alvatia.bundle_basic.industry.request

class ImgForm {
    var imgUrl: String? = null
    var width: Int? = 0
    var high: Int? = 0
}
