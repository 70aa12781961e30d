package com.alvatia.utils

import com.alvatia.bundle_organ.model.OrganListResponse

/**
 * The organisations (shops) the user belongs to, as last loaded, and which one is current.
 */
class OrganizedUtils {

    companion object {

        private var current: OrganListResponse? = null

        val data: OrganListResponse?
            get() = current

        @JvmStatic
        fun setData(response: OrganListResponse?) {
            current = response
        }
    }
}
