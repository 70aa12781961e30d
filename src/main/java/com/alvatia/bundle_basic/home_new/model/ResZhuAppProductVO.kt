/*
 * Holds one product's display data: id, names, price with its unit, market price, cover image and
 * selling points, all null until set.
 */
package com.alvatia.bundle_basic.home_new.model

class ResZhuAppProductVO {
    var yxProductId:  Long? = null
    var yxProductName: String? = null
    var alias: String? = null
    var priceUnit: String? = null
    var price: Float? = null
    var marketPrice: Float? = null
    var coverImg: String? = null
    var sellingPoints: String? = null
}
