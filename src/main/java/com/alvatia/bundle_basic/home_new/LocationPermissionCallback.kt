/*
 * Handles the location permission prompt for IndexFragment. Closing or denying falls back to the
 * fragment's no-location handling, granting starts location, and finishing does nothing.
 */
package com.alvatia.bundle_basic.home_new

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.weyye.hipermission.PermissionCallback

internal class LocationPermissionCallback(private val fragment: IndexFragment) : PermissionCallback {

    override
    fun onClose() {
        fragment.noLocation()
    }

    override
    fun onDeny(permission: String?, position: Int) {
        fragment.noLocation()
    }


    override
    fun onFinish() {

    }

    override
    fun onGuarantee(permission: String?, position: Int) {
        GlobalScope.launch {
            // The fragment's mapLocationUtil must already be set when permission is granted, or
            // the !! throws inside the coroutine.
            fragment.mapLocationUtil!!.startLocation()
        }

    }

}
