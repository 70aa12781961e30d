package com.alvatia.bundle.im.cache

/** Holds the one shared ImHuhuCache. */
internal object ImHuhuCacheInstances {
    val instance = ImHuhuCache()
}
