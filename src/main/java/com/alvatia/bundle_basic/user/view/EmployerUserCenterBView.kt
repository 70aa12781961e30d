/*
 * Builds the user-center screen as a FrameLayout: it inflates its layout, places a header info
 * manager and a recommended-services view into a sticky scroll container, and binds them from the
 * cached user. bindView and onLogin run initAllData, which fills the top bar, binds the header and
 * service views, then asynchronously requests a category config that may insert a
 * recommended-service list. Pull-to-refresh and the two EventBus events go through
 * userCenterProxy, whose result returns through bindUserCenterBaseInfo. Scrolling fades a compact
 * toolbar in or out through one shared animator and resizes a spacer view. EventBus registration
 * follows window attach and detach.
 */
package com.alvatia.bundle_basic.user.view


import com.alvatia.bundle_basic.home.fragment.UserCenter.UserCenterBaseInfoViewMgr
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.industry.view.QrqmServiceListView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.model.RecommendCategoryConfigRequest
import com.alvatia.bundle_basic.user.model.RecommendCategoryConfigResponse
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_basic.user.presenter.UserCenterPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_basic.user.model.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.EmptyFooter

import me.grantland.widget.AutofitTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 用户中心
 */
class EmployerUserCenterBView : FrameLayout, UserCenterPresenter, UserEssentialServicesView.LoadListener {
    /**
     * Created in initView before setViewListener installs the refresh listener that calls it, so
     * every later caller finds it set.
     */
    lateinit var userCenterProxy: UserCenterProxy

    var userBaseInfoViewMgr: UserCenterBaseInfoViewMgr? = null
    private var recommendServiceView: UserEssentialServicesView? = null
    private var parentView: View? = null
    private var toolBar: View? = null

    /**
     * Scroll distance past which the compact toolbar is shown; half of 230dp in pixels.
     */
    private var headHeight = 0

    var adapter: IndexPagerAdapter<BaseView>? = null
    var guessLikeView: QrqmServiceListView? = null

    var lastClickTime = 0L

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Decides in bindUserCenterBaseInfo whether a successful result rebinds the whole page or only
     * the header.
     */
    private var pageState = STATE_INIT

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_user_centerb, this)
        userCenterProxy = UserCenterProxy(context, this)
        parentView = findViewById(R.id.employer_parent_view)

        initBar()

        // For example, if 230dp converts to 690px, the toolbar threshold becomes 345px of scroll.
        headHeight = ZbjConvertUtils.dip2px(context, 230f) / 2

        // The header manager's view goes in at index 0, so it sits above any children the sticky
        // head already has.
        userBaseInfoViewMgr =
            UserCenterBaseInfoViewMgr(context).also {
                parentView!!.findViewById<LinearLayout>(com.telnoren.base.R.id.sticky_nav_head_view).addView(it.view,
                    0)
            }
        // Registering this view as listener is what routes the service view's config data into
        // loadList.
        recommendServiceView = parentView!!.findViewById<UserEssentialServicesView>(R.id.uesv).also {
            it.setListener(this)
        }

        setViewListener()

        // Closing the floating icon hides its whole container, and logs the click before hiding
        // it.
        findViewById<ImageView>(R.id.ivIconClose).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
            findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        }
    }

    fun updateView() {
    }

    fun bindView() {
        initAllData()
    }

    /**
     * Asks for the category config with type 2; failures are ignored, and only a response with
     * non-null data reaches resetPuzzle.
     */
    private fun requestIndexPuzzle() {
        val tina = Tina.build()
        val request = RecommendCategoryConfigRequest()
        request.type = 2
        tina.call(request)
            .callBack(object : TinaSingleCallBack<RecommendCategoryConfigResponse>() {
                override fun onSuccess(response: RecommendCategoryConfigResponse) {
                    if (response.data != null) {
                        resetPuzzle(response.data!!)
                    }
                }

                override fun onFail(exception: TinaException) {
                }
            }).request()
    }

    /**
     * Each entry of type 2 clears the tab container first, so when several type-2 entries exist,
     * only the last one decides what is shown. An entry with switchState 1 and items gets a new
     * service list view; any other state leaves the container empty.
     */
    private fun resetPuzzle(data: RecommendCategoryConfigResponse.Data) {
        if (data.list.isNullOrEmpty()) {
            return
        }
        for (vo in data.list!!) {
            if (vo.type == 2) {
                findViewById<LinearLayout>(R.id.sticky_nav_tab_view).removeAllViews()
                when (vo.switchState) {
                    1 -> {// 开关打开且有配置项时，显示推荐服务列表
                        // No items means nothing is added, and the container just cleared stays
                        // empty.
                        if (vo.items.isNullOrEmpty()) {
                            continue
                        } else {
                            guessLikeView = QrqmServiceListView(context).also {
                                it.sceanIm = FasterIMSceanUtils().scean_5_2114_789
                                it.pageSign = "P20231220002"
                                it.positionListCode = 10
                                it.positionCardCode = 10
                                it.officeDesStr = "APP直营商城我的-XX服务-在线咨询"
                                it.pubSignIm = "APP_DEMAND_MINE_RECOMMEND_INSERT"
                                it.publishSign = "APP_DEMAND_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM"
                                it.marginSpace = ZbjConvertUtils.dip2px(it.context, 10f)
                                // Reads the first element, so myRecommendList must hold at least
                                // one value here.
                                it.liveCode = LogicValueUtils.myRecommendList[0]
                                it.fromHomePage = 1
                                it.goServiceList = false
                                it.sjSign = "APP-me-tab-fw-card-bottom-consult"
                            }
                            findViewById<LinearLayout>(R.id.sticky_nav_tab_view)?.addView(
                                guessLikeView
                            )
                            // These values reach the list only through renderView, which runs
                            // after the view has been added to the container.
                            val bundle = Bundle()
                            bundle.putString("chanceSource", "4435")
                            bundle.putIntegerArrayList("preferentialTypeList",
                                arrayListOf(1447, 1461))
                            guessLikeView?.renderView(bundle)
                        }
                    }
                }
            }
        }
    }

    /**
     * The title and the small avatar both open user info through the header manager. It is created
     * after initBar runs, but before any click can happen.
     */
    private fun initBar() {
        toolBar = parentView!!.findViewById(R.id.user_center_bar)
        parentView!!.findViewById<TextView>(com.alvatia.client.R.id.user_center_title_view).setOnClickListener {
            userBaseInfoViewMgr!!.goUserInfo()
        }
        parentView!!.findViewById<ImageView>(com.alvatia.client.R.id.user_center_bar_face_image_view).setOnClickListener {
            userBaseInfoViewMgr!!.goUserInfo()
        }
        parentView!!.findViewById<TextView>(R.id.user_center_setting_view).setOnClickListener {
            goSettingActivity()
        }
    }

    /**
     * Load-more is turned off and the footer is an empty one, so only pull-down refresh is active.
     * A refresh resets pageState and asks for base info, and finishRefresh is called when that
     * result arrives.
     */
    private fun setViewListener() {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.setEnableLoadMoreWhenContentNotFull(false)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.refreshFooter = EmptyFooter(context)
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            pageState = STATE_INIT
            userCenterProxy.getBaseUserInfo()
        }
        parentView!!.findViewById<StickyNavScrollLayout>(com.alvatia.client.R.id.scroll)
                ?.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    run {
                        // With a threshold of 345, scrollY 400 shows the bar and 300 hides it;
                        // exactly 345 does neither. The visibility checks stop repeated scroll
                        // events from restarting an animation once the bar has reached its state.
                        if (Math.abs(scrollY) > headHeight && toolBar!!.alpha <= 1f && toolBar!!.visibility != VISIBLE) {
                            showUserBarView()
                        } else if (Math.abs(scrollY) < headHeight && toolBar!!.alpha >= 0f && toolBar!!.visibility != GONE) {
                            hideUserBarView()
                        }
                    }

                    // h is how far the scroll has reached into the last ll_head-height of the
                    // sticky head, kept between 0 and the ll_head height. With a head of 900 and
                    // ll_head of 200: scrollY 800 gives 100, 600 gives 0, and 1200 gives 200.
                    var h =
                        scrollY - findViewById<LinearLayout>(R.id.sticky_nav_head_view).height + findViewById<LinearLayout>(
                                R.id.ll_head
                        ).height

                    if (h < 0) {
                        h = 0
                    } else if (h >= findViewById<LinearLayout>(R.id.ll_head).height) {
                        h = findViewById<LinearLayout>(R.id.ll_head).height
                    }
                    // Setting the params again is what makes the new height apply; changing the
                    // field alone does not trigger a layout.
                    val layoutParams = findViewById<View>(R.id.vv_sssss).layoutParams
                    layoutParams.height = h
                    findViewById<View>(R.id.vv_sssss).layoutParams = layoutParams
                }
    }

    /**
     * One animator serves both directions; barHiding records whether the current one fades out.
     */
    private var barValueAnimator: ValueAnimator? = null
    private var barHiding: Boolean = false

    /**
     * A running animation is ended first, which jumps it to its final alpha, and then a fresh 0 to
     * 1 fade starts. The bar becomes VISIBLE on the update whose value is exactly 0.
     */
    private fun showUserBarView() {
        barValueAnimator?.let {
            if (it.isRunning) {
                it.end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        barHiding = false
        barValueAnimator!!.duration = 350
        barValueAnimator!!.addUpdateListener { animation ->
            val p = animation.animatedValue as Float
            toolBar!!.alpha = p
            if (p == 0f) {
                toolBar!!.visibility = VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    private fun hideUserBarView() {
        barValueAnimator?.let {
            if (it.isRunning) {
                // A fade-out already in progress is left alone, so scroll events during it do not
                // restart it; a running fade-in is ended instead.
                if (barHiding) return
                it.end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        barHiding = true
        barValueAnimator!!.duration = 350
        barValueAnimator!!.addUpdateListener { animation ->
            val p = animation.animatedValue as Float
            toolBar!!.alpha = p
            // Setting GONE at alpha 0 is what lets the scroll check call showUserBarView again
            // later.
            if (p == 0f) {
                toolBar!!.visibility = GONE
            }
        }
        barValueAnimator!!.start()
    }

    /**
     * Binds the bar, header and service views from current data, then fires the async config
     * request last.
     */
    private fun initAllData() {
        bindBar()
        userBaseInfoViewMgr!!.bindView()
        recommendServiceView!!.bindView()
        requestIndexPuzzle()
    }

    /**
     * Without a cached user, the bar keeps whatever avatar and title it already shows.
     */
    private fun bindBar() {
        val user = UserCache.getInstance().user
        if (user != null) {
            ZbjImageCache.getInstance().downloadImage(findViewById<CircleImageView>(R.id.user_center_bar_face_image_view), user.face,
                R.drawable.user_center_bar_default_face)

            findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10)
            findViewById<AutofitTextView>(R.id.user_center_title_view).setText(UserUtils.getUserShowName())
        }
    }

    /**
     * A result of 1 counts as success. finishRefresh runs in every case, so the refresh spinner
     * stops even when the request fails.
     */
    override fun bindUserCenterBaseInfo(responseData: UserInfoResponse?, result: Int) {
        if (result == 1) {
            if (pageState == STATE_INIT) {
                initAllData()
            } else {
                userBaseInfoViewMgr?.bindView()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
    }

    fun goSettingActivity() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        Routers.open(context, "zbj://telnoren.com/me/setting")
    }

    /**
     * A changed avatar or a city switch refetches base info, and the answer comes back through
     * bindUserCenterBaseInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeUserFaceEvent?) {
        userCenterProxy.getBaseUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        userCenterProxy.getBaseUserInfo()
    }

    /**
     * Resets pageState and rebinds everything directly, without a network round trip first.
     */
    fun onLogin() {
        pageState = STATE_INIT
        initAllData()
    }

    fun onLogout() {
        updateLogoutUI()
    }

    /**
     * Restores the logged-out bar: the sign-in prompt as title and the default avatar, after both
     * child views reset themselves.
     */
    private fun updateLogoutUI() {
        recommendServiceView?.updateLogoutUI()
        userBaseInfoViewMgr?.updateLogoutUI()
        findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10)
        findViewById<AutofitTextView>(R.id.user_center_title_view).text = "登录/注册"
        findViewById<CircleImageView>(R.id.user_center_bar_face_image_view).setImageResource(R.drawable.user_center_bar_default_face)
    }

    /**
     * Registering here and unregistering on detach pairs the two calls, so events reach only an
     * attached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The only page state value defined here.
         */
        val STATE_INIT = 1
    }

    /**
     * 悬浮小图标
     */
    override fun loadList(data: UserCenterConfigReponse.UserCenterData) {
        // The icon is hidden first, so any type other than "13" leaves it hidden. For "13" it
        // takes this view's own visibility; the image loads only when img is set, and a click
        // opens the web container only when url is set.
        findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        when (data.type) {
            "13" -> {   //图片
                findViewById<RelativeLayout>(R.id.rlIcon).visibility = visibility
                if (!data.img.isNullOrEmpty()) {
                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivFloatIcon), data.img,
                        R.drawable.my_top_icon)
                }
                if (!data.url.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.ivFloatIcon).setOnClickListener(){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "detail"))
                        val bundle = Bundle()
                        bundle.putString("url", data.url)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }
        }
    }

    /**
     * Returns density times dip plus 0.5 as a Float without rounding, so 10dp at density 3 gives
     * 30.5f.
     */
    fun dip2px(context: Context, dipValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dipValue * scale + 0.5f
    }
}
