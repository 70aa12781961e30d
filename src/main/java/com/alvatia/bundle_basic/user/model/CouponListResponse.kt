/*
 * Response wrapper whose data is the list of CouponItem entries, or null.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CouponListResponse : ZbjTinaBaseResponse() {
    var data: List<CouponItem>? = null
}
