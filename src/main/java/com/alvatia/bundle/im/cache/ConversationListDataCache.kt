/*
 * Holds a mutable list of conversation beans in one shared instance, obtained lazily through
 * instances.
 */
package com.alvatia.bundle.im.cache

import com.alvatia.bundle.im.model.ZbjConversationListBean

/**
 * @Class ConversationListDataCache
 * @Description 会话数据
 */
class ConversationListDataCache {

    var listData: MutableList<ZbjConversationListBean> = mutableListOf()

    companion object {
        val instances by lazy { ConversationListDataCacheInstances.instance }
    }
}
