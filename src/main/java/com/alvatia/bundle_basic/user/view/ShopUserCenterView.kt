/*
 * Renders the shop owner's user center page, a scrolling screen bound to a UserCenterFragment
 * host. After building its widgets, the view asks ShopUserCenterPresenter for order counts, shop
 * data, tools, helper tags, shop card, college and notice items. It fills each section as the
 * presenter calls back through the View interface. The host must be set with bindData before
 * renderView, which runs the setup only once. Later refreshes come from updateView,
 * pull-to-refresh, onLogin or an AttentionChangeEvent on the event bus. A simulated title bar
 * fades in and out with the scroll position, and logged-out users get a login prompt and are
 * switched to the buyer view through the host.
 */
package com.alvatia.bundle_basic.user.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.permission.PermissionCache
import com.alvatia.bundle_basic.user.activity.AttentionDataManageActivity
import com.alvatia.bundle_basic.user.adapter.HomeMyOrderAdapter
import com.alvatia.bundle_basic.user.adapter.ShopCollegeAdapter
import com.alvatia.bundle_basic.user.adapter.ShopDataAdapter
import com.alvatia.bundle_basic.user.adapter.ShopToolAdapter
import com.alvatia.bundle_basic.user.adapter.ShopTopToolAdapter
import com.alvatia.bundle_basic.user.event.AttentionChangeEvent
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment
import com.alvatia.bundle_basic.user.model.shopCenter.ADConfigPictureItem
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionData
import com.alvatia.bundle_basic.user.model.shopCenter.AttentionDataItem
import com.alvatia.bundle_basic.user.model.shopCenter.HelperDataResponse
import com.alvatia.bundle_basic.user.model.shopCenter.OrderProgressCountResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCollegeResponse
import com.alvatia.bundle_basic.user.model.shopCenter.ShopToolResponse
import com.alvatia.bundle_basic.user.presenter.ShopUserCenterPresenter
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.divider.SpacesItemDecoration

import java.util.ArrayList

import me.grantland.widget.AutofitTextView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

class ShopUserCenterView(context: Context) : BaseView(context), ShopUserCenterPresenter.View {

    /**
     * Owning fragment, set by bindData; initView dereferences it with !!, so bindData has to run
     * before the first renderView.
     */
    private var host: UserCenterFragment? = null

    /**
     * One-way flag set by the first renderView so bar, view and data setup are not repeated when
     * the page is rendered again.
     */
    private var isLoading = false

    /**
     * True while the shop data grid shows every item instead of the first nine; flipped only by
     * expandShopData.
     */
    private var isExpand = false

    private var mPresenter: ShopUserCenterPresenter? = null

    private var homeMyOrderAdapter: HomeMyOrderAdapter? = null

    private var shopTopToolAdapter: ShopTopToolAdapter? = null

    private var shopDataAdapter: ShopDataAdapter? = null

    private var shopToolAdapter: ShopToolAdapter? = null

    /**
     * Last shop data list received; kept from the previous response when a callback arrives with
     * null data, and replaced by an empty list if there is none.
     */
    private var attentionItemList: List<AttentionDataItem>? = null

    /**
     * Cached size of attentionItemList, compared against 9 to decide whether the grid is trimmed
     * and the expand row shown.
     */
    private var shopDataSize = 0

    private var collegeAdapter: ShopCollegeAdapter? = null

    /**
     * Target of the "more" link in the college section; starts at the configured default and is
     * overwritten by a non-empty schoolItemUrl from updateShopCollegeUi.
     */
    private var allCollegeUrl = Config.ZBJ_COLLEGE

    override fun loadView(context: Context): View {
        // Inflates the layout without a parent; every findViewById in this class looks inside this
        // tree.
        return View.inflate(context, R.layout.view_shop_user_center, null)
    }

    override fun renderView(data: Bundle?) {
        // The page-view report runs on every renderView call, even repeated ones, and any
        // exception it throws is swallowed so that rendering still goes on.
        try {
            if (context != null) {
                ZbjClickManager.getInstance().changePageView(context as Activity, pn, null)
            }
        } catch (e: Exception) {

        }
        // Later calls stop here, so repeated renders do not add listeners or adapters twice; use
        // updateView to reload data.
        if (isLoading) return
        isLoading = true
        // initBar comes first because initView's scroll listener compares against the
        // baseViewHeight it reads.
        initBar()
        initView()
        initData()
        initUserInfo()
        getFirstIndexGuid()
    }

    private fun getFirstIndexGuid() {
        // Only a MainFragmentActivity host activity shows the shop guide; any other context skips
        // it.
        if (context is MainFragmentActivity) {
            (context as MainFragmentActivity).showShopGuide()
        }
    }

    /**
     * 更新UI
     */
    fun updateView() {
        // Reloads every section and the header without touching the widgets built in initView.
        initData()
        initUserInfo()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering while attached lets contactEvent receive AttentionChangeEvent; the matching
        // unregister on detach stops events from reaching a view that is off screen.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        HermesEventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * Returns this so the call can be chained onto the constructor when the fragment creates the
     * view.
     */
    fun bindData(userCenterFragment: UserCenterFragment): ShopUserCenterView {
        host = userCenterFragment
        return this
    }

    //************************************用户基本信息************************************

    private fun initUserInfo() {
        // With no cached user, the header and title bar show the login prompt, and tapping the bar
        // starts login. The host is then switched to its buyer position.
        if (UserCache.getInstance().user == null) {
            // Clears the page value kept by the click statistics manager while nobody is logged
            // in.
            ZbjClickManager.getInstance().pageValue = ""
            findViewById<AutofitTextView>(R.id.tv_shop_name).text = "登录/注册"
            findViewById<AutofitTextView>(R.id.user_center_title_view).text = "登录/注册"
            findViewById<TextView>(R.id.tv_shop_label).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.tv_personal_page).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.user_center_bar).setOnClickListener {
                login()
            }
            switchToBuyer()
        } else {
            updateUserInfo()
        }
    }

    /**
     * Loads the cached user's face into both the header avatar and the collapsed bar avatar, with
     * default_face as placeholder. It also shows the label and personal page button that the
     * logged-out branch hid.
     */
    private fun updateUserInfo() {
        if (UserCache.getInstance().user != null) {
            val user = UserCache.getInstance().user
            ZbjImageCache.getInstance().downloadImage(findViewById(R.id.img_shop_face), user.face, R.drawable.default_face)
            ZbjImageCache.getInstance().downloadImage(findViewById(R.id.user_center_bar_face_image_view), user.face, R.drawable.default_face)
            findViewById<TextView>(R.id.tv_shop_label).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.tv_personal_page).visibility = View.VISIBLE
            // The user is read again inside the click, so the id sent is the one cached at tap
            // time; if the user is gone, the bundle goes out without userId.
            findViewById<QMUIRoundButton>(R.id.tv_personal_page).setOnClickListener {
                val bundle = Bundle()
                if (UserCache.getInstance().user != null) {
                    val user = UserCache.getInstance().user
                    bundle.putString("userId", user.userId)
                }
                ZbjContainer.getInstance().goBundle(context, "user_home_page", bundle)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
            }
        }
    }


    //************************************页面数据请求************************************

    private fun initData() {
        // The presenter is created even when nobody is logged in, so callbacks and later refreshes
        // always have one to use.
        if (mPresenter == null) mPresenter = ShopUserCenterPresenter(this)
        // Without a user or with an empty userId no request is sent, so a logged-out page keeps
        // whatever the sections already show.
        if (UserCache.getInstance().user == null || UserCache.getInstance().user.userId.isNullOrEmpty()) return
        // Each request answers through one of the update callbacks below. Several of them call
        // finishRefresh, so the pull-to-refresh spinner stops at the first of those answers.
        mPresenter?.getShopTopTool()
        mPresenter?.getAdvertisement()
        mPresenter?.getOrderProgressData()
        findViewById<ShopUserConfigView>(R.id.shop_user_center_config_view).requestData()
        // The trade panel needs the user id passed in; this is safe to read here because the check
        // above returned on a missing user.
        findViewById<TradePanelView>(R.id.trade_panel_view).rquestData(UserCache.getInstance().user.userId)
        findViewById<ShopUserLittleSecretView>(R.id.little_secret_view).rquestData()
        mPresenter?.getShopData()
        mPresenter?.getHelperData()
        mPresenter?.getShopTool()
        mPresenter?.getShopCardInfo()
        mPresenter?.getCollegeData()
        findViewById<WorkButtonView>(R.id.tv_work_statu).initData()
        findViewById<WorkButtonView>(R.id.tv_work_statu).initWorkButtonStatus()
        findViewById<ShopUserActivitiesView>(R.id.shop_user_activities).rquestData()
        // Asks the host fragment to reload its instant message count alongside the page data.
        host?.getImCount()
    }


    /**
     * view初始化设置
     */
    private fun initView() {

        //状态栏适配
        (findViewById<RelativeLayout>(R.id.user_center_bar).layoutParams as FrameLayout.LayoutParams).height = ZbjCommonUtils.getStatusBarHeight(context) + ZbjConvertUtils.dip2px(context, 48f)
        // The bar's height is status bar height plus 48dp. For example, a 72px status bar and 48dp
        // at density 3 (144px) give 216px. The top padding below keeps the bar's content out from
        // under the status bar.
        val dip15 = ZbjConvertUtils.dip2px(context, 15f)
        val sts = ZbjCommonUtils.getStatusBarHeight(context)
        findViewById<RelativeLayout>(R.id.user_center_bar).setPadding(dip15, sts, dip15, 0)
        // The header gets the same status bar top padding so it lines up with the translucent bar.
        findViewById<LinearLayout>(R.id.head_lay).setPadding(0, ZbjCommonUtils.getStatusBarHeight(context), 0, 0)

        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setEnableLoadMore(false)
        // Pull-to-refresh reruns initData only; the header text comes back through
        // updateShopCardUi.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            initData()
        }
        // Crossing baseViewHeight in either direction starts a fade. The visibility checks stop a
        // new animation from starting on every scroll event while the bar is already in that
        // state.
        findViewById<NestedScrollView>(R.id.user_center_scroll).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= baseViewHeight && findViewById<RelativeLayout>(R.id.user_center_bar).alpha <= 1f && findViewById<RelativeLayout>(R.id.user_center_bar).visibility != View.VISIBLE) {
                showUserBarView()
            }
            if (scrollY < baseViewHeight && findViewById<RelativeLayout>(R.id.user_center_bar).alpha >= 0f && findViewById<RelativeLayout>(R.id.user_center_bar).visibility != View.GONE) {
                hideUserBarView()
            }
        }
        // Switches the host fragment to its buyer page and logs the switch.
        findViewById<QMUIRoundButton>(R.id.tv_switch_shop).setOnClickListener {
            if (host != null && host is UserCenterFragment) {
                (host as UserCenterFragment).initData(UserCenterFragment.pos_buyer)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("switch_user", null))
            }
        }
        findViewById<ImageView>(R.id.img_set).setOnClickListener {
            goSettingActivity()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        }
        findViewById<AutofitTextView>(R.id.tv_shop_name).setMinTextSize(10)
        findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10)
        // The notice area inside this layout is handed to the host, which needs host set
        // beforehand.
        host!!.setNotice(findViewById(R.id.msg_root))

        // The order status row is a four-column grid filled by updateMyOrderUi.
        findViewById<RecyclerView>(R.id.my_order_recycler_view).layoutManager = GridLayoutManager(context, 4)
        homeMyOrderAdapter = HomeMyOrderAdapter()
        findViewById<RecyclerView>(R.id.my_order_recycler_view).adapter = homeMyOrderAdapter

        findViewById<TextView>(R.id.my_order_look_all_tv).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.arrow_right, 4, 8), null)
        findViewById<TextView>(R.id.shop_manage_view).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.arrow_right, 4, 8), null)
        findViewById<TextView>(R.id.tv_shop_data_more).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.arrow_right, 4, 8), null)

        // Shop data is laid out three per row, so the nine-item limit in resetShopData gives three
        // full rows.
        val manager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.shop_data_recycler_view).layoutManager = manager
        // A half-dp grey spacing decoration draws the cell dividers; resetShopData invalidates it
        // whenever the item count changes.
        findViewById<RecyclerView>(R.id.shop_data_recycler_view).addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 0.5f), ZbjConvertUtils.dip2px(context, 0.5f), Color.parseColor("#eeeeee"), ZbjConvertUtils.dip2px(context, 1f)))
        shopDataAdapter = ShopDataAdapter(context, null)
        findViewById<RecyclerView>(R.id.shop_data_recycler_view).adapter = shopDataAdapter
        // This click opens the attention data manager only until the first updateShopDataUi, which
        // replaces it with the expand and collapse toggle.
        findViewById<LinearLayout>(R.id.expand_layout).setOnClickListener {
            context.startActivity(Intent(context, AttentionDataManageActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.shop_data_title_layout).setOnClickListener {
            goWeb(Config.DINGPA_WEB_DATA_URL)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_data", null))
        }

        findViewById<RecyclerView>(R.id.tool_recycler_view).layoutManager = GridLayoutManager(context, 4)
        // The tool grid gets a 1px grey horizontal divider, then a second decoration with 5dp
        // spacing after the adapter is set.
        findViewById<RecyclerView>(R.id.tool_recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.parseColor("#EEEEEE")).size(1).build())
        shopToolAdapter = ShopToolAdapter()
        findViewById<RecyclerView>(R.id.tool_recycler_view).adapter = shopToolAdapter
        findViewById<RecyclerView>(R.id.tool_recycler_view).addItemDecoration(SpacesItemDecoration(ZbjConvertUtils.dip2px(context, 5f), 0))
        findViewById<TextView>(R.id.shop_manage_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_management", null))
            // Sub-accounts without the manager task permission get a toast and never reach the
            // shop management page.
            if (PermissionCache.getInstance(context).noManagerTask()) {
                ZbjToast.show(context, "子账号无该权限，请登录主账号")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", Config.SHOP_MANAGE_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        findViewById<RecyclerView>(R.id.top_tool_recycler_view).layoutManager = GridLayoutManager(context, 4)
        shopTopToolAdapter = ShopTopToolAdapter()
        findViewById<RecyclerView>(R.id.top_tool_recycler_view).adapter = shopTopToolAdapter
        val manager1 = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.shop_user_college_recycler_view).layoutManager = manager1
        collegeAdapter = ShopCollegeAdapter()
        findViewById<RecyclerView>(R.id.shop_user_college_recycler_view).adapter = collegeAdapter
        // The college "more" link reads allCollegeUrl when tapped, so it follows the latest URL
        // from updateShopCollegeUi.
        findViewById<TextView>(R.id.shop_user_college_more_view).setOnClickListener {
           goClassHomePage()
        }
    }

    private fun goClassHomePage(){
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("all_class", null))
        val bundle = Bundle()
        bundle.putString("url", allCollegeUrl)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }
    
    /**
     * Opens the given helper URL in the web bundle; callers have already checked the sub-account
     * permission.
     */
    private fun goHelper(url: String){
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

    /**
     * Returns the same notice container that initView hands to the host.
     */
    fun getNoticeView(): View {
        return findViewById<RelativeLayout>(R.id.msg_root)
    }

    //***********************************************模拟bar************************************************

    private var baseViewHeight = 0f


    /**
     * Only one fade animator exists at a time; both show and hide replace it.
     */
    private var barValueAnimator: ValueAnimator? = null
    /**
     * True while the current animator is fading the bar out, so a repeated hide request during
     * that fade can return early.
     */
    private var barHiding: Boolean = false

    private fun initBar() {
        // The header height in pixels serves as the scroll threshold; until renderView runs, the
        // value stays 0.
        baseViewHeight = resources.getDimensionPixelSize(R.dimen.user_head_height).toFloat()
        findViewById<TextView>(R.id.user_center_setting_view).setOnClickListener {
            goSettingActivity()
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        }
    }

    /**
     * 显示用户bar
     */
    private fun showUserBarView() {
        // A running animator is ended first, which jumps it to its final alpha. That stops two
        // animators from writing the bar's alpha at the same time.
        if (barValueAnimator != null && barValueAnimator!!.isRunning) {
            barValueAnimator!!.end()
        }
        // The fade-in runs alpha from 0 to 1 over 350ms; the first frame reports 0, and that frame
        // makes the bar visible before it becomes opaque.
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        barHiding = false
        barValueAnimator!!.duration = 350
        barValueAnimator!!.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Float
            findViewById<RelativeLayout>(R.id.user_center_bar).alpha = animatedValue
            if (animatedValue == 0f) {
                findViewById<RelativeLayout>(R.id.user_center_bar).visibility = View.VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    /**
     * 隐藏用户bar
     */
    private fun hideUserBarView() {
        // If a fade-out is already running, this call is dropped so the fade is not restarted from
        // full alpha; a running fade-in is ended first.
        if (barValueAnimator != null && barValueAnimator!!.isRunning) {
            if (barHiding) return
            barValueAnimator!!.end()
        }
        // The fade-out runs alpha from 1 to 0 over 350ms. The last frame reports 0 and sets the
        // bar to GONE, so it no longer takes touches once hidden.
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f)
        barHiding = true
        barValueAnimator!!.duration = 350
        barValueAnimator!!.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Float
            findViewById<RelativeLayout>(R.id.user_center_bar).alpha = animatedValue
            if (animatedValue == 0f) {
                findViewById<RelativeLayout>(R.id.user_center_bar).visibility = View.GONE
            }
        }
        barValueAnimator!!.start()
    }

    //**********************************************回调接口*********************************************

    override fun updateMyOrderUi(response: OrderProgressCountResponse?) {
        // Stops the refresh spinner whether or not the order request returned data.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        // With no data the "look all" link is hidden and the grid falls back to the presenter's
        // default order entries, so the row never stays empty.
        if (response?.data == null) {
            findViewById<TextView>(R.id.my_order_look_all_tv).visibility = View.GONE
            homeMyOrderAdapter?.setNewData(mPresenter?.getDefaultOrderData())
            return
        }
        findViewById<TextView>(R.id.my_order_look_all_tv).visibility = View.VISIBLE
        // The title row's click captures this response, so it opens the URL from the latest order
        // response in the ten_order_web bundle unless the sub-account lacks the manager task
        // permission.
        findViewById<LinearLayout>(R.id.my_order_title_layout).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_order", null))
            if (PermissionCache.getInstance(context).noManagerTask()) {
                ZbjToast.show(context, "子账号无该权限，请登录主账号")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", response.data.url)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        }
        homeMyOrderAdapter?.setNewData(response.data.progressCountVOS)
    }

    override fun updateShopDataUi(attentionData: AttentionData?) {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        // A null response keeps the previously received list, so a failed refresh does not wipe
        // the grid.
        if (attentionData != null) {
            attentionItemList = attentionData.attentionDataItems
        }
        if (attentionItemList == null) {
            attentionItemList = ArrayList()
        }
        attentionItemList?.size?.let {
            shopDataSize = it
        }
        resetShopData()
        // The expand row appears only when there are more than nine items; with exactly nine, all
        // fit in the collapsed grid.
        findViewById<LinearLayout>(R.id.expand_layout).visibility = if (shopDataSize > 9) View.VISIBLE else View.GONE
        // Each tap toggles isExpand and redraws the grid. For example, with 12 items the first tap
        // shows all 12 and the next shows 9 again.
        findViewById<LinearLayout>(R.id.expand_layout).setOnClickListener {
            expandShopData(isExpand)
            resetShopData()
        }
    }

    override fun updateHelperUi(response: HelperDataResponse?) {
        // The whole helper section is hidden when the response, its data or its tag list is
        // missing or empty.
        if (response == null || response.data == null || response.data.tagList == null || response.data.tagList.isEmpty()) {
            findViewById<View>(R.id.shop_user_helper).visibility = View.GONE
            return
        }
        findViewById<View>(R.id.shop_user_helper).visibility = View.VISIBLE
        // Old tag views are removed first, so a refresh does not append a second set of tags.
        findViewById<LinearLayout>(R.id.shop_user_helper_root).removeAllViews()
        findViewById<TextView>(R.id.shop_user_helper_title).text = response.data.title
        // The "more" link and the subtitle line are made visible only when their text is present.
        // An empty value leaves them as they were before.
        if (!ZbjStringUtils.isEmpty(response.data.allTitle)) {
            findViewById<TextView>(R.id.shop_user_helper_more_view).visibility = View.VISIBLE
            findViewById<TextView>(R.id.shop_user_helper_more_view).text = response.data.allTitle
        }
        if (!ZbjStringUtils.isEmpty(response.data.subTitle)) {
            findViewById<View>(R.id.shop_user_helper_line).visibility = View.VISIBLE
            findViewById<TextView>(R.id.shop_user_helper_content).visibility = View.VISIBLE
            findViewById<TextView>(R.id.shop_user_helper_content).text = response.data.subTitle
        }
        // Both the "more" link and each tag are blocked with a toast for sub-accounts lacking the
        // manage shop permission; otherwise they open their URL through goHelper.
        findViewById<TextView>(R.id.shop_user_helper_more_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_marketing", null))
            if (PermissionCache.getInstance(context).noManagerShop()) {
                ZbjToast.show(context, "子账号无该权限，请登录主账号")
            } else {
                goHelper(response.data.allUrl)
            }
        }
        val size = response.data.tagList.size
        for (i in 0 until size) {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_shop_user_helper_item, null) as LinearLayout
            // Each tag gets weight 1 with match_parent width, so the tags split the row width
            // equally. For example, four tags each take a quarter.
            view.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            val helperImage = view.findViewById<ImageView>(R.id.helper_image)
            val helperTitle = view.findViewById<TextView>(R.id.helper_title)
            val helperCount = view.findViewById<TextView>(R.id.helper_count)
            if (i < response.data.tagList.size) {
                val itemData = response.data.tagList[i]
                ZbjImageCache.getInstance().downloadImage(helperImage, itemData.icon, R.drawable.shop_user_helper_item1_ico)
                helperTitle.text = itemData.title
                // The count badge is shown only for a positive tagNum; zero or negative counts
                // hide it.
                if (itemData.tagNum > 0) {
                    helperCount.visibility = View.VISIBLE
                    helperCount.text = "" + itemData.tagNum
                } else {
                    helperCount.visibility = View.GONE
                }
                view.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("marketing_promotion", itemData.title))
                    if (PermissionCache.getInstance(context).noManagerShop()) {
                        ZbjToast.show(context, "子账号无该权限，请登录主账号")
                    } else {
                        goHelper(itemData.url)
                    }
                }
            } else {
                view.visibility = View.INVISIBLE
            }
            findViewById<LinearLayout>(R.id.shop_user_helper_root).addView(view)
        }
    }

    /**
     * While collapsed with more than nine items, the adapter gets a subList view of the first
     * nine; otherwise it gets the whole list. The decorations are invalidated because the divider
     * layout depends on the item count.
     */
    private fun resetShopData() {
        if (shopDataSize > 9 && !isExpand) {
            shopDataAdapter?.reset(attentionItemList?.subList(0, 9))
        } else {
            shopDataAdapter?.reset(attentionItemList)
        }
        findViewById<RecyclerView>(R.id.shop_data_recycler_view).invalidateItemDecorations()
    }

    private fun expandShopData(expand: Boolean) {
        // The argument is the current state. Passing false switches the label to the collapse text
        // with an up arrow and sets isExpand to true; passing true does the reverse.
        if (!expand) {
            findViewById<TextView>(R.id.tv_expand).text = "收起"
            findViewById<TextView>(R.id.tv_expand).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_up_blue, 10, 5), null)
        } else {
            findViewById<TextView>(R.id.tv_expand).text = "展开"
            findViewById<TextView>(R.id.tv_expand).setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.mipmap.icon_down_blue, 10, 5), null)
        }
        isExpand = !expand
    }

    override fun updateShopTopToolUi(response: ShopToolResponse?) {
        // An empty or failed response returns without hiding anything, so the top tool grid and
        // the viewTop placeholder stay as they were.
        if (response == null || response.data == null || response.data.size == 0) {
            return
        }
        // Once top tools arrive, the viewTop placeholder is hidden in favour of the grid.
        findViewById<View>(R.id.viewTop).visibility = View.GONE
        shopTopToolAdapter?.setNewData(response.data)
    }

    override fun updateShopCollegeUi(response: ShopCollegeResponse.ShopCollegeInfo?) {
        // The college section is hidden when there are no school items.
        if (response == null || response.schoolItemList == null || response.schoolItemList.size == 0) {
            findViewById<View>(R.id.shop_user_college).visibility = View.GONE
            return
        }
        findViewById<View>(R.id.shop_user_college).visibility = View.VISIBLE
        collegeAdapter?.setNewData(response.schoolItemList)
        // A blank schoolItemUrl keeps the previous URL for the "more" link.
        if (!ZbjStringUtils.isEmpty(response.schoolItemUrl)){
            allCollegeUrl=response.schoolItemUrl
        }
    }

    override fun updateShopToolUi(response: ShopToolResponse?) {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        if (response == null || response.data == null || response.data.size == 0) {
            findViewById<LinearLayout>(R.id.tool_layout).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.tool_layout).visibility = View.VISIBLE
        shopToolAdapter?.setNewData(response.data)
    }

    /**
     * A null card leaves the header untouched, so a logged-out page keeps its login prompt text.
     */
    override fun updateShopCardUi(response: ShopCardResponse.CardVersionVO?) {
        if (response == null) return
        findViewById<AutofitTextView>(R.id.tv_shop_name).text = response.shopName
        findViewById<AutofitTextView>(R.id.user_center_title_view).text = response.shopName
        findViewById<TextView>(R.id.tv_shop_label).text = response.cardName
        // An empty cardName shows the membership sign-up text instead of a card name.
        findViewById<TextView>(R.id.tv_shop_label).text = if (TextUtils.isEmpty(response.cardName)) "开通会员" else response.cardName
        findViewById<TextView>(R.id.tv_shop_label).setOnClickListener {
            goWeb(Config.SUPER_URL)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
        }
        // The advert image is shown only when adCardImage has a value; it is loaded with no
        // placeholder resource.
        if (ZbjStringUtils.isEmpty(response.adCardImage)) {
            findViewById<ImageView>(R.id.shop_user_center_adv_view).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.shop_user_center_adv_view).visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.shop_user_center_adv_view), response.adCardImage, 0)
        }
        findViewById<ImageView>(R.id.shop_user_center_adv_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ad", null))
            val bundle = Bundle()
            bundle.putString("url", response.adCardUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        findViewById<TextView>(R.id.tv_shop_label).setOnClickListener {
            goWeb(response.cardUrl)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("vip", null))
        }
        // The avatar, shop name and title bar all open the shop_detail bundle for the cached user
        // id. Setting them here replaces the login click that initUserInfo or onLogout put on the
        // bar, avatar and name.
        findViewById<CircleImageView>(R.id.img_shop_face).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", UserCache.getInstance().userId)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_profile", null))
        }
        findViewById<AutofitTextView>(R.id.tv_shop_name).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", UserCache.getInstance().userId)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_profile", null))
        }
        findViewById<RelativeLayout>(R.id.user_center_bar).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("user_id", UserCache.getInstance().userId)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_profile", null))
        }
    }

    override fun onNoticeRequested(data: MutableList<ADConfigPictureItem?>?) {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
        // The flipper is cleared before adding, so each notice response replaces the previous
        // items instead of adding to them.
        findViewById<ViewFlipper>(R.id.ad_text_switcher).removeAllViews()
        if (data != null && data.isNotEmpty()) {
            for (temp in data) {
                val view = drawAdvertisementView(temp)
                // Null items produce no view and are skipped, so the child count can be smaller
                // than the data size.
                if (view != null) findViewById<ViewFlipper>(R.id.ad_text_switcher).addView(view)
            }
            findViewById<RelativeLayout>(R.id.bajie_action).visibility = View.VISIBLE
            // Flipping starts only with two or more children; a single notice stays still.
            if (findViewById<ViewFlipper>(R.id.ad_text_switcher).childCount > 1) findViewById<ViewFlipper>(R.id.ad_text_switcher).startFlipping()
            else findViewById<ViewFlipper>(R.id.ad_text_switcher).stopFlipping()
        } else {
            // A null or empty list hides the whole notice block.
            findViewById<RelativeLayout>(R.id.bajie_action).visibility = View.GONE
        }
    }

    private fun drawAdvertisementView(data: ADConfigPictureItem?): View? {
        // Returns null for a missing item or context; onNoticeRequested skips such items.
        if (data == null || context == null) return null
        val view = LayoutInflater.from(context).inflate(R.layout.view_announcement, null)
        (view.findViewById<View>(R.id.announcement_text) as TextView).run {
            text = "${data.content}"
            setOnClickListener {
                goWeb(data.directionUrl)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("notice", null))
            }
        }
        return view
    }

    /**
     * 跳转设置页面
     */
    fun goSettingActivity() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        // Opens the settings screen through the router URI rather than through a direct Intent.
        Routers.open(context, "zbj://telnoren.com/me/setting")
    }

    /**
     * Used by the shop card and notice clicks; the URL is passed as is in the bundle, even if it
     * is null.
     */
    fun goWeb(url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
    }

    /**
     * The header is redrawn first, then all sections are requested now that a user id is cached.
     */
    fun onLogin() {
        initUserInfo()
        initData()
    }

    /**
     * The header falls back to the login prompt and the host switches to the buyer page. The
     * avatar and name then get a login click in place of their shop detail click.
     */
    fun onLogout() {
        initUserInfo()
        switchToBuyer()
        findViewById<CircleImageView>(R.id.img_shop_face).setOnClickListener {
            login()
        }
        findViewById<AutofitTextView>(R.id.tv_shop_name).setOnClickListener {
            login()
        }
    }

    fun login() {
        // A successful login only refreshes the header here; the section data reloads when onLogin
        // is called.
        LoginSDKProxy.userLogin(context, object : LoginSDKProxy.LoginSuccessCallback {
            override fun onSuccess(code: Int, success: Boolean, msg: String?) {
                updateUserInfo()
            }
        })
    }

    /**
     * The host fragment is asked to show its buyer position; nothing happens if bindData has not
     * been called.
     */
    private fun switchToBuyer() {
        if (host != null && host is UserCenterFragment) {
            (host as UserCenterFragment).initData(UserCenterFragment.pos_buyer)
        }
    }

    /**
     * Delivered on the main thread, so the presenter call and the updateShopDataUi callback can
     * touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contactEvent(event: AttentionChangeEvent) {
        // Only the shop data section is reloaded after an attention change; its result arrives
        // through updateShopDataUi.
        mPresenter?.getShopData()
    }
}
