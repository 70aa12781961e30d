/*
 * Holds a role that starts as ROLE_ANCHOR, 0; the other constant, ROLE_ASSISTANT, is 1.
 */
package com.alvatia.bundle_live.model

class LiveCenterData {
    companion object {
        val ROLE_ANCHOR = 0
        val ROLE_ASSISTANT = 1
    }
    var role: Int = ROLE_ANCHOR
}
