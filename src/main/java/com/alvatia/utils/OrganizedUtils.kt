package com.alvatia.utils

import com.alvatia.bundle_organ.model.OrganListResponse
import com.telnoren.platform.provider.usercache.UserCache

/**
 * The organisations (shops) the signed-in user belongs to, as last loaded for that user, and which one is current.
 */
class OrganizedUtils {

    companion object {

        private var current: OrganListResponse? = null
        private var owner: String? = null

        /** None once another user signed in: the last user's list is not this user's. */
        val data: OrganListResponse?
            get() = if (owner == UserCache.getInstance().userId) current else null

        @JvmStatic
        fun setData(response: OrganListResponse?) {
            current = response
            owner = UserCache.getInstance().userId
        }
    }
}
