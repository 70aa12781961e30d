package com.alvatia.bundle.im.cache

/** Holds the one shared ConversationListDataCache. */
internal object ConversationListDataCacheInstances {
    val instance = ConversationListDataCache()
}
