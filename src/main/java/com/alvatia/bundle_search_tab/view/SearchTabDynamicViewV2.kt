/*
 * A search-results tab that inflates a list layout and creates its presenter with itself as the
 * callback target. The presenter reads the keyword and category id from this view. Results come
 * back through onDataLoaded, and updateUI then shows the empty view, replaces the adapter's items
 * or appends to them. A scroll listener asks the presenter for the next page when scrolling stops
 * at the last item, and reports page and floating-control visibility to OperListener. initView
 * runs in the constructor because the presenter and adapter are lateinit and every later call uses
 * them.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_search_tab.adapter.DynamicAdapterV2
import com.alvatia.bundle_search_tab.presenter.SearchTabDynamicPresenterV2
import com.alvatia.client.R
import kotlinx.android.synthetic.main.view_search_tab_dynamic.view.*

/**
 * 搜索非交易子Tab
 */
class SearchTabDynamicViewV2 : TabBaseViewV2, SearchTabDynamicPresenterV2.View {

    // Read by the presenter through the keyword override; refreshData replaces it before
    // requesting again.
    var mKeyword: String? = null
    // 分类id
    var mCategoryId: String? = null
    // Set by both setOperListener and setCallback; every call on it is null-safe, so callbacks are
    // skipped while it is unset.
    var mOperListener: OperListener? = null

    lateinit var mAdapter: DynamicAdapterV2
    lateinit var mPresenterV2: SearchTabDynamicPresenterV2

    // Created on the first empty result by initEmpty and reused afterwards.
    var emptyView: SearchDynamicEmptyView? = null

    constructor(context: Context) : super(context) {
        pn = "content_search_results"
        categoryPn = "content_category_list"
        initView()
    }

    override val keyword: String? get() = mKeyword
    override val categoryIds: String? get() = mCategoryId

    override fun isNeedInit(): Boolean {
        return needInit
    }

    // Requests the first page only once, because needInit is cleared after the request and later
    // calls do nothing.
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_dynamic, this)
        mPresenterV2 = SearchTabDynamicPresenterV2(this)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        recyclerView.isNestedScrollingEnabled = true
        // Starts with an empty list; updateUI later resets or appends items.
        mAdapter = DynamicAdapterV2(context, mutableListOf(), null, 0, 0)
        recyclerView.adapter = mAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Used both as the page size for the page index and as the item threshold for the
            // floating controls.
            private val pageSize = 10

            var lastCompletelyVisibleItemPosition = 0
            var lastVisibleItem: Int = 0
            private var curPage: Int = 0

            var itemHeight: Int = 0
            var scrollY: Int = 0
            var isScrollDown: Boolean = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // reached the end: load the next page
                    if (visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1
                            && mAdapter != null) {
                        // Example: with 20 items, position 19 reaches 19, so the next page is
                        // requested only if the adapter does not report loading finished;
                        // changeState(1) is set first.
                        if (!mAdapter!!.isLoadingFinish()) {
                            mAdapter!!.changeState(1)
                            mPresenterV2.requestData(true)
                        }
                    }

                    // Shown only once the last fully visible position is 11 or more.
                    mOperListener?.showFloatOper(lastCompletelyVisibleItemPosition > pageSize)

                    // A null showPubDemand counts as not shown, so the hanging view becomes
                    // visible.
                    if (lastCompletelyVisibleItemPosition > pageSize && mAdapter.showPubDemand != true) {
                        mOperListener?.setPubHangingVisible(View.VISIBLE)
                    } else {
                        mOperListener?.setPubHangingVisible(View.GONE)
                    }
                    // Hidden when scrolling stops; onScrolled shows it again on every scroll step.
                    mOperListener?.setCountViewVisible(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Cached here because onScrollStateChanged reads these positions; both stay 0
                // until the first scroll.
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val firstView = layoutManager.findViewByPosition(lastVisibleItem)

                itemHeight = firstView?.height ?: 0
                isScrollDown = dy > 0
                scrollY = lastVisibleItem * itemHeight - (firstView?.top ?: 0)

                if (itemHeight != 0) {
                    // Example: last visible item 23 gives page 2; the listener is told only when
                    // the page changes, and not at all while the item view can't be found.
                    if (curPage != lastVisibleItem / pageSize) {
                        curPage = lastVisibleItem / pageSize
                        mOperListener?.setCurPage(curPage)
                    }
                }

                // Only upward scrolls are forwarded.
                if (dy < 0) {
                    mOperListener?.scrollOutBy(dx, dy)
                }

                mOperListener?.setCountViewVisible(View.VISIBLE)
            }
        })
    }

    fun refreshData(keyword: String?) {
        mKeyword = keyword
        mPresenterV2.requestData(false)
    }

    override fun onDataLoaded(response: DynamicResponse?, loadMore: Boolean) {
        mOperListener?.hideLoading()
        updateUI(loadMore, response)
        // A fresh load jumps back to the top; load-more keeps the current position.
        if (!loadMore) {
            backToTop()
        }
    }

    private fun initEmpty() {
        if (emptyView == null) {
            emptyView = SearchDynamicEmptyView(context)
            empty_layout.addView(emptyView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        emptyView?.visibility = View.VISIBLE
        emptyView!!.bindData(mKeyword)
        recyclerView.visibility = View.GONE
    }

    fun updateUI(loadMore: Boolean, response: DynamicResponse?) {
        // A missing list becomes an empty list, so the checks below work on one shape.
        val dynamicList = if (response?.data?.list != null) response?.data?.list else mutableListOf()

        // An empty load-more page falls through and keeps the items already shown.
        if (loadMore.not() && dynamicList.isNullOrEmpty()) {
            initEmpty()
            return
        }
        emptyView?.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        // Example: page 3 of 3 gives no more data and the adapter gets state 2; with no data
        // object, more data is assumed.
        val hasMoreData = if (response?.data != null) (response.data.totalPage > response.data.page!!) else true

        if (!hasMoreData) {
            mAdapter.changeState(2)
        } else {
            mAdapter.changeState(-1)
        }

        if (mAdapter == null) {
            if (!dynamicList.isNullOrEmpty()) {
                mAdapter = DynamicAdapterV2(context, dynamicList, response?.data, 0, 0)
                recyclerView.adapter = mAdapter
            } else {
                initEmpty()
            }
        } else {
            if (dynamicList != null) {
                // Fresh loads replace the adapter's items; load-more appends them.
                if (!loadMore) {
                    mAdapter.reset(dynamicList)
                } else {
                    mAdapter.add(dynamicList)
                }
            }
        }


    }

    fun backToTop() {
        // Stops any fling first so that the jump to position 0 is not undone by ongoing momentum.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        mOperListener?.backToTop()
        mOperListener?.setPubHangingVisible(View.GONE)
    }


    fun setOperListener(listener: OperListener) {
        this.mOperListener = listener
    }

    interface OperListener {
        fun showLoading()
        fun hideLoading()
        fun setPageCount(curPage: Int, totalPage: Int)
        fun setCurPage(pageNum: Int)
        fun backToTop()
        fun scrollOutBy(dx: Int, dy: Int)
        fun setCountViewVisible(visible: Int)
        fun setPubHangingVisible(visible: Int)
        fun showFloatOper(ifShow: Boolean)

        fun closeActivity()

        fun refreshByKeyword(word: String)
        fun setDemandPhoneViewShowing(show: Boolean)
    }

    // Same effect as setOperListener; whichever is called last wins.
    fun setCallback(callback: OperListener) {
        this.mOperListener = callback
    }

}
