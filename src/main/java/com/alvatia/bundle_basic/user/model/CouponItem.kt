/*
 * Mutable record for one coupon, carried in CouponListResponse.data, with nullable text fields,
 * zero numeric defaults, an empty amount and an open flag starting false.
 */
package com.alvatia.bundle_basic.user.model

class CouponItem {

    var couponId: String? = null
    var businessType: Int = 0
    var couponName: String? = null
    var amount: String = ""
    var couponType: Int = 0
    var consumeCondition: String? = null
    var activityUrl: String? = null
    var activityUrlMobile: String? = null
    var useInstructions: String? = null
    var dateStart: String? = null
    var dateEnd: String? = null
    var spRelationList: List<String>? = null
    var productList: List<String>? = null
    var status: String? = null

    var open: Boolean = false

}
