/*
 * Builds the home screen fragment: a collapsing header with a city label, a search box and a scan
 * button sits above a tab strip and a pager that cannot be swiped. The pager's pages come from the
 * tab list cached in SkinCache, and the home page is always first. initData wires the header
 * views, then initTabAndView fills mPageList and the adapter, then the saved city is shown and
 * location starts. The location result flows through requestLocation and inflateCityData, which
 * may post a SwitchCityEvent. mPageList order is the pager position order, and TRADE_INDEX and
 * LIVE_INDEX are set while it is filled, so page switching, the inline search box and the event
 * handlers all read them. Header colours follow the current page through updataTopColor, which
 * only acts when the calling page's pn matches this fragment's pn.
 */
package com.alvatia.bundle_basic.home_new

import android.Manifest
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.location.BDLocation
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic
import com.alvatia.bundle_basic.home_case.view.IndexCasePageView
import com.alvatia.bundle_basic.home_new.ui.IndexPageView
import com.alvatia.bundle_basic.home_new.view.BanCollapsingToolbarLayout
import com.alvatia.bundle_basic.home_new.view.ChangeCityDialog
import com.alvatia.bundle_basic.home_new.view.DemandDynamicView
import com.alvatia.bundle_basic.home_new.view.IndexLiveWebView
import com.alvatia.bundle_basic.home_new.view.IndexYanxuanWebView
import com.alvatia.bundle_basic.home_trade.presenter.IndexTradeListViewPresenter
import com.alvatia.bundle_basic.home_trade.view.IndexTradePageView
import com.alvatia.bundle_basic.home_trade.view.TradeTopAdvView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.event.HideDemandDynamicEvent
import com.alvatia.bundle_basic.version.cache.SkinCache
import com.alvatia.bundle_find.view.RefreshWebView
import com.alvatia.bundle_search.logic.SearchContentPresenter
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity
import com.alvatia.bundle_search_tab.event.RecentSearchWordUpdateEvent
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.IndexTopbarYanxuanSelectEvent
import com.alvatia.event.TradeKeywordRefreshEvent
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.MapLocationUtil
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QMUITabSegmentZbj
import com.alvatia.widget.QMUIViewPagerZbj
import com.alvatia.widget.ZBJFlowLayout

import java.net.URLEncoder
import java.util.ArrayList

import me.weyye.hipermission.HiPermission

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * The fragment is itself the location listener: onComplete and onError receive results from the
 * MapLocationUtil built in startLocation.
 */
class IndexFragment : BaseLazyFragment(), MapLocationUtil.OnLocationListener {
    /**
     * True when the home page is in the state set by page2; page1 clears it. It decides whether
     * changeTab scrolls the home page to the top or to its tabs, and what onChangeIndexTab reports
     * while page 0 is shown.
     */
    var isMounting: Boolean = false
    lateinit var layoutHead: LinearLayout
    lateinit var search: QMUIRoundRelativeLayout
    lateinit var appBarLayout: AppBarLayout
    /**
     * Both heights are set in initData from dp values; at density 3 they become 150 and 120
     * pixels.
     */
    var actionBarHeight: Int = 0  //初始化header高度 50
    var tabBarHeight: Int = 0  // 初始化 Tab 高度 40
    /**
     * The offset listener resizes the search box only when the offset differs from this value, so
     * repeated callbacks with an equal offset cause no relayout.
     */
    private var lasVerticalOffset: Int = 0 // 上一次偏移量
    var viewpager: QMUIViewPagerZbj? = null
    var homeView: IndexPageView? = null // 保存home页面
    /**
     * Pager position of the trade page, -1 until a type 6 tab is built; no pager position is
     * negative, so the trade-only branches stay off until then.
     */
    internal var TRADE_INDEX: Int = -1//交易量
    /**
     * Fixed pager positions that are not taken from the tab list; onVisible, the search click and
     * selectYanxuan use them.
     */
    private val CASE_INDEX = 2 //案例
    private val YANXUAN_INDEX = 1 //严选
    /**
     * Pager position of the live page, -2 until a type 7 tab is built, so the header-hiding branch
     * in onPageSelected cannot match before that.
     */
    private var LIVE_INDEX = -2 //直播
    internal var mapLocationUtil: MapLocationUtil? = null
    var searchContentPresenter: SearchContentPresenter? = null

    /**
     * Requires viewpager, which is set in initTabAndView during initData.
     */
    fun getCurrentPage(): Int {
        return viewpager!!.currentItem
    }

    var adminCode: Int = 0

    /**
     * Id of the city currently shown; inflateCityData compares each fresh location result against
     * it to decide whether to switch cities or ask the user.
     */
    var savedCityId: Int = 0
    var tvSearchBar: TextView? = null
    var tvCity: TextView? = null
    var demandView: DemandDynamicView? = null // 需求卡片
    var rootView: View? = null
    /**
     * Pages in pager order: index 0 is always the home IndexPageView, and the rest are appended in
     * tab-list order by initTabAndView. The adapter adds these same objects to the pager.
     */
    internal var mPageList = ArrayList<BaseView>()// 页面集合
    /**
     * Holds only the home tab's title; the other tab titles come from the cached tab list.
     */
    val titles = arrayOf("首页")
    var layoutLivePop: ImageView? = null
    var flowHot: ZBJFlowLayout? = null
    var onTabChangeListener: TabChangeListener? = null
    var etSearchBar: EditText? = null

    /**
     * Inflates only once and keeps rootView, so later calls return the same view tree with its
     * listeners and pages intact. The pn set here equals the home page's pn, which updataTopColor
     * compares against.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_home_index_new, viewGroup, false)
        }
        setPn("service")
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val coordinatorlayout = view?.findViewById<CoordinatorLayout>(R.id.coordinatorlayout)
        // The cast requires the coordinator's parent to be a FrameLayout. A top margin of one
        // status bar height keeps the content below the status bar, and ivBanner is sized to that
        // same height.
        val params = coordinatorlayout!!.layoutParams as FrameLayout.LayoutParams
        params.topMargin = ZbjCommonUtils.getStatusBarHeight(context!!)

        val ivBanner = view.findViewById<ImageView>(R.id.ivBanner)
        ivBanner.layoutParams.height = ZbjCommonUtils.getStatusBarHeight(context!!)

        val top_adv_view = view.findViewById<TradeTopAdvView>(R.id.trade_top_adv_view)
        top_adv_view.operListener = TopAdvOperListener()
    }

    /**
     * Applies a one-shot tab request from the arguments: currentTab 0 selects home, 1 selects the
     * case position and 2 selects the trade page if one exists. Setting arguments to null makes
     * later visits take the else branch, which re-renders the current page instead.
     */
    override fun onVisible() {
        super.onVisible()
        if (arguments?.get("currentTab") != null && viewpager != null) {
            val index = arguments!!.get("currentTab") as Int
            if (index == 0) {
                viewpager!!.currentItem = 0
            } else if (index == 2) {
                if (TRADE_INDEX >= 0) {
                    viewpager!!.currentItem = TRADE_INDEX
                }
            } else if (index == 1) {
                viewpager!!.currentItem = CASE_INDEX
            }
            arguments = null
        } else {
            viewpager?.let {
                // Skips rendering when the pager position has no matching entry in mPageList.
                if (it.currentItem < mPageList.size) {
                    mPageList[viewpager!!.currentItem].renderView(null)
                }
            }
        }
    }

    /**
     * Moves the view up 20 pixels, down 20 pixels and back over 8 seconds. repeatCount 1 plays the
     * animation twice, 16 seconds in all, while ShakeHideRunnable is posted to run after 10
     * seconds, during the second pass.
     */
    private fun startShake(target: View) {
        val animator = ObjectAnimator.ofFloat(
                target, "translationY",
                0f, (-20).toFloat(), 0f, 20f, 0f)
        animator.duration = 8000
        animator.repeatCount = 1
        animator.start()
        target.postDelayed(ShakeHideRunnable(target), 10 * 1000L)
    }

    /**
     * Returns false whenever no trade page exists or the pager is not yet built.
     */
    fun isTradePageShow(): Boolean {
        if (TRADE_INDEX >= 0 && viewpager != null) {
            return viewpager!!.currentItem == TRADE_INDEX
        }
        return false
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the search hint for the current page's pn. The presenter is created only after
        // initTabAndView, so a non-null presenter implies the pager exists.
        if (searchContentPresenter != null && viewpager!!.currentItem < mPageList.size) {
            val pn = mPageList[viewpager!!.currentItem].pn
            searchContentPresenter!!.refreshShowWordByPN(pn)
        }
        // Posted on every resume, so subscribers can reload recent search words.
        HermesEventBus.getDefault().post(RecentSearchWordUpdateEvent())
    }


    override fun onPause() {
        super.onPause()
        // Hides the demand card and the search-word presenter while the fragment is not in front.
        demandView?.hideDynamic()
        searchContentPresenter?.hide()
    }

    override fun initData() {
        tabBarHeight = ZbjConvertUtils.dip2px(context, 40f)
        actionBarHeight = ZbjConvertUtils.dip2px(context, 50f)
        // Every step below needs the inflated view tree; without it no listener, page or city
        // label is set up.
        if (rootView != null) {
            val headMsg = rootView!!.findViewById<View>(R.id.view_index_head_msg)
            setNotice(headMsg)
            appBarLayout = rootView!!.findViewById(R.id.appBarLayout)
            layoutHead = rootView!!.findViewById<LinearLayout>(R.id.layoutHead)
            search = rootView!!.findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search)
            demandView = rootView!!.findViewById(R.id.demand_dynamic_view)
            tvCity = rootView!!.findViewById<TextView>(R.id.view_index_head_city)
            tvSearchBar = rootView!!.findViewById<TextView>(R.id.tvSearchBar)
            etSearchBar = rootView!!.findViewById<EditText>(R.id.view_index_search_bar_edit)
            flowHot = rootView!!.findViewById<ZBJFlowLayout>(R.id.flow_hot)
            layoutLivePop = rootView!!.findViewById<ImageView>(R.id.layout_live_pop)
            val width = ZbjConvertUtils.dip2px(context, 47f)
            // This is the search box width while the header is scrolled: screen width minus 80dp.
            // At rest the box gains another 60dp, so a 1080px screen at density 3 gives 840px
            // scrolled and 1020px at rest.
            val newWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 80f))
            val dis = ZbjConvertUtils.dip2px(context, 60f)
            lasVerticalOffset = 0
            appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (lasVerticalOffset != verticalOffset) {
                    // AppBarLayout reports an offset of 0 when fully expanded and negative values
                    // once it scrolls, so any scroll narrows the box and the expanded state widens
                    // it.
                    if (verticalOffset < 0) {
                        search.layoutParams!!.width = newWidth
                    } else {
                        search.layoutParams!!.width = newWidth + dis
                    }
                    search.requestLayout()
                    lasVerticalOffset = verticalOffset
                }
            }
            rootView!!.findViewById<LinearLayout>(R.id.view_index_head_location).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("city", ""))
                    ZbjContainer.getInstance().goBundle(mContext, "select_city")

                }
            })
            search.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_search", resources.getString(R.string.search)))
                    val bundle = Bundle()
                    // Opens search in case mode only when the selected tab is at CASE_INDEX; every
                    // other tab searches services.
                    if (view!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment).selectedIndex == CASE_INDEX) {
                        bundle.putInt("searchType", SearchTabV2Activity.TYPE_CASE)
                    } else {
                        bundle.putInt("searchType", SearchTabV2Activity.TYPE_SERVICE)
                    }
                    ZbjContainer.getInstance().goBundle(mContext, "search", bundle)
                }
            })

            etSearchBar!!.setOnClickListener(SearchBarFocusListener(this@IndexFragment))

            etSearchBar!!.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Acts only when the text becomes empty. The trade page gets a
                    // TradeKeywordRefreshEvent carrying the empty keyword. Any other page has its
                    // filterSearch script run with an empty filter.
                    if (TextUtils.isEmpty(editable)) {
                        if (getCurrentPage() == TRADE_INDEX) {
                            val event = TradeKeywordRefreshEvent()
                            event.keyword = etSearchBar!!.text.toString()
                            HermesEventBus.getDefault().post(event)
                        } else {
                            // The cast requires the page at the selected tab to be a
                            // RefreshWebView.
                            var page = mPageList[view!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment).selectedIndex] as RefreshWebView
                            page.loadJs("javascript:filterSearch('" + URLEncoder.encode("") + "')")
                        }
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
            rootView!!.findViewById<ImageView>(R.id.view_index_head_scan).setOnClickListener(ScanClickListener(this@IndexFragment))
            // Order matters: the pages and the pager must exist before the saved city is shown and
            // location starts, because location results are passed to homeView.
            initTabAndView()
            demandView!!.switchShow()
            // Loads savedCityId before location starts, so the first location result is compared
            // against the stored selection.
            getSavedCityInfo()
            startLocation()

            if (homeView != null) {
                homeView!!.checkShowNewUserActivity()
            }

            // Created last; onResume and onPageSelected skip the hint refresh until this exists.
            searchContentPresenter = SearchContentPresenter(context)
            searchContentPresenter!!.setTextRefreshListener(object : SearchContentPresenter.TextRefreshListener {
                override fun onTextRefresh(searchWord: String) {
                    // Replaces the static search hint with the word the presenter supplies.
                    tvSearchBar!!.text = searchWord
                }
            })

        }
    }


    /**
     * 刷新 banner
     */
    fun updataTopColor(colorIsLight: Boolean, bgTopBanner: Int, bgHead: Int, pn: String) {

        // Only a visible fragment recolours its header. Any exception raised while finding or
        // styling views is swallowed, so the header can be left partly updated.
        if (!visible) return

        try {

            // Only the page whose pn is the fragment's current pn may recolour the header;
            // onPageSelected changes that pn.
            if (pn != this.pn) return

            rootView!!.findViewById<ImageView>(R.id.ivBanner).setBackgroundResource(bgTopBanner)
            rootView!!.findViewById<BanCollapsingToolbarLayout>(R.id.collapsingtoolbar).setBackgroundResource(bgHead)


            // colorIsLight false means a light header background: dark status bar icons, orange
            // selected and dark normal tab text, dark icons and a light grey search box. True
            // takes the else branch, with white tab text and icons and a white search box.
            if (!colorIsLight) {
                QMUIStatusBarHelper.setStatusBarLightMode(activity)
                val tabSegmentZbj = rootView!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment)
                if (tabSegmentZbj != null) {
                    tabSegmentZbj.setDefaultSelectedColor(resources.getColor(R.color.orange))
                    tabSegmentZbj.setDefaultNormalColor(resources.getColor(R.color._333333))
                    tabSegmentZbj.notifyDataChanged()
                }

                rootView!!.findViewById<ImageView>(R.id.ivLoc).setImageResource(R.mipmap.icon_map)
                rootView!!.findViewById<TextView>(R.id.view_index_head_city).setTextColor(resources.getColor(R.color._333333))

                //右
                rootView!!.findViewById<ImageView>(R.id.ivMsgIcon).setImageResource(R.drawable.icon_msg_qujing)
                rootView!!.findViewById<TextView>(R.id.tvMsg).setTextColor(resources.getColor(R.color._333333))

                val drawable = QMUIRoundButtonDrawable()
                drawable.setBgData(ColorStateList.valueOf(resources.getColor(R.color._f5f5f5)))
                val radius = (ZbjConvertUtils.dip2px(context, 4f)).toFloat()
                drawable.setIsRadiusAdjustBounds(false)
                // Eight values give an x and a y radius for each of the four corners, all 4dp, so
                // the search box gets evenly rounded corners.
                drawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
                rootView!!.findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search).background = drawable


            } else {
                //白色用的
                QMUIStatusBarHelper.setStatusBarDarkMode(activity)
                val tabSegmentZbj = rootView!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment)
                if (tabSegmentZbj != null) {
                    tabSegmentZbj.setDefaultSelectedColor(Color.WHITE)
                    tabSegmentZbj.setDefaultNormalColor(Color.WHITE)
                    tabSegmentZbj.notifyDataChanged()
                }

                rootView!!.findViewById<ImageView>(R.id.ivLoc).setImageResource(R.drawable.icon_zwork_map)
                rootView!!.findViewById<TextView>(R.id.view_index_head_city).setTextColor(Color.WHITE)

                //右
                rootView!!.findViewById<ImageView>(R.id.ivMsgIcon).setImageResource(R.drawable.center_msg_ico)
                rootView!!.findViewById<TextView>(R.id.tvMsg).setTextColor(Color.WHITE)

                val drawable = QMUIRoundButtonDrawable()
                drawable.setBgData(ColorStateList.valueOf(Color.WHITE))
                val radius = (ZbjConvertUtils.dip2px(context, 4f)).toFloat()
                drawable.setIsRadiusAdjustBounds(false)
                drawable.setCornerRadii(floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius))
                rootView!!.findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search).background = drawable
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Paints the header in one colour (the native strict-choose page's banner colour, white once it
     * is scrolled): white gives the light header, any other colour the white one.
     */
    fun updataTopColor(bgColor: Int, pn: String) {
        // The boolean call sets the icons and texts and paints both areas with the white drawable;
        // the lines below then replace those backgrounds with the given colour. The visibility and
        // pn check is repeated because the first call's early return does not stop this method.
        updataTopColor(bgColor != Color.WHITE, R.drawable.bg_ffffff, R.drawable.bg_ffffff, pn)
        if (!visible || pn != this.pn) return
        rootView?.findViewById<ImageView>(R.id.ivBanner)?.setBackgroundColor(bgColor)
        rootView?.findViewById<BanCollapsingToolbarLayout>(R.id.collapsingtoolbar)?.setBackgroundColor(bgColor)
    }

    /**
     * Builds page 0 and the pager. When the cached tab list has more than one entry, it adds a tab
     * and a page for each entry except type 1. Types 2 to 7 map to strict choose, case, headlines,
     * wiki, trade and live pages, and the trade and live types also record their pager positions.
     */
    private fun initTabAndView() {
        homeView = IndexPageView(context!!)
        homeView!!.fragment = this@IndexFragment
        homeView!!.pn = ("service")
        homeView?.let { mPageList.add(it) }

        val adapter = object : PagerAdapter() {


            override fun getCount(): Int {
                return mPageList.size
            }

            // The pages are the views themselves, so the adapter adds the list entry directly and
            // isViewFromObject is an identity check.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mPageList[position]
                container.addView(view as View)
                return view!!
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }


        //初始化view
        viewpager = rootView!!.findViewById(R.id.viewpager)
        val tabSegment = rootView!!.findViewById<QMUITabSegmentZbj>(R.id.tabSegment)
        // Swiping is off, so pages change only through the tab strip or the select methods.
        viewpager!!.setSwipeable(false)
        viewpager!!.adapter = adapter

        tabSegment.setHasIndicator(true)
        tabSegment.setIndicatorPosition(false)
        tabSegment.setIndicatorWidthAndHeight(ZbjConvertUtils.dip2px(context, 13f), ZbjConvertUtils.dip2px(context, 3f))
        tabSegment.setIndicatorWidthAdjustContent(true)
        tabSegment.setMode(1)
        tabSegment.addTab(QMUITabSegmentZbj.Tab(titles[0]))

        tabSegment.setTabTextSize(ZbjConvertUtils.dip2px(context, 14f))
        tabSegment.setTabSelectedTextSize(ZbjConvertUtils.dip2px(context, 16f))
        tabSegment.setTypefaceProvider(TabTypefaceProvider())
        tabSegment.setDefaultSelectedColor(resources.getColor(R.color._ff6900))
        tabSegment.setDefaultNormalColor(resources.getColor(R.color._333333))
        tabSegment.setupWithViewPager(viewpager, false)
        viewpager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {

                try {
                    // A page without a pn leaves the fragment's pn and the search hint as they
                    // were, so the previous page's pn stays in effect.
                    if (!TextUtils.isEmpty(mPageList[position].pn)) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement(mPageList[position].pn, null))
                        pn = mPageList[position].pn
                        if (searchContentPresenter != null) {
                            searchContentPresenter!!.refreshShowWordByPN(pn)
                        }
                    }
                    // Only the home page reports its mounting state; every other page reports
                    // false.
                    if (position == 0) {
                        onTabChangeListener?.onChangeIndexTab(isMounting)
                    } else {
                        onTabChangeListener?.onChangeIndexTab(false)
                    }

                } catch (e: Exception) {
                }
                // 交易量页面显示行内输入框
                if (position == TRADE_INDEX) {
                    tvSearchBar!!.visibility = View.GONE
                    etSearchBar!!.visibility = View.VISIBLE
                    IndexTradeListViewPresenter.needShowTopAdv = true
                    view!!.findViewById<TradeTopAdvView>(R.id.trade_top_adv_view).showTopAdv(true)
                    try {
                        // The try block means that if the page at this position is not an
                        // IndexTradePageView, no attention dialog is shown and no error escapes.
                        val tradePageView = mPageList[position] as IndexTradePageView
                        (tradePageView!!).autoShowAttentionDialog()

                    } catch (e: Exception) {
                    }
                    layoutHead.visibility = View.VISIBLE
                } else if (position == LIVE_INDEX) {
                    layoutHead.visibility = View.GONE
                } else {
                    layoutHead.visibility = View.VISIBLE
                    tvSearchBar!!.visibility = View.VISIBLE
                    etSearchBar!!.visibility = View.GONE
                    view!!.findViewById<TradeTopAdvView>(R.id.trade_top_adv_view).showTopAdv(false)
                }
                // Every selection re-renders the chosen page with no arguments.
                mPageList[position].renderView(null)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

        })

        val bundle = Bundle()
        // The home page renders first, with an empty bundle, before any other page is added.
        mPageList[0].renderView(bundle)

        // This is the number of 50dp tabs that fit across the screen, rounded down; a 1080px
        // screen at density 3 gives 1080 / 150 = 7.
        val m = BaseApplication.WIDTH / ZbjConvertUtils.dip2px(context, 50f)

        var tabs = SkinCache.getInstance().tab
        // Without a cached tab list, the pager keeps only the home page and its single tab.
        if (tabs == null || tabs.tabList == null || tabs.tabList!!.isEmpty()) {

        } else {
            var size = tabs.tabList!!.size
            // Keeps as many pages alive on each side as there are list entries, so pages are not
            // destroyed when switching.
            viewpager!!.offscreenPageLimit = size

            // A single entry is treated the same as no list: no further tabs or pages are added.
            if (size <= 1) {

            } else {
                for (i in 0 until tabs.tabList!!.size) {
                    val tab = tabs.tabList!![i]!!
                    // A type 1 entry gets neither a tab nor a page.
                    if (tab.type == 1) {
                        continue
                    } else if (tab.type == 7) {
                        // The live tab uses animated icons: the black one when unselected and the
                        // white one when selected.
                        val drawable = resources.getDrawable(R.drawable.live_music_black_anim)
                        val selectedDrawable = resources.getDrawable(R.drawable.live_music_white_anim)

                        val segmentTab = QMUITabSegmentZbj.Tab(
                                drawable,
                                selectedDrawable,
                                tab.title,
                                false
                        )
                        segmentTab.setIconPosition(0)
                        tabSegment.addTab(segmentTab)
                    } else {
                        tabSegment.addTab(QMUITabSegmentZbj.Tab(tab.title))
                    }

                    when (tab.type) {
                        // 严选
                        2 -> {
                            val yanxuanView = IndexYanxuanWebView(context!!, Config.YX_URL)
                            yanxuanView.fragment = this@IndexFragment
                            yanxuanView.pn = ("strict_choose")
                            yanxuanView.lazyLoad(null)
                            mPageList?.apply {
                                mPageList.add(yanxuanView)
                            }
                        }
                        // 案例
                        3 -> {
                            val caseView = IndexCasePageView(context!!)
                            caseView.fragment = this@IndexFragment
                            caseView.pn = ("case")
                            mPageList?.apply {
                                mPageList.add(caseView)
                            }
                        }
                        // 头条
                        4 -> {
                            val newsView = RefreshWebView(context!!, Config.NEWS_CENTER_URL)
                            newsView.pn = ("headlines")
                            mPageList?.apply {
                                mPageList.add(newsView)
                            }
                        }
                        // 百科
                        5 -> {
                            val wikiView = RefreshWebView(context!!, Config.WIKI_CENTER_URL)
                            wikiView.pn = ("wiki")
                            mPageList?.apply {
                                mPageList.add(wikiView)
                            }
                        }
                        // 交易量
                        6 -> {
                            val tradeView = IndexTradePageView(context!!)
                            tradeView.fragment = this@IndexFragment
                            tradeView.pn = ("trade_center")
                            mPageList?.apply {
                                mPageList.add(tradeView)
                            }
                            // Records the trade position as the loop index i of this tab-list
                            // entry.
                            this@IndexFragment.TRADE_INDEX = i
                        }
                        // 直播
                        7 -> {
                            val liveView = IndexLiveWebView(context!!, Config.LIVE_INDEX_URL)
                            liveView.fragment = this@IndexFragment
                            liveView.pn = "live_square"
                            liveView.lazyLoad(null)
                            this@IndexFragment.LIVE_INDEX = i
                            mPageList?.apply {
                                mPageList.add(liveView)
                            }

                            // The live tip and its shake show only once; the flag is set right
                            // after, so later builds skip them.
                            if (!Settings.guideSetting.isLiveTipShow) {
                                layoutLivePop!!.visibility = View.VISIBLE
                                startShake(layoutLivePop!!)
                                Settings.guideSetting.isLiveTipShow = true
                            }
                        }
                    }
                }
                // When the entry count exceeds the number of tabs that fit, the strip switches to
                // mode 0 with 12dp side padding and 20dp spacing. With m = 7, an eighth entry
                // triggers this, and the count includes skipped type 1 entries.
                if (size > m) {
                    tabSegment.setPadding(ZbjConvertUtils.dip2px(context, 12f), 0, ZbjConvertUtils.dip2px(context, 12f), 0)
                    tabSegment.setItemSpaceInScrollMode(ZbjConvertUtils.dip2px(context, 20f))
                    tabSegment.setMode(0)
                }

                // The adapter and the tab strip must both be told about the pages and tabs added
                // above.
                adapter.notifyDataSetChanged()
                tabSegment.notifyDataChanged()
                // Runs once after layout, because the listener removes itself first. It measures
                // from the pager's top to viewBottom's top in window coordinates and gives that
                // height to every web page. For example, tops at 300 and 1900 give 1600; a result
                // of zero or less is ignored.
                viewpager!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

                    override fun onGlobalLayout() {

                        viewpager!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val pos = IntArray(2)
                        viewpager!!.getLocationInWindow(pos)
                        val bottomPos = IntArray(2)
                        view!!.findViewById<View>(R.id.viewBottom).getLocationInWindow(bottomPos)
                        val realHeight = bottomPos[1] - pos[1]
                        if (realHeight > 0) {
                            for (page in mPageList) {
                                if (page is RefreshWebView) {
                                    page.correctHeight = realHeight
                                }
                            }
                        }
                    }
                })
            }

        }
    }

    /**
     * Applies a city from location. The town wins over the city when it is nonzero, and an empty
     * name becomes the whole-country label. The data is always stored as local data; whether it
     * also becomes the selected city depends on whether the user has confirmed a city before.
     */
    fun inflateCityData(userCityData: UserCity.UserCityData) {
        var cityName: String
        val currentCityId: Int
        if (userCityData.town != 0) {
            cityName = userCityData.townName
            currentCityId = userCityData.town
        } else {
            cityName = userCityData.cityName
            currentCityId = userCityData.cityId
        }
        if (ZbjStringUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        CommonUtils.setLocalData(userCityData)
        //点击选择确定城市
        val isClickedSure = Settings.getHasChoseCity()
        //保存的城市
        if (isClickedSure) {
            //当选择了城市，但是再次定位时，如果定位的城市和选择的城市不一样时弹窗
            if (currentCityId != savedCityId && cityName != Settings.resources.getString(R.string.whole_country)) {
                if (HiPermission.checkPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) { //是否要弹出提示
                    try {
                        ChangeCityDialog(context, cityName, object : ChangeCityDialog.ChangeCityCallBack {
                            override fun onEnsure() {
                                setCity(cityName)
                                // On acceptance, the label, id, admin code and stored selection
                                // are updated and a SwitchCityEvent is posted for subscribers.
                                savedCityId = userCityData.cityId
                                adminCode = userCityData.adminCode

                                CommonUtils.setSelectData(userCityData)

                                HermesEventBus.getDefault().post(SwitchCityEvent(userCityData))
                            }
                        }).show()
                    } catch (e: Exception) {
                    }

                }
            }
        } else {
            // Without a confirmed choice, the located city is applied directly, taking the same
            // steps as accepting the dialog.
            if (currentCityId != savedCityId && cityName != Settings.resources.getString(R.string.whole_country)) {
                setCity(cityName)
                savedCityId = userCityData.cityId
                adminCode = userCityData.adminCode
                CommonUtils.setSelectData(userCityData)

                HermesEventBus.getDefault().post(SwitchCityEvent(userCityData))
            }
        }
    }

    /**
     * 获取保存的城市
     */
    private fun getSavedCityInfo() {
        // Starts from the stored selection, using the town before the city, and falls back to the
        // whole-country label. savedCityId and adminCode keep their values when nothing is stored.
        var cityName: String? = null
        val selectedCity = CommonUtils.getSelectedCity()
        if (selectedCity != null) {
            if (selectedCity.town != 0) {
                cityName = selectedCity.townName
                savedCityId = selectedCity.town

            } else {
                cityName = selectedCity.cityName
                savedCityId = selectedCity.cityId
            }
            adminCode = selectedCity.adminCode
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        // Click statistics receive the province and the shown name joined by a dash.
        ZbjClickManager.getInstance().setSelectedCity(selectedCity?.provinceName + "-" + cityName)
        tvCity!!.visibility = View.VISIBLE
        setCity(cityName)
    }

    /**
     * Empty names are ignored, keeping the previous label. Names over 4 characters are cut to 3
     * and get an ellipsis, so a 6-character name shows 3 characters plus "..."; shorter names show
     * in full.
     */
    private fun setCity(cityName: String?) {
        if (TextUtils.isEmpty(cityName)) {
            return
        }
        if (cityName!!.length > 4) {
            tvCity!!.text = cityName!!.substring(0, 3) + "..."
        } else if (cityName!!.length <= 2) {
            tvCity!!.text = cityName
        } else {
            tvCity!!.text = cityName
        }
    }


    /**
     * Handles a city switch on the main thread. The label and statistics use the town when it is
     * set, then the ids and adminCode go to the home page through updateAdminCode. Events without
     * city data are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(switchCityEvent: SwitchCityEvent?) {
        if (switchCityEvent == null || switchCityEvent.cityData == null) {
            return
        }
        val cityData = switchCityEvent.cityData
        if (cityData != null) {
            var cityName: String
            if (cityData.town != 0) {
                cityName = cityData.townName
                savedCityId = cityData.town
            } else {
                cityName = cityData.cityName
                savedCityId = cityData.cityId
            }
            ZbjClickManager.getInstance().setSelectedCity(cityData.provinceName + "-" + cityName)
            setCity(cityName)
            savedCityId = cityData.cityId
            adminCode = cityData.adminCode

            if (homeView != null) {
                homeView!!.updateAdminCode(savedCityId, cityData.provinceId, adminCode)
            }
        }
    }

    /**
     * Builds the location helper with this fragment as its listener, then checks fine location
     * permission through LocationPermissionCallback.
     */
    private fun startLocation() {
        mapLocationUtil =
                MapLocationUtil.Builder(mContext)
                        .setListener(this@IndexFragment)
                        .create()
        HiPermission.create(activity)
                .checkSinglePermission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        LocationPermissionCallback(this@IndexFragment)
                )
    }

    /**
     * Stores the coordinates as strings in UserCache and sends the province and city to
     * statistics. The city lookup runs only once homeView exists; with no location, the home page
     * refreshes instead.
     */
    override fun onComplete(bdLocation: BDLocation?) {
        if (bdLocation != null) {
            val lat = bdLocation.latitude
            val lng = bdLocation.longitude
            UserCache.getInstance().setLatitude("" + lat.toString())
            UserCache.getInstance().setLongitude("" + lng.toString())
            ZbjLog.d("=====locatin", lat.toString() + "," + lng.toString())
            ZbjClickManager.getInstance().setCity(bdLocation.province + "-" + bdLocation.city)
            if (homeView != null) {
                requestLocation(lng, lat)
            }

        } else {
            if (homeView != null) {
                homeView!!.refresh()
            }

        }
    }

    /**
     * Clears the cached coordinates to empty strings and stops the helper.
     */
    override fun onError() {
        noLocation()
        if (mapLocationUtil != null) {
            mapLocationUtil!!.stopLocation()
        }
    }

    internal fun noLocation() {
        UserCache.getInstance().setLatitude("")
        UserCache.getInstance().setLongitude("")
    }

    /**
     * Touches are forwarded to the home page only.
     */
    fun dealTouchEvent(motionEvent: MotionEvent) {
        if (homeView != null) {
            homeView!!.dealTouchEvent(motionEvent)
        }
    }

    /**
     * 根据经纬度获取所在城市
     *
     * @param longitude
     * @param latitude
     */
    fun requestLocation(longitude: Double, latitude: Double) {
        IndexLogic(null).doGetUserIsCitySite(longitude, latitude, object : ZbjDataCallBack<UserCity>() {
            override fun onComplete(result: Int, responseData: UserCity?, errMsg: String) {
                // A result of 0 with data is the only path that changes the city; failures and
                // empty data leave everything as it was.
                if (result == 0) {
                    if (responseData != null && responseData.getData() != null) {
                        val userCityData = responseData.getData()
                        // 只保留城市级别，清空townName和town
                        userCityData.townName = null
                        userCityData.town = 0
                        inflateCityData(userCityData)
                    }
                }
            }
        }, false)
    }

    /**
     * Hides the demand card and passes the event's data to the top advert, showing the advert only
     * while the trade page is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideDynamicView(hideDemandDynamicEvent: HideDemandDynamicEvent?) {
        demandView?.hideDynamic()
        var top_adv_view = view!!.findViewById<TradeTopAdvView>(R.id.trade_top_adv_view)
        top_adv_view?.bindData(hideDemandDynamicEvent?.tradeTopAdvResponse, viewpager!!.currentItem == TRADE_INDEX)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelectEvent(event: IndexTopbarYanxuanSelectEvent?) {
    }

    /**
     * Sets the AppBarLayout behaviour's offset back to 0, the fully expanded position, when it has
     * any other value. Other behaviour types are left alone.
     */
    fun scrollTop() {
        //修复滑动位置
        val params = appBarLayout!!.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior.topAndBottomOffset
            if (topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
        }
    }

    /**
     * Expands the header first, so the trade page starts below a full header.
     */
    fun selectTrade() {
        scrollTop()
        viewpager!!.currentItem = TRADE_INDEX
    }

    fun selectYanxuan() {
        scrollTop()
        viewpager!!.currentItem = YANXUAN_INDEX
    }

    /**
     * Unlike selectTrade and selectYanxuan, this leaves the header offset as it is.
     */
    fun selectLive() {
        viewpager!!.currentItem = LIVE_INDEX
    }

    /**
     * Acts only on the home page. When mounted, it scrolls the home page to the top and restores
     * the search box to its expanded width, screen width minus 80dp plus 60dp as in the offset
     * listener. Otherwise it moves the home page to its tabs; each case is logged with the current
     * pn.
     */
    fun changeTab() {
        if (viewpager != null) {
            if (viewpager!!.currentItem == 0) {
                if (isMounting) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(pn, "top"))
                    homeView?.goTop()
                    val width = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 80f)
                    val dis = ZbjConvertUtils.dip2px(context, 60f)
                    search.layoutParams!!.width = width + dis
                    search.requestLayout()
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement(pn, "bottom"))
                    homeView?.goTab()
                }
            }
        }
    }

    /**
     * 切换到page1
     */
    fun page1() {
        // Notifies only on an actual change, so repeated calls do not fire onChangeIndexTab again.
        if (isMounting) {
            isMounting = false
            onTabChangeListener?.onChangeIndexTab(isMounting)
        }
    }

    /**
     * 切换到page2
     */
    fun page2() {
        // Same rule as page1, in the opposite direction.
        if (!isMounting) {
            isMounting = true
            onTabChangeListener?.onChangeIndexTab(isMounting)
        }
    }

    /**
     * Receives true only when page 0 is shown with isMounting set. Page switches, page1 and page2
     * call it.
     */
    interface TabChangeListener {
        /**
         * 切换tab事件
         */
        fun onChangeIndexTab(isTop: Boolean)
    }
}
