/*
 * Delivers a fetched RongCloud id to the caller as a non-null string.
 */
package com.alvatia.bundle.im.listener

interface ZbjRongCloudIdGetListener {
    fun onGetRongCloudId(it: String)
}
