package com.alvatia.bundle.im.cache

class ImUnreadMessageCountCache {
    /**
     * 未读消息数
     */
    var count: Int = 0


    fun clear(){
        count = 0
    }

    companion object {
        /**
         * Created on first access; Kotlin's default lazy is synchronized, so every caller shares
         * one instance.
         */
        val instances: ImUnreadMessageCountCache by lazy {
            ImUnreadMessageCountCache()
        }
    }
}
