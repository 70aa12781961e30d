/*
 * Shows monthly talent service search results as a paged vertical list inside a search tab, with
 * SearchTabMonthlyPresenterV2 fetching pages and returning them through onDataLoaded. A request
 * starts from initData (first load only), from refreshData (new keyword) or from the scroll
 * listener (next page once the list rests with its last item fully visible). updateUI then either
 * swaps in an empty view or resets or extends the adapter, and a first page also scrolls back to
 * the top. Scroll positions are passed to the OperListener to toggle floating controls and the
 * page indicator; until a listener is set, these calls are skipped by the safe calls.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.support.v4.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_quick_personnel.model.MonthlyListResponse
import com.alvatia.bundle_search_tab.adapter.MonthlyAdapterV2
import com.alvatia.bundle_search_tab.model.TalentServiceVO
import com.alvatia.bundle_search_tab.presenter.SearchTabMonthlyPresenterV2
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import kotlinx.android.synthetic.main.view_search_tab_monthly.view.*

class SearchTabMonthlyViewV2(context: Context) : TabBaseViewV2(context), SearchTabMonthlyPresenterV2.View {
    // Holds the empty view currently attached, so initEmpty can stop its counter and detach it
    // before adding a new one.
    var emptyView: SearchEmptyView? = null
    // Set by refreshData before a request and exposed through the keyword override.
    var mKeyword: String? = null
    var mCategoryId: String? = null
    var mOperListener: OperListener? = null
    lateinit var mAdapter: MonthlyAdapterV2
    lateinit var mPresenterV2 : SearchTabMonthlyPresenterV2

    // initView runs in the constructor, so mAdapter and mPresenterV2 are assigned before initData
    // or refreshData can use them.
    init {
        pn = "Talent_search_results"
        categoryPn = "Talent_search_results"
        initView()
    }

    override fun isNeedInit(): Boolean {
        return needInit
    }

    // The flag is cleared after the first request, so later calls do nothing until needInit is set
    // true again.
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }
    
    private fun initView() {
        // Inflating with this as root attaches the layout here, which is what makes the synthetic
        // recyclerView reference resolve.
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_monthly, this)
        mPresenterV2 = SearchTabMonthlyPresenterV2(this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        // Color 0 is fully transparent, so the divider only adds a 5dp gap between items.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(0)
                .size(ZbjConvertUtils.dip2px(context, 5f)).build())
        // Starts with an empty list; updateUI later fills it through reset or add.
        mAdapter = MonthlyAdapterV2(context, ArrayList<TalentServiceVO>(), null, AdvClickUtils.AD_LOCATION_ID_SEARCH_TALENT, 0)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var isScrollDown: Boolean = false
            var scrollY: Int = 0
            var lastCompletelyVisibleItemPosition: Int = 0
            var lastVisibleItem: Int = 0
            var itemHeight: Int = 0
            // Last page number sent to setCurPage, kept so the listener is only called when the
            // page changes.
            private var curPage: Int = 0
            private val pageSize: Int = 10

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load the next page once the last item is fully visible
                    if (childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1) {

                        if (mAdapter != null && !mAdapter.isLoadingFinish()) {
                            mAdapter.changeState(1)
                            mPresenterV2.requestData(true)
                        }
                    }
                    // With pageSize 10, the floating controls appear once position 11 or later is
                    // fully visible.
                    if (lastCompletelyVisibleItemPosition > pageSize) {
                        mOperListener?.showFloatOper(true)
                    } else {
                        mOperListener?.showFloatOper(false)
                    }
                    // The hanging view stays hidden near the top, and also whenever the adapter's
                    // showPubDemand is true.
                    if (lastCompletelyVisibleItemPosition <= pageSize || mAdapter.showPubDemand) {
                        mOperListener?.setPubHangingVisible(View.GONE)
                    } else {
                        mOperListener?.setPubHangingVisible(View.VISIBLE)
                    }
                    // The count view is shown on every scroll step and hidden again once scrolling
                    // stops.
                    mOperListener?.setCountViewVisible(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These cached positions are what onScrollStateChanged reads when the list comes
                // to rest.
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val view = layoutManager.findViewByPosition(lastVisibleItem)
                itemHeight = view?.height ?: 0
                isScrollDown = dy > 0
                scrollY = lastVisibleItem * itemHeight - (view?.top ?: 0)

                // A zero itemHeight means no view was found, so no page is reported; for example,
                // last visible item 23 gives page 23 / 10 = 2.
                if (itemHeight != 0 && curPage != lastVisibleItem / pageSize) {
                    curPage = lastVisibleItem / pageSize
                    mOperListener?.setCurPage(curPage)
                }

                // Only upward scrolls (negative dy) are forwarded.
                if (dy < 0) {
                    mOperListener?.scrollOutBy(dx, dy)
                }

                mOperListener?.setCountViewVisible(View.VISIBLE)
            }

        })

    }

    // Always requests a first page, so the result replaces the list and scrolls it back to the
    // top.
    fun refreshData(keyword: String?) {
        mKeyword = keyword
        mPresenterV2.requestData(false)
    }

    // Loading is hidden before the UI update; only a first page resets the scroll position.
    override fun onDataLoaded(response: MonthlyListResponse?,loadMore: Boolean) {
        mOperListener?.hideLoading()
        updateUI(loadMore,response)
        if (loadMore != true) {
            backToTop()
        }
    }
    
    private fun initEmpty() {
        // The empty view is rebuilt for the current keyword on each call, replacing any earlier one
        // in empty_layout.
        emptyView?.let { it.stopPubViewCounter(); findViewById<LinearLayout>(R.id.empty_layout).removeView(it) }
        emptyView = SearchEmptyView(context, 4, mKeyword)
        emptyView?.setOnSearchEmptyViewClickListener(object : SearchEmptyView.OnSearchEmptyViewClickListener {
            override fun ooRecommendItemClick(item: String?) {
                mOperListener?.refreshByKeyword(item!!)
            }
        })
        findViewById<LinearLayout>(R.id.empty_layout).addView(emptyView)
        emptyView?.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        findViewById<NestedScrollView>(R.id.empty_scroll_lay).visibility = View.VISIBLE
    }

    fun updateUI(loadMore: Boolean,response: MonthlyListResponse?) {
        val data = response?.data
        val monthlyList = if (data?.list == null) java.util.ArrayList<TalentServiceVO>() else data?.list
        // An empty first page shows the empty view, while an empty next page falls through and
        // still updates the adapter state.
        if (loadMore != true && (monthlyList == null || monthlyList.isEmpty())) {
            initEmpty()
            return
        }
        emptyView?.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        var state = -1
        // Page 2 of 5 gives -1, and page 5 of 5 gives 2; missing data also gives -1.
        if (data == null || data.totalPage > data.page) {
            state = -1
        } else {
            state = 2
        }
        mAdapter.changeState(state)
        if (mAdapter == null) {
            if (monthlyList == null || monthlyList.isEmpty()) {
                initEmpty()
            } else {
                mAdapter = MonthlyAdapterV2(context, monthlyList, response?.data, 0,0)
                recyclerView.adapter = mAdapter
            }
        } else if (monthlyList != null) {
            // A first page replaces the adapter's items, and a next page appends to them.
            if (loadMore != true) {
                mAdapter.reset(monthlyList)
            } else {
                mAdapter.add(monthlyList)
            }
        }
    }

    // Stops any fling first so scrollToPosition is not overridden by momentum.
    fun backToTop() {
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        mOperListener?.backToTop()
        mOperListener?.setPubHangingVisible(View.GONE)
    }

    // setCallback assigns the same field, so whichever is called last wins.
    fun setOperListener(listener : OperListener) {
        mOperListener = listener
    }

    // Implemented by the hosting screen to receive the scroll, paging, visibility and keyword
    // events raised by this view.
    interface OperListener {
        fun backToTop()
        fun setPageCount(curPage: Int, totalPage: Int)
        fun setPubHangingVisible(visible: Int)
        fun setCountViewVisible(visible: Int)
        fun refreshByKeyword(word: String)
        fun showFloatOper(ifShow: Boolean)
        fun setCurPage(pageNum: Int)
        fun setDemandPhoneViewShowing(show: Boolean)
        fun scrollOutBy(dx: Int, dy: Int)
        fun showLoading()
        fun hideLoading()
        fun closeActivity()
    }

    override val keyword: String?
        get() = mKeyword

    override val categoryIds: String?
        get() = mCategoryId

    fun setCallback(callback: OperListener) {
        mOperListener = callback
    }

}
