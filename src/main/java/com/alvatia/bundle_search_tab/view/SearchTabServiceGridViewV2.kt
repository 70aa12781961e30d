/*
 * Shows search-result services in a two-column staggered grid and drives paging through
 * SearchTabServicePresenterV2, which reports back through onServiceLoaded and onServiceLoadFailed.
 * Filter bar callbacks and bus events change the presenter's request and ask for a fresh first
 * page, while the scroll listener asks for the next page once about half of the loaded items are
 * in view. Results go through updateUI into setGridAdapter, which builds the adapter on the first
 * non-empty page and afterwards resets or appends, inserting a placeholder at the mPubWeight
 * position. Event handling is active only while the view is attached to a window.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View

import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_order.view.CounterPubDemandView
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.adapter.ServiceGridAdapterV2
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ServiceListRequest
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.bundle_search_tab.presenter.SearchTabServicePresenterV2
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.event.TagSelectedEvent

import kotlinx.android.synthetic.main.view_search_tab_service_grid_v2.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class SearchTabServiceGridViewV2(context: Context) : TabBaseViewV2(context), SearchTabServicePresenterV2.View {
    /**
     * Built in initView during construction, so it exists before any other member reads it.
     */
    lateinit var mPresenterV2: SearchTabServicePresenterV2
    var mOperListener: SearchTabServiceViewV2.OperListener? = null
    var mKeyword: String? = null
    lateinit var gridLayoutManager: StaggeredGridLayoutManager
    /**
     * One-based grid position of the placeholder item, where 0 means none; updateUI sets it before
     * convertData reads it.
     */
    private var mPubWeight: Int = 0
    var mCategoryId: String? = null
    private var gridAdapter: ServiceGridAdapterV2? = null
    private var emptyView: SearchEmptyView? = null
    var pubDemandView: CounterPubDemandView? = null
    var mFilterBar: ServiceFilterBarV2? = null
    /**
     * Holds the last style chosen in the filter bar, which is forwarded to mGridSwitchListener.
     */
    private var isGrid: Boolean = false
    var mGridSwitchListener: GridSwitchListener? = null

    init {
        initView()
    }

    /**
     * A null request is ignored, so the presenter keeps its current request.
     */
    fun setRequest(request: ServiceListRequest?) {
        if (request != null) {
            mPresenterV2.request = request
        }
    }

    override fun isNeedInit(): Boolean {
        return needInit
    }

    /**
     * Loads the first page once; clearing needInit stops later calls from loading again.
     */
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow so that a detached view receives no
        // bus events.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_service_grid_v2, this)
        mPresenterV2 = SearchTabServicePresenterV2(this)
        // At construction mFilterBar is still null, so no listener is attached here; setFilterBar
        // calls this again once a bar is supplied.
        initFilterBar()
        initRecyclerView()
    }

    fun initRecyclerView() {
        gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        gridLayoutManager.run {
            // With GAP_HANDLING_NONE, items are not moved between columns to fill gaps, so they
            // stay put while paging.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        recyclerView.run {
            layoutManager = gridLayoutManager
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Used only for position thresholds here: the float button and the X/N page indicator.
            private val pageSize = 10
            private var curPage = 0
            var itemHeight = 0
            var lastVisibleItem = 0
            var isScrollDown = false
            var scrollY = 0
            var lastCompletelyVisibleItemPosition = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = gridLayoutManager.childCount
                val totalItemCount = gridLayoutManager.itemCount

                //RecyclerView空闲时判断是否需要加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动过半时预加载下一页
                    if (visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount / 2 - 1) {
                        // Example: with 20 items the threshold is 20 / 2 - 1 = 9, so a last
                        // visible position of 9 or more loads the next page, unless the adapter
                        // reports that loading is finished.
                        if (gridAdapter != null && !gridAdapter!!.isLoadingFinish()) {
                            gridAdapter!!.changeState(1)
                            mPresenterV2.requestData(true)
                        }
                    }

                    //刷新悬浮按钮
                    if (lastCompletelyVisibleItemPosition > pageSize) {
                        // The float button appears once the last visible position passes 10.
                        mOperListener?.showFloatOper(true)
                    } else {
                        mOperListener?.showFloatOper(false)
                    }

                    //刷新悬浮有需求提示。
                    val pubView = pubDemandView
                    // The hanging publish hint is shown only past position 10, and only when the
                    // inline pubDemandView is missing or gone.
                    if (lastCompletelyVisibleItemPosition > pageSize && (pubView == null || pubView!!.visibility == View.GONE)) {
                        mOperListener?.setPubHangingVisible(View.VISIBLE)
                    } else {
                        mOperListener?.setPubHangingVisible(View.GONE)
                    }
                    // The count view is hidden when scrolling stops; onScrolled shows it again.
                    mOperListener?.setCountViewVisible(View.GONE)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //最后一个可见实例的位置
                val positions = IntArray(gridLayoutManager.spanCount)
                gridLayoutManager.findLastVisibleItemPositions(positions)
                // Takes the last entry of the per-span array, which is positions[1] in this
                // two-column grid; both tracked positions come from findLastVisibleItemPositions.
                lastCompletelyVisibleItemPosition = positions[positions.size - 1]
                lastVisibleItem = positions[positions.size - 1]
                val itemView = gridLayoutManager.findViewByPosition(lastVisibleItem)
                itemHeight = itemView?.height ?: 0
                isScrollDown = dy > 0
                // Example: at position 12 with a 300 px item whose top is -50, this gives 12 * 300
                // + 50 = 3650.
                scrollY = lastVisibleItem * itemHeight - (itemView?.top ?: 0)
                if (itemHeight != 0) {
                    // Example: position 25 gives page 2; setCurPage fires only when the page
                    // changes and the item has been measured.
                    val scrollPage = lastVisibleItem / pageSize
                    if (curPage != scrollPage) {
                        // 换页，更新顶部导航X/N
                        curPage = scrollPage
                        mOperListener?.setCurPage(curPage)
                    }
                }
                //滚动顶部导航背景变化
                if (dy < 0) {
                    // Only upward scrolls are passed on to change the top bar's background.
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

    fun setFilterBar(filterBar: ServiceFilterBarV2) {
        mFilterBar = filterBar
        initFilterBar()
    }

    private fun initFilterBar() {
        // Each change shows loading, updates the presenter's request and asks for a fresh first
        // page; the load callbacks hide the loading again.
        mFilterBar?.setOnFilterChangeListener(object : ServiceFilterBarV2.OnFilterChangeListener {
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
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("city_selected", "") as ZbjClickElement)
            }

            // 点击切换了网格列表
            override fun onShowStyleChange(isGrid: Boolean) {
                // The qualified this is needed because the parameter has the same name as the
                // field.
                this@SearchTabServiceGridViewV2.isGrid = isGrid
                mGridSwitchListener?.let {
                    it.swtichShow(isGrid, mPresenterV2.request)
                }
            }
        })
    }

    /**
     * The adapter is created or updated before it receives pub data, the city and the page count.
     */
    override fun onServiceLoaded(loadMore: Boolean, response: ServiceListResponse?) {
        mOperListener?.hideLoading()
        updateUI(loadMore, response)
        if (response?.data?.list != null) {
            // The adapter label is the keyword when one is set, otherwise the category name from
            // the response.
            val categoryName = if (ZbjStringUtils.isEmpty(mKeyword)) response?.data!!.categoryName else mKeyword
            gridAdapter?.setPubData(response?.data!!.pubWeight, categoryName, mCategoryId)
            gridAdapter?.city = mPresenterV2.mCity
            mOperListener?.setPageCount(response?.data!!.page, response?.data!!.totalPage)
        } else if (!loadMore) {
            initEmpty()
        }
        if (!loadMore) {
            // Any fresh first page scrolls back to the top and hides the hanging hint.
            backToTop()
        }
        // The filter model is refreshed from whatever the response holds, even when the list is
        // null.
        mFilterBar?.setFilterModel(mPresenterV2.getFilterModel(response?.data))
    }

    override fun onServiceLoadFailed(loadMore: Boolean, msg: String?) {
        mOperListener?.hideLoading()
        // A failed first page shows the empty view; a failed extra page only changes the adapter
        // state.
        if (!loadMore) {
            initEmpty()
        } else {
            gridAdapter?.changeState(-1)
        }
    }

    private fun initEmpty() {
        // The empty view is built again on each call, so it shows the current keyword.
        if (emptyView != null) {
            // The old view's counter is stopped before that view is removed and replaced.
            emptyView!!.stopPubViewCounter()
            empty_layout.removeView(emptyView)
        }
        emptyView = SearchEmptyView(context, 2, mKeyword)
        emptyView?.setOnSearchEmptyViewClickListener(object : SearchEmptyView.OnSearchEmptyViewClickListener {
            override fun ooRecommendItemClick(keyword: String) {
                mOperListener?.refreshByKeyword(keyword)
            }
        })
        empty_layout.addView(emptyView)
        emptyView?.visibility = View.VISIBLE
        // The grid is hidden, the empty scroll container is shown, and so is the empty view, while
        // the inline pubDemandView is hidden.
        recyclerView.visibility = View.GONE
        empty_scroll_lay!!.visibility = View.VISIBLE
        pubDemandView?.visibility = View.GONE
    }


    fun updateUI(loadMore: Boolean, response: ServiceListResponse?) {
        // The list starts empty, so a response with no list counts as empty; mPubWeight changes
        // only when a list arrives.
        var datas: List<ServiceInfo>? = ArrayList()
        var hasMore = true
        if (response != null && response.data != null) {
            if (response.data!!.list != null) {
                datas = response.data!!.list
                mPubWeight = response.data!!.pubWeight
            }
        }

        // Only an empty first page switches to the empty view; an empty extra page still reaches
        // the hasMore check.
        if ((!loadMore && (datas == null || datas.isEmpty()))) {
            initEmpty()
            return
        }
        emptyView?.visibility = View.GONE
        empty_scroll_lay!!.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        if (response != null && response.data != null) {
            // Example: page 3 of totalPage 3 marks the list as finished.
            if (response.data!!.totalPage <= response.data!!.page) {
                hasMore = false
            }
        }

        setGridAdapter(hasMore, datas, response, loadMore)
    }

    /**
     * 在列表中插入发布需求的占位项
     */
    private fun convertData(datas: List<ServiceInfo>, start: Int, pageVO: ServiceListResponse.PageVO?): List<ServiceInfo> {
        val newDatas = ArrayList<ServiceInfo>()
        newDatas.addAll(datas)

        // 将点前需求插进去
        val pubIndex = mPubWeight - 1 - start
        // Example: pubWeight 5 at start 0 gives index 4, so an empty ServiceInfo becomes the fifth
        // item. With start 9 it gives -5 and is skipped. An index equal to the size appends the
        // item at the end.
        if (mPubWeight > 0 && pubIndex >= 0 && pubIndex <= newDatas.size) {
            newDatas.add(pubIndex, ServiceInfo())
        }

        return newDatas
    }

    private fun setGridAdapter(hasMore: Boolean, datas: List<ServiceInfo>?, response: ServiceListResponse?, loadMore: Boolean) {
        if (gridAdapter == null) {
            if (datas != null && !datas.isEmpty()) {
                val newDatas = convertData(datas, 0, response?.data)
                // The adapter is created only from the first non-empty page; after that it is
                // reset or appended to.
                gridAdapter = ServiceGridAdapterV2(context, newDatas, null, AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE, 0)
                recyclerView.adapter = gridAdapter
            } else {
                initEmpty()
            }
        } else {
            gridAdapter!!.updatePageVO(response?.data)
            datas?.let {
                if (!loadMore) {
                    gridAdapter!!.reset(convertData(datas, 0, response?.data))
                } else {
                    var loadStart = 0
                    val itemCount = gridAdapter?.itemCount
                    itemCount?.let {
                        // Example: with 10 adapter items, loadStart is 9, so convertData offsets
                        // the placeholder index by it.
                        if (itemCount > 1) loadStart = itemCount - 1
                    }
                    gridAdapter!!.add(convertData(datas, loadStart, response?.data))
                }
            }
        }
        // The adapter state is set after every update, depending on whether more pages remain.
        if (!hasMore) {
            gridAdapter?.changeState(2)
        } else {
            gridAdapter?.changeState(-1)
        }
    }


    fun backToTop() {
        // Stopping the scroll first keeps a running fling from moving the list after it jumps to
        // position 0.
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        mOperListener?.backToTop()
        mOperListener?.setPubHangingVisible(View.GONE)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTabConditionEvent) {
        val request = event.request ?: return
        // Only events whose pageType is 2 are handled; an event without a request is dropped.
        if (event.pageType == 2) {
            // 更新筛选条件
            val navigationIds = request.navigationIds
            val navigationValueIds = request.navigationValueIds
            // The condition marker is lit only when both the navigation id list and the navigation
            // value id list are non-empty.
            if (navigationIds != null && navigationIds.isNotEmpty() && navigationValueIds != null && navigationValueIds.isNotEmpty()) {
                mFilterBar?.setConditionSelect(true)
            } else {
                mFilterBar?.setConditionSelect(false)
            }
            mPresenterV2.updateRequest(request)
            mPresenterV2.requestData(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TagSelectedEvent) {
        // An event without a property is ignored; otherwise it reloads the first page like a
        // filter change.
        val propertie = event.propertie ?: return
        mOperListener?.showLoading()
        // 更新筛选条件
        mPresenterV2.updateRequestByPropertie(propertie)
        mPresenterV2.requestData(false)
    }

    override val selectedCity: City? get() {
        return mFilterBar?.getSelectedCity()
    }

    override val keyword: String? get() {
        return mKeyword
    }

    /**
     * Returns a new list holding mCategoryId when it is set, or an empty list otherwise.
     */
    override val categoryIdList: List<String>? get() {
        val categoryIdList = ArrayList<String>()
        if (mCategoryId != null) {
            categoryIdList.add(mCategoryId as String)
        }
        return categoryIdList
    }

    fun setCallback(callback: SearchTabServiceViewV2.OperListener) {
        mOperListener = callback
    }

    /**
     * Called when the filter bar switches the display style, with the presenter's current request
     * passed along.
     */
    interface GridSwitchListener {
        fun swtichShow(isGrid: Boolean, request: ServiceListRequest?)
    }
}
