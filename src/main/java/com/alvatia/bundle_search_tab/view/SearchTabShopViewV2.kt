/*
 * Shows shop search results in a vertical list and loads the next page when the user scrolls to
 * the end. The constructor builds a presenter. The presenter is asked for page one whenever the
 * keyword, sort, condition, city or tag changes, whether the change comes from the filter bar or
 * from event-bus events. The View callbacks onShopLoaded and onShopLoadFailed then fill or extend
 * the adapter, or swap the list for a rebuilt empty view. Paging, loading and overlay visibility
 * are reported to the host through OperListener. Ad exposure is started again after each idle
 * scroll and each successful load.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.adapter.ShopTabAdapterV2
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.bundle_search_tab.model.ShopInfo
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse
import com.alvatia.bundle_search_tab.presenter.SearchTabShopPresenterV2
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.utils.AdvExposureControll
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.event.TagSelectedEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class SearchTabShopViewV2(context: Context) : TabBaseViewV2(context), SearchTabShopPresenterV2.View {

    /**
     * Assigned in initView, which runs from the init block, so it is ready as soon as construction
     * ends.
     */
    lateinit var mPresenterV2: SearchTabShopPresenterV2
    lateinit var mAdapter: ShopTabAdapterV2
    private var emptyView: SearchEmptyView? = null
    /**
     * Built in initView around the list's own layout manager, so it sees the same visible
     * positions as the scroll listener.
     */
    private var advExposureControll: AdvExposureControll? = null

    init {
        this.pn = "shop_search_results"
        this.categoryPn = "shop_category_list"
        // mFilterBar is declared below this block, so it is still null here and the initFilterBar
        // call inside initView returns at once; the bar is wired later through setFilterBar.
        initView()
    }

    var mKeyword: String? = null


    var mCategoryId: String? = null


    override fun isNeedInit(): Boolean {
        return needInit
    }

    /**
     * Only the first call after needInit is set asks for page one; clearing the flag makes later
     * calls do nothing.
     */
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows the window lifetime, so the onEvent handlers only receive events
        // while this view is attached.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }


    //承接筛选列表 分页列表
    private fun initView() {
        // Inflates into this view; every findViewById below depends on it running first.
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_shop_v2, this)
        // Created before initFilterBar because the filter listeners call the presenter.
        mPresenterV2 = SearchTabShopPresenterV2(this)
        initFilterBar()
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView)!!.isNestedScrollingEnabled = true
        // A fully transparent divider, so it only adds 5dp of spacing between items.
        findViewById<RecyclerView>(R.id.recyclerView)!!.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context)
                .color(0x00000000).size(ZbjConvertUtils.dip2px(context, 5f)).build())
        // Starts with an empty list; updateUI later fills it with reset or add.
        mAdapter = ShopTabAdapterV2(context, ArrayList<ShopInfo>(), null, AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP, 0)
        findViewById<RecyclerView>(R.id.recyclerView)!!.adapter = mAdapter
        advExposureControll = AdvExposureControll(context, layoutManager)

        findViewById<RecyclerView>(R.id.recyclerView)!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // One page is treated as 10 items, both for the page number and for the
            // floating-button threshold.
            private val pageSize = 10
            private var curPage = 0
            var lastCompletelyVisibleItemPosition: Int = 0
            var lastVisibleItem: Int = 0
            var itemHeight: Int = 0
            var isScrollDown: Boolean = false
            var scrollY: Int = 0
            // Does nothing until scrolling stops. It then uses the position cached by onScrolled,
            // which stays 0 until the first scroll.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (visibleItemCount > 0) {
                        // Loads more when the last fully visible item is the final one. With 20
                        // items, position 19 >= 19 triggers it. The footer is set to state 1
                        // before the request, and isLoadingFinish stops requests once every page
                        // is in.
                        if (lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                            if (!mAdapter.isLoadingFinish()) {
                                //加载更多
                                mAdapter.changeState(1)
                                mPresenterV2.requestData(true)
                            }
                        }
                    }

                    // Strictly greater than pageSize: position 11 shows the floating control,
                    // position 10 hides it.
                    if (lastCompletelyVisibleItemPosition > pageSize) {
                        mOperListener?.showFloatOper(true)
                    } else {
                        mOperListener?.showFloatOper(false)
                    }

                    // The hanging publish view appears only if the adapter is not already showing
                    // its own publish-demand item.
                    if (lastCompletelyVisibleItemPosition > pageSize && !mAdapter.showPubDemand) {
                        mOperListener?.setPubHangingVisible(View.VISIBLE)
                    } else {
                        mOperListener?.setPubHangingVisible(View.GONE)
                    }
                    // The count view is hidden when scrolling stops and shown again on every
                    // onScrolled call.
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
                isScrollDown = dy > 0;
                scrollY = lastVisibleItem * itemHeight - (view?.top ?: 0);

                // itemHeight is 0 when no view exists at lastVisibleItem, for example in an empty
                // list, and then the page is left alone. Otherwise item 23 gives page 23 / 10 = 2,
                // and setCurPage runs only when the page changes.
                if (itemHeight != 0) {
                    if (curPage != lastVisibleItem / pageSize) {
                        curPage = lastVisibleItem / pageSize
                        mOperListener?.setCurPage(curPage)
                    }
                }
                // Only upward scrolls (negative dy) are forwarded to the host.
                if (dy < 0) {
                    mOperListener?.scrollOutBy(dx, dy)
                }
                mOperListener?.setCountViewVisible(View.VISIBLE)
            }
        })

    }

    private fun exposureAdv() {
        if (advExposureControll != null) {
            // Hands over the adapter's current data before exposure starts, so the controller
            // checks the list that is on screen.
            advExposureControll!!.shopInfoList = mAdapter.data
        }
        advExposureControll?.startExposure(AdvExposureControll.TYPE_SHOP, AdvClickUtils.AD_LOCATION_ID_SEARCH_SHOP)
    }

    public fun refreshData(keyword: String?) {
        // Stored before the request so that getKeyword already returns the new word.
        mKeyword = keyword
        mPresenterV2.requestData(false)
        // Clearing the exposed positions lets ads in the new results be counted again.
        advExposureControll?.hasExposurePosList?.clear()
    }

    var mFilterBar: ShopFilterBarV2? = null
    /**
     * Reinstalls the filter listener on the given bar, because the call made during construction
     * found no bar.
     */
    public fun setFilterBar(filterBar: ShopFilterBarV2) {
        mFilterBar = filterBar
        initFilterBar()
    }

    private fun initFilterBar() {
        if (mFilterBar == null) {
            return
        }
        // Each filter change shows loading, updates the presenter's request and asks for page one,
        // so the results replace the list rather than extend it.
        mFilterBar!!.setOnFilterChangeListener(object : ShopFilterBarV2.OnFilterChangeListener {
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

            override fun onCityChange(selectCity: City) {
                mOperListener?.showLoading()
                mPresenterV2.updateRequestByCityCode(selectCity)
                mPresenterV2.requestData(false)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("city_selected", ""))
            }
        })
    }

    override fun onShopLoaded(loadMore: Boolean, response: ShopinFirstTabResponse?) {
        mOperListener?.hideLoading()
        val bList = response?.data?.list
        // Publish-demand data, the filter model and the page count are refreshed only when the
        // response has at least one shop.
        if (bList != null && bList.isNotEmpty()) {
            setPubDemandData(response)
        }

        if (response?.data?.dataType == ServiceListResponse.TYPE_SELF_OPERATED) {
            // A self-operated response either opens the first prediction's link or shows the empty
            // page before updateUI runs.
            goSelfOperate(response)
        }

        updateUI(loadMore, response)

        if (!loadMore) {
            // A fresh result always scrolls back to the top; a load-more result keeps the
            // position.
            backToTop()
        }

        exposureAdv()
    }

    /**
     * 设置公海数据
     */
    private fun setPubDemandData(response: ShopinFirstTabResponse?) {
        var categoryName: String? = null
        // The typed keyword wins; the category name from the response is used only when the
        // keyword is empty.
        if (ZbjStringUtils.isEmpty(mKeyword)) {
            categoryName = response!!.data!!.categoryName
        } else {
            categoryName = mKeyword
        }
        mAdapter.setPubData(response!!.data!!.pubWeight, categoryName, mCategoryId)
        mAdapter.city = mPresenterV2.mCity
        // With total 3 and pubWeight 5 the footer publish item and the demand-phone view are
        // shown; with total 5 or more they are hidden.
        if (response.data!!.total < response.data!!.pubWeight) {
            mAdapter.setFootPubData(true, mKeyword)
            mOperListener?.setDemandPhoneViewShowing(true)
        } else {
            mAdapter.setFootPubData(false, mKeyword)
            mOperListener?.setDemandPhoneViewShowing(false)
        }
        mFilterBar?.setFilterModel(mPresenterV2.getFilterModel(response.data))
        mOperListener?.setPageCount(response.data!!.page, response.data!!.totalPage)
    }

    public override fun onShopLoadFailed(loadMore: Boolean, msg: String?) {
        mOperListener?.hideLoading()
        // A failed first page shows the empty view. A failed next page resets the footer to -1,
        // the state updateUI uses when more pages remain.
        if (!loadMore) {
            initEmpty()
        } else {
            mAdapter.changeState(-1)
        }
    }

    var mOperListener: OperListener? = null

    private fun initEmpty() {
        // The empty view is rebuilt on each call so it reflects the current keyword.
        if (emptyView != null) {
            // The counter of the old view is stopped before the view is detached, so it does not
            // keep running.
            emptyView!!.stopPubViewCounter()
            findViewById<LinearLayout>(R.id.empty_layout).removeView(emptyView)
        }
        // 2: 店铺搜索的空页面
        emptyView = SearchEmptyView(context, 2, mKeyword)
        emptyView!!.setOnSearchEmptyViewClickListener(object : SearchEmptyView.OnSearchEmptyViewClickListener {
            override fun ooRecommendItemClick(itemKeyWord: String?) {
                mOperListener?.refreshByKeyword(itemKeyWord!!)
            }
        })
        findViewById<LinearLayout>(R.id.empty_layout).addView(emptyView)
        emptyView?.visibility = VISIBLE
        // Hides the list and shows the empty container; updateUI reverses this when results
        // arrive.
        findViewById<RecyclerView>(R.id.recyclerView)!!.visibility = GONE
        findViewById<NestedScrollView>(R.id.empty_scroll_lay)!!.visibility = VISIBLE
    }

    public fun goSelfOperate(response: ShopinFirstTabResponse?) {
        // The prediction list is read only when the shop list is present; otherwise an empty list
        // leads to the empty page.
        val predictionList = if (response?.data?.list != null) response?.data?.predictionList else ArrayList<PredictionInfoBuyer>()
        if (predictionList != null && predictionList.isNotEmpty() && predictionList.get(0) != null) {
            val bundle = Bundle()
            // Only the first prediction's mobileLink is passed, under the key "url", to the "web"
            // bundle.
            bundle.putString("url", predictionList[0]?.mobileLink)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            initEmpty()
        }
    }

    public fun updateUI(loadMore: Boolean, response: ShopinFirstTabResponse?) {
        val serviceList = response?.data?.list ?: ArrayList<ShopInfo>()
        if (!loadMore) {
            // An empty first page shows the empty view and returns before touching the adapter. An
            // empty load-more page falls through and appends nothing.
            if (serviceList.isEmpty()) {
                initEmpty()
                return
            }
        }
        emptyView?.visibility = GONE
        findViewById<NestedScrollView>(R.id.empty_scroll_lay)!!.visibility = GONE
        findViewById<RecyclerView>(R.id.recyclerView)!!.visibility = VISIBLE
        val hasMore: Boolean
        // With totalPage 5 and page 3, hasMore is true and the footer goes to -1; with page 5 it
        // goes to 2. When there is no data at all, more pages are assumed.
        if (response?.data != null) {
            hasMore = response.data!!.totalPage > response.data!!.page
        } else {
            hasMore = true
        }
        if (!hasMore) {
            // 2: 已全部加载
            mAdapter.changeState(2)
        } else {
            // -1: 恢复默认状态
            mAdapter.changeState(-1)
        }
        mAdapter.updatePageVO(response?.data)
        if (!loadMore) {
            // A fresh load replaces the adapter's items; a load-more result appends to them.
            mAdapter.reset(serviceList)
        } else {
            mAdapter.add(serviceList)
        }
    }

    public fun backToTop() {
        // Stops any fling first so the jump to position 0 is not carried past by leftover
        // scrolling.
        findViewById<RecyclerView>(R.id.recyclerView)!!.stopScroll()
        findViewById<RecyclerView>(R.id.recyclerView)!!.scrollToPosition(0)
        mOperListener?.backToTop()
        mOperListener?.setPubHangingVisible(View.GONE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTabConditionEvent) {
        // Ignores events without a request, and events for any page type other than 0.
        if (event.request == null) return
        // 0: 店铺页
        if (event.pageType != 0)
            return

        val request = event.request

        // The condition marker is set only when both navigationIds and navigationValueIds are
        // non-empty.
        if (request?.navigationIds == null || request?.navigationIds!!.isEmpty() || request?.navigationValueIds == null || request?.navigationValueIds!!.isEmpty()) {
            mFilterBar?.setConditionSelect(false)
        } else {
            mFilterBar?.setConditionSelect(true)
        }

        // Unlike the filter-bar handlers, this path does not call showLoading before requesting.
        mPresenterV2.updateRequest(event.request)
        mPresenterV2.requestData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TagSelectedEvent) {
        // Events without a property are ignored; otherwise the request is narrowed by that
        // property and page one is fetched.
        if (event.propertie == null) return
        mOperListener?.showLoading()
        val propertie = event.propertie
        mPresenterV2.updateRequestByPropertie(propertie)
        mPresenterV2.requestData(false)
    }

    public override fun getSelectedCity(): City? {
        return mFilterBar?.getSelectedCity()
    }

    public override fun getKeyword(): String? {
        return mKeyword
    }

    /**
     * Returns an empty list, never null, when no category id is set; it holds at most one id.
     */
    public override fun getCategoryIdList(): MutableList<String>? {
        val categoryIdList = ArrayList<String>()
        if (mCategoryId != null) {
            categoryIdList.add(mCategoryId!!)
        }
        return categoryIdList
    }

    /**
     * Every call to the host goes through a null-safe mOperListener, so none of these callbacks
     * fire until setCallback has been called.
     */
    interface OperListener {
        fun backToTop()
        fun setCountViewVisible(visible: Int)
        fun setPubHangingVisible(visible: Int)
        fun setDemandPhoneViewShowing(show: Boolean)
        fun setCurPage(pageNum: Int)
        fun setPageCount(curPage: Int, totalPage: Int)
        fun closeActivity()
        fun refreshByKeyword(word: String)
        fun scrollOutBy(dx: Int, dy: Int)
        fun showFloatOper(ifShow: Boolean)
        fun hideLoading()
        fun showLoading()
    }

    fun setCallback(callback: OperListener) {
        mOperListener = callback
    }


}
