/*
 * Holds the parameters passed to the search result page. ZbjBundleJumpProxy copies every field
 * into a Bundle.
 */
package com.telnoren.adver_bundle.model

/**
 * 搜索当中需要传递到搜索结果页的相关参数封装
 */
class SearchJumpModel {
    /**
     * 搜索关键词（有则设置）
     *
     * */
    var keyword: String? = null
    /**
     * 对应中文意义名称
     *
     * */
    var name: String? = null
    /**
     * 对应服务类型
     *
     * */
    var categoryId: String? = null
    /**
     * 来源页面（区别于是从首页搜索栏过来还是其他地方过来的）
     *
     * */
    var fromSearch: Boolean = false
    /**
     * Defaults to TYPE_SERVICE (2). Because the TYPE_ values are mutable vars, the default is read
     * when each instance is created.
     */
    var pageType: Int = TYPE_SERVICE

    companion object {
        var TYPE_ALL = 0
        var TYPE_SHOP = 1
        var TYPE_SERVICE = 2
        var TYPE_CASE = 3
        var TYPE_DYNAMIC = 4
    }
}
