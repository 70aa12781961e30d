/*
 * Holds the page-sign strings as companion constants, read by request code on the JVM side as well
 * as from Kotlin.
 */
package com.alvatia.config

/**
 * The page signs that list and search requests send, telling the server which page asks.
 */
class PageSignConfig {
    /**
     * const vals become static final fields of PageSignConfig and are inlined into their callers,
     * so a changed value reaches other modules only once they are recompiled.
     */
    companion object {
        const val CATEGORY_SEARCH_SERVICE_PAGESIGN = "category_search_service"
        const val CATEGORY_SEARCH_SHOP_PAGESIGN = "category_search_shop"
        const val CATEGORY_SEARCH_CASE_PAGESIGN = "category_search_case"
        const val COMMON_SEARCH_SERVICE_PAGESIGN = "common_search_service"
        const val COMMON_SEARCH_SHOP_PAGESIGN = "common_search_shop"
        const val COMMON_SEARCH_CASE_PAGESIGN = "common_search_case"
        /**
         * Not const, so Java code reaches it through the companion's getter,
         * PageSignConfig.Companion.getINDEX_SEARCH_CASE_PAGESIGN(), rather than as a static field.
         * The other plain vals here work the same way.
         */
        val INDEX_SEARCH_CASE_PAGESIGN = "index_search_case"
        const val USER_CENTER_SHOP_PAGESIGN = "user_center_shop"
        val CATEGORY_PAGE_PAGESIGN = "category_page"
        val RECOMMEND_SERVICE_PAGESIGN = "recommend_service"
        val SHUNT_FAVORITE_PAGESIGN = "shunt_favorite"
    }
}
