package com.alvatia.bundle.im.cache

class ImUserSaveDataCacheManager {
    companion object {
        /**
         * Built lazily on first read, and private, so only this class can reach it.
         */
        private val instances: ImUserSaveDataCacheManager by lazy { ImUserSaveDataCacheManager() }
    }

}
