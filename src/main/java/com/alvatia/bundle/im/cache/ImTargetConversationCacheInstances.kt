package com.alvatia.bundle.im.cache

/** Holds the one shared ImTargetConversationCache. */
internal object ImTargetConversationCacheInstances {
    val instance = ImTargetConversationCache()
}
