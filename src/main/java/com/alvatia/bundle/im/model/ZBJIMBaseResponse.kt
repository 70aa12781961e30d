/*
 * Holds the status fields common to responses, and is open so other responses can extend it.
 */
package com.alvatia.bundle.im.model

open class ZBJIMBaseResponse {
    var code = 0
    var success = false
    var sid: String ?= ""
    var description: String ?= ""
    var _hasReqInfo = false
}
