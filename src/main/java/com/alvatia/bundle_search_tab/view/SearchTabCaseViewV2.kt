/*
 * Shows case search results in a vertically scrolling list and keeps it in step with a presenter
 * that fetches pages of results. Filter bar callbacks, bus events and refreshData each update the
 * presenter's request and then call requestData(false) for a fresh first page. When the list
 * settles at its last item, the scroll listener calls requestData(true) to append the next page.
 * The results come back through onCaseLoaded or onCaseLoadFailed, which fill the adapter or swap
 * in an empty view. Scroll position, paging and loading state are passed to an OperListener host,
 * and the view receives bus events only while it is attached to a window.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_case.model.CaseSearchV3Response
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.adapter.CaseAdapterV2
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.presenter.SearchTabCasePresenterV2
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.utils.AdvExposureControll
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.event.TagSelectedEvent

import kotlinx.android.synthetic.main.view_search_tab_case_v2.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class SearchTabCaseViewV2 : TabBaseViewV2, SearchTabCasePresenterV2.View {
    lateinit var mPresenterV2: SearchTabCasePresenterV2
    lateinit var mAdapterV2 : CaseAdapterV2
    /**
     * Set by refreshData and read by the empty view, the publish footer and the keyword property;
     * when it is empty, onCaseLoaded falls back to the response's category name for the publish
     * data.
     */
    var mKeyword: String? = null
    var mCategoryId: String? = null
    /**
     * Stays null until setFilterBar is called, so every use goes through a null-safe call.
     */
    var mFilterBar: CaseFilterBar? = null
    var mOperListener: OperListener? = null

    /**
     * Remembers which ad positions were already reported; refreshData clears that record so a new
     * search can report them again.
     */
    private var advExposureControll: AdvExposureControll? = null

    /**
     * pn and categoryPn are assigned before initView runs.
     */
    constructor(context: Context) : super(context) {
        pn = "case_search_results"
        categoryPn = "case_category_list"
        initView()
    }

    override fun isNeedInit(): Boolean {
        return needInit
    }

    /**
     * Only the first call loads data; clearing needInit makes later calls do nothing.
     */
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }

    /**
     * Registration is paired with onDetachedFromWindow, so bus events arrive only while the view
     * is attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_case_v2, this)

        // The presenter must exist before any filter callback can reach it; at construction
        // mFilterBar is still null, so the listeners are wired later by setFilterBar.
        mPresenterV2 = SearchTabCasePresenterV2(this)
        initFilterBar()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        // Draws a 1px divider whose 15dp inset is converted to pixels for the current screen.
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .margin(ZbjConvertUtils.dip2px(context, 15f))
                .color(Color.parseColor("#e5e5e5"))
                .size(1)
                .build()
        )
        // Starts with an empty list; updateUI later either replaces the contents or appends to
        // them.
        mAdapterV2 = CaseAdapterV2(context, mutableListOf(), null, AdvClickUtils.AD_LOCATION_ID_SEARCH_CASE, 0)
        recyclerView.adapter = mAdapterV2

        // Shares the list's layout manager so it can tell which rows are on screen.
        advExposureControll = AdvExposureControll(context, layoutManager)

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // 目前处于第几页面
            private var curPage = 0

            // 页面大小
            private val pageSize = 10

            // 向下滚动
            var isScrollDown = false

            // Written by onScrolled and read when scrolling stops, so the end-of-list check uses
            // the last measured position.
            var lastCompletelyVisibleItemPosition = 0

            var lastVisibleItem = 0

            var itemHeight = 0

            // 已滚动过距离
            var scrollY = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = layoutManager.childCount
                val itemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //已经到底部了
                    if (childCount > 0 && lastCompletelyVisibleItemPosition >= itemCount - 1 && mAdapterV2 != null) {
                        if (mAdapterV2.isLoadingFinish.not()) {
                            mAdapterV2.changeState(1)
                            mPresenterV2.requestData(true)
                        }
                    }

                    // pageSize is 10, so the floating controls appear once the 12th item (position
                    // 11) is fully visible.
                    if (lastCompletelyVisibleItemPosition > pageSize) {
                        mOperListener?.showFloatOper(true)
                    } else {
                        mOperListener?.showFloatOper(false)
                    }

                    // The hanging publish view is shown only past that point and only when the
                    // adapter's showPubDemand is false.
                    if (lastCompletelyVisibleItemPosition > pageSize && false == mAdapterV2?.showPubDemand) {
                        mOperListener?.setPubHangingVisible(View.VISIBLE)
                    } else{
                        mOperListener?.setPubHangingVisible(View.GONE)
                    }

                    mOperListener?.setCountViewVisible(View.GONE)

                    exposureAdv()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val view = layoutManager.findViewByPosition(lastVisibleItem)
                itemHeight = view?.height ?: 0
                isScrollDown = dy > 0
                // This assumes every row has the same height; for example, item 12 that is 200px
                // tall with its top at 50 gives 12*200-50 = 2350.
                scrollY = lastVisibleItem * itemHeight - (view?.top ?: 0)

                // 获取当前页面
                if (itemHeight != 0 && curPage != lastVisibleItem / pageSize) {
                    curPage = lastVisibleItem / pageSize
                    mOperListener?.setCurPage(curPage)
                }

                mOperListener?.scrollOutBy(dx, dy)

                // The count view is shown on every scroll step and hidden again when scrolling
                // goes idle.
                mOperListener?.setCountViewVisible(View.VISIBLE)
            }
        })
    }

    private fun exposureAdv() {
        // The controller reads the adapter's current rows, so this assignment has to come before
        // startExposure.
        advExposureControll?.caseInfoList = mAdapterV2.data
        advExposureControll?.startExposure(AdvExposureControll.TYPE_CASE, AdvClickUtils.AD_LOCATION_ID_SEARCH_CASE)
    }

    fun refreshData(keyword: String?) {
        mKeyword = keyword
        mPresenterV2.requestData(false)

        advExposureControll?.hasExposurePosList?.clear()
    }

    fun setFilterBar(filterBar: CaseFilterBar) {
        mFilterBar = filterBar

        initFilterBar()
    }

    /**
     * Each callback shows loading, changes one part of the presenter's request and then reloads
     * from the first page. A city change also records a click log.
     */
    private fun initFilterBar() {
        mFilterBar?.let {
            it.setOnFilterChangeListener(object : CaseFilterBar.OnFilterChangeListener {
                override fun onSortChange(label: FilterLabel) {
                    mOperListener?.showLoading()
                    mPresenterV2.updateRequestBySort(label.value)
                    mPresenterV2.requestData(false)
                }

                override fun onConditionChange(request: SearchBaseRequest) {
                    mOperListener?.showLoading()
                    mPresenterV2.updateRequest(request)
                    mPresenterV2.requestData(false)
                }

                override fun onCityChange(selectCity: City?) {
                    mOperListener?.showLoading()
                    mPresenterV2.updateRequestByCityCode(selectCity)
                    mPresenterV2.requestData(false)

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("city_selected", ""))
                }
            })
        }
    }

    /**
     * Hides loading and fills the list first, then sets the publish data, footer, filter model and
     * page count from the same response.
     */
    override fun onCaseLoaded(loadMore: Boolean, response: CaseSearchV3Response?) {
        mOperListener?.hideLoading()
        updateUI(loadMore, response)

        if (null != response && null != response.data && null != response.data.list && response.data.list != null) {
            // For example, if there is no search keyword and the category name is "Logo", then
            // "Logo" is passed on for the publish data.
            val keyword: String? = if (ZbjStringUtils.isEmpty(mKeyword)) response.data.categoryName else mKeyword

            mAdapterV2?.setPubData(response.data.getPubWeight(), keyword, mCategoryId)
            mAdapterV2?.city = mPresenterV2?.mCity

            // With fewer results than the publish weight (for example, total 3 and weight 5), the
            // publish footer and the demand phone view are shown.
            if (response.data.getTotal() < response.data.getPubWeight()) {
                mAdapterV2?.setFootPubData(true, mKeyword)

                mOperListener?.setDemandPhoneViewShowing(true)
            } else {
                mAdapterV2?.setFootPubData(false, mKeyword)

                mOperListener?.setDemandPhoneViewShowing(false)
            }

            mFilterBar?.setFilterModel(mPresenterV2.getFilterModel(response.data))

            mOperListener?.setPageCount(response.data.page, response.data.totalPage)
        } else {
            if (loadMore.not()) {
                initEmpty()
            }
        }

        // A first page jumps back to the top, while appended pages keep the current scroll
        // position.
        if (loadMore.not()) {
            backToTop()
        }

        exposureAdv()
    }

    /**
     * A failed first page shows the empty view; a failed append only sets the footer state to -1.
     */
    override fun onCaseLoadFailed(loadMore: Boolean, msg: String?) {
        mOperListener?.hideLoading()
        if (loadMore.not()) {
            initEmpty()
        } else {
            mAdapterV2.changeState(-1)
        }
    }

    private var emptyView: SearchEmptyView? = null

    private fun initEmpty() {
        // The old empty view's counter is stopped before the view is removed, so it does not keep
        // running after it is detached.
        emptyView?.let { it.stopPubViewCounter(); empty_layout.removeView(it) }
        // Created anew on each call, so it shows the current keyword and its recommendations.
        emptyView = SearchEmptyView(context, 2, mKeyword)
        emptyView?.setOnSearchEmptyViewClickListener(object : SearchEmptyView.OnSearchEmptyViewClickListener {
            override fun ooRecommendItemClick(itemKeyWord: String) {
                mOperListener?.refreshByKeyword(itemKeyWord)
            }
        })
        empty_layout.addView(emptyView)
        emptyView?.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        empty_scroll_lay.visibility = View.VISIBLE
    }

    /**
     * An empty first page shows the empty view and returns. Otherwise the list is shown, the
     * footer is set to state 2 on the last page (for example, page 5 of 5) or to -1 when more
     * pages remain, and the rows are either replaced or appended.
     */
    fun updateUI(loadMore: Boolean, response: CaseSearchV3Response?) {
        /**
         * adapter重置
         */
        var list: List<com.alvatia.bundle_find.model.CaseInfo> = response?.data?.list ?: mutableListOf()
        if (!loadMore && list.isEmpty()) {
            initEmpty()
            return
        }else {
            emptyView?.visibility = View.GONE
            empty_scroll_lay.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE

            //当前页等于总页数时，显示滚动条没有更多
            if (null != response && null != response.data && response.data.totalPage <= response.data.page)

                mAdapterV2.changeState(2)
            else
                mAdapterV2.changeState(-1)

            if (mAdapterV2 == null) {
                if (list.isNotEmpty()) {
                    mAdapterV2 = CaseAdapterV2(context, list, response?.data, AdvClickUtils.AD_LOCATION_ID_SEARCH_CASE, 0)
                    recyclerView.adapter = mAdapterV2
                } else {
                    initEmpty()
                }
            } else {
                mAdapterV2.updatePageVO(response?.data)
                // keyword is this class's property, which returns mKeyword.
                mAdapterV2.mKeyword = keyword
                list?.also {
                    if (!loadMore) {
                        mAdapterV2.reset(it)
                    } else {
                        mAdapterV2.add(it)
                    }
                }
            }
        }
    }

    fun backToTop() {
        // Stopping the scroll first keeps a running fling from carrying the list away from
        // position 0.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        mOperListener?.backToTop()
        mOperListener?.setPubHangingVisible(View.GONE)
    }

    /**
     * Only events with pageType 1 are handled. The condition marker on the filter bar is set only
     * when both navigationIds and navigationValueIds are non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTabConditionEvent) {
        if (event.request == null)
            return

        if (event.pageType != 1)
            return

        if (event.request.navigationIds != null && event.request.navigationIds.size > 0 && event.request.navigationValueIds != null && event.request.navigationValueIds.size > 0) {
            mFilterBar?.setConditionSelect(true)
        } else {
            mFilterBar?.setConditionSelect(false)
        }

        mPresenterV2.updateRequest(event.request)
        mPresenterV2.requestData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TagSelectedEvent) {
        if (event.propertie == null)
            return

        mOperListener?.showLoading()
        mPresenterV2.updateRequestByPropertie(event.propertie)
        mPresenterV2.requestData(false)
    }

    /**
     * Returns null when no filter bar has been set.
     */
    override val selectedCity: City? get() {
        var city: City? = null
        if (mFilterBar != null) {
            city = mFilterBar?.getSelectedCity()
        }

        return city
    }

    override val keyword: String? get() {
        return mKeyword
    }

    /**
     * Builds a new list on each call, holding the category id when one is set and staying empty
     * otherwise.
     */
    override val categoryIdList: MutableList<String>? get() {
        val list: MutableList<String> = ArrayList()
        mCategoryId?.let { list.add(it) }

        return list
    }

    fun setCallback(callback: OperListener) {
        mOperListener = callback
    }

    /**
     * Callbacks to the host screen; every call in this class is null-safe, so each one does
     * nothing until setCallback has been called.
     */
    interface OperListener {
        fun showLoading()
        fun hideLoading()
        fun refreshByKeyword(word: String)
        fun showFloatOper(ifShow: Boolean)
        fun scrollOutBy(dx: Int, dy: Int)
        fun backToTop()
        fun setPubHangingVisible(visible: Int)
        fun setPageCount(curPage: Int, totalPage: Int)
        fun setCurPage(pageNum: Int)
        fun setDemandPhoneViewShowing(show: Boolean)
        fun setCountViewVisible(visible: Int)
    }
}
