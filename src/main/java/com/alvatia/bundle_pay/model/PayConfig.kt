/*
 * Holds one pay-related config entry with display texts, cover, target url and status; every field
 * is nullable.
 */
package com.alvatia.bundle_pay.model

class PayConfig {
    var buttonText: String? = null
    var categoryId: Long? = null
    var cover: String? = null
    var description: String? = null
    var direction: Int? = null
    var id: Int? = null
    var status: Int? = null
    var targetUrl: String? = null
    var title: String? = null
}
