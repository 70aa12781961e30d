/*
 * Runs a shop detail screen. It reads the shop id and an optional starting tab from the launch
 * extras, then asks the server which layout the shop uses. Only after that answer does it load the
 * index data that builds the header, the paged tabs and their counters. Once the layout type is
 * known, separate requests for follow state, bottom-button config, browsing footprint and a screen
 * ad start together, and each result updates its own part of the screen. Follow toggling, phone or
 * QQ contact, the more-menu popup and the unread badge rely on ShopInfoCommonCompl, a lazily built
 * DynamicAttentionProxy and HermesEventBus events received for the activity's lifetime. A failure
 * at the layout or index step replaces the content with an empty page.
 */
package com.alvatia.bundle_shop

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.bumptech.glide.Glide
import com.github.mzule.activityrouter.annotation.Router
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.dortarel.widget.stickynav.base.StickyNavScrollBaseLayout
import com.telnoren.platform.af.JavaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.alvatia.widget.EasyLoad
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.presenter.DynamicAttentionProxy
import com.alvatia.bundle_basic.private_contact.ConsultLoginDialog
import com.alvatia.bundle_basic.user.favority.model.FavoriteResultVO
import com.alvatia.bundle_basic.user.favority.model.FavorityModel
import com.alvatia.bundle_basic.user.view.UserCenterTabView
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_server.logic.ServerLogic
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_shop.activities.ShopEvaluationActivity
import com.alvatia.bundle_shop.model.ShopConfigRequest
import com.alvatia.bundle_shop.model.ShopConfigResponse
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexRequest
import com.alvatia.bundle_shop.model.ShopDetailInfoIndexResponse
import com.alvatia.bundle_shop.model.ShopFollowRequest
import com.alvatia.bundle_shop.model.ShopFollowResponse
import com.alvatia.bundle_shop.model.ShopShowTypeRequest
import com.alvatia.bundle_shop.model.ShopShowTypeResponse
import com.alvatia.bundle_shop.model.bean.index.ShopDetailIndexInfo
import com.alvatia.bundle_shop.model.request.ConsultInfoRequest
import com.alvatia.bundle_shop.model.response.ConsultInfoReponse
import com.alvatia.bundle_shop.presenter.ShopInfoCommonCompl
import com.alvatia.bundle_shop.view.ShopDetailInfoHeaderView
import com.alvatia.bundle_shop.view.ShopDynamicView
import com.alvatia.bundle_shop.view.ShopEvaluteView
import com.alvatia.bundle_shop.view.ShopExampleView
import com.alvatia.bundle_shop.view.ShopInfoTangramView
import com.alvatia.bundle_shop.view.ShopInfoView
import com.alvatia.bundle_shop.view.ShopMonthlyView
import com.alvatia.bundle_shop.view.ShopServiceView
import com.alvatia.client.R
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.ShopTabSelectEvent
import com.alvatia.event.UpdateAllMsgEvent
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.CityUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.widget.ServiceShopBottomButonView

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_shop.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Opened through the "me/talent" route. It also implements the share callbacks, so share results
 * come back into onComplete, onCancel and onError below.
 */
@Router("me/talent")
class ShopActivity : BaseActivity(), PlatformActionListener {

    /**
     * Created in initView and shown in initData. Dismissed either by doShopShowType's failure
     * paths or by the end callback of doNewShopInfo.
     */
    lateinit var  mEasyLoad : EasyLoad

    lateinit var  mPagerAdapter: PagerAdapter

    lateinit var  mServerLogic: ServerLogic

    /**
     * Contact types passed to doConsultInfo and branched on in consultInfoResult. Both call sites
     * shown pass PHONE.
     */
    val IM = 1
    val PHONE = 2

    val CLOSE_SHOP_ERROR_CODE = 5005

    lateinit var mShopId:String  //商铺ID

    lateinit var shopInfoCommonCompl: ShopInfoCommonCompl //商铺公共逻辑

    var mConsultInfo: ConsultInfoReponse.ConsultInfo? = null //私信Info

    var shopDetailInfoHeaderView: ShopDetailInfoHeaderView? = null // 头部大图

    private var mProxy: DynamicAttentionProxy? = null

    /**
     * Measured pixel height of the sticky header container, captured once at first layout. It is
     * the upper bound scrollByDY keeps the scroll position below.
     */
    private var headHeight: Int = 0

    var boxPopup: BoxPopupWindow? = null

    var qqUtils: QQUtils? = null  //QQ处理

    var mShopBaseInfo : ShopDetailIndexInfo? = null

    /**
     * Filled from the SWITCH_TAB_KEY extra and compared with the tab constants (SERVICE, MONTHLY,
     * EXAMPLE, DYNAMIC, EVA) to choose the tab shown after loading. A missing extra reads as 0,
     * which is HOME.
     */
    var fromPageId = 0  //来源页面，对应要切换到的tab

    /**
     * Initialised to HOME (0) and never reassigned in this class.
     */
    var currentTabIndex = HOME

    val SHOP_ERROR = -1 //未获取到布局类型

    /**
     * Holds -1 until shopShowTypeResult stores the server's layoutType. initAdapter compares it
     * with SHOP_OLD to decide how many pages to build and in what order.
     */
    var currentShopType = SHOP_ERROR

    /**
     * Pager pages in tab order, rebuilt by initAdapter. Both the adapter and onPageSelected index
     * into it by position.
     */
    var mPageList:ArrayList<BaseView> = ArrayList()

    var mShopLimit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.immersiveStatusBar(this, 0f);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // The layout must be set before initView, because initView and its helpers reach the
        // synthetic view properties of activity_shop.
        setContentView(R.layout.activity_shop)

        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only
        // receive events while the activity exists.
        HermesEventBus.getDefault().register(this)
        qqUtils = QQUtils(this)
        initView()
        // initView must run first, because initData calls mEasyLoad.show() and mEasyLoad is only
        // created inside initView.
        initData()

        TCAgent.onEvent(this, this.getString(R.string.into_the_shop))
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate.
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * Wires up the title bar, the sticky-scroll styling, the header view and the loading overlay.
     * It also schedules a one-time measurement of the header height.
     */
    fun initView() {
        initTitleView()
        swipeRefreshLayout.isEnabled = false
        // When the tab bar is stuck to the top, the title switches to a white background with dark
        // icons and a light status bar. Otherwise it returns to the transparent style with white
        // icons and a dark status bar.
        mScrollView.scrollViewListener =object : StickyNavScrollBaseLayout.ScrollViewListener {

            override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
                if (mScrollView.isNavSticky) {
                    //黑色
                    tabs.showIcon(false)
                    sticky_nav_tab_view.setScanScroll(true)
                    titleView.setWightBg(true)
                    shop_title_back.setImageResource(R.drawable.back_black)
                    shop_more.setImageResource(R.drawable.ic_notice_more)
                    QMUIStatusBarHelper.setStatusBarLightMode(this@ShopActivity);
                }else{
                    //白色
                    tabs.showIcon(true)
                    sticky_nav_tab_view.setScanScroll(false)
                    titleView.setWightBg(false)
                    shop_title_back.setImageResource(R.drawable.back)
                    shop_more.setImageResource(R.drawable.more_write)
                    QMUIStatusBarHelper.setStatusBarDarkMode(this@ShopActivity);
                }
            }

        }

        dealShopHeaderView()

        //页面加载框
        mEasyLoad = EasyLoad(this, 0)

        sticky_nav_head_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so headHeight is read once after
                // the first layout pass instead of on every later layout.
                sticky_nav_head_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                headHeight = sticky_nav_head_view.measuredHeight
            }
        })
    }

    //自定义一个方法，实现部分滑动的功能
    private fun scrollByDY(dx: Int, dy : Int, totalScrollY : Int) {
        // Scrolls only when the view is already scrolled down and the new position stays within
        // [0, headHeight). For example, with headHeight 600 and scrollY 100, dy 50 moves to 150,
        // while dy -150 would give -50 and is ignored. At scrollY 0 nothing moves.
        if(mScrollView.scrollY > 0 && mScrollView.scrollY + dy>=0 && mScrollView.scrollY + dy<headHeight) {
            mScrollView.scrollBy(0, dy)
        }
    }

    override fun onResume() {
        super.onResume()
        setNotice()
    }

    /**
     * Builds the tab pages for the current layout type and attaches the adapter. It then selects
     * the starting tab. Called from newShopInfoInit once the index data has arrived, so
     * currentShopType must already be set.
     */
    fun initAdapter() {

        // Clears pages left from a previous call so mPageList never holds more entries than
        // PagerSize.
        mPageList.clear()

        // The old layout has 7 pages: a Tangram home first and ShopInfoView last. The other layout
        // has 6, with ShopInfoView first. In both orders, positions 1 to 5 are service, monthly,
        // example, dynamic and evaluation, which matches the SERVICE to EVA constants.
        var PagerSize = 6
        //商铺布局为旧版
        if (SHOP_OLD == currentShopType){
            PagerSize = 7
            val shopInfoTangramView = ShopInfoTangramView(this )

            // Lets the Tangram page pass its own scrolling out to the outer sticky scroll view,
            // either by a bounded step or by jumping the outer view back to the top.
            shopInfoTangramView.setMOperListener(object : ShopInfoTangramView.OperListener {
                override fun scrollOutByDy(dx: Int, dy: Int, totalScrollY: Int) {
                    scrollByDY(dx, dy, totalScrollY)
                }

                override fun scrollToTop(dx: Int) {
                    if (mScrollView.canScrollVertically(-1)) {
                        mScrollView.scrollTo(0, 0)
                    }
                }

            })
            mPageList.add( shopInfoTangramView)
            mPageList.add( ShopServiceView(this))
            mPageList.add( ShopMonthlyView(this))
            mPageList.add( ShopExampleView(this))
            mPageList.add( ShopDynamicView(this))
            mPageList.add( ShopEvaluteView(this))
            mPageList.add( ShopInfoView(this))
        }else{
            mPageList.add( ShopInfoView(this))
            mPageList.add( ShopServiceView(this))
            mPageList.add( ShopMonthlyView(this))
            mPageList.add( ShopExampleView(this))
            mPageList.add( ShopDynamicView(this))
            mPageList.add( ShopEvaluteView(this))
        }

        // With the offscreen limit equal to the page count, the pager keeps every page attached.
        // destroyItem below therefore does nothing, and the same BaseView instances are reused.
        sticky_nav_tab_view.setOffscreenPageLimit(PagerSize)
        // The count is PagerSize rather than mPageList.size. The two stay equal because each
        // branch above adds exactly PagerSize pages.
        mPagerAdapter = object : PagerAdapter() {
            override fun getCount(): Int {
                return PagerSize
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mPageList[position]
                container.addView(view)
                return view
            }

            override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {}

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }

        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Pages render lazily: each selection calls renderView on that page with the shop id
            // and the cached index info, then syncs the tab strip.
            override fun onPageSelected(position: Int) {
                // Skips rendering when the pager has no child at that index yet.
                if (sticky_nav_tab_view.getChildAt(position) != null) {
                    val bundle = Bundle()
                    bundle.putString("shopId", mShopId)
                    bundle.putSerializable("shopInfo", mShopBaseInfo)
                    mPageList[position].renderView(bundle)
                    tabs.setCurrentItem(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Picks the starting tab from fromPageId. Dynamic and monthly are honoured here only if
        // their tabs are already visible. newShopInfoInit and setNaviTabIconText retry both once
        // those tabs are shown.
        sticky_nav_tab_view.adapter = mPagerAdapter

        //根据来源页面切换到对应的tab，否则渲染第一页
        if (fromPageId == EXAMPLE) {
            sticky_nav_tab_view.currentItem = EXAMPLE
        }else if (fromPageId == SERVICE) {
            sticky_nav_tab_view.currentItem = SERVICE
        } else if (fromPageId == EVA) {
            sticky_nav_tab_view.currentItem = EVA
        } else if (fromPageId == DYNAMIC && tabs.isDynamicShowing()) {
            sticky_nav_tab_view.currentItem = DYNAMIC
        } else if (fromPageId == MONTHLY && tabs.isMonthlyShowing()) {
            sticky_nav_tab_view.currentItem = MONTHLY
        } else {
            // Selecting page 0 on a fresh adapter is not a page change, so onPageSelected would
            // not run. The first page is rendered directly here instead.
            val bundle = Bundle()
            bundle.putString("shopId", mShopId)
            bundle.putSerializable("shopInfo", mShopBaseInfo)
            mPageList[0].renderView(bundle)
        }
    }

    /**
     * 头部view
     */
    fun dealShopHeaderView(){
        // Tapping the header logs a click and opens ShopEvaluationActivity with the shop id. The
        // recommendation count is added as "num" only when index info with impression data is
        // loaded.
        shopDetailInfoHeaderView = ShopDetailInfoHeaderView(this, View.OnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_impress", null))
            val bundle = Bundle()
            bundle.putString("shopId", mShopId)
            if (mShopBaseInfo != null && mShopBaseInfo!!.impressionInfo != null) {
                bundle.putString("num", mShopBaseInfo!!.impressionInfo.recommendCount.toString())
            }
            val intent = Intent(this@ShopActivity, ShopEvaluationActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        })

        // Forwards the header's live-status decision to showLiveView, which shows or hides the
        // living badge.
        shopDetailInfoHeaderView?.setOperListener(object : ShopDetailInfoHeaderView.OperListener {
            override fun showLivingIcon(show: Boolean, anchorId: String?) {
                showLiveView(show, anchorId)
            }

        })

        sticky_nav_head_view.addView(shopDetailInfoHeaderView)
    }

    /**
     * Sets the default header image, the back, search and more buttons, and the follow toggle on
     * the title bar.
     */
    fun initTitleView() {

        // The image height is given as 75dp converted to pixels for this screen's density.
        titleView.setImage(BitmapFactory.decodeResource(resources, R.drawable.shop_head_default_bg), ZbjConvertUtils.dip2px(this, 75f), true)

        shop_title_back.setOnClickListener {
            onBackPressed()
        }

        shop_title_search.setOnClickListener {
            ZbjContainer.getInstance().goBundle(this@ShopActivity, "search")
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
        }

        layout_more.setOnClickListener {
            showPopView()
        }

        // Which callback runs depends on the follow state stored in the view's tag by setFollow.
        setFollowClickListener(object : FollowOnClickListener() {

            override fun sureFollow() {
                addFollowShop(mShopId)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("fav", null))
            }

            override fun cancelFollow() {
                cancelFollowShop(mShopId)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfav", null))
            }
        })
    }

    /**
     * Builds the more-menu popup on first use, keeps it in boxPopup, and shows it if it is not
     * already showing.
     */
    private fun showPopView() {
        if (boxPopup == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.more_box_popwindow, null)
            // A 130dp popup width converted to pixels. On a density of 3.0 this gives 390px.
            val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 130f, resources.displayMetrics).toInt()
            boxPopup = BoxPopupWindow(contentView, width)

            boxPopup!!.addTargeView(shop_more).addShow(3).addShow(2).addShow(1).addShow(4).addShow(5).setOnSeletedListener(object : BoxPopupWindow.OnSeletedListener {
                override fun onFeedBack() {
                    shopInfoCommonCompl.skipReport()
                }

                override fun onMessage() {
                    shopInfoCommonCompl.skipMessageTab()
                }

                override fun onIndex() {
                    shopInfoCommonCompl.skipIndex()
                }

                override fun onShare() {
                    // Sharing needs the loaded index info, so the tap does nothing until
                    // newShopInfoInit has stored it.
                    if (mShopBaseInfo == null) return

                    shopInfoCommonCompl.share(mShopBaseInfo!!,this@ShopActivity)
                }

                override fun onReport() {
                    val bundle = Bundle()
                    // The report page URL carries the shop id both as uid and as oid.
                    bundle.putString("url", Config.REPORT_URL + "/fe/dist-app/index.html#/jubao?type=1&uid=" + mShopId + "&source=4&otype=4&oid=" + mShopId)
                    ZbjContainer.getInstance().goBundle(this@ShopActivity, "web", bundle)
                }
            })
        }
        if (!boxPopup!!.isShowing) {
            boxPopup!!.show()
        }
    }

    private fun initQQ() {

    }

    /**
     * Reads the launch extras, sets up the logic helpers, shows the loader and starts the chain
     * that begins with the layout-type request.
     */
    fun initData() {
        try {
            // Missing extras make bundle!! throw. The catch block logs, finishes the activity and
            // returns before any request is made.
            val intent = intent
            val bundle = intent.extras
            // The V-shop / talent entries (page key provider_v, route me/talent) name it "userid".
            mShopId = bundle!!.getString("user_id", bundle.getString("userid", ""))
            // getInt returns 0 when the key is absent, so the screen then starts on the first tab.
            fromPageId = bundle.getInt(SWITCH_TAB_KEY)
        } catch (e: Exception) {
            ZbjLog.w("ShopDetailActivity", "获取店铺数据错误")
            finish()
            return
        }

        //保存店铺ID
        ZbjClickManager.getInstance().pageValue = mShopId
        mServerLogic = ServerLogic(this)
        shopInfoCommonCompl = ShopInfoCommonCompl(this)

        // The loader stays visible until the layout request fails or the index request ends.
        mEasyLoad.show()
        doShopShowType(mShopId)

        initQQ()
    }

    /**
     * 点击QQ触发
     */
    private fun requestQQLoginFirst() {
        // The click is logged before the empty-id check, so taps are recorded even when no request
        // follows.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_contact_im", ""))
        if (TextUtils.isEmpty(mShopId)) return
        // Passed on as null if the index info or its base info has not loaded yet.
        var shopName: String? = null
        if (mShopBaseInfo != null) {
            if (mShopBaseInfo!!.baseInfo != null) {
                shopName = mShopBaseInfo!!.baseInfo.shopName
            }
        }
        qqUtils!!.requestUserIm(mShopId, shopName, null)
    }

    /**
     * Runs after the layout type arrives. It records the type and sends the page-view name for
     * that layout, then starts the remaining requests.
     */
    fun shopShowTypeResult(data: ShopShowTypeResponse.ShowType?){
        if (data == null) return
        currentShopType = data.layoutType

        // Only values 0 (old) and 1 change the tab strip or page name. Any other value skips both
        // and still goes on to load data.
        if (currentShopType== SHOP_OLD){
            tabs.isShowOld()
            ZbjClickManager.getInstance().changePageView(this@ShopActivity,"shop_detail",mShopId)
        } else if (currentShopType== SHOP_TEN){
            ZbjClickManager.getInstance().changePageView(this@ShopActivity,"shop_detail_new",mShopId)
        }
        // These requests run independently, and their results can arrive in any order. The adapter
        // is built only when the index result returns.
        doNewShopInfo(mShopId)

        //关注信息
        doShopFollowInfo(mShopId)

        //底部按钮配置
        doShopConfig()

        //记录浏览足迹
        doUserHistory(mShopId)

        //创建全局弹窗
        shopInfoCommonCompl.createScreenAds(mShopId)
    }

    /**
     * 首页
     * 获取商铺详情数据
     */
    fun newShopInfoInit(indexInfo: ShopDetailIndexInfo?){

        // Stored before the null check, so a failed load leaves mShopBaseInfo null. The share, QQ
        // and demand actions read that field.
        mShopBaseInfo = indexInfo

        // Missing index data replaces the screen with the empty page and builds no tabs.
        if (mShopBaseInfo == null){
            val hint = resources.getString(R.string.master_the_pig_is_lost_please_re_load)
            emptyShopShow(R.drawable.empty_pig_cry, hint)
            return
        }

        if (shopDetailInfoHeaderView != null){
            shopDetailInfoHeaderView?.buildWith(indexInfo)
        }

        // The adapter is built before the counters are applied, so the currentItem changes made in
        // setNaviTabIconText and below have pages to switch to.
        initAdapter()

        if (indexInfo!=null){
            val shopData = indexInfo.shopData
            // The post count is written into the shop data map under "dynamic". setNaviTabIconText
            // reads it from there as the dynamic tab's counter.
            shopData["dynamic"] = indexInfo.postNum.toString()
            setNaviTabIconText(shopData)
            // The dynamic tab appears only from 3 posts upward. With postNum 2 it stays hidden,
            // and a launch aimed at DYNAMIC stays on the tab chosen in initAdapter.
            if (indexInfo.postNum>=3){
                tabs.showDynamic()
                if (fromPageId == DYNAMIC) {
                    sticky_nav_tab_view.currentItem = DYNAMIC
                }
            }
        }
    }


    /**
     * For result code 2222, it reads the consult info and shop id from the returned intent and
     * hands them to mContactProxy. It does nothing when no consult info came back.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 2222) {
            val consultInfo = data!!.getSerializableExtra("consultInfo")
            val shopId = data.getStringExtra("shopId")
            if (consultInfo != null) {
                mContactProxy.showContastForServiceDetailSub(shopId, consultInfo as ConsultInfoReponse.ConsultInfo)
            }
        }
    }

    /**
     * 商铺关注
     * @param clickListener
     */
    fun setFollowClickListener(clickListener: FollowOnClickListener) {
        shop_scare_view.setOnClickListener(clickListener)
    }

    /**
     * Chooses follow or unfollow from the clicked view's tag. A null tag counts as not followed,
     * so the first tap before any follow info loads calls sureFollow.
     */
    abstract class FollowOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val isIsFollow = v.tag != null && v.tag as Boolean
            if (isIsFollow) {
                cancelFollow()
            } else {
                sureFollow()
            }
        }

        abstract fun sureFollow()

        abstract fun cancelFollow()
    }

    /**
     * Fills the tab-strip counters and binds tab clicks to the pager. It shows the monthly tab
     * when its count is positive and jumps there if the launch asked for it.
     */
    fun setNaviTabIconText(shopData: Map<String, String>?) {

        // Defaults cover a null map. The checks below also turn missing keys and blank values into
        // "0".
        var service : String? = "0"
        var monthly : String? = "0"
        var case : String? = "0"
        var fans : String? = "0"
        var scare : String? = "0"

        if (shopData != null){
            service = shopData["service"]
            monthly = shopData["talent"]
            case = shopData["case"]
            scare = shopData["evaluation"]
            fans = shopData["dynamic"]
        }

        // Trimming is used only to test for blank. A non-blank value keeps its spaces, so " 12" is
        // passed through unchanged.
        if (service == null || "" == service.trim { it <= ' ' }) service = "0"

        if (monthly == null || "" == monthly.trim { it <= ' ' }) monthly = "0"

        if (case == null || "" == case.trim { it <= ' ' }) case = "0"

        if (scare == null || "" == scare.trim { it <= ' ' }) scare = "0"

        if (fans == null || "" == fans.trim { it <= ' ' }) fans = "0"

        // Positions follow the tab indices: 0 and 6 have no counter, and 1 to 5 are service,
        // monthly ("talent"), case, dynamic and evaluation. The variable fans holds the dynamic
        // count.
        val mNaviTableIconText = arrayOf("", service, monthly,case, fans, scare,"")

        tabs.setNaviTableIconText(mNaviTableIconText)
        // Re-set on each call. A tab tap just changes the pager page, and the rest goes through
        // onPageSelected.
        tabs.setOnTabClickListener { i ->
            sticky_nav_tab_view.currentItem = i //页面切换
        }
        // For example, a "talent" value of "4" shows the monthly bar, while "0" or a blank value
        // (turned into "0") leaves it hidden.
        if (ZbjStringUtils.parseInt(monthly) > 0) {
            tabs.showMonthlyBar()
            //判断是否是跳过来的月度作品集
            if (fromPageId == MONTHLY) {
                sticky_nav_tab_view.currentItem = MONTHLY
            }
        }
    }

    /**
     * Drops a null result and leaves the follow icon and count as they were.
     */
    fun onShopFollowInfoResult(follow: ShopFollowResponse.Follow?){
        if (follow == null) return

        setFollow(follow)
    }

    /**
     * 设置关注状态和关注数
     */
    fun setFollow(follow: ShopFollowResponse.Follow) {

        // A null count is shown as 0.
        val favoriteCount =
            if (follow.followCount != null) follow.followCount else 0

        // Any non-zero state counts as followed.
        val isFollowed = follow.followState != 0

        // The tag is what FollowOnClickListener reads on the next tap to choose between follow and
        // unfollow.
        shop_scare_view.tag = isFollowed

        if (isFollowed){
            shop_scare_view.setImageResource(R.drawable.followed_ico)
        } else {
            shop_scare_view.setImageResource(R.drawable.follow_ico)
        }

        if (shopDetailInfoHeaderView != null)
            shopDetailInfoHeaderView?.setFollow(favoriteCount)
    }


    /**
     * 底部按钮返回
     */
    fun shopConfigResult(data: ShopConfigResponse.Data){

        // Applies the server's button config to the bottom bar and binds the phone, QQ and demand
        // actions. It then sets the online indicator.
        val consultButton = data.consultButton
        val phoneButton = data.phoneButton
        val hireButton = data.hireButton

        // The first argument is passed as 2 in this screen, alongside the phone, consult and hire
        // configs.
        shop_detail_bottom_button_view.updateView(2,phoneButton,consultButton,hireButton)

        shop_detail_bottom_button_view.setOnClickListener(object : ServiceShopBottomButonView.ButtonGerenalBottomClickListener() {

            //电话
            override fun button1() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_contact_phone", ""))
                val userCache = UserCache.getInstance()
                if (userCache.user == null) {
                    // Without a logged-in user, a quick-login dialog is shown and the consult info
                    // is fetched for PHONE after its login callback. A toast explains why login is
                    // needed.
                    val consultLoginDialog = ConsultLoginDialog(this@ShopActivity, ConsultLoginDialog.OnConsultFastLoginListener { doConsultInfo(mShopId, PHONE) })
                    consultLoginDialog.show()
                    showTip(getString(R.string.contact_private_login_toast))
                } else {
                    doConsultInfo(mShopId, PHONE)
                }
            }

            //QQ
            override fun button2() {
                // Repeated taps within QQUtils' fast-click window are ignored.
                if (QQUtils.isFastClick()) {
                    return
                }
                requestQQLoginFirst()
            }

            //发布需求
            override fun button3() {
                // The click is logged before the fast-click check, so a debounced tap is still
                // recorded.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shop_detail_publish", ""))
                if (CommonUtils.isFastClick()) {
                    return
                }
                var shopname: String? = null
                if (mShopBaseInfo != null
                    && mShopBaseInfo!!.baseInfo != null
                ) {
                    shopname = mShopBaseInfo!!.baseInfo.shopName
                }
                shopInfoCommonCompl.skipDemand(null, mShopId, shopname, true)
            }

        })

        // Uses whatever index info is loaded when the config arrives. If the config response comes
        // first, the status counts as 0 and the offline view is shown.
        setOnlineStatus()

    }

    /**
     * 根据店铺在线状态设置底部按钮
     */
    private fun setOnlineStatus() {
        // Only the value 1 counts as online. Null info or any other value shows offline.
        val onlineStatus = if (mShopBaseInfo != null) mShopBaseInfo!!.onLineStatus else 0

        if (onlineStatus == 1) {
            shop_detail_bottom_button_view.setOnlineStatusView(true,null)
        } else {
            shop_detail_bottom_button_view.setOnlineStatusView(false,null)
        }
    }

    /**
     * 获取私信和电话数据
     */
    fun consultInfoResult(consultInfo: ConsultInfoReponse.ConsultInfo?, contactType: Int){
        // A non-null result replaces the cached consult info. A null result keeps the earlier one.
        if (consultInfo != null) {
            mConsultInfo = consultInfo
        }

        // IM uses the cached value, which may come from an earlier request. PHONE uses this call's
        // result, which can be null after a failure.
        if (contactType == IM) {
            shopInfoCommonCompl.doContactByIM(mShopId, mShopBaseInfo, mConsultInfo)

        } else if (contactType == PHONE) {
            shopInfoCommonCompl.doContactByPhone(mShopId, mShopBaseInfo, consultInfo)
        }
    }

    override fun onCancel(platform: Platform?, i: Int) {

    }

    /**
     * Logs the share to analytics and the click log. It reports the share to the server only when
     * a user is logged in.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        val data = HashMap<String, Any>()
        data["platform"] = platform!!.name
        TCAgent.onEvent(this, Settings.resources.getString(R.string.shop_share), Settings.resources.getString(R.string.shop_share))

        ZbjClickManager.getInstance().insertNormalLog(ClickElement(platform.name, null))
        val userCache = UserCache.getInstance()

        // Logged-out users get no server-side share record.
        if (userCache.user == null) {

        } else {
            shopInfoCommonCompl.doShare(mShopId, platform.name, this)

        }
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {

    }

    /**
     * Switches the pager on a tab-select event. Indices at or beyond the number of attached pages
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShopTabEvent(shopTabSelectEvent: ShopTabSelectEvent) {
        if (tabs!=null){
            if (shopTabSelectEvent.index < sticky_nav_tab_view.childCount) {
                sticky_nav_tab_view.currentItem = shopTabSelectEvent.index
            }
        }
    }

    /**
     * 获取商铺布局类型
     */
    fun doShopShowType(shopId : String){
        // Asks the server for the layout type. This is the first request, and every other data
        // load depends on its success.
        val request = ShopShowTypeRequest()
        request.shopId = shopId
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ShopShowTypeResponse>() {
                override fun onSuccess(response: ShopShowTypeResponse?) {
                    // On a null response or missing data, the loader is hidden here and the empty
                    // page shown. On success the loader stays until doNewShopInfo ends.
                    if (response==null || response.data == null){
                        mEasyLoad.success()
                        val hint = resources.getString(R.string.master_the_pig_is_lost_please_re_load)
                        emptyShopShow(R.drawable.empty_pig_cry, hint)
                        return
                    }
                    shopShowTypeResult(response.data)
                }

                // Failure follows the same path as an empty response.
                override fun onFail(msg: TinaException) {
                    mEasyLoad.success()
                    val hint = resources.getString(R.string.master_the_pig_is_lost_please_re_load)
                    emptyShopShow(R.drawable.empty_pig_cry, hint)
                }

            })
            .request()
    }


    /**
     *  商铺不存在或加载失败时显示空页面
     */
    fun emptyShopShow(iconId : Int, hint : String){
        // Hides the scroll content and the bottom buttons and shows the empty layout with the
        // given icon and text.
        swipeRefreshLayout.visibility = View.GONE;
        shop_detail_bottom_button_view.visibility = View.GONE
        layoutEmpty.visibility = View.VISIBLE
        shop_empty_title_image.setImageResource(iconId)
        shop_empty_title_text.text = hint
    }

    /**
     * 获取商铺首页信息
     */
    fun doNewShopInfo(shopId: String){
        // Sends the cached user location and a city id with the shop id, and builds the screen
        // from the returned index info.
        val latitude = UserCache.getInstance().latitude
        val longitude = UserCache.getInstance().longitude
        val request = ShopDetailInfoIndexRequest()
        request.shopId = shopId
        request.longitude = longitude
        request.latitude = latitude
        request.cityId = CityUtils.getCityIdForShopPush()

        // The end callback dismisses the loader that initData showed.
        Tina.build().call(request)
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    mEasyLoad.success()
                }
            })
            .callBack(object : TinaSingleCallBack<ShopDetailInfoIndexResponse>() {
                override fun onSuccess(response: ShopDetailInfoIndexResponse?) {
                    if (response==null || response.data == null){
                        newShopInfoInit(null)
                        return
                    }
                    newShopInfoInit(response.data)
                }

                // Unlike the empty-data case, a failure shows the server's error message, not the
                // default hint.
                override fun onFail(msg: TinaException) {
                    emptyShopShow(R.drawable.empty_pig_cry, msg.errorMsg)
                }

            })
            .request()
    }

    /**
     * On a result of 0, it refreshes the follow state from the server, confirms to the user and
     * broadcasts the new status. It also marks the user-center favourites as changed.
     */
    fun cancelFollowShop(shopId: String) {
        // The String id is converted to a Long for the delete call.
        val shopid = ZbjStringUtils.parseLong(shopId)
        mUserLogic.doFavoriteDelShop(shopid, 0, object : ZbjDataCallBack<JavaBaseResponse>() {
            override fun onComplete(result: Int, responseData: JavaBaseResponse?, errMsg: String) {
                if (result == 0) {
                    doShopFollowInfo(mShopId)
                    showTip("已取消关注")
                    // The proxy is created lazily and shared with doFollowShop.
                    if (mProxy == null) {
                        mProxy = DynamicAttentionProxy()
                    }
                    if (mProxy != null) {
                        mProxy!!.sendUpdateStatusEvent(0, shopId, null)
                    }
                    UserCenterTabView.isCollectAttentionChanged = true
                }
            }
        }, false)
    }

    fun addFollowShop(shopId: String) {
        val userCache = UserCache.getInstance()
        // Logged-out users go through login first, and the follow request runs only after a
        // successful login. A failed login leaves the state unchanged.
        if (userCache.user == null) {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    doFollowShop(shopId)
                }

                override fun loginFailed(error: String) {

                }
            })
            mgr.login(this)
        } else {
            doFollowShop(shopId)
        }
    }

    /**
     * Adds the shop to favourites through the proxy. On success it shows a tip, reloads the follow
     * state and broadcasts the new relationship. On failure it shows the server message.
     */
    fun doFollowShop(shopId: String) {
        if (mProxy == null) {
            mProxy = DynamicAttentionProxy()
        }

        if (mProxy != null) {
            mProxy!!.addFavority(FavorityModel.TYPE_SHOP, shopId, object : DynamicAttentionProxy.AttentionUpdateCallBack{

                override fun onUpdateSucess(data: FavoriteResultVO?) {
                    showTip("已关注")
                    doShopFollowInfo(mShopId)
                    if (mProxy != null) {
                        // The relationship and favourite id come from the response and are passed
                        // as null when it has no data.
                        mProxy!!.sendUpdateStatusEvent(data?.relationship, shopId, data?.favouriteId)
                    }
                }

                override fun onUpdateFail(msg:String?) {
                    ZbjToast.show(this@ShopActivity,msg)
                }

            })
        }
    }

    /**
     * 获取商铺关注信息
     */
    fun doShopFollowInfo(shopId : String) {

        // Fetches follow state and count for the shop. A missing payload is ignored, and a failure
        // shows the error text as a tip.
        val request = ShopFollowRequest()
        request.shopId = shopId
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ShopFollowResponse>() {
                override fun onSuccess(response: ShopFollowResponse?) {
                    if (response==null || response.data == null) return
                     onShopFollowInfoResult(response.data)
                }

                override fun onFail(msg: TinaException) {
                    showTip(msg.errorMsg)
                }

            })
            .request()
    }

    /**
     * 获取底部配置信息
     */
    fun doShopConfig(){
        // The config request carries no shop id. A null response or a failure leaves the bottom
        // buttons in their layout defaults.
        Tina.build()
            .call(ShopConfigRequest())
            .callBack(object : TinaSingleCallBack<ShopConfigResponse>(){
                override fun onSuccess(response: ShopConfigResponse?) {
                    if (response==null || response.data == null) return
                    shopConfigResult(response.data)
                }

                override fun onFail(msg: TinaException) {

                }

            }).request()
    }

    /**
     * 记录用户浏览足迹
     */
    fun doUserHistory(shopId : String){
        // Footprints are recorded only for logged-in users, and the response is ignored.
        val userCache = UserCache.getInstance()
        if (userCache.user == null) {
            return
        }
        val request = UserUtils.getUserFootPrintRequest(shopId, 1, 1, 8)
        mUserLogic.doAddUserFootPrint(request, object : ZbjDataCallBack<JavaBaseResponse>() {
            override fun onComplete(result: Int, responseData: JavaBaseResponse?, errMsg: String) {}
        }, false)
    }

    /**
     * 获取私信和电联信息
     */
    fun doConsultInfo(shopId: String, contactType: Int){
        // Fetches consult data for the chosen contact type. The String shop id is parsed to an Int
        // for the request.
        val request = ConsultInfoRequest()
        request.shopId = ZbjStringUtils.parseInt(shopId)

        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ConsultInfoReponse>() {
                override fun onSuccess(response: ConsultInfoReponse?) {
                    // Empty data and failures still call consultInfoResult with null, so the
                    // contact flow continues using any cached consult info.
                    if (response==null || response.data == null) {
                        consultInfoResult(null, contactType)
                        return
                    }

                    consultInfoResult(response.data,contactType)
                }

                override fun onFail(e: TinaException) {
                    consultInfoResult(null, contactType)
                }

            })
            .request()
    }

    companion object {

        /**
         * 详情页tab标识
         */

        @JvmField val HOME = 0
        /**
         * Two separate number sets share this object: HOME to INFO are tab positions 0 to 6, while
         * SHOP_OLD and SHOP_TEN are layout types. Because of this, HOME equals SHOP_OLD and
         * SERVICE equals SHOP_TEN.
         */
        @JvmField val SHOP_OLD = 0
        @JvmField var SHOP_TEN = 1
        @JvmField var SERVICE = 1
        @JvmField var MONTHLY = 2
        @JvmField var EXAMPLE = 3
        @JvmField var DYNAMIC = 4
        @JvmField var EVA = 5
        @JvmField val INFO = 6

        /**
         * Extra key read in initData to fill fromPageId.
         */
        @JvmField var SWITCH_TAB_KEY = "tabIndex"
    }


    /**
     * Refreshes the badge once user info arrives, because setNotice does nothing while no user is
     * cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        setNotice()
    }
    /**
     * 更新消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAllMsgEvent(event: UpdateAllMsgEvent?) {
        // Ignored when no user is logged in or the event is null.
        val userCache = UserCache.getInstance()
        if (userCache.user == null || event == null) {
            return
        }
        // Stores the new message count, then shows it plus the cached IM count. For example, 3 IM
        // plus 8 messages gives a badge of 11.
        UnreadMessageNumCache.getInstance().setUnreadMsgCount(event.count)
        updateMsgTotalNum(UnreadMessageNumCache.getInstance().getUnreadImNumCount() + UnreadMessageNumCache.getInstance().getUnreadMsgCount())
    }

    /**
     * 更新消息
     */
    private fun setNotice() {
        val userCache = UserCache.getInstance()
        if (userCache.user == null) {
            return
        }
        updateMsgTotalNum(UnreadMessageNumCache.getInstance().getUnreadImNumCount() + UnreadMessageNumCache.getInstance().getUnreadMsgCount())
    }

    /**
     * 标识未读消息数目
     * @param count
     */
    private fun updateMsgTotalNum(count: Int) {
        // Counts of 0 or less hide the badge. Above 99 it shows "99+". Two-digit counts use the
        // wide round background, and 1 to 9 use the other background. For example, 150 shows
        // "99+", 42 shows "42", and 7 shows "7".
        if (count > 0) {
            notice_num.visibility = View.VISIBLE
            if (count > 99) {
                notice_num.text = "99+"
                notice_num.setBackgroundResource(R.drawable.bg_ff3919_round_full)
            } else if (count >= 10) {
                notice_num.text = count.toString()
                notice_num.setBackgroundResource(R.drawable.bg_ff3919_round_full)
            } else {
                notice_num.text = count.toString()
                notice_num.setBackgroundResource(R.drawable.bg_ff3919_full)
            }

        } else {
            notice_num.visibility = View.GONE
        }
    }

    /**
     * 显示直播视图
     */
    fun showLiveView(show : Boolean,anchorId :String?){
        // Any exception from loading the GIF is swallowed, so the visibility changes below still
        // run.
        try {
            Glide.with(this).asGif()
                .load( R.drawable.icon_living_service_detail)
                .into(img_living)
        } catch (e: Exception) {

        }
        if (show){
            img_living.visibility = View.VISIBLE
            img_living_bg.visibility = View.VISIBLE
        }else{
            img_living.visibility = View.GONE
            img_living_bg.visibility = View.GONE
        }
        // The click handler is bound whether or not the badge is visible, and it opens the live
        // view for the given anchor id, which may be null.
        img_living.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("TovideoStudio", ""))
            LiveUtils.viewLive(this@ShopActivity, anchorId)
        }
    }
}
