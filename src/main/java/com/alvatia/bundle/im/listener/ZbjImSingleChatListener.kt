/*
 * Reports whether a single-chat operation succeeded, or failed with an optional description.
 */
package com.alvatia.bundle.im.listener

interface ZbjImSingleChatListener {
    fun onSuccess()
    fun onError(description:String?)
}
