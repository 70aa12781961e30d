/*
 * Holds a list view and a grid view of service search results and shows only one of them at a
 * time, chosen by isGrid. A switch listener on either child flips isGrid, hands any non-null
 * request to the child now active, copies the filter bar and operation listener across, swaps
 * visibility and reloads that child. Keyword, category id, callback and back-to-top go to both
 * children, while loading and keyword refresh go only to the active one.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.view.View
import com.alvatia.bundle_search_tab.model.ServiceListRequest

class SearchTabServiceViewV2(context: Context) : TabBaseViewV2(context) {

    /**
     * Starts false, so the list view is the one shown after construction.
     */
    private var isGrid = false

    lateinit var list_service_view: SearchTabServiceListViewV2

    lateinit var grid_service_view: SearchTabServiceGridViewV2

    init {
        // These values are set before initView runs.
        pn = "service_search_results"
        categoryPn = "service_category_list"
        initView()
    }

    override fun isNeedInit(): Boolean {
        return needInit
    }

    /**
     * Loads only while needInit is true and then clears it, so repeated calls do nothing until
     * needInit is set again.
     */
    override fun initData() {
        if (isNeedInit()) {
            refreshData()
            needInit = false
        }
    }

    /**
     * Setting the child's needInit to true first makes the child's initData reload rather than
     * skip because it already loaded.
     */
    private fun refreshData() {
        if (isGrid) {
            grid_service_view.setNeedInit(true)
            grid_service_view.initData()
        } else {
            list_service_view.setNeedInit(true)
            list_service_view.initData()
        }
    }

    private fun initView() {
        list_service_view = SearchTabServiceListViewV2(context)
        grid_service_view = SearchTabServiceGridViewV2(context)
        addView(list_service_view)
        addView(grid_service_view)

        // Both listeners follow the same order. isGrid must change first so that setRequest,
        // initViewShow and refreshData all target the newly shown child, and the filter bar and
        // listener are copied before the reload.
        grid_service_view.mGridSwitchListener = (object : SearchTabServiceGridViewV2.GridSwitchListener {
            override fun swtichShow(tmpIsGrad: Boolean, request: ServiceListRequest?) {
                isGrid = tmpIsGrad
                setRequest(request)
                initViewShow()
                refreshData()
            }

        })

        list_service_view.mListSwitchListener = (object :SearchTabServiceListViewV2.ListSwitchListener{
            override fun swtichShow(tmpIsGrad: Boolean, request: ServiceListRequest?) {
                isGrid = tmpIsGrad
                setRequest(request)
                initViewShow()
                refreshData()
            }
        })
        initViewShow()
    }

    /**
     * A null request leaves the active child's current request in place.
     */
    private fun setRequest(request: ServiceListRequest?) {
        if (request != null) {
            if (isGrid) {
                grid_service_view.setRequest(request)
            } else {
                list_service_view.setRequest(request)
            }
        }
    }

    fun refreshData(keyword: String?) {
        if (isGrid) {
            grid_service_view.refreshData(keyword)
        } else {
            list_service_view.refreshData(keyword)
        }
    }

    fun setKeyword(keyword: String?) {
        grid_service_view.mKeyword = keyword
        list_service_view.mKeyword = keyword
    }

    /**
     * Only the list view gets the bar here; initViewShow passes it to the grid view when the grid
     * is shown.
     */
    fun setFilterBar(filterBar: ServiceFilterBarV2) {
        list_service_view.setFilterBar(filterBar)
    }

    /**
     * Only the list view gets the listener directly; initViewShow copies it to the grid view on a
     * switch.
     */
    fun setOperListener(listener: OperListener) {
        list_service_view.mOperListener = listener
    }

    /**
     * Both children are reset, so the hidden one is also at the top when it is shown again.
     */
    fun backToTop() {
        grid_service_view.backToTop()
        list_service_view.backToTop()
    }

    /**
     * Copies from the hidden child to the one being shown. For example, switching to grid gives
     * the grid the list's filter bar, if it has one, and the list's listener, even when that
     * listener is null.
     */
    fun initViewShow() {
        if (isGrid) {
            if (list_service_view.mFilterBar != null) {
                val mFilterBar = list_service_view.mFilterBar
                grid_service_view.setFilterBar(mFilterBar!!)
            }
            grid_service_view.mOperListener = list_service_view.mOperListener
            grid_service_view.setVisibility(VISIBLE)
            list_service_view.setVisibility(GONE)
        } else {
            if (grid_service_view.mFilterBar != null) {
                val mFilterBar = grid_service_view.mFilterBar
                list_service_view.setFilterBar(mFilterBar!!)
            }
            list_service_view.mOperListener = grid_service_view.mOperListener
            grid_service_view.setVisibility(GONE)
            list_service_view.setVisibility(VISIBLE)
        }
    }

    /**
     * Unlike setOperListener, this reaches both children directly.
     */
    fun setCallback(listener: OperListener) {
        grid_service_view.setCallback(listener)
        list_service_view.setCallback(listener)
    }

    fun setCategoryId(categoryId: String?) {
        grid_service_view.mCategoryId = categoryId
        list_service_view.mCategoryId = categoryId
    }


    interface OperListener {

        fun closeActivity()

        fun setDemandPhoneViewShowing(show: Boolean)

        /**
         * @param visible
         * @see View.VISIBLE, View.GONE or View.INVISIBLE
         */
        fun setPubHangingVisible(visible: Int)

        fun scrollOutBy(dx: Int, dy: Int)

        fun setCurPage(pageNum: Int)

        fun setPageCount(curPage: Int, totalPage: Int)

        fun backToTop()

        /**
         * @param visible
         * @see View.VISIBLE, View.GONE or View.INVISIBLE
         */
        fun setCountViewVisible(visible: Int)

        fun hideLoading()

        fun showLoading()

        fun refreshByKeyword(word: String)

        fun showFloatOper(ifShow: Boolean)
    }
}
