/*
 * Shows an activity list page: a pull-to-refresh, endlessly paged list of activities with banner
 * ads, a header view, a tab and city filter view and a month activity count above it. The first
 * renderView builds everything; later calls only pass a new province filter to the tab view.
 * initView creates the presenter and wires the refresh layout, adapter and scroll listener, and
 * initData asks the presenter for banners, the count and page 0. Results come back through the
 * ActivityPresenter.View overrides. Paging state (currentPage, totalPage, isLoadingMore) is shared
 * by the scroll listener, requestData and inflateListInfo, and bus events are handled only while
 * the view is attached to a window.
 */
package com.alvatia.bund

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.NewAdver
import com.alvatia.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.ActivityAdapter
import com.alvatia.bundle_basic.industry.event.ActivityListEvent
import com.alvatia.bundle_basic.industry.presenter.ActivityPresenter
import com.alvatia.bundle_basic.industry.presenter.ActivityPresenterlmpl
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityReponse
import com.alvatia.bundle_basic.industry.request.ActivityRequest
import com.alvatia.bundle_basic.industry.view.ActivityOtherHeadView
import com.alvatia.bundle_basic.industry.view.ActivityTabSelectView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.client.R
import com.alvatia.config.ClickElement

import java.util.Calendar

import kotlinx.android.synthetic.main.layout_scriptures_activity_view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class ActiveView(context: Context) : BaseView(context), ActivityPresenter.View {

    /**
     * Page count from the last list response that had a list. While it is 0, currentPage >=
     * totalPage - 1 is true, so a scroll to the end shows NO_MORE instead of requesting.
     */
    var totalPage = 0
    /**
     * Zero-based page index. Example: with totalPage 3, pages 0, 1 and 2 load, and at currentPage
     * 2 the check 2 >= 2 stops paging.
     */
    var currentPage = 0
    var presenter: ActivityPresenterlmpl? = null
    var activityRequest: ActivityRequest? = null
    /**
     * Set once the first renderView has built the view; it is never cleared here, so setup runs
     * only once.
     */
    var isLoading: Boolean = false
    /**
     * Blocks a second next-page request until inflateListInfo (or initRequest) clears it.
     */
    private var isLoadingMore = false
    var activityAdapter: ActivityAdapter? = null
    /**
     * Province filter from the bundle; only values above 0 count as a filter, and scrollToList
     * resets it to -1 after the list is shown once.
     */
    private var dataProvinceId = -1
    private var dataCityName = ""

    companion object {
    }

    override fun loadView(context: Context): View {
        val rootView = View.inflate(context, R.layout.layout_scriptures_activity_view, null)
        return rootView
    }

    /**
     * Bundle.getInt returns 0 for a missing key, which the > 0 checks treat as no filter.
     */
    override fun renderView(data: Bundle?) {
        if (data != null) {
            dataProvinceId = data.getInt("data_filter_province_id")
            dataCityName = data.getString("data_filter_city_name", "")
        }
        // Already set up: only forward a positive province filter to the tab view, without
        // reloading anything here.
        if (isLoading) {
            if (dataProvinceId > 0) {
                var activityTabSelectView = findViewById<ActivityTabSelectView>(R.id.activity_tab_select_view)
                if (activityTabSelectView != null) {
                    activityTabSelectView!!.refreshCityFilterData(dataCityName, dataProvinceId)
                }
            }
            return
        } else {
            isLoading = true
            initView()
            initData()
        }

    }

    /**
     * The presenter must exist before initData runs, because initData and the request methods
     * dereference it with !!.
     */
    private fun initView() {
        presenter = ActivityPresenterlmpl(this)
        // The layout's own load-more is off because the scroll listener below does the paging.
        findViewById<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout)!!.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh reloads banners, header, tabs, count and page 0.
                initData()
            }

        })
        val context = getContext()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        sticky_nav_tab_view.layoutManager = layoutManager
        sticky_nav_tab_view.setHasFixedSize(true)
        sticky_nav_tab_view.setNestedScrollingEnabled(true)
        if (activityAdapter == null) {
            activityAdapter = ActivityAdapter(context)
        }
        if (sticky_nav_tab_view != null) {
            sticky_nav_tab_view.adapter = activityAdapter
        }

        layout_activity_calendar.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("activity_calendar", null))
                ZbjContainer.getInstance().goBundle(getContext(), "activity_calendar")
            }
        })

        go_head_img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                scrollTop()
                go_head_img.visibility = View.GONE
            }
        })

        //对recyclereView监听是否分页
        sticky_nav_tab_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            private var lastVisibleItem: Int = 0
            private var lastCompletelyVisibleItemPosition: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Fires once scrolling stops with the last item fully visible. Example: 20 items
                // and last fully visible index 19 gives 19 >= 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && visibleItemCount > 0 && lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                    if (currentPage >= totalPage - 1) {
                        activityAdapter!!.refreshFooter(activityAdapter!!.NO_MORE)
                    } else if (!isLoadingMore) {
                        isLoadingMore = true
                        activityAdapter!!.refreshFooter(activityAdapter!!.LOADING_MORE)
                        // requestData(true) increments currentPage before building the request.
                        requestData(true)
                    }
                }
                // The back-to-top image shows once the sixth item (index 5) or later has been
                // visible. It uses the position saved by the latest onScrolled.
                if ((lastVisibleItem + 1) > 5) {
                    go_head_img.visibility = View.VISIBLE
                } else {
                    go_head_img.visibility = View.GONE
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // 这里的 lastVisibleItem 其实就是你的最后一个 litView 的位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            }
        })
        // Show the loading footer before the first page arrives; inflateListInfo replaces it with
        // LOAD_FINISH.
        activityAdapter!!.refreshFooter(activityAdapter!!.LOADING_MORE)

        // The refresh animation started here is ended by finishRefresh in inflateListInfo.
        findViewById<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout)!!.autoRefresh()
    }

    /**
     * Shared by first render, pull-to-refresh and city switch. The header and tab views receive
     * this view so they can call back into it.
     */
    private fun initData() {
        presenter!!.requestBannerAdv()
        val orthHead = findViewById<ActivityOtherHeadView>(R.id.layout_head_orther_root)
        orthHead.initData(this)
        val tabView = findViewById<ActivityTabSelectView>(R.id.activity_tab_select_view)
        tabView.initData(this, dataCityName)
        requestActivityCount()

        requestData(false)

    }

    /**
     * Replaces the request object, so fields set on the previous one are dropped. The province
     * comes from dataProvinceId when positive, otherwise 0, and sort is reset to latest.
     */
    fun initRequest() {
        currentPage = 0
        isLoadingMore = false
        activityRequest = ActivityRequest()
        activityRequest!!.page = 0
        if (dataProvinceId > 0) {
            activityRequest!!.provinceId = dataProvinceId
        } else {
            activityRequest!!.provinceId = 0
        }
        activityRequest!!.sort = ActivityRequest.SORT_LATEST
    }

    /**
     * With isNext the existing request is reused and only the page moves on, so it needs an
     * earlier requestData(false) to have created activityRequest. Otherwise paging and filters are
     * reset.
     */
    fun requestData(isNext: Boolean) {
        if (isNext) {
            currentPage += 1
        } else {
            initRequest()
        }
        activityRequest!!.page = currentPage
        presenter!!.requestListInfo(activityRequest!!)
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added, and one digit is padded: month index 2 becomes
     * "3", then "03", sent as "year-03".
     */
    private fun requestActivityCount() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR).toString()
        var month = (c.get(Calendar.MONTH) + 1).toString()
        if (month.length < 2) {
            month = "0" + month
        }
        presenter!!.requestActivityCount("$year-$month")
    }

    /**
     * Restarts at page 0 but keeps the existing request's province and sort, unlike initRequest.
     * It needs activityRequest to be non-null already.
     */
    fun modifyRequest() {
        currentPage = 0
        activityRequest!!.page = currentPage
        presenter!!.requestListInfo(activityRequest!!)
    }


    /**
     * Creates a default request on first use so callers always get a non-null one.
     */
    fun getRequest(): ActivityRequest {
        if (activityRequest == null) {
            initRequest()
        }
        return activityRequest!!
    }

    /**
     * The container is cleared first so repeated loads do not stack banners. An empty or null list
     * leaves it empty.
     */
    override fun inflateBannerAdv(advList: List<NewAdver>?) {
        val advRoot = findViewById<LinearLayout>(R.id.layout_activity_ad_root)
        advRoot.removeAllViews()
        if (advList == null || advList.size == 0) {
            return
        }
        val len = advList.size
        for (i in 0..(len - 1)) {
            val enty = advList.get(i)
            val adverViewManager = AdverViewManager()
            // Only module types 29, 6 and 1 get a banner. The three checks build the same kind of
            // view, and each entry matches at most one type.
            if (ZbjStringUtils.parseInt(enty.moduleType) == 29) {
                val advView = adverViewManager.getBannerNoRadius(getContext(), enty)
                advView?.setPadding(0, 0, 0, 0);
                if (advView != null) {
                    findViewById<LinearLayout>(R.id.layout_activity_ad_root).addView(advView)
                }
            }
            if (ZbjStringUtils.parseInt(enty.moduleType) == 6) {
                val advView = adverViewManager.getBannerNoRadius(getContext(), enty)
                advView?.setPadding(0, 0, 0, 0);
                if (advView != null) {
                    findViewById<LinearLayout>(R.id.layout_activity_ad_root).addView(advView)
                }
            }
            if (ZbjStringUtils.parseInt(enty.moduleType) == 1) {
                val advView = adverViewManager.getBannerNoRadius(getContext(), enty)
                advView?.setPadding(0, 0, 0, 0);
                if (advView != null) {
                    findViewById<LinearLayout>(R.id.layout_activity_ad_root).addView(advView)
                }
            }
        }
    }

    /**
     * Runs for both a first page and a next page. The second argument to setDataList is true for
     * any page after 0.
     */
    override fun inflateListInfo(reponse: ActivityReponse?) {
        findViewById<SmartRefreshLayout>(R.id.activity_swipe_refresh_layout)!!.finishRefresh()
        isLoadingMore = false
        // When the response or its list is null, totalPage and the data are left as they were, but
        // the refresh still ends and the footer still changes.
        if (reponse?.data != null && reponse.data!!.list != null) {
            totalPage = reponse.data!!.totalPage
            activityAdapter!!.setDataList(reponse.data!!.list, currentPage != 0)
        }
        activityAdapter!!.refreshFooter(activityAdapter!!.LOAD_FINISH)
        // A positive province filter means the page was opened for a region, so the list is
        // brought into view. scrollToList clears the filter, so this happens once.
        if (dataProvinceId > 0) {
            scrollToList()
        }
    }

    /**
     * The count text is set only when dateList is present, even though only total is shown.
     */
    override fun inflateActivityCount(response: ActivityCalenderCountResponse?) {
        if (response?.data != null && response.data!!.dateList != null) {
            val countTxt = findViewById<TextView>(R.id.activity_calendar_left_view)
            countTxt.text = getResources().getString(R.string.all_month_activity, response.data!!.total)
        }
    }

    /**
     * The visibility is written only when it differs from the current value.
     */
    fun setGoHeadImgVisbility(visiblity: Int) {
        var goHeadImg = findViewById<ImageView>(R.id.go_head_img)
        if (goHeadImg.visibility != visiblity) {
            goHeadImg.visibility = visiblity
        }
    }

    /**
     * The filter is cleared before scrolling so later list loads do not scroll again. The large y
     * offset is used to move the sticky layout down to the list.
     */
    fun scrollToList() {
        dataProvinceId = -1
        dataCityName = ""
        val stickyNavScrollLayout = findViewById<StickyNavScrollLayout>(R.id.scroll)
        stickyNavScrollLayout.scrollTo(0, 10000)
        findViewById<ActivityTabSelectView>(R.id.activity_tab_select_view).changeToLatest()
    }

    /**
     * A city switch with city data reloads the whole page, including a fresh request at page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent?) {
        if (event?.cityData != null) {
            initData()
        }
    }

    /**
     * stopScroll cancels any fling first so it cannot move the list away from position 0 after the
     * jump.
     */
    fun scrollTop() {
        val recyclerView = findViewById<RecyclerView>(R.id.sticky_nav_tab_view)
        recyclerView!!.stopScroll()
        recyclerView!!.scrollToPosition(0)
        findViewById<StickyNavScrollLayout>(R.id.scroll)!!.directlyScrollTo(0, 0)
    }

    /**
     * Scrolls to the list area like scrollToList, but keeps the province filter and tab state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ActivityListEvent) {
        val stickyNavScrollLayout = findViewById<StickyNavScrollLayout>(R.id.scroll)
        stickyNavScrollLayout.scrollTo(0, 10000)
    }

    /**
     * Registering here and unregistering on detach limits event delivery to the time the view is
     * on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }
}
