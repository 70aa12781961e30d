package com.alvatia.bundle_search.adapter

/**
 * 搜索结果服务列表的适配器。The first commit holds only its convert handler (ServicesItemAdapterPublishBinder); this
 * holds what that handler reads: the text of the publish slice, shown when no category name comes
 * back and passed on to the publish page.
 */
class ServicesItemAdapter {
    var publishViewContent: String? = null
}
