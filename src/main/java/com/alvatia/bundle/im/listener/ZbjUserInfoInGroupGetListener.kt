/*
 * Delivers one group member's info data to the caller, which may be null.
 */
package com.alvatia.bundle.im.listener

import com.alvatia.bundle.im.model.GetGroupMemberInfoResponse

interface ZbjUserInfoInGroupGetListener {
    fun onUserInfoInGroupListener(it: GetGroupMemberInfoResponse.DataBean?)
}
