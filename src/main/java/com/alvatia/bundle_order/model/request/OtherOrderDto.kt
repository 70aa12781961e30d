/*
 * Extra order settings with defaults orderType 1 and delayTime 43200; catId starts null.
 */
package com.alvatia.bundle_order.model.request

//other param
class OtherOrderDto {
    var orderType = 1
    var catId: String? = null
    var delayTime = 43200
}
