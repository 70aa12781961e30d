/*
 * Delivers the recent contacts response to the caller, which may be null.
 */
package com.alvatia.bundle.im.listener

import com.alvatia.bundle.im.model.GetRecentContactsResponse

interface ZbjRecentContactsListener {
    fun onRecentContactsGet(it: GetRecentContactsResponse?)
}
