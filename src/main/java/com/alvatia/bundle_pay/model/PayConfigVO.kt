/*
 * Groups a titled list of PayConfig entries; both fields may be null.
 */
package com.alvatia.bundle_pay.model

class PayConfigVO {
    var list: List<PayConfig>? = null
    var title: String? = null
}
