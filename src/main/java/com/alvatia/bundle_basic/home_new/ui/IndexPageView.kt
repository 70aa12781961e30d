/*
 * Builds and drives the home page: the first renderView reads the selected city, wires swipe
 * refresh, scroll and gesture handling, creates the presenter and ad manager, starts the ad,
 * category and city requests, and shows hot words from cache or the network. The presenter answers
 * through inflateHomeAds, inflateCategory, inflateHomePopConfig, onBehaviorPrediction and
 * refreshComplete, which fill the ad column, the category pager and the new-user dialog.
 * adminCode, cityId and provinceId are shared by every request, and the quick demand view is
 * created once and reused across ad inflations. The view subscribes to bus events while attached,
 * and those events trigger the same requests again. fragment must be assigned before renderView,
 * and presenter calls made before initView do nothing.
 */
package com.alvatia.bundle_basic.home_new.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.config.AdConfig
import com.telnoren.adver_bundle.mgr.AdverViewManager
import com.telnoren.adver_bundle.model.IndexHomeAdProfResponse
import com.telnoren.adver_bundle.model.ModuleAdverVo
import com.telnoren.adver_bundle.model.NewAdver
import com.telnoren.adver_bundle.views.NewBannerLayout
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_case.inter.GoheadListener
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_new.model.HomePopResponse
import com.alvatia.bundle_basic.home_new.model.IndexHotWordRequest
import com.alvatia.bundle_basic.home_new.model.IndexHotWordsResponse
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.home_new.presenter.IndexPagePresenter
import com.alvatia.bundle_basic.home_new.presenter.IndexPagePresenterImpl
import com.alvatia.bundle_basic.home_new.view.IndexMoreAdverView
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexBaseView
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexServiceView
import com.alvatia.bundle_basic.home_new.view.guesslike.IndexShopView
import com.alvatia.bundle_basic.industry.event.RefreshIndexCategoryEvent
import com.alvatia.bundle_order.view.CounterPubDemandView
import com.alvatia.bundle_search_tab.event.RecentSearchWordUpdateEvent
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.client.R
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.IndustryRefreshEvent
import com.alvatia.utils.ShowUtils

import kotlinx.android.synthetic.main.fragment_index_page.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

import com.alvatia.bundle_basic.home_new.adapter.IndexCategoryAdapter
import com.alvatia.bundle_basic.home_new.dialog.IndexCategoryDialog
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils

/**
 * 首页
 */
class IndexPageView(context: Context) : BaseView(context), IndexPagePresenter.View {

    /**
     * Region code passed to every p_requestIndexAds call; it stays 0 until renderView finds a
     * selected city or updateAdminCode sets it.
     */
    private var adminCode = 0
    private var cityId = 0

    /**
     * Set on the first renderView so that initView runs once; later renders only re-request
     * categories.
     */
    private var isLoading = false

    /**
     * Null until initView, so the safe calls on it before then are skipped without error.
     */
    private var mPresenter: IndexPagePresenter.Presenter? = null
    /**
     * Main-thread handler used for the delayed category request and the delayed showing of the
     * exclusive view.
     */
    private val mhandler = Handler(Looper.getMainLooper())
    /**
     * 广告管理
     */
    private var adverViewManager: AdverViewManager? = null
    /**
     * 是否添加了查看其他服务
     */
    private var addOther: Boolean = false
    /**
     * 当前广告图片地址
     */
    private var curremtAdImgUrl: String? = null

    /**
     * One page per category tab, rebuilt by inflateCategory; list index, tab index and pager
     * position are the same number.
     */
    private var guessLikeViewLists: ArrayList<IndexBaseView>? = null
    /**
     * Passed to IndexMoreAdverView.bindData when the ad column is rebuilt.
     */
    private var provinceId: Int = 0
    /**
     * Created in initView and fed only through dealTouchEvent.
     */
    private var mGestureDetector: GestureDetector? = null
    private var pubDemandView: CounterPubDemandView? = null                                //快捷发需求
    /**
     * Must be set by the owner before renderView, which dereferences it with !!.
     */
    var fragment: IndexFragment? = null

    /**
     * Inflates a detached layout; the synthetic view properties used below resolve against it.
     */
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.fragment_index_page, null)
    }

    override fun renderView(data: Bundle?) {
        // A failure to switch the statistics page is swallowed so rendering still continues.
        try {
            if (context != null)
                ZbjClickManager.getInstance().changePageView(context as Activity, getPn(), null)
        } catch (e: Exception) {
        }

        fragment!!.updataTopColor(false, R.drawable.bg_ffffff, R.drawable.bg_ffffff, getPn()!!)
        // Repeat renders take this branch and refresh only the categories, so listeners and
        // requests are not set up twice.
        if (isLoading) {
            mPresenter?.p_getCategory()
            return
        }
        isLoading = true
        // If no city is selected, the previous ids are kept, which are 0 on the first render.
        val city = CommonUtils.getSelectedCity()
        if (city != null) {
            cityId = city.cityId
            provinceId = city.provinceId
            adminCode = city.adminCode
        }
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    internal fun initView() {   //修改主题色
        // Pull-to-refresh asks for ads and categories again; the spinner stops only when the
        // presenter calls refreshComplete.
        swipe_refresh_layout.setColorSchemeColors(Color.parseColor("#FF6900"))
        swipe_refresh_layout.setOnRefreshListener({
            mPresenter?.let {
                it.p_requestIndexAds(adminCode, false)
                mPresenter?.p_getCategory()
            }
        })

        scroll.setScrollViewListener { x, y, oldX, oldY ->
            if (y > 10 && !Settings.getPubTipShowFlag()) {
                Settings.setPubTipShowFlag(true)
            }
            // Scrolling at least one BaseApplication.HEIGHT switches the fragment to its second
            // state; goTab scrolls to this same offset.
            if (y >= BaseApplication.HEIGHT)
                fragment?.page2()
            else
                fragment?.page1()
            // Records whether the category bar has been reached, so the more-categories button
            // knows whether to scroll there first.
            scrollToGuessLikeTag = y >= category_tab_split.y
            if (scroll.isNavSticky)
                sticky_nav_tab_view.setScanScroll(true)
            else
                sticky_nav_tab_view.setScanScroll(false)
        }

        // Created before the first ad request so that inflateAds can dereference it with !!.
        adverViewManager = AdverViewManager()        //广告管理
        mPresenter = IndexPagePresenterImpl(this)
        // A fling sets isDelay so that the next up or cancel shows the exclusive view 850 ms
        // later, while a scroll hides it and clears isDelay so it comes back at once; every
        // callback returns false, so no touch is consumed.
        mGestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
            override fun onShowPress(e: MotionEvent) {
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {     // e1：滑动起点，e2：当前事件，velocityX：水平滑动速率，velocityY：垂直滑动速率
                exclusive.isDelay = true
                exclusive.setShow(false)
                return false
            }

            override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                exclusive.isDelay = false
                exclusive.setShow(false)
                exclusive.hide()
                return false
            }

            override fun onLongPress(e: MotionEvent) {
            }
        })

        // Ads, demand preload and the city list are requested at once, while categories wait 1000
        // ms on the main handler.
        mPresenter?.p_requestIndexAds(adminCode, false)
        mPresenter?.p_preLoadPubDemandData()        //快捷发需求
        mhandler.postDelayed({ mPresenter?.p_getCategory() }, 1000)          //延时请求分类
        mPresenter?.p_requestAllCity()

        exclusive.showExclusiveView(null)                       //专属
        // On the first init pubDemandView is still null because addPubView runs only after ads
        // arrive, so this block applies only when initView runs again.
        pubDemandView?.let {
            it.setFooterImgRes(R.drawable.icon_pub_guarantee)
            it.startCounter()
            refreshForecastDemand()
        }

        // The cached hot-word response wins; on a miss the network result is stored under the same
        // key so a later initView reads it from the cache.
        var hotObject = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_HOT_WORDS)     //热词
        if (hotObject != null) {
            var hotResult = hotObject as IndexHotWordsResponse
            tvHot.visibility = View.VISIBLE
            setHot(hotResult.data.hotwords)
        } else {
            Tina.build().call(IndexHotWordRequest()).callBack(object : TinaSingleCallBack<IndexHotWordsResponse>() {
                override fun onSuccess(response: IndexHotWordsResponse?) {
                    // A null response or a failure leaves tvHot with its layout visibility and
                    // adds no words.
                    if (response != null && response.data != null) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_HOT_WORDS, response, -1)
                        tvHot.visibility = View.VISIBLE
                        setHot(response.data.hotwords)
                    }
                }

                override fun onFail(e: TinaException) {
                }

            }).request()
        }
    }

    /**
     * Replaces every child of flowHot with one rounded button per word. Each button is as wide as
     * the measured text plus 15 dp and 18 dp tall, with a 5 dp gap to its right; at density 2, a
     * 40 px word gives 40 + 30 = 70 px.
     */
    private fun setHot(hotlist: List<String>) {
        flowHot.let {
            it.removeAllViews()
            for (s in hotlist) {
                var button = QMUIRoundButton(context)
                button.setBackground(QMUIRoundButtonDrawable().apply {
                    setStrokeData(ZbjConvertUtils.dip2px(context, 0.5f), ColorStateList.valueOf(context!!.resources.getColor(R.color._fec4a0)))
                    ZbjConvertUtils.dip2px(context, 10f).toFloat().let {
                        cornerRadii = floatArrayOf(it, it, it, it, it, it, it, it)
                    }
                    setIsRadiusAdjustBounds(false)
                })
                button.setTextColor(resources.getColor(R.color._ff6900))
                button.text = s
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                button.gravity = Gravity.CENTER
                button.setPadding(0, 0, 0, 0)
                var wrapLayoutParam = LinearLayout.LayoutParams(button.paint.measureText(s).toInt() + ZbjConvertUtils.dip2px(context, 15f), ZbjConvertUtils.dip2px(context, 18f))
                wrapLayoutParam.rightMargin = ZbjConvertUtils.dip2px(context, 5f)
                button.layoutParams = wrapLayoutParam

                flowHot.addView(button)
                // The click is logged and the search page opens with the word; only when the jump
                // calls back is the word saved as the recent keyword and in the search history.
                button.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("hotwords", s))
                    ZbjBundleJumpProxy.goSearchTabPage(context, SearchJumpModel().apply {
                        keyword = s
                    }, object : ZbjBundleJumpProxy.JumpCallBackListener {
                        override fun callback(key: String, value: String) {
                            Settings.saveRecentSearchKeyword(s)
                            SearchHistoryUtils.addSearchCategoryHistoryWithQuery(s, null)
                        }
                    })
                }
            }
        }
    }

    /**
     * 偏好设置
     */
    private fun setPreferences() {
        // A logged-in user goes straight to the demmand_set bundle; otherwise a login runs first
        // and the bundle opens only on success, while a failed login does nothing.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demand_set", null))
        UserCache.getInstance().let {
            if (it.getUser() != null) {
                ZbjContainer.getInstance().goBundle(context, "demmand_set")
            } else {
                LoginMgr().run {
                    setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            ZbjContainer.getInstance().goBundle(context, "demmand_set")
                        }

                        override fun loginFailed(error: String) {
                        }

                    })
                    login(context)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Matches the registration in onAttachedToWindow and stops the exclusive view updates and
        // the demand counter so nothing keeps running while detached.
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
        exclusive.stopRun()         //停止更新专属标签
        pubDemandView?.let {
            it.stopCounter()        //停止倒计时
        }
    }

    override fun inflateHomeAds(moduleList: List<IndexHomeAdProfResponse.IndexHomeAdverProfModule>) {
        // Each inflation starts from an empty column, hides the floating pub image and clears
        // addOther, so the presenter can call this again on refresh.
        layout_ad_root.removeAllViews()
        pub.visibility = View.GONE
        addOther = false
        //advers.moduleList.size表示有几段广告
        for (i in 0 until moduleList.size) {

            var module = moduleList.get(i)
            // Only modules named ad with a non-empty list add views; any other module is skipped
            // but keeps its index.
            if (module.data != null && module.moduleName == "ad") {
                var data = module.data as ModuleAdverVo

                if (data.moduleList != null && data.moduleList.size > 0) {
                    inflateAds(data.moduleList, i)
                    // Places the quick demand view: with 2 modules it follows module 1; with 3 or
                    // more it follows module 2 when that module's first ad has moduleType 24,
                    // otherwise module 1; with a single module it is not added.
                    if (moduleList.size == 2) {
                        if (i == 1) {
                            addPubView()
                        }
                    } else if (moduleList.size >= 3) {
                        var module = moduleList.get(2)
                        if (module.data != null && module.moduleName == "ad" && (module.data as ModuleAdverVo).moduleList != null && (module.data as ModuleAdverVo).moduleList.isNotEmpty() && (module.data as ModuleAdverVo).moduleList[0].moduleType == "24") {
                            if (i == 2) {
                                addPubView()
                            }
                        } else
                            if (i == 1) {
                                addPubView()
                            }
                    }
                }
            }
        }

        // addOther was cleared at the start of this method and is set nowhere else, so the more
        // view is appended at the end of every inflation.
        if (!addOther) {
            var moreView = IndexMoreAdverView(context) as IndexMoreAdverView
            moreView.bingFragment(fragment)
            var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            var margin = ZbjConvertUtils.dip2px(context, 12f)
            layoutParams.setMargins(margin, ZbjConvertUtils.dip2px(context, 10f), margin, margin)
            moreView.layoutParams = layoutParams
            layout_ad_root.addView(moreView)
            // Binds the more view with the current provinceId, so a city change shows up only when
            // ads are inflated again.
            moreView.bindData(provinceId)
            addOther = true
        }
        scroll.stickyNavTopMargin = 0
    }

    /**
     * 快捷发需求
     */
    private fun addPubView() {
        // Built and configured only once; later calls re-add the same instance, which works
        // because inflateHomeAds has cleared layout_ad_root first.
        if (null == pubDemandView) {
            pubDemandView = CounterPubDemandView(context)
            pubDemandView?.apply {
                setConfigText(
                        "免费发需求 官方推荐优质服务商",
                        "人今日已找到满意的服务商",
                        "马上为我推荐").setIsFastPub(true).setDemandInput("")
                        .showPhoneEdit(true).showDemandEdit(true).setListenInput(true)
                setBusInfo(158)
                cardElevation = 0F
                radius = 0F
                setFooterVisibility(LinearLayout.VISIBLE)
                setContentPadding(paddingLeft, ZbjConvertUtils.dip2px(context, 15F), paddingRight, ZbjConvertUtils.dip2px(context, 10F))
                setBackgroundResource(R.drawable.bg_ffffff_4)
                showCounterLay(false)
                setHotPubView(0)
                setPubHotViewMarginTop(ZbjConvertUtils.dip2px(context, 17F))
                // Fills the demand field at creation from the saved inputs.
                refreshForecastDemand()              //热门需求预测
            }
        }

        // Margins are 12 dp on the left, top and right and 0 at the bottom.
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var margin = ZbjConvertUtils.dip2px(context, 12f)
        layoutParams.setMargins(margin, margin, margin, 0)
        pubDemandView?.layoutParams = layoutParams
        layout_ad_root.addView(pubDemandView)
    }

    private fun refreshForecastDemand() {
        // The prefill is the first non-empty value among the user's typed demand, the recent
        // search keyword and the forecast category; if all are empty, the current text stays.
        val askInput = Settings.getUserInputDemand()
        val searchInput = Settings.getRecentSearchKeyword()
        val forecastInput = Settings.getForecastDemand()
        if (!TextUtils.isEmpty(askInput)) {       //用户输入的需求
            pubDemandView?.setDemandInput(ShowUtils.showString(askInput))
        } else if (!TextUtils.isEmpty(searchInput)) {//搜索页面最近输入的
            pubDemandView?.setDemandInput(ShowUtils.showString(searchInput))
        } else if (!TextUtils.isEmpty(forecastInput)) {         //预测的热门行业
            pubDemandView?.setDemandInput(ShowUtils.showString(forecastInput))
        }
    }

    override fun onBehaviorPrediction(hot: List<LabelNavigationData>?) {
        // Only the first predicted category is saved, and it becomes the last fallback in
        // refreshForecastDemand.
        if (hot != null && !hot.isEmpty()) {
            Settings.saveForecastDemand(hot.get(0).categoryName)  //保存预测的热门行业
        }
    }

    /**
     * 添加一段广告，一个Module对应一段广告
     */
    private fun inflateAds(advers: List<NewAdver>, index: Int) {
        // Adds the views for one module. Type 10 feeds the floating pub image, and only while
        // exclusive is gone; types 29, 6 and 1 in module 0 get 10 dp side padding and banner image
        // tracking; every other type is added as built.
        val adverSize = advers.size
        val pading = ZbjConvertUtils.dip2px(context, 10f)
        for (i in 0 until adverSize) {
            val newAdver = advers.get(i)
            var parseInt = ZbjStringUtils.parseInt(newAdver.moduleType)
            if (parseInt == 10) {
                if (exclusive.visibility == View.GONE) {
                    addXiaoZhuView(newAdver)
                }
            } else if (index == 0 && (parseInt == 29 || ZbjStringUtils.parseInt(newAdver.moduleType) == 6 ||
                            ZbjStringUtils.parseInt(newAdver.moduleType) == 1)) {
                // The manager is always set in initView before any ad request, so the !! holds.
                var view = adverViewManager!!.getAdverView(context, newAdver)
                view?.setPadding(pading, 0, pading, 0)
                if (null != view) {
                    layout_ad_root.addView(view)
                }

                //banner 记录当前展示的广告图片
                var bannerLayout = (view ?: continue) as LinearLayout
                var newAdverBanner = bannerLayout.getChildAt(bannerLayout.childCount - 1)
                if (newAdverBanner is NewBannerLayout) {
                    // Skipping here moves on to the next ad, so the remaining ads of this module
                    // are still added.
                    if (newAdver.ads!!.size <= 0) {
                        continue
                    }
                    // Starts with the first image URL and follows page changes; the index check
                    // ignores pages beyond the ads list.
                    curremtAdImgUrl = newAdver.ads!![0].imgUrl
                    newAdverBanner.getBanner()!!.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        }

                        override fun onPageSelected(idx: Int) {
                            if (idx >= newAdver.ads!!.size) {
                                return
                            }
                            curremtAdImgUrl = newAdver.ads!![idx].imgUrl
                        }
                    })
                }
            } else {
                val view = adverViewManager?.getAdverView(context, newAdver)
                if (null != view) {
                    layout_ad_root.addView(view)
                }
            }
        }
    }

    /**
     * 专属小助
     */
    private fun addXiaoZhuView(newAdver: NewAdver?) {
        // Nothing changes for an ad with no images. Otherwise pub is a square 16% of the screen
        // width with a bottom margin of 27%; on a 1080 px screen that is 172 px square with a
        // margin of 291 px, since both values are truncated by toInt.
        if (!newAdver?.ads.isNullOrEmpty()) {
            var ads = newAdver?.ads?.get(0)
            if (ads != null) {
                val bottom = BaseApplication.WIDTH * 0.27
                val width = BaseApplication.WIDTH * 0.16
                var layoutParma = pub.layoutParams as FrameLayout.LayoutParams
                layoutParma.width = width.toInt()
                layoutParma.height = width.toInt()
                layoutParma.setMargins(0, 0, 0, bottom.toInt())
                pub.layoutParams = layoutParma
                pub.visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(pub, ads.imgUrl, R.drawable.suspension_widget)
            } else {
                pub.visibility = View.GONE
            }
            pub.setOnClickListener(AdConfig.getInstance().onClickListenerMgr.getAdOnClickListener(context, newAdver, ads, 1))
        }
    }

    override fun refreshComplete() {
        // Stops the pull-to-refresh spinner once the presenter finishes.
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * 切换城市
     */
    fun updateAdminCode(cityId: Int, provinceId: Int, adminCode: Int) {
        // Stores the new region and requests ads and categories at once; the more view picks up
        // provinceId on the next ad inflation.
        this.adminCode = adminCode
        this.cityId = cityId
        this.provinceId = provinceId
        mPresenter?.p_requestIndexAds(adminCode, false)
        mPresenter?.p_getCategory()
    }

    /**
     * 显示加载提示
     */
    fun refresh() {
        // Only shows the spinner; the actual requests are made by the caller.
        swipe_refresh_layout.isRefreshing = true
    }

    /**
     * 检测有无新人弹屏的配置
     */
    fun checkShowNewUserActivity() {
        // The presenter is asked only until the shown flag is set, and its answer comes back
        // through inflateHomePopConfig.
        if (!Settings.getNewUserActivityShowed()) {
            mPresenter?.p_getNewUserPopConfig()
        }
    }

    override fun inflateHomePopConfig(config: HomePopResponse.PopConfig) {
        // The dialog is shown only when switchStatus is 1.
        if (config.switchStatus == 1) {
            showNewUserAd(config)   //展示新人弹屏
        }
    }

    /**
     * 新人弹屏
     */
    private fun showNewUserAd(config: HomePopResponse.PopConfig) {
        // Builds a full-screen, non-cancelable dialog whose image is the screen width less twice
        // the pop_ad_padding; only the close button or a tap on the image dismisses it. The shown
        // flag is set after the show call even if that call throws, so the dialog is not requested
        // again.
        val view = View.inflate(context, R.layout.new_user_activity_dialog, null)
        var close = view.findViewById<ImageView>(R.id.new_user_activity_close)
        var contentIv = view.findViewById<ImageView>(R.id.new_user_activity_content)
        val width = getResources().getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.pop_ad_padding) * 2
        contentIv.layoutParams.width = width
        ZbjImageCache.getInstance().downloadImage(contentIv, config.adImagesUrl, 0)
        var dialog = Dialog(context, R.style.dialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(false)

        close.setOnClickListener {
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("index_poptips_poptips_close", null))
        }

        contentIv.setOnClickListener {
            //跳转
            var bundle = Bundle()
            // The image tap opens the web bundle with the link before the dialog is dismissed.
            bundle.putString("url", config.adLinkUrl)
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            if (dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("index_poptips_poptips", null))
        }

        // The exclusive view receives the pop config only after the dialog closes, so its other
        // labels wait until then.
        dialog.setOnDismissListener {
            exclusive.showExclusiveView(config)         //新人弹屏显示完之后，专属标签才会展示其他标签
        }
        try {
            dialog.show()
        } catch (e: Exception) {
        }
        Settings.setNewUserActivityShowed(true)   //新人弹屏展示标记
    }

    /**
     * Kept up to date by the scroll listener in initView and read by the more-categories button.
     */
    private var scrollToGuessLikeTag: Boolean = false           //滑动到分类栏位置时为true，用于点击右侧更多行业时判断是否需要滑动到指定位置
    /**
     * Keeps the pager listener from being added again when categories are re-inflated; the
     * listener reads guessLikeViewLists at each callback, so it uses the newest list.
     */
    private var pageListenerAdded: Boolean = false
    /**
     * 初始化猜你喜欢
     */
    override fun inflateCategory(categorys: MutableList<LabelNavigationData>, showMore: Boolean) {
        // Rebuilds the tabs and pages from scratch: tab 0 gets an IndexShopView and every other
        // tab an IndexServiceView, each wired to goHead.
        guessLikeViewLists = ArrayList()
        category_tab_layout.removeAllViews()
        for (i in categorys.indices) {
            var category = categorys.get(i)
            var tab = category_tab_layout.addTab(category.categoryName).apply {
                setDefaultNormalColor(resources.getColor(R.color._333333))
                setDefaultSelectedColor(resources.getColor(R.color.orange))
                setTextSelectSize(15)
                setTextUnSelectSize(14)
            }
            if (i == 0) {
                guessLikeViewLists?.add(IndexShopView(context, category.categoryId, category?.categoryName, i).also {
                    it.setGoheadListener(object : GoheadListener {
                        override fun goHead() {
                            this@IndexPageView.goHead()
                        }
                    })
                })
            } else {
                guessLikeViewLists?.add(IndexServiceView(context, category.categoryId, category?.categoryName, i).also {
                    it.setGoheadListener(object : GoheadListener {
                        override fun goHead() {
                            this@IndexPageView.goHead()
                        }
                    })
                })
            }

        }
        // Selects the first tab without firing its click handler; an empty list selects none.
        if (!categorys.isNullOrEmpty())
            category_tab_layout.setSelectedTabNoClick(0)
        // The page list is cast to a list of View for the adapter; if the cast fails the adapter
        // receives null.
        var adapter = IndexPagerAdapter(guessLikeViewLists as? ArrayList<View>)    //ArrayList<View>
        sticky_nav_tab_view.setAdapter(adapter)
        // Tab clicks move the pager and pager changes select the tab, which keeps the two in step.
        category_tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnClick(index: Int) {
                sticky_nav_tab_view.currentItem = index
            }

            override fun OnReClick(index: Int) {
            }
        })
        if (!pageListenerAdded) {
        pageListenerAdded = true
        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                category_tab_layout.setSelectedTab(position)
                // Pages other than the first load on first selection, and only if they report
                // isNeedInit.
                if (guessLikeViewLists!!.get(position).isNeedInit)
                    guessLikeViewLists!!.get(position).initData()
            }
        })
        }

        if (showMore) {
            category_tab_more.visibility = View.VISIBLE
            category_tab_more.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_category", null))
                    // When the category bar has not been reached yet, the page jumps to it before
                    // the dialog opens; a choice in the dialog only selects that tab.
                    if(!scrollToGuessLikeTag){
                        scroll.directlyScrollTo(0, category_tab_split.y?.toInt()!!)
                    }
                    var categoryDialogView = IndexCategoryDialog(context, categorys)
                    categoryDialogView.setOnCategoryClickListener(object : IndexCategoryAdapter.OnCategoryClickListener {
                        override fun onCateGoryClick(index: Int, data: LabelNavigationData) {
                            category_tab_layout.setSelectedTab(index)
                        }
                    })
                    categoryDialogView.show()
                }
            })
        } else {
            category_tab_more.visibility = View.GONE
        }
        // The first page loads at once because no page change event fires for the starting
        // position.
        if ((guessLikeViewLists?.size ?: 0) > 0) {
            guessLikeViewLists?.get(0)?.initData()
        }
    }

    /**
     * 回到头部
     */
    fun goHead() {
        // Scrolls this view and the fragment back to their tops.
        scroll.directlyScrollTo(0, 0)
        fragment?.scrollTop()
    }

    fun goTop() {
        // Returns early when the pages are missing or the pager position is past the list, which
        // avoids an index error after a shorter re-inflation.
        if (guessLikeViewLists == null
                || (sticky_nav_tab_view.currentItem ?: 0) >= guessLikeViewLists!!.size) return
        val view = guessLikeViewLists?.get(sticky_nav_tab_view.currentItem)
        if (view is IndexShopView) {
            view.gohead()
        } else if (view is IndexServiceView) {
            view.gohead()
        }
    }

    /**
     * 回到推荐单页
     */
    fun goTab() {
        // Uses the same offset that switches the fragment to page2 in the scroll listener.
        scroll.directlyScrollTo(0, BaseApplication.HEIGHT)
    }

    /**
     * Delivered on the main thread while the view is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent) {        //退出登陆页面置为未登录
        pubDemandView?.setLoginStatus(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        // Nothing happens until the quick demand view exists; after that the login state and the
        // exclusive view are refreshed.
        pubDemandView?.let {
            it.setLoginStatus(true)
            exclusive.showExclusiveView(null)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(industryRefreashEvent: IndustryRefreshEvent?) {
        // Unlike pull-to-refresh, this passes true for the ads and asks for the categories at
        // once.
        mPresenter?.let {
            refresh()
            it.p_requestIndexAds(adminCode, true)
            it.p_getCategory_immediately()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(recentSearchWordUpdateEvent: RecentSearchWordUpdateEvent?) {
        // Lets a new search keyword fill the demand field when the user has typed no demand.
        refreshForecastDemand()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshIndexCategoryEvent?) {
        mPresenter?.p_getCategory()
    }

    fun dealTouchEvent(event: MotionEvent) {
        // The detector runs first so that isDelay has already been set by a fling or scroll before
        // the up or cancel case reads it.
        mGestureDetector?.onTouchEvent(event)
        when (event.action) {
            // Up and cancel do the same thing: the exclusive view shows at once, or 850 ms later
            // after a fling.
            MotionEvent.ACTION_UP -> {
                if (!exclusive.isDelay) {
                    exclusive.setShow(true)
                } else {
                    mhandler.postDelayed({   //延时展示专属标签
                        exclusive.setShow(true)
                    }, 850)
                }
            }

            MotionEvent.ACTION_CANCEL -> {   //view失去传递操作权（父view进行事件拦截，默认子view接收处理了就无法相应，当子view持续消耗事件才会返回到父view，这里父view下拉刷新会消耗）
                if (!exclusive.isDelay) {
                    exclusive.setShow(true)
                } else {
                    mhandler.postDelayed({    //延时展示专属标签
                        exclusive.setShow(true)
                    }, 850)
                }
            }
        }
    }
}
