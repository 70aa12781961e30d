/*
 * Describes one order record; only the merchant fields can be null, and the rest default to zero
 * or empty.
 */
package com.alvatia.bundle_basic.home_new.model

class ResZhuAppProductOrderVO {
    var merchantId: Int? = null
    var merchantTitle: String? = null
    var price: Float = 0f
    var orderTitle = ""
    var buyerName = ""
    var createTime: Long = 0
}
