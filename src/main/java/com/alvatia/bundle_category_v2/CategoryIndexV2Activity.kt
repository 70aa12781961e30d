/*
 * Shows a category landing page: it asks CategoryIndexV2Presenter for the page keyed by the
 * "urlPrefix" intent extra, and the presenter answers through the View callbacks, mainly
 * onCategoryPageLoad. That callback stores the page in mCategoryPageVO and fills the header, rank
 * view, hot words, ad modules, four-column category rows and one tab page per search item, then
 * decides between the publish-demand dialog, a countdown float button and a promotion popup. The
 * tab pages live in guessLikeViewLists, whose indices match the TabViewPager positions, and they
 * load their own data lazily when selected. Every touch passes through dealTouchEvent so the
 * floating exclusive view hides while the user scrolls and returns afterwards, and scroll position
 * switches the header between a transparent and a white style. A city location event reloads only
 * the tab page that is currently visible.
 */
package com.alvatia.bundle_category_v2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.NewAdver
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.telnoren.adver_bundle.views.NewBannerLayout
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.dortarel.sticky.view.TabViewPager
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_category_v2.dialog.CategoryMorePopWindow
import com.alvatia.bundle_category_v2.dialog.CategoryPromotionDialog
import com.alvatia.bundle_category_v2.dialog.CategoryPubDemandDialog
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.bundle_category_v2.model.GetTradeLetterResponse
import com.alvatia.bundle_category_v2.model.ProtectAreaVO
import com.alvatia.bundle_category_v2.presenter.CategoryIndexV2Presenter
import com.alvatia.bundle_category_v2.view.CategoryBaseView
import com.alvatia.bundle_category_v2.view.CategoryExclusiveView
import com.alvatia.bundle_category_v2.view.CategoryFilterView
import com.alvatia.bundle_category_v2.view.CategoryRankView
import com.alvatia.bundle_category_v2.view.CategorySearchV2View
import com.alvatia.bundle_category_v2.view.CategorySelfAdvView
import com.alvatia.bundle_category_v2.view.FloatCountDownPubView
import com.alvatia.bundle_category_v2.view.FourCategoryHorizontalView
import com.alvatia.bundle_category_v2.view.ViewBottomPubDemandInCategory
import com.alvatia.bundle_category_v2.view.ViewPubDemandInCategory
import com.alvatia.bundle_map.utils.LocationGrantUtils
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.CityLocGrantEvent
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ZbjSwipeRefreshLayout

import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Implements the presenter's View interface, so the presenter pushes results back through
 * onCategoryPageLoad, onTradeLoaded, onSelfAdvLoaded, refresh and refreshComplete.
 */
class CategoryIndexV2Activity : BaseActivity(), CategoryIndexV2Presenter.View {

    /**
     * Slide-out animation loaded in initView and played by setPubHangingVisible when the bottom
     * publish bar is hidden.
     */
    private var mHiddenAction: Animation? = null
    /**
     * Slide-in animation loaded in initView and played by setPubHangingVisible when the bottom
     * publish bar is shown.
     */
    private var mShowAction: Animation? = null
    private lateinit var mPresenter: CategoryIndexV2Presenter
    private var adverViewManager: AdverViewManager? = null
    /**
     * Most recent page delivered to onCategoryPageLoad; the float button click and the dialog's
     * onDismiss read it later, so it can be null before the first load or after a null response.
     */
    private var mCategoryPageVO: CategoryPageVO? = null
    /**
     * Built in initView and fed every touch by dealTouchEvent; it is non-null from onCreate on,
     * which dealTouchEvent relies on through its non-null assertion.
     */
    private var mGestureDetector: GestureDetector? = null
    /**
     * Main-thread handler used to delay showing the floating exclusive view again after a fling.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * While true, setPubHangingVisible treats every request as View.GONE, so the bottom publish
     * bar stays hidden.
     */
    private var isDemandPhoneViewShowing: Boolean = false
    /**
     * One CategorySearchV2View per search item, in the same order as the tabs and ViewPager pages;
     * null until inflateCategory first runs and replaced by a new list on every page load.
     */
    private var guessLikeViewLists: ArrayList<CategoryBaseView>? = null
    /**
     * Created once in onCreate and reused; inflateCategory replaces its listener on every load.
     */
    private var categoryMorePop: CategoryMorePopWindow? = null
    /**
     * Recomputed on every scroll change and passed straight to updataTopColor.
     */
    private var scrollToGuessLikeTag: Boolean = false //判断是否滑到猜你喜欢 定位
    /**
     * Read once from the launching intent; it is the key for the presenter requests and for the
     * Settings records that limit how often popups appear.
     */
    private var urlPrefix: String? = null
    //城市定位
    private var locationUtils: LocationGrantUtils? = null
    /**
     * Kept so inflateCategory can remove the listener it added last time before adding a new one,
     * which stops listeners from piling up across refreshes.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Presenter, ad manager and popup are created before initView because the listeners it
     * installs use them; the refresh spinner is turned on before initData so it stays visible
     * until the presenter calls refreshComplete.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_index_v2)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        mPresenter = CategoryIndexV2Presenter(this)
        adverViewManager = AdverViewManager()
        categoryMorePop = CategoryMorePopWindow(this)
        urlPrefix = intent.getStringExtra("urlPrefix")
        initView()
        // Set by hand because the first load does not come from a pull gesture.
        findViewById<ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
        initData()
        // Paired with the unregister in onDestroy; this registration is what routes
        // CityLocGrantEvent to onLocGrantChanged.
        HermesEventBus.getDefault().register(this)
        //定位
        locationUtils = LocationGrantUtils(this)
    }

    /**
     * Wires click, scroll, gesture and filter listeners and loads the slide animations; it only
     * installs behaviour, and the page content is filled later by onCategoryPageLoad.
     */
    private fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setColorSchemeColors(Color.parseColor("#FF6900"))
            // A pull-to-refresh reloads the whole page and puts the filter view back on its first
            // option.
            setOnRefreshListener {
                initData()
                this@CategoryIndexV2Activity.findViewById<CategoryFilterView>(R.id.category_filter_view).selectView(0)
            }
        }


        findViewById<TextView>(R.id.view_index_search_bar_text).setCompoundDrawables(
            ZbjCommonUtils.getFixWidthHeightDrawble(this, R.mipmap.icon_search_category, 14, 15), null, null, null
        )

        // Logs the click and opens the "search" bundle in service search mode.
        findViewById<RelativeLayout>(R.id.view_index_head_search).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", "") as ZbjClickElement)
            val bundle = Bundle()
            bundle.putInt("searchType", SearchTabV2Activity.TYPE_SERVICE)
            ZbjContainer.getInstance().goBundle(this@CategoryIndexV2Activity, "search", bundle)

        }

        // On each scroll change this updates the header style and turns tab-pager swiping on or
        // off.
        findViewById<StickyNavScrollLayout>(R.id.scroll).setScrollViewListener(object :
            StickyNavScrollBaseLayout.ScrollViewListener {
            override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
                // Compares the scroll offset with the split view's y position: with the split at
                // 600 px, y = 650 gives true and the white header, while y = 300 gives false and
                // the transparent header.
                scrollToGuessLikeTag = y.toFloat() >= findViewById<View>(R.id.category_tab_split).y
                updataTopColor(scrollToGuessLikeTag)
                // Passes the sticky state of the nav bar to setScanScroll, so the tab pager's
                // setting follows whether the tab bar is pinned.
                if (findViewById<StickyNavScrollLayout>(R.id.scroll).isNavSticky) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(true)
                } else {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setScanScroll(false)
                }
            }

        })

        // Every handler returns false, so the detector only observes touches and never consumes
        // them; only scroll and fling change state, and dealTouchEvent reads that state when the
        // finger lifts.
        mGestureDetector = GestureDetector(this, object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                // A plain scroll hides the floating view at once and clears the delay flag, so it
                // comes back immediately on ACTION_UP.
                findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setDelay(false)
                findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setShow(false)
                findViewById<CategoryExclusiveView>(R.id.float_catagory_new).hide()
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                // A fling sets the delay flag, so dealTouchEvent waits 850 ms after the finger
                // lifts before showing the floating view again.
                findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setDelay(true)
                findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setShow(false)
                return false
            }

        })

        // A filter choice is written into every tab page, but only the page currently shown
        // reloads straight away.
        findViewById<CategoryFilterView>(R.id.category_filter_view)
            .setOperListener(object : CategoryFilterView.OperListener {
                override fun onItemSelect(type: Int, label: String) {

                    if (guessLikeViewLists == null) return

                    // The cast holds because inflateCategory fills this list only with
                    // CategorySearchV2View instances.
                    for (baseView in guessLikeViewLists!!) {
                        (baseView as CategorySearchV2View).setFilterType(type)
                    }
                    if (guessLikeViewLists != null && guessLikeViewLists!!.isNotEmpty()) {
                        // The ViewPager's current position is used as the list index, since pages
                        // and list entries share an order.
                        guessLikeViewLists!![findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem].initData()
                    }
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("label", label) as ZbjClickElement)
                }

            })

        // Both animations are loaded once and reused each time the bottom bar changes visibility.
        mShowAction = AnimationUtils.loadAnimation(this, R.anim.push_in_from_right)
        mHiddenAction = AnimationUtils.loadAnimation(this, R.anim.push_out_to_right)

        // Opens the dialog with the last loaded page; before any page has loaded,
        // openPubDemandDialog receives null and does nothing.
        findViewById<FloatCountDownPubView>(R.id.float_pub_demand).setOnClickListener {
            openPubDemandDialog(mCategoryPageVO)
        }
    }

    /**
     * Every load, first or refresh, goes through the presenter with the same urlPrefix; the
     * results come back through the View callbacks.
     */
    private fun initData() {
        mPresenter.getCategoryPage(urlPrefix)
    }

    /**
     * Each touch reaches dealTouchEvent before normal dispatch; any exception, including a null
     * event hitting the non-null assertion, makes the method return false and the event is not
     * dispatched.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return try {
            dealTouchEvent(event!!)
            super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Forwards the event to the gesture detector, then on ACTION_UP or ACTION_CANCEL shows the
     * floating view again, at once after a scroll or 850 ms later after a fling, depending on
     * isDelay.
     */
    fun dealTouchEvent(event: MotionEvent) {
        mGestureDetector!!.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!findViewById<CategoryExclusiveView>(R.id.float_catagory_new).isDelay) {
                    findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setShow(true)
                } else {
                    // The delayed runnable looks the view up again when it runs rather than
                    // keeping an earlier reference.
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            findViewById<CategoryExclusiveView>(R.id.float_catagory_new).setShow(true)
                        }

                    }, 850)
                }
            }
        }
    }

    /**
     * Shows the floating exclusive view with the given activity data.
     */
    fun showSmallView(data: CategoryPageVO.CategoryActivityVO) {
        findViewById<CategoryExclusiveView>(R.id.float_catagory_new).showView(data)
    }


    /**
     * 更新状态栏背景及按钮颜色
     */
    private fun updataTopColor(isTop: Boolean) {

        if (isTop) {
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            findViewById<LinearLayout>(R.id.head_top_view)
                .setBackgroundColor(resources.getColor(com.telnoren.face.R.color.white))
            findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.back_black)
            findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))
            findViewById<RelativeLayout>(R.id.view_index_head_search)
                .setBackgroundResource(R.drawable.bg_f5f5f5_4dp)
        } else {
            //更新透明状态栏背景图
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            findViewById<LinearLayout>(R.id.head_top_view)
                .setBackgroundResource(R.drawable.category_head_ico)
            findViewById<ImageView>(R.id.img_back).setImageResource(R.mipmap.icon_back_white)
            findViewById<TextView>(R.id.tv_title).setTextColor(Color.WHITE)
            findViewById<RelativeLayout>(R.id.view_index_head_search)
                .setBackgroundResource(R.drawable.bg_ffffff_4)
        }

    }

    /**
     * 渲染轮播图
     */
    private fun inflateAds(advers: List<NewAdver>?, index: Int) {
        if (advers == null || advers.isEmpty()) {
            return
        }
        val size = advers.size
        val padding = if (index == 0) ZbjConvertUtils.dip2px(this, 10f) else 0
        for (n in 0 until size) {
            val adver = advers[n]
            // Module types arrive as strings and are parsed to ints before the type check.
            val moduleType = ZbjStringUtils.parseInt(adver.moduleType)
            if (index == 0 && (moduleType == 29 || ZbjStringUtils.parseInt(adver.moduleType) ==6 || ZbjStringUtils.parseInt(adver.moduleType) ==1)) {
                val view = adverViewManager!!.getAdverView(this, adver)
                view.setPadding(padding, 0, padding, 0)
                // Every click on one of these ad views logs a "banner" event.
                view.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("banner", "bannerad") as ZbjClickElement)
                }
                if (view != null) {
                    findViewById<LinearLayout>(R.id.layout_ad_root).addView(view)
                }

                // Assumes the ad view is a LinearLayout whose last child may be the banner; when
                // it is not a NewBannerLayout the loop moves on to the next ad.
                val bannerLayout = (view as LinearLayout).getChildAt(view.childCount - 1)
                if (bannerLayout !is NewBannerLayout) {
                    continue
                }
                // An empty ads list returns from the whole method, so any later ads in this module
                // are not added.
                if (adver.ads!!.isEmpty()) {
                    return
                }
                val banner = bannerLayout.getBanner()
                banner!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        if (position >= adver.ads!!.size) return
                    }
                })
            } else {
                // Ads outside the first module, or of other types, are added without padding or
                // click logging.
                val view = adverViewManager!!.getAdverView(this, adver)
                if (view != null) {
                    findViewById<LinearLayout>(R.id.layout_ad_root).addView(
                        view
                    )
                }
            }
        }

    }

    /**
     * 渲染轮播图广告
     */
    fun inflateHomeAds(moduleList: List<CategoryPageVO.AppAdvertSpaceVO>?) {
        findViewById<LinearLayout>(R.id.layout_ad_root).removeAllViews()
        if (moduleList == null || moduleList.isEmpty()
        ) {
            findViewById<StickyNavScrollLayout>(R.id.scroll).setStickyNavTopMargin(0)
            return
        }
        val size = moduleList.size
        for (i in 0 until size) {
            val module = moduleList[i]
            // The position i is passed on so inflateAds can give the first module its special
            // treatment.
            inflateAds(module.moduleList, i)
        }
        findViewById<StickyNavScrollLayout>(R.id.scroll).setStickyNavTopMargin(0)

    }

    /**
     * Needs an activity image URL and a live activity; the full dialog appears at most once per
     * day per urlPrefix, and on later loads that day only the floating exclusive view is shown.
     */
    private fun showPromotionDialog(data: CategoryPageVO?) {
        if (data == null || data.categoryActivityVO == null
            || TextUtils.isEmpty(data.categoryActivityVO!!.imgUrl)
        ) {
            return
        }

        if (isDestroyed || isFinishing) {
            return
        }
        // Example: the first load today finds no record, shows the dialog and saves today's date;
        // a pull-to-refresh an hour later finds the record and shows the floating view instead.
        if (!Settings.hasTodayCategoryPromotion(urlPrefix)) {
            CategoryPromotionDialog(this
            ).showWithData(data.categoryActivityVO)
            Settings.saveCategoryPromotion(urlPrefix, Date())
        } else {
            findViewById<CategoryExclusiveView>(R.id.float_catagory_new).showView(
                data.categoryActivityVO
            )
        }

    }

    /**
     * Picks which popup to show: a missing channel config or switch status, or switch status 0,
     * goes to the promotion path; otherwise the stored value for this urlPrefix and activity id
     * decides between the full dialog and the countdown float button.
     */
    private fun showPubDemandDialog(data: CategoryPageVO?) {

        if (data?.channelPopupConfig == null || data.channelPopupConfig.switchStatus == null) {
            showPromotionDialog(data)
            return
        }

        if (data.channelPopupConfig.switchStatus == 0) {
            showPromotionDialog(data)
        } else {
            val delayValue = Settings.hasPubDemandPromotion(
                urlPrefix,
                data.channelPopupConfig.activitId
            )
            // Example: with no stored value (null or 0) the dialog opens and the current time is
            // saved, so the next load with the same activity id shows the countdown float button
            // instead.
            if (delayValue == null || delayValue == 0L) {
                openPubDemandDialog(data)
                Settings.savePubDemandPromotion(
                    urlPrefix,
                    data.channelPopupConfig.activitId,
                    System.currentTimeMillis()
                )
            } else {
                // The float button is shown only if its showWithData reports there is something to
                // show; otherwise it is hidden.
                if (!isDestroyed && !isFinishing) {
                    val showWithData = findViewById<FloatCountDownPubView>(R.id.float_pub_demand).showWithData(
                        urlPrefix,
                        data.channelPopupConfig
                    )
                    findViewById<FloatCountDownPubView>(R.id.float_pub_demand).visibility =
                        if (showWithData) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * Created lazily by openPubDemandDialog and kept for the activity's lifetime.
     */
    private var pubDemandDialog: CategoryPubDemandDialog? = null
    private fun openPubDemandDialog(data: CategoryPageVO?) {

        if (data == null) {
            return
        }

        // The dialog and its listener are built once. onDismiss rebuilds the float view from the
        // current page's channelPopupConfig. Later calls only pass fresh data to showWithData.
        if (pubDemandDialog == null) {
            pubDemandDialog = CategoryPubDemandDialog(this).setOnOperListener(object :
                CategoryPubDemandDialog.OnOperListener {
                override fun onDismiss() {
                    val showWithData = findViewById<FloatCountDownPubView>(R.id.float_pub_demand).showWithData(
                        urlPrefix,
                        (mCategoryPageVO ?: data).channelPopupConfig
                    )
                    findViewById<FloatCountDownPubView>(R.id.float_pub_demand).visibility =
                        if (showWithData) View.VISIBLE else View.GONE
                }

                override fun onPubSuccess() {
                    findViewById<FloatCountDownPubView>(R.id.float_pub_demand).visibility = View.GONE
                }

            })
        }
        // Nothing happens while the dialog is already showing or once the activity is destroyed,
        // so repeated clicks cannot stack dialogs.
        if (pubDemandDialog!!.isShowing || isDestroyed) {
            return
        }
        // Each call passes the channel config of the page it was given.
        pubDemandDialog?.showWithData(urlPrefix, data.channelPopupConfig)

    }

    /**
     * 渲染品类搜索页
     */
    fun inflateCategory(
        categorys: List<CategoryPageVO.CategoryPageSearchItemVO>?,
        showMore: Boolean
    ) {
        if (categorys == null) return

        guessLikeViewLists = ArrayList<CategoryBaseView>()
        findViewById<ScrollTabLayout>(R.id.category_tab_layout).removeAllViews()
        val size = categorys.size
        for (n in 0 until size) {
            val item = categorys.get(n)
            // Tab n and page n come from the same item, which keeps tab, list and pager indices
            // aligned.
            val tabView = findViewById<ScrollTabLayout>(R.id.category_tab_layout).addTab(item.displayName)

            tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
            tabView.setDefaultSelectedColor(resources.getColor(R.color.orange))
            tabView.setTextSelectSize(15)
            tabView.setTextUnSelectSize(14)

            // Each page receives its item and its position n.
            val view = CategorySearchV2View(this, item, n)
            // Pages can ask the activity to scroll to the top or to change the bottom publish
            // bar's visibility.
            view.setOperListener(object : CategoryBaseView.OperListener {
                override fun goHead() {
                    this@CategoryIndexV2Activity.goHead()
                }

                override fun setPubHangingVisible(visible: Int) {
                    this@CategoryIndexV2Activity.setPubHangingVisible(visible)
                }

            })
            guessLikeViewLists!!.add(view)
        }
        // Tab 0 is marked selected without firing its click listener, so no click log is written
        // for the initial selection.
        if (!categorys.isEmpty()) {
            findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTabNoClick(0)
        }

        val adapter = IndexPagerAdapter<CategoryBaseView>(guessLikeViewLists)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setAdapter(adapter)

        // A tab click logs the tab title and moves the pager; the pager's page-change listener
        // then syncs the selected tab.
        findViewById<ScrollTabLayout>(R.id.category_tab_layout).setOnTabClickListener(object :
            ScrollTabLayout.OnTabClickListener {
            override fun OnClick(index: Int) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "category_tab",
                        findViewById<ScrollTabLayout>(R.id.category_tab_layout).getTabViewTitle(index)
                    ) as ZbjClickElement
                )
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem = index
            }

            override fun OnReClick(index: Int) {

            }
        })

        pageChangeListener?.let { findViewById<TabViewPager>(R.id.sticky_nav_tab_view).removeOnPageChangeListener(it) }
        pageChangeListener = object :
            ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab bar in step with swipes and loads a page only the first time it is
            // needed, as reported by isNeedInit.
            override fun onPageSelected(position: Int) {
                findViewById<ScrollTabLayout>(R.id.category_tab_layout).setSelectedTab(position)
                val guessLikeView = guessLikeViewLists!![position]
                if (guessLikeView.isNeedInit()) {
                    guessLikeView.initData()
                }
            }

        }
        // The non-null assertion holds because the listener was assigned just above.
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(pageChangeListener!!)

        findViewById<ImageView>(R.id.category_tab_more).setVisibility(View.VISIBLE)
        // The popup's listener is replaced on every load, so its callbacks act on the current
        // pager.
        categoryMorePop?.setOnSeletedListener(object : CategoryMorePopWindow.OnSeletedListener {
            // Choosing an item in the popup jumps the pager to that position and closes the popup.
            override fun onItemSelect(item: CategoryPageVO.CategoryPageSearchItemVO, pos: Int) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.currentItem = pos
                categoryMorePop?.let {
                    categoryMorePop!!.dismiss()
                }
            }

            override fun onDismiss() {
                CommonUtils.isFastClick()
                // The icon goes back to its collapsed image and a "fold" event is logged whenever
                // the popup closes.
                findViewById<ImageView>(R.id.category_tab_more).setImageResource(R.mipmap.icon_zhankai_black)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("fold", null) as ZbjClickElement)
            }

        })

        // Ignores rapid repeat taps, logs "unfold", swaps the icon, scrolls the layout to its
        // maximum so the tab bar reaches its sticky position, then opens the popup anchored on the
        // button with the current page marked.
        findViewById<ImageView>(R.id.category_tab_more).setOnClickListener {
            if (CommonUtils.isFastClick()) return@setOnClickListener
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("unfold", null) as ZbjClickElement)
            findViewById<ImageView>(R.id.category_tab_more).setImageResource(R.mipmap.icon_shouqi_orange)
            val maxScrollHeight = findViewById<StickyNavScrollLayout>(R.id.scroll).getMaxScrollHeight()
            findViewById<StickyNavScrollLayout>(R.id.scroll).directlyScrollTo(
                0,
                maxScrollHeight
            )
            if (categoryMorePop != null && !categoryMorePop!!.isShowing) {
                categoryMorePop?.showWithData(
                    categorys,
                    findViewById<ImageView>(R.id.category_tab_more),
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem
                )
            }
        }


        // Page 0 is loaded here because the page-change listener handles later selections only.
        if (guessLikeViewLists!!.size > 0) {
            guessLikeViewLists!![0].initData()
        }
    }

    /**
     * 需求发送兜底
     */
    fun setPubHangingVisible(visible: Int) {
        var visible = visible
        if (isDemandPhoneViewShowing) visible = View.GONE

        if (findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility == visible) return
        findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility = visible
        if (visible == View.VISIBLE) {
            findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).startAnimation(
                mShowAction
            )
            // The margin is set after the next layout pass, when measuredHeight is known; for a
            // bar measuring 120 px the pager's bottomMargin becomes 120, so its content is not
            // covered. The listener removes itself, so it runs only once.
            findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val params: FrameLayout.LayoutParams =
                            findViewById<TabViewPager>(R.id.sticky_nav_tab_view).getLayoutParams() as FrameLayout.LayoutParams
                        params.bottomMargin =
                            findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).measuredHeight
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).requestLayout()
                        findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        } else {
            findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).startAnimation(
                mHiddenAction
            )
            // After the bar is hidden the margin goes back to 0 on the next layout pass, again
            // through a listener that removes itself.
            findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val params: FrameLayout.LayoutParams =
                            findViewById<TabViewPager>(R.id.sticky_nav_tab_view).getLayoutParams() as FrameLayout.LayoutParams
                        params.bottomMargin = 0
                        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).requestLayout()
                        findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    /**
     * Only stores the flag; its effect appears on the next setPubHangingVisible call.
     */
    fun setDemandPhoneViewShowing(demandPhoneViewShowing: Boolean) {
        this.isDemandPhoneViewShowing = demandPhoneViewShowing
    }

    /**
     * 回到顶部
     */
    fun goHead() {
        findViewById<StickyNavScrollLayout>(R.id.scroll).directlyScrollTo(0, 0)
    }

    /*----- view callback begin -----*/
    override fun onDataLoaded(response: DynamicResponse?) {
    }

    /**
     * Called by the presenter when a load ends, which turns off the spinner started in onCreate or
     * by a pull.
     */
    override fun refreshComplete() {
        findViewById<ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
    }

    override fun refresh() {
        findViewById<ZbjSwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
    }

    /**
     * The self-ad view is hidden when the data or its list is missing or empty, or when swich is
     * 0; otherwise it is bound and shown.
     */
    override fun onSelfAdvLoaded(data: ProtectAreaVO?) {
        if (data?.psList == null || data!!.psList!!.isEmpty() || (data != null && data!!.swich != null && data!!.swich == 0)) {
            findViewById<CategorySelfAdvView>(R.id.category_self_adv_view).visibility = View.GONE
        } else {
            findViewById<CategorySelfAdvView>(R.id.category_self_adv_view).bindSelfAdv(data)
            findViewById<CategorySelfAdvView>(R.id.category_self_adv_view).visibility = View.VISIBLE
        }
    }

    /**
     * Passes the trade list, which may be null, to the notice view.
     */
    override fun onTradeLoaded(data: List<GetTradeLetterResponse.TradeVo>?) {
        findViewById<ViewPubDemandInCategory>(R.id.pub_demand_notice_view)?.setTradeData(data)
    }

    /**
     * Stores the page, sets the statistics page name, configures the publish-demand views and rank
     * view, chooses a popup, sets the title, starts two follow-up presenter requests whose results
     * arrive in onTradeLoaded and onSelfAdvLoaded, then fills hot words, ads, category rows and,
     * last, the tabs. A null page clears those sections, and inflateCategory returns early.
     */
    override fun onCategoryPageLoad(data: CategoryPageVO?) {
        mCategoryPageVO = data
        ZbjClickManager.getInstance().setPageValue(mCategoryPageVO?.pageName)

        findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).setPageConfig(
            mCategoryPageVO?.pageName,
            "",
            false
        )
        findViewById<ViewPubDemandInCategory>(R.id.pub_demand_notice_view).setPageConfig(
            mCategoryPageVO?.pageName,
            ""
        )

        findViewById<CategoryRankView>(R.id.rank_view).parseData(mCategoryPageVO)

        showPubDemandDialog(mCategoryPageVO)

        findViewById<TextView>(R.id.tv_title).text = mCategoryPageVO?.pageName
        mPresenter.getTradeLetter(mCategoryPageVO?.pageName)
        mPresenter.getCategorySelfAdv(urlPrefix)
        parseHotwords(mCategoryPageVO)
        inflateHomeAds(mCategoryPageVO?.shopAdVOS)
        parseFourCategory(mCategoryPageVO)
        inflateCategory(mCategoryPageVO?.categoryPageSearchItemVOS, true)
    }

    /**
     * Only request code 1002 is handled, by starting location again; every other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1002 == requestCode) {
            locationUtils?.startLocation()
        }
    }

    /*--------- view callback end ---------*/


    /**
     * 热词渲染
     */
    fun parseHotwords(data: CategoryPageVO?) {
        // The container is always cleared, so a page without hot words ends up with none;
        // otherwise one item view is added per keyword.
        findViewById<LinearLayout>(R.id.flowHot).removeAllViews()
        if (data?.hotWords.isNullOrEmpty()) return
        val keys = data?.hotWords
        for (key in keys!!) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.item_hot_search_category, null)
            val nameView = view.findViewById(com.telnoren.face.R.id.tv_title) as TextView
            nameView.text = key
            // A click opens search with the keyword shown on that item.
            nameView.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("hot_search", "") as ZbjClickElement)
                val model = SearchJumpModel()
                model.keyword = nameView.text.toString()
                ZbjBundleJumpProxy.goSearchTabPage(this, model, null)
            }
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // 5 dp to the right of each word keeps the items apart in the row.
            layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 5f)
            view.layoutParams = layoutParams
            findViewById<LinearLayout>(R.id.flowHot).addView(view)
        }
    }


    /**
     * Whether the extra category rows are expanded; parseFourCategory sets it back to false on
     * every page load.
     */
    private var moreCategoryExpand = false
    /**
     * 四级品类渲染
     */
    private fun parseFourCategory(data: CategoryPageVO?) {
        findViewById<LinearLayout>(R.id.layout_category_Four).removeAllViews()
        moreCategoryExpand = false
        val categoryFourColumnVOList = data?.categoryFourColumnVOs

        if (categoryFourColumnVOList.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.layout_category_Four).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.layout_category_Four).visibility = View.VISIBLE

        val leftMargin = ZbjConvertUtils.dip2px(this, 15f)
        val topMargin = ZbjConvertUtils.dip2px(this, 10f)
        //最多只显示四个
        val count = if (categoryFourColumnVOList.size > 4) {
            3
        } else {
            categoryFourColumnVOList.size - 1
        }

        for (index in 0..count) {
            val fourView = FourCategoryHorizontalView(this@CategoryIndexV2Activity)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(leftMargin, topMargin, leftMargin, 0)
            fourView.setData(categoryFourColumnVOList[index])
            findViewById<LinearLayout>(R.id.layout_category_Four).addView(fourView, params)
        }

        // The hidden container is added before the toggle view, so expanding it shows the extra
        // rows above the toggle.
        val moreCategoryLayout: LinearLayout = LinearLayout(this)
        moreCategoryLayout.orientation = LinearLayout.VERTICAL
        findViewById<LinearLayout>(R.id.layout_category_Four).addView(moreCategoryLayout)

        if (categoryFourColumnVOList.size > 4) {
            // Caps the hidden rows at index 9; with 7 items they are rows 4 to 6.
            val maxNumber = if (categoryFourColumnVOList.size > 10) 10 else categoryFourColumnVOList.size
            for (index in 4 until maxNumber){
                val fourView = FourCategoryHorizontalView(this@CategoryIndexV2Activity)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(leftMargin, topMargin, leftMargin, 0)
                fourView.setData(categoryFourColumnVOList[index])
                moreCategoryLayout.addView(fourView, params)
            }
        }

        moreCategoryLayout.visibility = View.GONE

        val moreCategoryView = View.inflate(this, R.layout.view_more_category, null)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(leftMargin, topMargin, leftMargin, 0)

        // Each tap flips the expanded state and swaps the container's visibility and the toggle's
        // text and icon.
        moreCategoryView.setOnClickListener {
            moreCategoryExpand = !moreCategoryExpand
            val tvMore = moreCategoryView.findViewById<TextView>(R.id.tv_more_category)
            val ivMore = moreCategoryView.findViewById<ImageView>(R.id.iv_more_category)
            if(moreCategoryExpand){
                moreCategoryLayout.visibility = View.VISIBLE
                tvMore.text = "收起分类"
                ivMore.setImageResource(R.drawable.orange_close)
            }else{
                moreCategoryLayout.visibility = View.GONE
                tvMore.text = "更多分类"
                ivMore.setImageResource(R.drawable.open_orange)
            }
        }

        findViewById<LinearLayout>(R.id.layout_category_Four).addView(moreCategoryView, params)

        // The toggle is shown only when there are more than four items; with exactly four the
        // container is empty and the toggle stays hidden.
        moreCategoryView.visibility = if(categoryFourColumnVOList.size > 4){ View.VISIBLE}else{View.GONE}
    }

    /**
     * Undoes the event bus registration made in onCreate and stops the two float views.
     */
    override fun onDestroy() {
        super.onDestroy()
        HermesEventBus.getDefault().unregister(this)
        findViewById<FloatCountDownPubView>(R.id.float_pub_demand).cleanView()
        findViewById<CategoryExclusiveView>(R.id.float_catagory_new).stopRun()
    }


    //监听定位变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocGrantChanged(event: CityLocGrantEvent) {
        val pages = guessLikeViewLists
        if (pages == null || findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem !in pages.indices) return
        showLoading()
        // The current page is marked for a fresh load and reloaded right away. Nothing happens
        // until inflateCategory has built a non-empty page list.
        guessLikeViewLists!![findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem].setNeedInit(
            true
        )
        guessLikeViewLists!![findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem].initData()
        hideLoading()
    }

}
