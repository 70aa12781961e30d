/*
 * Delivers fetched group info data to the caller, which may be null.
 */
package com.alvatia.bundle.im.listener

import com.alvatia.bundle.im.model.GetGroupsInfoResponse

interface ZbjGroupInfoListener {
    fun onGroupInfoGet(it: GetGroupsInfoResponse.DataBean?)
}
