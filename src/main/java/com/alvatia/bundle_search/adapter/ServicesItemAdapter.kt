package com.alvatia.bundle_search.adapter

/**
 * 搜索结果服务列表的适配器。It holds what its convert handler (ServicesItemAdapterPublishBinder) reads: the text
 * of the publish slice, shown when no category name comes back and passed on to the publish page.
 */
class ServicesItemAdapter {
    var publishViewContent: String? = null
}
