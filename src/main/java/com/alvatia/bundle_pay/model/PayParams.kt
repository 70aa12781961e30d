/*
 * Holds the pay order params string carried by PayParamsResponse.
 */
package com.alvatia.bundle_pay.model

class PayParams {
    var params: String? = null
}
