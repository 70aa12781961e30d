/*
 * Shows one search-results tab as a vertically scrolling list of services and keeps it in step
 * with its presenter, filter bar and parent callbacks. Filter changes, month-package taps, tag and
 * condition events all follow the same path: update the presenter's request, then ask for a fresh
 * first page. Results return through onServiceLoaded or onServiceLoadFailed and either fill the
 * adapter or swap in an empty page. A scroll listener loads the next page when the list ends and
 * reports the page and floating-control visibility to mOperListener. After each load or idle
 * scroll, the ad-exposure controller is given the current list.
 */
package com.alvatia.bundle_search_tab.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.adapter.ServiceListAdapterV2
import com.alvatia.bundle_search_tab.adapter.ShopDiversionAdapter
import com.alvatia.bundle_search_tab.model.FilterLabel
import com.alvatia.bundle_search_tab.model.PredictionInfoBuyer
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.ServiceInfo
import com.alvatia.bundle_search_tab.model.ServiceListRequest
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.bundle_search_tab.presenter.SearchTabServicePresenterV2
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.bundle_search_tab.utils.AdvExposureControll
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.event.SearchTabConditionEvent
import com.alvatia.event.TagSelectedEvent

import kotlinx.android.synthetic.main.view_search_tab_service_v2.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class SearchTabServiceListViewV2(context:Context) : TabBaseViewV2(context), SearchTabServicePresenterV2.View {
    var mKeyword: String? = null
    /**
     * Built in initRecyclerView once the layout manager exists. It is null until then, which is
     * why every use goes through a null check or a safe call.
     */
    private var advExposureControll : AdvExposureControll? = null
    lateinit var mAdapter: ServiceListAdapterV2
    private var adapterC: ShopDiversionAdapter? = null
    lateinit var mPresenterV2: SearchTabServicePresenterV2
    /**
     * Null while the view is being constructed, so the initFilterBar call in initView attaches
     * nothing. The listener is attached when setFilterBar supplies a bar.
     */
    var mFilterBar: ServiceFilterBarV2? = null
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Receives loading, paging, floating-button and scroll notifications. Every call is guarded,
     * so leaving it unset silences those notifications without affecting loading.
     */
    var mOperListener: SearchTabServiceViewV2.OperListener? = null
    var mListSwitchListener: ListSwitchListener? = null
    var mCategoryId: String? = null
    private var emptyView: SearchEmptyView? = null

    /**
     * A null request is ignored, and the presenter keeps whatever request it already had.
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
     * Requests the first page only while the inherited needInit flag is set, then clears it, so
     * repeated calls load once.
     */
    override fun initData() {
        if (isNeedInit()) {
            mPresenterV2.requestData(false)
            needInit = false
        }
    }

    /**
     * Event subscriptions exist only while the view is attached to a window, and the detach call
     * undoes them.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    init {
        initView()
    }


    /**
     * The layout must be inflated first, because initRecyclerView reaches recyclerView through the
     * synthetic view lookup.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.view_search_tab_service_v2, this)
        mPresenterV2 = SearchTabServicePresenterV2(this)
        initFilterBar()
        initRecyclerView()
    }

    fun initRecyclerView() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                .color(Color.TRANSPARENT)
                .size(ZbjConvertUtils.dip2px(context, 3f))
                .build())


        // Starts empty with no page data. Real rows arrive later through reset or add in
        // setListAdapter.
        mAdapter = ServiceListAdapterV2(context, ArrayList<ServiceInfo>(), null, AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE, 0)
        initAdapterOperListener()
        recyclerView.adapter = mAdapter
        advExposureControll = AdvExposureControll(context, layoutManager)
        // Positions are tracked in onScrolled and acted on in onScrollStateChanged, but only when
        // scrolling becomes idle.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Items per page, used both to number pages and as the threshold for showing floating
            // controls.
            private val pageSize = 10
            private var curPage = 0
            var isScrollDown: Boolean = false
            var itemHeight: Int = 0
            var lastVisibleItem = 0
            var scrollY = 0

            var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)


                //当前屏幕所看到的子项个数
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more when the last fully visible row is the final row and the adapter
                    // is not finished. For example, with 20 items, reaching index 19 passes 1 to
                    // changeState and requests the next page.
                    if (visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1 && mAdapter != null && !mAdapter.isLoadingFinish()) {
                        mAdapter.changeState(1)
                        mPresenterV2.requestData(true)
                    }
                    // Floating controls appear once the last fully visible index passes 10, so
                    // from index 11 onward.
                    if (lastCompletelyVisibleItemPosition > pageSize) {
                        if (mOperListener != null) {
                            mOperListener!!.showFloatOper(true)
                        }

                    } else {
                        if (mOperListener != null) {
                            mOperListener!!.showFloatOper(false)
                        }
                    }

                    // The hanging publish entry needs the same depth and also needs the adapter's
                    // showPubDemand to be anything other than true; null counts as not true.
                    if (lastCompletelyVisibleItemPosition > pageSize && mAdapter.showPubDemand != true) {
                        if (mOperListener != null) {
                            mOperListener!!.setPubHangingVisible(View.VISIBLE)
                        }
                    } else {
                        if (mOperListener != null) {
                            mOperListener!!.setPubHangingVisible(View.GONE)
                        }
                    }


                    // The count view is hidden on idle here and shown again on every scroll event
                    // in onScrolled.
                    if (mOperListener != null) {
                        mOperListener!!.setCountViewVisible(View.GONE)
                    }

                    exposureAdv()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // These positions are refreshed on every scroll step, so the idle handler always
                // sees the latest values.
                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val lastView = layoutManager.findViewByPosition(lastVisibleItem)
                itemHeight = if (lastView == null) 0 else lastView!!.height
                isScrollDown = dy > 0
                scrollY = lastVisibleItem * itemHeight - if (lastView == null) 0 else lastView!!.top
                // Pages are counted only once the last visible row has a measured height. For
                // example, with lastVisibleItem 23 the page is 23 / 10 = 2, and setCurPage is
                // called only when that number changes.
                if (itemHeight != 0) {


                    if (curPage != lastVisibleItem / pageSize) {
                        curPage = lastVisibleItem / pageSize
                        if (mOperListener != null) {
                            mOperListener!!.setCurPage(curPage)
                        }
                    }
                }

                // Only upward scrolls (negative dy) are passed to the parent through scrollOutBy.
                if (dy < 0 && mOperListener != null) {
                    mOperListener!!.scrollOutBy(dx, dy)
                }


                if (mOperListener != null) {
                    mOperListener!!.setCountViewVisible(View.VISIBLE)
                }
            }
        })

    }

    /**
     * The controller is given the adapter's current data before exposure starts, so it counts rows
     * that are present now.
     */
    private fun exposureAdv() {
        if (advExposureControll != null) {
            advExposureControll!!.serviceInfoList = mAdapter.data
        }
        advExposureControll?.startExposure(AdvExposureControll.TYPE_SERVICE, AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE)
    }


    /**
     * Always requests a fresh first page for the new keyword. It also clears the positions the
     * exposure controller has recorded as already exposed.
     */
    fun refreshData(keyword: String?) {
        this.mKeyword = keyword
        mPresenterV2.requestData(false)

        if (advExposureControll != null) {
            advExposureControll!!.hasExposurePosList?.clear()
        }
    }

    fun setFilterBar(filterBar: ServiceFilterBarV2) {
        this.mFilterBar = filterBar
        initFilterBar()
    }

    /**
     * Each filter callback shows loading, changes one part of the presenter's request and requests
     * a fresh first page. The show-style change is the exception: it only passes the grid flag and
     * the current request to mListSwitchListener.
     */
    private fun initFilterBar() {
        mFilterBar?.setOnFilterChangeListener(object : ServiceFilterBarV2.OnFilterChangeListener {
            override fun onShowStyleChange(isGrid: Boolean) {
                if (mListSwitchListener!=null){
                    mListSwitchListener!!.swtichShow(isGrid,mPresenterV2.request)
                }
            }

            override fun onSortChange(filterLabel: FilterLabel) {
                if (mOperListener != null) {
                    mOperListener!!.showLoading()
                }
                mPresenterV2.updateRequestBySort(filterLabel.value)
                mPresenterV2.requestData(false)
            }

            override fun onConditionChange(request: SearchBaseRequest) {
                if (mOperListener != null) {
                    mOperListener!!.showLoading()
                }
                mPresenterV2.updateRequest(request)
                mPresenterV2.requestData(false)
            }

            override fun onCityChange(selectCity: City) {
                if (mOperListener != null) {
                    mOperListener!!.showLoading()
                }
                mPresenterV2.updateRequestByCityCode(selectCity)
                mPresenterV2.requestData(false)
                // Only city changes also write a click log entry.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("city_selected", ""))

            }
        })
    }

    /**
     * Order matters here: hide loading, redirect self-operated results, fill the list, rebuild the
     * filter model from the response data, jump to the top on fresh loads, and finally record ad
     * exposure.
     */
    override fun onServiceLoaded(loadMore: Boolean, response: ServiceListResponse?) {
        if (mOperListener != null) {
            mOperListener!!.hideLoading()
        }
        if (response?.data?.dataType==ServiceListResponse.TYPE_SELF_OPERATED){
            goSelfOperate(response)
        }
        updateUI(loadMore, response)
        mFilterBar?.setFilterModel(mPresenterV2.getFilterModel(response?.data))
        if (!loadMore) {
            backToTop()
        }
        exposureAdv()
    }

    /**
     * Requires response and its data to be non-null. It is called only from updateUI after the
     * response's list proved non-empty, which implies both exist.
     */
    private fun setPubDemandData(response: ServiceListResponse?) {
        var pubDemandTag: String? = null
        // The publish-demand tag is the category name when there is no keyword, and the keyword
        // otherwise.
        if (ZbjStringUtils.isEmpty(mKeyword)) {
            pubDemandTag = response!!.data!!.categoryName
        } else {
            pubDemandTag = mKeyword
        }
        if (mAdapter != null) {
            mAdapter.setPubData(response!!.data!!.pubWeight, pubDemandTag, mCategoryId)
        }
        if (mAdapter != null) {
            mAdapter.city = mPresenterV2.mCity
        }

        // The footer publish block shows when there are fewer results than pubWeight. For example,
        // total 3 with pubWeight 5 shows it, while total 5 with pubWeight 5 does not.
        if (response!!.data!!.total < response.data!!.pubWeight) {
            mAdapter.setFootPubData(true, mKeyword)
            if (mOperListener != null) {
                mOperListener!!.setDemandPhoneViewShowing(true)
            }
        } else {
            mAdapter.setFootPubData(false, mKeyword)
            if (mOperListener != null) {
                mOperListener!!.setDemandPhoneViewShowing(false)
            }
        }
        if (mOperListener != null) {
            mOperListener!!.setPageCount(response.data!!.page, response.data!!.totalPage)
        }
    }

    /**
     * A failed first page replaces the list with the empty page. A failed load-more keeps the rows
     * already shown and passes -1 to changeState.
     */
    override fun onServiceLoadFailed(loadMore: Boolean, msg: String?) {
        if (mOperListener != null) {
            mOperListener!!.hideLoading()
        }
        if (!loadMore){
            initEmpty()
        } else {
            mAdapter.changeState(-1)
        }
    }

    /**
     * 初始化空的view页面
     */
    private fun initEmpty() {
        // Created again on each call, so it shows the current keyword.
        if (emptyView != null) {
            // The previous empty view's counter is stopped and the view removed before it is
            // replaced, so empty_layout holds one empty view at a time.
            emptyView!!.stopPubViewCounter()
            empty_layout.removeView(emptyView)
        }
        emptyView = SearchEmptyView(context, 2,mKeyword)
        emptyView!!.setOnSearchEmptyViewClickListener(object : SearchEmptyView.OnSearchEmptyViewClickListener{
            override fun ooRecommendItemClick(itemKeyWord: String?) {
                if (mOperListener != null) {
                    mOperListener!!.refreshByKeyword(itemKeyWord!!)
                }
            }

        })
        // Showing the empty view also hides the list, which updateUI reverses when rows arrive.
        empty_layout.addView(emptyView)
        emptyView!!.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        empty_scroll_lay.visibility = View.VISIBLE
    }

    /**
     * 当服务类型为自营的时候，跳转到结果页链接
     */
    fun goSelfOperate(response: ServiceListResponse?) {
        // The prediction list is read only when the response also has a list. It defaults to an
        // empty list, so a missing list leads straight to the empty page.
        var infoBuyers: List<PredictionInfoBuyer>? = ArrayList<PredictionInfoBuyer>()
        var pubPredictionList: List<ServiceInfo>? = response?.data?.list
        if (pubPredictionList!=null){
            infoBuyers = response?.data?.predictionList
        }

        // Opens the web bundle with the first prediction's mobile link. Without a usable first
        // prediction, it shows the empty page instead.
        if (infoBuyers!=null&&infoBuyers.isNotEmpty()&&infoBuyers[0]!=null){
            val bundle = Bundle()
            bundle.putString("url",infoBuyers[0].mobileLink)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }else{
            initEmpty()
            return
        }
    }


    fun updateUI(loadMore: Boolean, response: ServiceListResponse?) {
        // Copies the response list into a mutable list. A null list stays as the empty default.
        var datas: MutableList<ServiceInfo>? = ArrayList()
        var pubPredictionList: List<ServiceInfo>? = response?.data?.list
        if (pubPredictionList!=null){
            datas = response?.data?.list?.toMutableList()
        }

        // An empty first page shows the empty page and stops here. An empty load-more falls
        // through, so the footer state is still updated and nothing is appended.
        if (datas!=null&&datas.isNotEmpty()){
             setPubDemandData(response)
        }else{
            if (!loadMore) {
                initEmpty()
                return
            }
        }
        emptyView?.visibility = View.GONE
        empty_scroll_lay.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // More pages exist only when totalPage is greater than page. For example, page 2 of 5
        // gives true, while page 5 of 5, or missing data, gives false.
        val hasMore = if (response?.data == null) false else response.data!!.totalPage > response.data!!.page
        setListAdapter(hasMore, datas, response, loadMore)
    }



    private fun initAdapterOperListener() {
        if (mAdapter != null) {
            // Month-package taps rewrite the request and reload the first page, in the same way as
            // the filter callbacks.
            mAdapter.operListener = object : ServiceListAdapterV2.OperListener {
                override fun onMonthPackageClick(isMonthService: Boolean?) {
                    if (mOperListener != null) {
                        mOperListener!!.showLoading()
                    }
                    mPresenterV2.updateRequestByMonthPackage(isMonthService)
                    mPresenterV2.requestData(false)
                }


            }
        }
    }


    private fun setListAdapter(hasMore: Boolean, datas: MutableList<ServiceInfo>?, response: ServiceListResponse?, loadMore: Boolean) {
        // Passes 2 to the adapter when no more pages exist, and -1 otherwise. The scroll
        // listener's load-more check depends on isLoadingFinish.
        if (!hasMore) {
            mAdapter.changeState(2)
        } else {
            mAdapter.changeState(-1)
        }
        if (mAdapter == null) {
            if (datas != null && !datas.isEmpty()) {
                mAdapter = ServiceListAdapterV2(context, datas, response?.data, AdvClickUtils.AD_LOCATION_ID_SEARCH_SERVICE, 0)
                initAdapterOperListener()
            } else {
                initEmpty()
            }

        } else {
            // The adapter receives the latest page data and keyword before its rows change. A
            // fresh load replaces all rows, while a load-more appends them.
            mAdapter.updatePageVO(response?.data)
            mAdapter.mKeyword=keyword
            if (datas != null) {
                if (!loadMore) {
                    mAdapter.reset(datas)
                } else {
                    mAdapter.add(datas)
                }
            }

        }
        // The adapter is set on the list again only for fresh loads; appended pages rely on the
        // adapter already in place.
        if (!loadMore) {
            recyclerView.adapter = mAdapter
        }

    }

    /**
     * Stops any fling before jumping to row 0, so momentum cannot carry the list away from the
     * top. It also hides the hanging publish entry, because the top is shallower than the 10-row
     * threshold.
     */
    fun backToTop() {
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
        if (mOperListener != null) {
            mOperListener!!.backToTop()
        }
        if (mOperListener != null) {
            mOperListener!!.setPubHangingVisible(View.GONE)
        }
    }

    /**
     * Delivered on the main thread. Only events with a request and pageType 2 are handled; other
     * events return early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SearchTabConditionEvent) {

        if (event.request == null) {
            return
        }

        if (event.pageType != 2) {
            return
        }
        val request = event.request
        // The filter bar marks conditions as selected only when both navigationIds and
        // navigationValueIds are non-empty. If either is null or empty, it is marked unselected.
        if (request?.navigationIds?.isNullOrEmpty()==false&&request?.navigationValueIds?.isNullOrEmpty()==false){
            mFilterBar?.setConditionSelect(true)
        }else{
            mFilterBar?.setConditionSelect(false)
        }


        mPresenterV2.updateRequest(event.request)
        mPresenterV2.requestData(false)
    }

    /**
     * 标签被选中
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TagSelectedEvent) {

        // Tag events without a property are ignored. Otherwise the property is merged into the
        // request and a fresh first page is requested.
        if (event.propertie == null) {
            return
        }
        if (mOperListener != null) {
            mOperListener!!.showLoading()
        }
        mPresenterV2.updateRequestByPropertie(event.propertie)
        mPresenterV2.requestData(false)
    }


    /**
     * Read from the filter bar, so the value is null until setFilterBar has been called.
     */
    override val selectedCity: City?
        get() = mFilterBar?.getSelectedCity()


    override val keyword: String?
        get() = mKeyword ?: null


    /**
     * Returns a new list each time, with no entries or only mCategoryId.
     */
    override val categoryIdList: List<String>
        get() {
            val list = ArrayList<String>()
            if (mCategoryId != null) {
                list.add(mCategoryId!!)
            }
            return list
        }




    fun setCallback(callback: SearchTabServiceViewV2.OperListener) {
        mOperListener = callback
    }

    /**
     * Implemented by the owner to switch between list and grid display, carrying the current
     * request so the other view can reuse it.
     */
    interface ListSwitchListener {

        fun swtichShow(isGrid: Boolean, request: ServiceListRequest?)
    }
}
