/*
 * Builds a case-browsing screen. It loads navigation categories and creates one CaseListView per
 * category, plus a leading guess-you-like page, then pages through them with a ViewPager kept in
 * step with a scrolling tab bar. The area, price-sort and other-filter controls act only on the
 * list at positionSelected: they write into that list's caseRequest and guessRequest, then ask it
 * to refresh. request() must run before any page exists; until dealResponse runs, caseListViews is
 * empty and the filter handlers do nothing. Event bus subscriptions follow the root view's attach
 * state.
 */
package com.alvatia.bundle_find.view

import android.app.Activity
import android.content.Context
import android.support.annotation.DrawableRes
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import com.telnoren.adver_bundle.controller.AdLogic
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.IndexAdResponse
import com.telnoren.adver_bundle.model.NewAdver
import com.telnoren.adver_bundle.model.Space
import com.alvatia.bundle_basic.home_new.model.LabelNavigationRequest
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.view.SearchTabConditionPickerDialog
import com.alvatia.client.R
import com.alvatia.net.ZbjDataCallBack

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Everything is built in init. The layout is inflated without a parent, so the caller must add
 * getView() to a container itself.
 */
class CaseView constructor(context: Context) {
    var context: Context
    private val root: View
    private lateinit var layoutFilter: LinearLayout
    private lateinit var findCategoryTab: HorizontalCategoryView
    private lateinit var progressBar: ProgressBar
    private lateinit var findAdLayout: LinearLayout
    private lateinit var viewPager: ViewPager
    private lateinit var caseListViews: MutableList<CaseListView>
    private lateinit var tabLayout: NewFindCaseScrollTabLayout
    private val adverViewManager = AdverViewManager()

    /**
     * Starts true and becomes false on the first navigation response in dealResponse; nothing here
     * sets it back to true.
     */
    var isNotLoaded: Boolean = true

    /**
     * These fields are shared by every CaseView instance. switchCityEvent writes them from the
     * event's cityData and falls back to 0 when the event or its data is null.
     */
    companion object {
        var locationProvinceId: Int = 0 // 绑定地理位置
        var locationCityId: Int = 0 // 绑定地理位置
    }

    /**
     * After dealResponse, index 0 is the inserted guess-you-like entry, so indexes here match
     * caseListViews, the pager pages and the tabs one to one.
     */
    private var categories: MutableList<LabelNavigationResponse.DataBean> = mutableListOf()

    private lateinit var classifyDialog: ClassifyDialog

    /**
     * Holds this instance, set at the end of init, so the attach listener registers the CaseView
     * rather than the anonymous listener object.
     */
    private var caseView: CaseView? = null
    private lateinit var tvAreaFilter: TextView
    private lateinit var tvAreaFilterLayout: FrameLayout
    private lateinit var tvPriceFilter: TextView
    private lateinit var tvPriceFilterLayout: FrameLayout

    private lateinit var tvOtherFilter: TextView
    private lateinit var tvOtherFilterLayout: FrameLayout

    private lateinit var ivClassify: ImageView

    /**
     * root must be inflated before initView, because initView looks up every child view in it.
     * caseView is only read later, when the view attaches.
     */
    init {
        this.context = context
        root = LayoutInflater.from(context).inflate(R.layout.layout_new_find_home_case, null)
        caseListViews = mutableListOf()
        initView()
        caseView = this
    }

    fun getView(): View = root

    private fun initView() {
        //注册eventbus
        root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                HermesEventBus.getDefault().unregister(caseView)
            }

            override fun onViewAttachedToWindow(v: View?) {
                HermesEventBus.getDefault().register(caseView)
            }
        })

        progressBar = root.findViewById(R.id.pb_new_find_home_case)
        findAdLayout = root.findViewById(R.id.layout_find_ad)
        findCategoryTab = root.findViewById(R.id.layout_find_category_tab)
        tabLayout = root.findViewById(R.id.new_find_home_case_tab_view)
        viewPager = root.findViewById(R.id.new_find_home_case_vp)
        ivClassify = root.findViewById(R.id.iv_new_find_case_filter_classify)
        // The picked position is used directly as a tab index, which works because tabs and
        // categories are built from the same list. Only the tab selection is set here.
        ivClassify.setOnClickListener {
            if (categories != null && categories.size>0) {
                classifyDialog = ClassifyDialog(context, categories)
                classifyDialog.onItemClickListener = object : ClassifyDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        tabLayout.selectedTab = position
                    }
                }
                if (!classifyDialog.isShowing)
                    classifyDialog.show()
            }else{
                // categories is empty only before dealResponse; after that it always holds at
                // least the inserted guess entry.
                Toast.makeText(context,"暂无分类数据",Toast.LENGTH_SHORT).show()
            }
        }
        /* Filter */
        layoutFilter = root.findViewById(R.id.layout_filter)
        /* 筛选：区域 */
        tvAreaFilter = root.findViewById(R.id.tv_area_new_find_home_case)
        tvAreaFilterLayout = root.findViewById(R.id.layout_area_new_find_home_case)
        // viewBottomDistant casts context to Activity, so CaseView must be built with an Activity
        // context for this popup to open.
        tvAreaFilterLayout.setOnClickListener {
            //弹出区域筛选框
            FindFilterCityWindow(context)
                    .showLocalPop(
                            tvAreaFilterLayout,
                            null,
                            FindFilterCityWindow.viewBottomDistant(context as Activity, layoutFilter)
                    )
                    .setOnCityChangedListener(object : FindFilterCityWindow.OnCityChangedListener {
                        override fun onCityChanged(city: City) {
                            this@CaseView.onCityChanged(city)
                        }
                    })
        }
        /* 筛选：价格 */
        tvPriceFilter = root.findViewById(R.id.tv_price_new_find_home_case)
        tvPriceFilterLayout = root.findViewById(R.id.layout_price_new_find_home_case)
        // begin increments the page's counter before the branch. The first click gives 1, which is
        // odd, so the sort is desc with sort "3"; the second gives 2, so asc with sort "2"; the
        // third goes back to desc. The counter is never 0 after a click, so a refresh always
        // follows.
        tvPriceFilterLayout.setOnClickListener {
            sortByPrice({
                it.clickPriceTimes++
            }, {
                setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort)
            }, {
                setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort_desc)
                it.caseRequest?.sort = "3"
                it.guessRequest?.sort = "3"
            }, {
                setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort_asc)
                it.caseRequest?.sort = "2"
                it.guessRequest?.sort = "2"
            }, {
                it.setRefreshing(true)
            })
        }
        /* 筛选：其他 */
        tvOtherFilter = root.findViewById(R.id.tv_filter_new_find_home_case)
        tvOtherFilterLayout = root.findViewById(R.id.layout_filter_new_find_home_case)
        tvOtherFilterLayout.setOnClickListener {
            showFilterDialog()
        }
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so they are sized to the
     * drawable's intrinsic size. Any left, top or bottom drawable is cleared.
     */
    internal fun setRightCompoundDrawables(textView: TextView, @DrawableRes id: Int) {
        val context = textView.context
        val drawable = context.resources.getDrawable(id)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        textView.setCompoundDrawables(null, null, drawable, null)
    }

    private lateinit var mPickerDialog: SearchTabConditionPickerDialog

    /**
     * Returns silently when no page exists yet. The dialog is built from the current page's facets
     * and its current request, so it opens with that page's conditions.
     */
    private fun showFilterDialog() {
        if (positionSelected < caseListViews.size) {
            mPickerDialog = SearchTabConditionPickerDialog(context)
            mPickerDialog.buildWith(caseListViews[positionSelected].facets, 3, caseListViews[positionSelected].getSearchBaseRequest())
            mPickerDialog.setOnConditionChangedListener(object : SearchTabConditionPickerDialog.OnConditionChangedListener {
                override fun onConditionChanged(request: SearchBaseRequest) {
                    this@CaseView.onConditionChanged(request)
                }
            })
            if (!mPickerDialog.isShowing) mPickerDialog.show()
        }
    }

    /**
     * Starts two independent requests, one for the navigation categories and one for an ad. The
     * progress bar is hidden when the first ends. onFail is empty, so after a failure no pages are
     * built and isNotLoaded stays true.
     */
    fun request() {
        Tina.build().startCallBack(object : TinaStartCallBack {
            override fun start() {

            }

        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                progressBar.visibility = View.GONE
            }
        }).call(LabelNavigationRequest())
            .callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                override fun onSuccess(data: LabelNavigationResponse?) {
                    dealResponse(data)
                }

                override fun onFail(exception: TinaException?) {

                }

            }).request()

        // Asks for a single Space keyed 40. The ad layout is hidden only when the first item or
        // its moduleList is null; a non-zero result or an empty data list leaves the layout as it
        // was.
        val list = mutableListOf<Space>()
        val space = Space()
        space.setSpaceKey(40)
        list.add(space)
        AdLogic(null).doGetAdver(0, 0, list, object : ZbjDataCallBack<IndexAdResponse>() {
            override fun onComplete(result: Int, responseData: IndexAdResponse?, errMsg: String?) {
                if (result == 0) {
                    responseData?.data?.let { shopAdVoList ->
                        if (shopAdVoList.isNotEmpty()) {
                            val shopAdVo = shopAdVoList?.get(0)
                            if (shopAdVo != null && shopAdVo.moduleList != null) {
                                inflateAds(shopAdVo.moduleList)
                            } else {
                                findAdLayout.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }, false)
    }

    /**
     * Clears old views first so repeated request() calls don't stack ads. Null entries and entries
     * for which the manager returns no view are skipped. -1 and -2 are MATCH_PARENT width and
     * WRAP_CONTENT height.
     */
    private fun inflateAds(moduleList: List<NewAdver>) {
        findAdLayout.removeAllViews()
        findAdLayout.visibility = View.VISIBLE
        for (adver in moduleList) {
            if (adver == null) {
                continue
            }
            val view = adverViewManager.getAdverView(context, adver)
            if (view != null) {
                findAdLayout.addView(view, ViewGroup.LayoutParams(-1, -2))
            }
        }
    }

    /**
     * A null response or null data becomes an empty list, which still receives the guess entry, so
     * at least one page and tab always result.
     */
    private fun dealResponse(data: LabelNavigationResponse?) {
        isNotLoaded = false
        categories = data?.data ?: mutableListOf()
        caseListViews = mutableListOf()
        val bean = LabelNavigationResponse.DataBean()
        bean.title = "猜你喜欢"
        bean.categoryId = 0
        bean.iconUrl = null
        categories.add(0, bean)

        categories.forEach {
            // The guess page gets categoryId 0 and an empty title string; every other page gets
            // its category's title.
            caseListViews.add(CaseListView(context, it.categoryId, if (it.title == "猜你喜欢") "" else it.title))
        }
        viewPager.adapter = NewFindCaseViewPagerAdapter(caseListViews)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Syncs the tab and positionSelected, then reuses sortByPrice with an empty begin and
            // empty refreshing. This only restores the area text and price icon from the new
            // page's own counter, without changing its request or reloading it.
            override fun onPageSelected(position: Int) {
                tabLayout.selectedTab = position
                positionSelected = position
                sortByPrice({
                }, {
                    setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort)
                }, {
                    setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort_desc)
                }, {
                    setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort_asc)
                }, {
                })
            }
        })
        // Tabs are added in the same order as the pages, keeping tab index equal to page index.
        categories.forEach { dataBean ->
            tabLayout.addTab(dataBean.title)
        }
        tabLayout.setOnTabClickListener(object : NewFindCaseScrollTabLayout.OnTabClickListener {
            override fun onClick(index: Int) {
                println(">>>>>onClick: $index<<<<<")
                viewPager.currentItem = index
                // Loads a page lazily: a refresh is started only the first time a page that has
                // not loaded is reached by tab click.
                if (caseListViews[index].isNotLoaded) caseListViews[index].setRefreshing(true)
            }

            override fun onReClick(index: Int) {
                println(">>>>>onReClick: $index<<<<<")
            }
        })
        tabLayout.selectedTab = 0
    }

    /**
     * Sets the area text from the current page's city, runs begin, then picks a branch on
     * clickPriceTimes. 0 calls normal with no refresh; odd calls desc, and even non-zero calls
     * asc, both followed by refreshing. For example, a counter of 3 goes to desc and then
     * refreshes. It returns early when no page exists at positionSelected.
     */
    internal fun sortByPrice(begin: (CaseListView) -> Unit,
                             normal: () -> Unit,
                             desc: (CaseListView) -> Unit,
                             asc: (CaseListView) -> Unit,
                             refreshing: (CaseListView) -> Unit) {
        if (caseListViews == null || caseListViews.size <= positionSelected) return
        val caseListView = caseListViews[positionSelected]
        tvAreaFilter.text = caseListView.city.region_name
        begin(caseListView)
        if (caseListView.clickPriceTimes == 0) {
            normal()
        } else {
            if (caseListView.clickPriceTimes % 2 != 0) {
                desc(caseListView)
            } else {
                asc(caseListView)
            }
            refreshing(caseListView)
        }
    }

    /**
     * A null or 0 region_id gives a null cityidfilter; any other id gives a one-element list. For
     * example, 0 gives null, and 12 gives listOf(12). Both requests reset sort to "1", and the
     * counter and price icon reset, so the next price click starts at desc.
     */
    internal fun onCityChanged(city: City) {
        println(">>>>>onCityChanged:${city.region_name}, ${city.region_id}<<<<<")
        if (caseListViews.size <= positionSelected) return
        val currentView = caseListViews[positionSelected]
        currentView.city = city
        currentView.caseRequest?.let { request ->
            request.cityidfilter =
                    city.region_id?.toInt().let {
                        if (it != null && it != 0) listOf(it) else null
                    }
            request.sort = "1"
        }
        currentView.guessRequest?.let { request ->
            request.cityidfilter =
                    city.region_id?.toInt().let {
                        if (it != null && it != 0) listOf(it) else null
                    }
            request.sort = "1"
        }
        currentView.setRefreshing(true)
        tvAreaFilter.text = city.region_name
        setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort)
        caseListViews[positionSelected].clickPriceTimes = 0
    }

    /**
     * Index of the current page. Only onPageSelected and switchCityEvent change it.
     */
    private var positionSelected = 0

    /**
     * Copies the picked conditions into both requests of the current page. A null request resets
     * platform and prices to 0 and the id lists to null. guidCategoryIds is copied only into
     * caseRequest. Sort and the price counter reset as in onCityChanged.
     */
    private fun onConditionChanged(request: SearchBaseRequest?) {
        println(">>>>>onConditionChanged<<<<<")
        val current = caseListViews[positionSelected]
        current.caseRequest?.let { caseRequest ->
            caseRequest.sort = "1"
            caseRequest.platform = request?.platform ?: 0
            caseRequest.priceMax = request?.priceMax ?: 0.0
            caseRequest.priceMin = request?.priceMin ?: 0.0
            caseRequest.navigationIds = request?.navigationIds
            caseRequest.navigationValueIds = request?.navigationValueIds
            caseRequest.guidCategoryIds = request?.guidCategoryIds
        }
        current.guessRequest?.let { guessRequest ->
            guessRequest.sort = "1"
            guessRequest.platform = request?.platform ?: 0
            guessRequest.priceMax = request?.priceMax ?: 0.0
            guessRequest.priceMin = request?.priceMin ?: 0.0
            guessRequest.navigationIds = request?.navigationIds
            guessRequest.navigationValueIds = request?.navigationValueIds
        }
        current.setRefreshing(true)
        setRightCompoundDrawables(tvPriceFilter, R.drawable.ic_new_find_case_filter_sort)
        caseListViews[positionSelected].clickPriceTimes = 0
    }

    /**
     * Each page's view comes from its CaseListView and is added at index 0. instantiateItem
     * returns the view itself, so isViewFromObject is an identity check and destroyItem only
     * detaches it.
     */
    class NewFindCaseViewPagerAdapter(val views: List<CaseListView>): PagerAdapter() {

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = views[position].getView()
            container.addView(item, 0)
            return item
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun getCount(): Int = views.size

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Delivered through HermesEventBus. Only the current page is told which caseId changed.
     */
    data class CheckCaseEvent(var caseId: String)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckCaseEvent(event: CheckCaseEvent?) {
        /**
         * getOrNull ignores events that arrive before pages exist or when positionSelected is out
         * of range.
         */
        caseListViews.getOrNull(positionSelected)?.notifyItemChanged(event?.caseId)
    }

    /**
     * The location ids are stored even when no pages exist. The pager then jumps to page 0, and
     * positionSelected is set directly as well, because onPageSelected is not called when the
     * pager is already on page 0. Page 0's guessRequest is filtered by that page's stored city,
     * not the event's, and only that request is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchCityEvent(event: SwitchCityEvent?) {
        locationCityId = event?.cityData?.cityId ?: 0
        locationProvinceId = event?.cityData?.provinceId ?: 0
        if (caseListViews.isEmpty()) return
        viewPager.currentItem = 0
        positionSelected = 0
        caseListViews[positionSelected].guessRequest?.let {
            it.cityidfilter =  caseListViews[positionSelected].city.region_id?.toInt().let { if (it != null && it != 0) listOf(it) else null }
            it.sort = "1"
        }
        caseListViews[positionSelected].setRefreshing(true)
    }
}
