/*
 * Hosts a RefreshWebView in a search tab and points it at Config.YX_SEARCH_URL with the encoded
 * keyword appended. The constructor sets pn and categoryPn and adds the view. initData loads
 * mKeyword only while needInit is true.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import com.alvatia.bundle_find.view.RefreshWebView
import com.alvatia.config.Config
import java.net.URLEncoder

class YxSeachWebView(context: Context) : TabBaseViewV2(context) {
    var mKeyword: String? = null
    var mCategoryId: String? = null
    /**
     * Set on the first load so that later loads call loadUrl instead of renderView.
     */
    var isLoad = false

    init {
        pn = "YX_search_results"
        categoryPn = "YX_category_list"
        initView()
    }

    lateinit var view: RefreshWebView

    override fun isNeedInit(): Boolean {
        return needInit
    }


    override fun initData() {
        if (isNeedInit()) {
            refreshData(mKeyword)
            // Cleared so that repeated initData calls skip reloading until needInit is set again.
            needInit = false
        }
    }

    // First call renders the web view, later calls just reload the URL
    private fun refreshData(keyword: String?) {
        // For the keyword "a b" the URL ends in "a+b".
        val url = Config.YX_SEARCH_URL + URLEncoder.encode(keyword)
        if (!isLoad) {
            isLoad = true
            view!!.url = url
            view!!.renderView(null)
        } else {
            view!!.loadUrl(url)
        }
    }

    private fun initView() {
        view = RefreshWebView(context!!, Config.YX_SEARCH_URL)
        addView(view)
    }

    fun setOperListener(listener: SearchTabServiceViewV2.OperListener) {
        view!!.mOperListener = listener
    }

    fun setCorrectHeight(height: Int) {
        if (view != null) {
            view!!.correctHeight = height
        }
    }
}
