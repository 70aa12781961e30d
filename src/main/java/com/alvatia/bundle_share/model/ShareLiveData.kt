/*
 * Holder pairing a ShareLiveInfo with a URL string, both nullable.
 */
package com.alvatia.bundle_share.model

class ShareLiveData {
    var data: ShareLiveInfo? = null
    var url: String? = null
}
