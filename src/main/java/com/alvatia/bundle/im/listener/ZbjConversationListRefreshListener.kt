/*
 * Reports the end of a conversation list refresh, with a nullable success flag.
 */
package com.alvatia.bundle.im.listener

interface ZbjConversationListRefreshListener {
    fun onConversationListRefreshComplete(success: Boolean?)
}
