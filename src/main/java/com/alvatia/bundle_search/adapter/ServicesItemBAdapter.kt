package com.alvatia.bundle_search.adapter

/**
 * 搜索结果服务列表的适配器。It holds what its convert handler (ServicesItemBAdapterPublishBinder) reads: the text
 * of the publish slice, shown when no category name comes back and passed on to the publish page.
 */
class ServicesItemBAdapter {
    var publishViewContent: String? = null
}
