/*
 * Delivers a user's state to the caller as an integer value.
 */
package com.alvatia.bundle.im.listener

interface ZbjUserStateListener {
    fun onUserStateGet(state: Int)
}
