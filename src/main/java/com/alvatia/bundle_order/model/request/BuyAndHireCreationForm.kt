/*
 * Optional fixed-price purchase details, all null until set, carried as PubDemandRequest's
 * oneOnOneDTO.
 */
package com.alvatia.bundle_order.model.request

// 一口价
class BuyAndHireCreationForm {
    var serviceId: Long? = null
    var busPrice: String? = null
    var num: Int? = null
    var sellerUserId: Long? = null
    var specification: String? = null
}
