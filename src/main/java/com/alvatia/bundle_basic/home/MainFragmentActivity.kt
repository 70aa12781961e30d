/*
 * Runs the app's main tab screen: one ViewPager whose pages and bottom menu are rebuilt for one of
 * two identities, 1 for the buyer layout driven by the cached skin's tabs and 2 for the shop
 * layout with five fixed fragments. onCreate initialises SDKs, the two proxies, login state and
 * the agreement check, creates the adapter, builds the buyer layout through changeIdentifyUI, and
 * then dispatches the launch intent; later intents arrive through onNewIntent and take the same
 * dispather path. EventBus subscribers and LiveDataBus observers switch pages, update unread
 * badges and react to login, logout and push events, turning a skin button type into a page index
 * through the skin's getIndex and getFragmentIndex. Network work goes through Tina requests whose
 * callbacks update dialogs, caches and badges, so most results land some time after the call that
 * started them.
 */
package com.alvatia.bundle_basic.home

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo
import com.github.mzule.activityrouter.annotation.Router
import com.github.mzule.activityrouter.router.Routers
import com.kwad.sdk.KsAdSDKImpl
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.qcloud.tim.uikit.event.IMOutEvent
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.tendcloud.tenddata.TalkingDataSDK
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.umeng.umlink.MobclickLink
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.viewBinding
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.utils.MainLooper
import com.telnoren.finance.wallet.ColorConfig
import com.telnoren.finance.wallet.ZbjWallet
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityMainFragmentBinding
import com.telnoren.platform.config.BuyerDeviceKey
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.event.BackToIndexEvent
import com.telnoren.platform.event.BridgeWebLoginEvent
import com.alvatia.event.LoginEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.event.UserKeyUpdateEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.platform.utils.QrRule
import com.telnoren.sdk.login.LoginSDK
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.click.ZbjClickPage
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.category.ClassificationFragment
import com.alvatia.bundle_basic.home.adapter.LinkAdapter
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home.dialog.IndexPubDialog
import com.alvatia.bundle_basic.home.model.AdScreenRequest
import com.alvatia.bundle_basic.home.model.AdScreenResponse
import com.alvatia.bundle_basic.home.model.EnterprisePopRequest
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.bundle_basic.home.model.NewOrderRequest
import com.alvatia.bundle_basic.home.model.NewOrderResponse
import com.alvatia.bundle_basic.home.model.PasswordQueryRequest
import com.alvatia.bundle_basic.home.model.SearchNewOrderRequest
import com.alvatia.bundle_basic.home.model.SearchNewOrderResponse
import com.alvatia.bundle_basic.home.proxy.InitProxy
import com.alvatia.bundle_basic.home_2025.IndexFragment
import com.alvatia.bundle_basic.home_new.IndexDemandNewFragment
import com.alvatia.bundle_basic.home_new.IndexWebFragment
import com.alvatia.bundle_basic.home_v3.BaseIndexFragment
import com.alvatia.bundle_basic.industry.model.MergeTipVo
import com.alvatia.bundle_basic.notice.activity.NoticeSysActivity
import com.alvatia.bundle_basic.notice.activity.NoticeTradeActivity
import com.alvatia.bundle_basic.notice.model.UnreadMsgRequest
import com.alvatia.bundle_basic.other.UniMenuDialogActivity
import com.alvatia.bundle_basic.public_operation_view.PublicOperationManager
import com.alvatia.bundle_basic.public_operation_view.PublicOperationView
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_basic.user.cache.ShopCardInfoCache
import com.alvatia.bundle_basic.user.fragment.MessageFragment
import com.alvatia.bundle_basic.user.fragment.UserCenterFragment
import com.alvatia.bundle_basic.user.model.CheckLKYRequest
import com.alvatia.bundle_basic.user.model.ConfigABTestRequest
import com.alvatia.bundle_basic.user.model.CsjSignRequest
import com.alvatia.bundle_basic.user.model.GetVideoCacheConfigReponse
import com.alvatia.bundle_basic.user.model.InShopRequest
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_basic.user.view.ShopGuideView
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_business.fragment.SellerMyFragment
import com.alvatia.bundle_business.fragment.ShopBaseFragment
import com.alvatia.bundle_business.fragment.WorkspaceFragment
import com.alvatia.bundle_business.fragmentv2.DemandParentFragment
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.bundle_drainage.request.RetentionConfigRequest
import com.alvatia.bundle_drainage.response.RetentionConfigResponse
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.dialog.OneEnterpriseBindDialog
import com.alvatia.bundle_enterprise.mdel.AttentionCompanyRequest
import com.alvatia.bundle_enterprise.mdel.OrderEntersRequest
import com.alvatia.bundle_enterprise.mdel.OrderEntersResponse
import com.alvatia.bundle_enterprise.merge_model.AppBarTopAndMenuEvent
import com.alvatia.bundle_find.AroundFragment
import com.alvatia.bundle_find.fragment.NewFindFragment
import com.alvatia.bundle_find.DramaFragment
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMBannedRequest
import com.alvatia.bundle_order.activity.OrderBridgeWebActivity
import com.alvatia.bundle_order.model.request.CheckAgreementRequest
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_public.DataController
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_basic.user.model.UserInfoResponse
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.client.login.IMBannedCallback as ImBannedCallback
import com.alvatia.client.login.LoginMgr
import com.alvatia.client.login.OpenShopCallback
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.event.BackByTypeEvent
import com.alvatia.event.BackToEnterEvent
import com.alvatia.event.BackToMsgEvent
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.FindTabEvent
import com.alvatia.event.HomeEvent
import com.alvatia.event.InOrderCloseEvent
import com.alvatia.event.IndexTabEvent
import com.alvatia.event.PushMessageEvent
import com.alvatia.event.RefershIndexFragmentEvent
import com.alvatia.event.TabChangeEvent
import com.alvatia.event.TopMsgEvent
import com.alvatia.event.UpdateAllMsgEvent
import com.alvatia.event.UpdateIndexTabEvent
import com.alvatia.hovermenu.DemoHoverMenuService
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.AesUtils
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.DialogManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.SDKInit
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.ZbjUniUtils

import io.dcloud.feature.sdk.DCUniMPSDK

import java.io.File
import java.net.URLDecoder

import me.weyye.hipermission.HiPermission

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * handleSellerRouter reads these two names back as int extras, with -1 meaning the value is
 * absent.
 */
@Router(value = ["seller/main"], intParams = ["position", "type"])
class MainFragmentActivity : BaseActivity(), View.OnClickListener{

    /**
     * Last shop tab tapped while logged in. onChangeOrgan hands it back to changeTag with !!, so
     * it must have been set by onClick before a matching permission code arrives.
     */
    private var chooseTag:Int?=null
    private var firstOpenPage = true

    /**
     * Floating operation view. It is added for identity 1, removed for identity 2, and told the
     * current button type on each tab change so it can show or hide itself.
     */
    private var manager: PublicOperationManager = PublicOperationManager()

    /**
     * Time of the last push banner that was shown. onPushEvent drops any event that arrives within
     * 3000 ms of it.
     */
    var lastNoticeTime: Long = 0

    /**
     * Gate so the merged order tip runs once. checkNewOrder closes it before requesting, and
     * checkOrder reopens it only when neither request produced a tip, so a later skin load can try
     * again.
     */
    var isShowMerageOrderDialog = true

    /**
     * The five raised-tab containers. rlBgs and rlIcs below use the same index, and
     * updateBigTab(i) indexes all three with the skin tab position, so a raised tab can only sit
     * at positions 0 to 4.
     */
    var rlTabs:List<Int>? = listOf(R.id.rl_tab1,R.id.rl_tab2, R.id.rl_tab3,R.id.rl_tab4,R.id.rl_tab5)
    var rlBgs:List<Int>? = listOf(R.id.iv_tab1,R.id.iv_tab2, R.id.iv_tab3, R.id.iv_tab4,R.id.iv_tab5)
    var rlIcs:List<Int>? = listOf(R.id.iv_ic1,R.id.iv_ic2, R.id.iv_ic3, R.id.iv_ic4,R.id.iv_ic5)

    private val binding: ActivityMainFragmentBinding by viewBinding()

    /**
     * Order matters in this method: mUserLogic and mInitProxy must be assigned before checkLogin
     * and the proxy calls use them, and the adapter must exist before changeIdentifyUI, because
     * initEmployerFragments clears and refills it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //全屏沉浸式
        StatusBarHelper.fullScreen(this@MainFragmentActivity)
        //状态栏
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_main_fragment)
        // Records the time of this start in Settings before any other setup runs.
        Settings.setRestartTime(System.currentTimeMillis());
        /*初始化数据*/
        initSDK()
        initView()

        // Assigned here before checkLogin, which calls doMainUser on it.
        mUserLogic = UserLogic(this)
        // mInitProxy is lateinit; the calls below and updateAdverDisplayUI's image download would
        // throw if they ran before this assignment.
        mInitProxy = InitProxy(this)

        // Skips all user loading when no token is cached.
        checkLogin()

        mInitProxy.doVersion()

        // Tells UserCache that the main screen is open.
        UserCache.getInstance().setIsMainOpen(true)

        mInitProxy.initPush()

        mInitProxy.ABTest()
        mInitProxy.doCustomerService()

        mInitProxy.doInitConfig()

        /*注册*/
        EventBus.getDefault().register(this)

        // Shows the privacy agreement dialog only when the server reports a newer version than the
        // one stored.
        checkAgreement()

        // Refreshes the IM unread count, which later reaches the badge through UpdateAllMsgEvent.
        ZbjImUtils.refreshMsgNum()

        // Splash ad config is requested 1.5 s later, not now.
        getSplashAdver()

        DataController.getPublicAllCategory()

        DataController.getCities()

        TalkingDataSDK.getDeviceId(this)

        AdvClickUtils.onDyAdClick(this, "1")

        // The adapter is created empty; changeIdentifyUI fills it through initEmployerFragments or
        // initBusinessFragments.
        adapter = TabAdapter(supportFragmentManager)
        // The pager has page animation and swiping turned off, so pages change only through
        // setCurrentItem calls in this class.
        binding.vpMain.setAdapter(adapter)
        binding.vpMain.setEnabledAnim(false)
        binding.vpMain.setScrollEnabled(false)
        // The role is set to buyer just before, so this call always builds the buyer layout; the
        // shop layout is reached later through handleSellerRouter or an IdentifyChange value.
        Settings.setShopRole(false)
        changeIdentifyUI(if (Settings.isShopRole()) 2 else 1)

        /*首次进来选择默认首页*/
        binding.vpMain.currentItem = SkinUtils.getSkin()?.defaultIndex ?: 0
        // The mask layer has no click handling; only its background colour is changed, by the
        // colour updates further down.
        binding.layoutMask.isClickable = false
        binding.layoutMask.setOnClickListener(null)

        // Click tracking is tagged with the user id only when a user is cached.
        if (UserCache.getInstance().user != null) {
            ZbjClickManager.getInstance().pageValue = UserCache.getInstance().userId
        }

        // The launch intent is dispatched after the layout and fragments exist, so its page
        // selections have pages to land on.
        dispather(intent)
        checkShowXPub()


        // Hands the launch URI to the short-link handler, with LinkAdapter receiving the result.
        MobclickLink.handleUMLinkURI(this, intent.data, LinkAdapter(this)) // 短链回调

        /*获取im链接替换成UAT*/
        FetIMUrlManager().initImUrlParame()
        // The empty callback is passed because this call is made for its side effects: saving a
        // changed skin and, for the buyer role, starting checkNewOrder.
        updateSkinCache{

        }
        /*显示定时器弹窗*/
        showcountDownDialog()

        // Every capsule menu tap opens UniMenuDialogActivity through the mini-program task so it
        // can return there.
        DCUniMPSDK.getInstance().setCapsuleMenuButtonClickCallBack { s ->
            // 打开原生页面，需要传入参数，否则无法返回到 uni-app 结束动画
            val intent = Intent(BaseApplication.getInstance(), UniMenuDialogActivity::class.java)
            // 使用这个方法拿到 intent，进行 `startActivity()` 打开原生页面
            DCUniMPSDK.getInstance().startActivityForUniMPTask(s, intent)
        }

        ZbjUniUtils.checkMiniVersion()

        // Push statistics log with action 1 on entry; exit() sends action 2.
        PushStatisticsUtils.getInstance().pushLog(1,"1","find",null)

        // Ad preloading waits 3 s so it does not compete with start-up work.
        mHandler.postDelayed({
            mediationPreloadAds()
        },3000)
    }

    /**
     * Reads the incentive video cache config, collects its Android ad ids and asks the mediation
     * manager to preload them. The whole chain uses safe calls, so a null builder skips the
     * request silently.
     */
    private fun mediationPreloadAds() {
        val request = WalletConfigRequest().apply {
            cmsKey = "incentive-video-advertisement-cache"
        }
        Tina.build()
            ?.call(request)
            ?.callBack(object : TinaSingleCallBack<GetVideoCacheConfigReponse>() {
                override fun onSuccess(response: GetVideoCacheConfigReponse?) {
                    // True only when the android list exists and has at least one entry; a null
                    // response, null data or an empty list all skip the preload and the oaid log
                    // below.
                    if (response?.data?.android.isNullOrEmpty()?.not() == true) {
                        val list = response?.data?.android
                        val slot: AdSlot = AdSlot.Builder().build()
                        val typeList = arrayListOf<String>()
                        // A null adId becomes an empty string, so typeList keeps one entry per
                        // configured item.
                        list.orEmpty().forEach {
                            typeList.add(it.adId.orEmpty())
                        }
                        val mediationPreloadRequestInfo =
                            MediationPreloadRequestInfo(7, slot, typeList)
                        val listPreloadRequestInfo =
                            arrayListOf<IMediationPreloadRequestInfo>(
                                mediationPreloadRequestInfo
                            )
                        // Preloading is skipped, with no retry, when the ad SDK is not ready yet;
                        // any exception from the preload call is swallowed.
                        if (TTAdSdk.isSdkReady()) {
                            try {
                                //穿山甲预加载
                                TTAdSdk.getMediationManager()
                                    .preload(
                                        this@MainFragmentActivity,
                                        listPreloadRequestInfo,
                                        2,
                                        2
                                    )
                            } catch (ignored: java.lang.Exception) {
                            }
                        }
                        // The oaid log sits inside the same branch, so it is written only when the
                        // config held ad ids.
                        try {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "oaid",
                                    KsAdSDKImpl.get().deviceInfo.optString("oaid")
                                )
                            )
                        } catch (e: java.lang.Exception) {

                        }
                    }


                }

                // A failed config request preloads nothing.
                override fun onFail(exception: TinaException) {
                }
            })
            ?.request()
    }

    /**
     * Reloads the skin and, for the buyer role, saves it when it has items. The skin read before
     * loading is passed to SkinSaveCallback along with success.
     */
    private fun updateSkinCache(success:()->Unit) {
        val skin = SkinUtils.getSkin()
        SkinUtils.loadSkin { data ->
            /*判断是否有皮肤更新*/
            Log.d(TAG, "updateBar: >>>>>>>>>>>>loadSkin")
            // A skin without items is never saved, and in the shop role no skin is saved at all.
            if (!data.items.isNullOrEmpty() && !Settings.isShopRole()) {
                SkinUtils.saveSkin(data, SkinSaveCallback(skin, this, success))
            }
            // checkNewOrder runs after every buyer skin load, whether or not the skin changed; its
            // own gate keeps it from repeating.
            if (!Settings.isShopRole()) {
                checkNewOrder()
            }
        }

    }

    // 买家端逻辑(带参跳转到买手端)
    private fun handleSellerRouter() {
        // Both extras default to -1. A present position switches to the shop layout even when it
        // is 0; only a position above 0 also moves the page. Example: position 2 and type 3 give
        // the shop layout, page 2 after 300 ms, and FilterChange 3 after 600 ms.
        val position = intent?.getIntExtra("position", -1)
        val type = intent?.getIntExtra("type", -1)
        if (position != null && position != -1) {
            Settings.setShopRole(true)
            changeIdentifyUI(2)
            updateBigTab()
            if (position > 0) {
                // The page is set after a delay, so it runs after changeIdentifyUI(2) has rebuilt
                // the adapter and moved to page 0.
                MainLooper.runDelayOnUiThread({
                    binding.vpMain.setCurrentItem(position, false)
                }, 300)
            }
            // A missing type counts as -1, so only a positive filter type is sent.
            if ((type?:-1) > 0) {
                MainLooper.runDelayOnUiThread({
                    LiveDataBus.sendStickiness(
                        HomeEvent.FilterChange().getStr(),
                        type
                    )
                }, 600)
            }
        }
    }

    /**
     * Guarded by BaseApplication.sdkInit so SDK set-up happens at most once per process.
     */
    private fun initSDK() {
        if (BaseApplication.sdkInit) {
            return
        }
        SDKInit.initData(this)
        SDKInit.initThridSdk(this)
    }

    private fun initView() {
    }

    /**
     * Asks the server for the current agreement and shows it only when its version is higher than
     * the stored one. Example: stored 1.0 and server 1.1 shows the dialog; equal versions show
     * nothing.
     */
    fun checkAgreement() {
        val request = CheckAgreementRequest()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<CheckAgreementReponse>() {
                override fun onSuccess(response: CheckAgreementReponse?) {
                    response?.data?.apply {
                        if (agreementVersion > Settings.guideSetting.agreementVersion) {
                            // Marks DialogManager with 1 before the dialog is shown; logout sets
                            // it back to 0.
                            DialogManager.get()?.setShowNewOrderDialog(1)
                            // loginAgreementDto is read with !!, so the server must send it
                            // whenever it sends a higher version.
                            doAgreement(
                                loginAgreementDto!!,
                                true,
                                agreementVersion
                            )
                        }
                    }
                }

                override fun onFail(e: TinaException) {

                }

            })
            .request()
    }

    /**
     * Two-step agreement dialog. Agreeing in either step stores the version, so checkAgreement
     * stays quiet for that version. Refusing twice logs out, requests the basic-mode agreement and
     * replaces this screen with the visitor screen.
     */
    private fun doAgreement(loginAgreementDto: CheckAgreementReponse.AgreeContent, isLogin:Boolean, version: Float) {
        LauncherAgreementDialog(
            this,
            View.OnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("agree_continue", null)
                )
                // Storing the version first means a later checkAgreement with the same version
                // shows nothing.
                Settings.guideSetting.agreementVersion = version
                // The login case continues through LoginSDKProxy; the other case only records
                // agreement type 1.
                if (isLogin) {
                    LoginSDKProxy.goAgreementAndDemand {

                    }
                } else {
                    Settings.guideSetting.setAgreementType(1)
                }
            },
            View.OnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("disagree", null)
                )
                // Second dialog after the first refusal, offering agreement again or the
                // browse-only mode.
                LauncherAgreementDialog(
                    this,
                    View.OnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("agree_use", null)
                        )
                        Settings.guideSetting.agreementVersion = version
                        if (isLogin) {
                            LoginSDKProxy.goAgreementAndDemand {

                            }
                        } else {
                            Settings.guideSetting.setAgreementType(1)
                        }
                    },
                    View.OnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("disagree_leave", null)
                        )
                        // The order here matters. The page is removed from click tracking, and
                        // LogoutEvent is posted from the main thread to a main-thread subscriber,
                        // so this activity's logout runs at once. The basic-mode agreement request
                        // starts next, and initVisitor finishes this activity last.
                        ZbjClickManager.getInstance().removePage(this@MainFragmentActivity)
                        EventBus.getDefault().post(LogoutEvent())
                        fetchBasicModeAgreement()
                        initVisitor()
                    })
                    .bindView(
                        "欢迎使用猪八戒",
                        "",
                        "如您不同意<a href='https://rule.telnoren.com/ruleshow-0?pid=444&categoryId=289'>《个人信息保护政策》</a>，我们为您提供了仅浏览的访问模式。\n" +
                                "在访问模式下，您仅能浏览我们的商品与服务。为了给您更优的用户体验，推荐您点击“同意”并使用的我们的服务。如您点击“同意”，表示您充分阅读并已同意<a href='https://rule.telnoren.com/ruleshow-0?pid=444&categoryId=289'>《个人信息保护政策》</a>。",
                        "同意",
                        "访问模式"
                    )
            })
            .bindView(
                loginAgreementDto.title,
                loginAgreementDto.content,
                loginAgreementDto.agreement,
                "同意并继续",
                "不同意"
            )
    }



    /**
     * Request code 1000 only reopens the floating hover menu and never reaches super or the
     * fragments. Any other result is passed to super and then to every fragment and its nested
     * children.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1000 == requestCode) {
            DemoHoverMenuService.showFloatingMenu(this)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
            // Walks the fragments by index over the list as it is at this moment; null entries are
            // skipped by the safe call.
            for (i in 0..<supportFragmentManager.fragments.size) {
                supportFragmentManager.fragments[i]?.apply {
                    handleResult(this, requestCode, resultCode, data)
                }
            }

        }
    }

    /**
     * Depth-first: the fragment gets the result first, then each child fragment, recursively
     * through all nesting levels.
     */
    private fun handleResult(
        baseFragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        baseFragment.onActivityResult(requestCode, resultCode, data)
        val fragments = baseFragment.childFragmentManager.fragments
        fragments.forEach { f ->
            f?.apply {
                handleResult(this, requestCode, resultCode, data)
            }
        }
    }

    /**
     * Loads the user once a token exists. On success it starts the IM ban and open-shop requests,
     * decrypts the cached mobile, logs into IM, starts the sign request and initialises the
     * wallet; otherwise it shows a toast.
     */
    private fun checkLogin() {
        if (TextUtils.isEmpty(UserCache.getInstance().token)) {
            //未登录
            return
        }
        mUserLogic.doMainUser(object : ZbjDataCallBack<UserInfoResponse?>() {
            override fun onComplete(result: Int, data: UserInfoResponse?, errMsg: String?) {
                // result 0 with non-null data and inner data counts as success; anything else
                // shows the invalid-user toast.
                if (result == 0 && data != null && data.data != null) {
                    // An exception anywhere in this block skips the rest of the block, but the
                    // lines after the catch still run.
                    try {
                        Tina.build()?.apply {
                            call(IMBannedRequest())?.callBack(ImBannedCallback())?.request()//im禁言
                            OrganManager.getInstance().getPermission()
                            call(OpenShopRequest().apply {
                                id = UserCache.getInstance().userId
                            })?.callBack(OpenShopCallback())?.request()
                        }
                        Settings.setRegTime(data.data.regTime)
                        // The cached mobile is replaced by its AES-decrypted form and written back
                        // to UserCache.
                        val mobile = UserCache.getInstance().user.usermobile
                        if (mobile != null) {
                            val info: UserInfo = UserCache.getInstance().user
                            info.usermobile = AesUtils.aesDecrypt(mobile, "AES_KEY_PLACEHOLDER")
                            UserCache.getInstance().user = info
                        }
                    } catch (e: Exception) {
                    }
                    ZbjClickManager.getInstance().pageValue = data.data.userId
                    BuyerInfoUtils.setBuyerInfo(data.data.buyerInfoVO)
                    ZbjImUtils.login()
                    Tina.build()?.call(CsjSignRequest())?.callBack(CsjSignCallback(this@MainFragmentActivity))?.request()
                    val deviceKey = BuyerDeviceKey.getInstance().finalValue
                    // The device key is sent to the wallet as Base64 of its bytes.
                    val printKey:String = Base64.encodeBytes(deviceKey.toByteArray())
                    ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
                    // The wallet receives the user key, user id, token and the encoded device key
                    // from the state that doMainUser has just refreshed.
                    ZbjWallet.getInstance().initWallet(this@MainFragmentActivity, "WALLET_APP_KEY_PLACEHOLDER", UserCache.getInstance().userkey, UserCache.getInstance().userId, "", printKey, UserCache.getInstance().token)
                } else {
                    ZbjToast.show(this@MainFragmentActivity, "用户信息失效，请重新登录！")
                }
            }
        }, false)
        // This request is sent right after doMainUser is called, without waiting for it to finish.
        requestUnReadMsg()
    }

    /**
     * Buyer-only refresh of the bottom bar. It maps the current page back to its skin tab, reads
     * that tab's button type and reloads the skin with a callback that gets page, skin and type.
     * Example: 4 tabs and position 5 give type 0.
     */
    private fun updateBar() {
        Log.d(TAG, "updateBar")
        val index = binding.vpMain.currentItem
        val skin = SkinUtils.getSkin()
        val position = skin?.getIndexFromFragment(index) ?: 0

        val count = skin?.tabs?.size ?:0
        val type = if (count>position) skin?.tabs?.get(position)?.buttonType ?: 0 else 0
        if (!Settings.isShopRole()) {
            updateSkinCache(updateBarCallback(index, skin, type, this))
        }
    }

    /**
     * Every TabChangeEvent leads to updateBar, which is a skin reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tabChangeEvent(event: TabChangeEvent?) {
        Log.d(TAG, "updateBar: <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
        updateBar()
    }

    /**
     * Resetting the flag to 0 lets the next LogoutEvent post TabChangeEvent again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun login(event: LoginEvent?) {
        Log.d(TAG, "login: <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<")
        ZbjDataCache.getInstance().saveStringData("hasLogoutEvent", "0")
        EventBus.getDefault().post(TabChangeEvent())
    }

    /**
     * Clears user state, caches, cookies, badges, IM and the two content SDK sessions. The last
     * user name is kept so the next login can show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: LogoutEvent?) {
        //保存上次名字
        if (UserCache.getInstance().user != null && UserCache.getInstance()
                .user.username != null
        ) {
            Settings.setLastUserName(UserCache.getInstance().user.username)
        }
        BaseApplication.followList.clear()
        UserCache.getInstance().clear()
        UserCache.getInstance().setIsThreeLogin(false)
        UserCache.getInstance().openid = ""
        UserCache.getInstance().oauth_token = null
        UserCache.getInstance().oauth_type = null
        UserCache.getInstance().openid = null
        UserCache.getInstance().userId = null
        AdverCache.getInstance(this@MainFragmentActivity).remove("sessionId")
        AdverCache.getInstance(this@MainFragmentActivity).remove("userId")
        clearWebCookie()
        ShopCardInfoCache.getInstance(this).clear()
        // Slot 3 is the message slot on both menus, so its badge is cleared on logout.
        binding.mainContentMenu.hideMsg(3)
        binding.mainContentBusinessMenu.hideMsg(3)

        ZbjImUtils.logout()
        // Resets the value set to 1 in checkAgreement.
        DialogManager.get()?.setShowNewOrderDialog(0)
        Log.d(TAG,"logout: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>")
        // Only the first logout after a login posts TabChangeEvent. Example: two LogoutEvents in a
        // row, as doAgreement can cause, reload the skin once.
        if (ZbjDataCache.getInstance().getStringData("hasLogoutEvent") != "1") {
            ZbjDataCache.getInstance().saveStringData("hasLogoutEvent", "1")
            EventBus.getDefault().post(TabChangeEvent())
        }
        // Both content SDK services are told to log out; the safe calls skip a service that is
        // null.
        DJXSdk.service()?.logout(null)
        NovSdk.service()?.logout(null)
    }

    /**
     * An IMOutEvent only logs into IM again; the user session is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logout(event: IMOutEvent?) {
        //重新登录IM
        ZbjImUtils.login()
    }

    /**
     * Clears the X5 web cookies, using removeAllCookies plus flush on API 21 and above and
     * CookieSyncManager below it. Any exception is swallowed, so logout goes on even if clearing
     * fails.
     */
    private fun clearWebCookie() {
        try {
            val currentapiVersion = Build.VERSION.SDK_INT
            if (currentapiVersion >= 21) {
                com.tencent.smtt.sdk.CookieManager.getInstance().removeAllCookies(null)
                com.tencent.smtt.sdk.CookieManager.getInstance().flush()
            } else {
                com.tencent.smtt.sdk.CookieSyncManager.createInstance(this)
                val cookiemanager = com.tencent.smtt.sdk.CookieManager.getInstance()
                cookiemanager?.removeAllCookie()
                com.tencent.smtt.sdk.CookieSyncManager.getInstance().sync()
            }
        } catch (e: java.lang.Exception) {
        }
    }


    /**
     * In the shop role the home page is always page 0. For a buyer it is the page for button type
     * 2, or 0 when there is no skin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToIndexEvent(event: BackToIndexEvent) {
        //跳到首页
        val shopRole = Settings.isShopRole()
        if (shopRole) {
            selectFragment(0)
        } else {
            val skin = SkinUtils.getSkin()
            selectFragment(skin?.getFragmentIndex(skin.getIndex(2)) ?: 0)
        }
    }

    /**
     * The shop message page is 3. The buyer fallback 2 matches the no-skin page list in
     * initEmployerFragments, where the message page is third.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToMsgEvent(event: BackToMsgEvent) {
        //跳到消息页
        if (Settings.isShopRole()) {
            selectFragment(3)
        } else {
            val skin = SkinUtils.getSkin()
            selectFragment(skin?.getFragmentIndex(skin.getIndex(4)) ?: 2)
        }
    }

    /**
     * Buyer only; the shop role ignores this event. The page is found from event.type, and the
     * child tab from event.topType is sent 300 ms after the switch so the target page is current
     * when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backByTypeEvent(event: BackByTypeEvent) {
        //跳到发现/首页

        if (!Settings.isShopRole()) {
            //买家
            val skin = SkinUtils.getSkin()
            val position=skin?.getFragmentIndex(skin.getIndex(ZbjStringUtils.parseInt(event.type))) ?: 0
            manager.setViewVisible(ZbjStringUtils.parseInt(event.type))
             // getOrNull keeps an index past the end of pageList from throwing; pageList is filled
             // only for skin layouts.
             if (pageList.getOrNull(position) is AroundFragment) {
                 (pageList[position] as AroundFragment).destType = ZbjStringUtils.parseInt(event.topType)
                 selectFragment(position)
                 mHandler.postDelayed({
                     val findTabEvent = FindTabEvent()
                     findTabEvent.type = event.topType
                     val instance = EventBus.getDefault()
                     instance.post(findTabEvent)
                 }, 300)
             } else {
                 selectFragment(position)
                 mHandler.postDelayed({
                     // Type 2 sends IndexTabEvent and type 11 sends FindTabEvent; any other type
                     // only switches pages.
                     if (ZbjStringUtils.parseInt(event.type) == 2) {
                         //跳到首页
                         val indexTabEvent = IndexTabEvent()
                         indexTabEvent.type = event.topType
                         val instance = EventBus.getDefault()
                         instance.post(indexTabEvent)
                     } else if (ZbjStringUtils.parseInt(event.type) == 11) {
                         //跳到发现页tab
                         val findTabEvent = FindTabEvent()
                         findTabEvent.type = event.topType
                         val instance = EventBus.getDefault()
                         instance.post(findTabEvent)
                     }
                 }, 300)
            }
        }
    }

    /**
     * The shop user page is 4; the buyer fallback 3 is the user page of the no-skin list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToUserEvent(event: BackToUserEvent) {
        //跳到个人中心
        if (Settings.isShopRole()) {
            selectFragment(4)
        } else {
            val skin = SkinUtils.getSkin()
            selectFragment(skin?.getFragmentIndex(skin.getIndex(5)) ?: 3)
        }
    }

    /**
     * Does nothing while a notice screen from the container is open. Otherwise there are three
     * paths: auto-follow the company and then open the enterprise screen, ask the pop endpoint for
     * similar ones, or open the enterprise screen directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backToEnterEvent(event: BackToEnterEvent) {
        if (ZbjContainer.getInstance()
                .getActivity(NoticeSysActivity::class.java.simpleName) != null || ZbjContainer.getInstance()
                .getActivity(NoticeTradeActivity::class.java.simpleName) != null
        ) {

        } else {
            if (event.autoAdd) {
                Tina
                    .build()
                    .call(AttentionCompanyRequest().apply {
                        bindEnterpriseDtoList = mutableListOf(
                            AttentionCompanyRequest.Data().apply {
                                companyId = event.companyId
                            }
                        )

                    })
                    .endCallBack {
                        // The enterprise screen is started from endCallBack, not from
                        // AttentionCompanyCallback, and gets the event's code and company id.
                        startActivity(
                            Intent(this, EnterpriseMainActivity::class.java).apply {
                                putExtra("code",event.code)
                                putExtra("companyId",event.companyId)

                            }
                        )
                    }
                    .callBack(AttentionCompanyCallback())
                    .request()
            } else {
                if (event.similar){
                    Tina
                        .build()
                        .call(EnterprisePopRequest())
                        .callBack(object : TinaSingleCallBack<EnterprisePopResponse>() {
                            override fun onSuccess(response: EnterprisePopResponse?) {
                                // No pop data sends the user to the add-enterprise web page for
                                // this company. Example: company id 42 gives FIND_URL plus
                                // housekeeper/addenterprise?scene=old&companyId=42. Any data opens
                                // the enterprise screen without extras.
                                if (response?.data.isNullOrEmpty()) {
                                    ZbjContainer.getInstance().goBundle(this@MainFragmentActivity,
                                        "web",
                                        Bundle().apply {
                                            putString(
                                                "url",
                                                Config.FIND_URL + "housekeeper/addenterprise?" +
                                                        "scene=old&companyId=${event.companyId}"
                                            )
                                        }
                                    )
                                } else {
                                    startActivity(Intent(this@MainFragmentActivity,EnterpriseMainActivity::class.java))
                                }
                            }

                            override fun onFail(e: TinaException?) {
                            }
                        })
                        .request()

                } else {
                    startActivity(
                        Intent(this, EnterpriseMainActivity::class.java).apply {
                            putExtra("code",event.code)
                            putExtra("companyId",event.companyId)
                        }
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun topMsgEvent(event: TopMsgEvent) {
        // Does nothing while mMessageFragment is null, which is the case before the first layout
        // is built.
        mMessageFragment?.topMsgEvent(event)
    }

    /**
     * Reads the skin tab at the raw page index. Button type 2, or page 0 when no type is found,
     * always hides the keyboard on an outside touch; every other page defers to BaseActivity.
     */
    override fun isShouldHideInput(v: View?, ev: MotionEvent): Boolean {
        val index = binding.vpMain.currentItem
        val skin = SkinUtils.getSkin()

        val mType = skin?.tabs?.get(index)?.buttonType
        if (mType==null) {
            return if (index == 0) {
                true
            } else {
                super.isShouldHideInput(v, ev)
            }
        }
        val instanceType = if (mType == 2) {
            //首页
            true
        } else
            super.isShouldHideInput(v, ev)
        return instanceType
    }

    /**
     * Adds three LiveDataBus observers tied to this activity's lifecycle: identity change, tab
     * change and the shop demand badge.
     */
    override fun startObserve() {
        super.startObserve()

        LiveDataBus.withStickiness<Any>(HomeEvent.IdentifyChange().getStr()).observe(this) { value ->  when (value) {
            is Int -> {
                // Rebuilds the layout only when the identity really changes, so a repeated value
                // does not recreate every fragment.
                if (lastIdentity != value) {
                    changeIdentifyUI(value)
                    updateBigTab()
                }
            }
            else -> {
            }
        }
            // Any value other than 1, even a value that is not an Int, starts a login when no user
            // is cached.
            if (value!=1){
                if (UserCache.getInstance().user == null){
                    LoginMgr().login(this)
                }
            }
        }
        LiveDataBus.withStickiness<Any>(HomeEvent.TabChange().getStr()).observe(this) {
            // In the shop role the value is used as the page index itself; values that are not Int
            // are ignored.
            if (Settings.isShopRole()) {
                //买手
                when (it) {
                    is Int -> {
                        binding.vpMain.currentItem = it
                    }
                }


            } else {
                //买家
                EventBus.getDefault().post(TabChangeEvent())
                // A buyer tab change posts TabChangeEvent first, which leads to updateBar's skin
                // reload, and then maps the value as a button type.
                when (it) {
                    !is Int -> {
                        selectFragment(0)
                    }
                    else -> {
                        val skin = SkinUtils.getSkin()
                        if (skin != null && skin.tabs.isNullOrEmpty().not()) {
                            selectFragment(skin.getFragmentIndex(skin.getIndex(it as Int)))
                        } else {
                            // Fallback when there is no skin. Example: 5 selects page 4, 4 selects
                            // page 3, 1 selects page 1, and any other value selects page 0.
                            when (it as Int) {
                                1 -> {
                                    selectFragment(1)
                                }
                                4 -> {
                                    selectFragment(3)
                                }

                                5 -> {
                                    selectFragment(4)
                                }

                                else -> {
                                    selectFragment(0)
                                }
                            }
                        }


                    }
                }
            }
        }
        LiveDataBus.withStickiness<Any>(HomeEvent.DemandTabBadge().getStr()).observe(this) {
            when(it){
                is Int ->{
                    // The badge is on shop menu slot 0. Example: 150 shows 99+, 7 shows 7, and 0
                    // or a negative value shows an empty badge.
                    if (it>0){
                        if (it>99){
                            binding.mainContentBusinessMenu.showMsg(0,"99+")
                        }else{
                            binding.mainContentBusinessMenu.showMsg(0,it.string())
                        }

                    }else{
                        binding.mainContentBusinessMenu.showMsg(0,"")

                    }
                }
            }
        }
    }

    /**
     * The identity last built by changeIdentifyUI; the IdentifyChange observer compares against
     * it.
     */
    var lastIdentity:Int = 1
    /**
     * Builds the whole layout for identity 1 (buyer) or 2 (shop): menu, operation view, offscreen
     * limit, page listener and fragments. Any other value only updates lastIdentity.
     */
    private fun changeIdentifyUI(identify: Int) {
        lastIdentity = identify
        if (identify == 1) {
            val skinCache = SkinUtils.getSkin()
            // The operation view gets the default tab's button type, or 2 when the skin has no
            // tabs. Example: default tab of type 8 passes 8.
            val buttonType = if (skinCache?.tabs.isNullOrEmpty()) 2 else skinCache?.tabs?.get(
                skinCache!!.defaultIndex
            )?.buttonType ?: 2
            manager.addPublicOperationView(this, object : PublicOperationView.onItemClickListener {
                override fun onItemClick(url: String) {
                    // Without a user the URL goes through the demand login dialog; otherwise it
                    // opens in the web bundle right away.
                    if (UserCache.getInstance().user == null) {
                        DemandLoginDialogUtil.showDemandLoginDialog(this@MainFragmentActivity,
                            DemandLoginCallback(url,this@MainFragmentActivity))
                    } else {
                        ZbjContainer.getInstance().goBundle(
                            this@MainFragmentActivity,
                            "web",
                            Bundle().apply {
                                putString("url", url)
                            })
                    }
                }

                override fun changeRule() {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "quick_change_role",
                            "person"
                        )
                    )

                    // The TabChange value is computed before setShopRole(true) below, so from the
                    // buyer layout it is 0.
                    LiveDataBus.send(HomeEvent.IdentifyChange().getStr(), 2)
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().getStr(),
                        if (Settings.isShopRole().not()) {
                            0
                        } else {
                            2
                        }
                    )
                    Settings.setShopRole(true)
                }

            }, buttonType, binding.mFlOperation)
            binding.mainContentMenu.setChecked(SkinUtils.getSkin()?.defaultIndex ?: 0)
            binding.mainContentMenu.visible()
            binding.mainContentBusinessMenu.gone()

            // One offscreen page per skin tab, or 5 without a skin, so every page stays alive
            // while switching.
            binding.vpMain.setOffscreenPageLimit(if (skinCache?.tabs != null) skinCache!!.tabs!!.size else 5)
            binding.vpMain.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(index: Int) {
                    // tabClicked syncs the menu, operation view and status bar before the page
                    // view is logged.
                    tabClicked(index)
                    ZbjClickManager.getInstance().changePageView(
                        this@MainFragmentActivity,
                        if (skinCache?.tabs.isNullOrEmpty()) {
                            when (index) {
                                0 -> {
                                    "find"
                                }

                                1 -> {
                                    "around"
                                }

                                2 -> {
                                    //消息
                                    "message"
                                }

                                3 -> {
                                    //我的
                                    "hirer_center"
                                }

                                else -> {
                                    ""
                                }
                            }
                        } else {
                            (pageList[index] as BaseLazyFragment).pn
                        },
                        UserCache.getInstance().userId
                    )
                    // The pop check works by page position, not button type: pages 0 to 3 map to
                    // tabbar types 2, 11, 4 and 5, and later pages get no check.
                    when (index) {
                        0 -> {
                            checkPop("zbj://telnoren.com/tabbar?type=2")

                        }
                        1 -> {
                            checkPop("zbj://telnoren.com/tabbar?type=11")
                        }
                        2 -> {
                            checkPop("zbj://telnoren.com/tabbar?type=4")
                        }
                        3 -> {
                            checkPop("zbj://telnoren.com/tabbar?type=5")
                        }
                    }
                    //动态替换标签字体颜色,记录上次深度浅色模式
                    val skin = SkinUtils.getSkin()
                    if (skin != null) {
                        // Button type 14 always turns the bar black. Pages 0 and 1 replay the last
                        // colour event their page sent, and other pages go white.
                        val type = skin.tabs!![skin.getIndexFromFragment(index)].buttonType
                        if (type == 14) {
                            binding.mainContentMenu.updateBlack()
                            binding.layoutMask.setBackgroundColor(Color.BLACK)
                            updateBigTabBg(false)
                        } else if (index == 0) {
                            onAppBarTopAndMenuEvent(appBarTopAndMenuEvent1)
                        } else if (index == 1) {
                            onAppBarTopAndMenuEvent(appBarTopAndMenuEvent2)
                        } else {
                            binding.mainContentMenu.updateWhite()
                            binding.layoutMask.setBackgroundColor(Color.WHITE)
                            updateBigTabBg(true)
                        }
                    }
                    // Passing the page fragment makes the retention countdown reuse cached config
                    // and skip web pages.
                    showcountDownDialog(adapter.getItem(index))

                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageScrollStateChanged(p0: Int) {


                }

            })
            // Pages must be in the adapter before the default page is selected.
            initEmployerFragments()
            selectFragment(skinCache?.getFragmentIndex(skinCache.defaultIndex) ?: 0)
        } else if (identify == 2) {
            manager.removeView(this)
            binding.mainContentMenu.gone()

            binding.mainContentBusinessMenu.showClickType(0)
            binding.mainContentBusinessMenu.visible()

            binding.vpMain.setOffscreenPageLimit(5)
            // Every shop tab logs its click and page view and then runs a pop check keyed by
            // position.
            binding.vpMain.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(index: Int) {
                    businessTabClicked(index)
                    when (index) {
                        0 -> {
                            //找需求
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("tab", "DemandHall"))

                            ZbjClickManager.getInstance().changePageView(
                                this@MainFragmentActivity,
                                "DispatchHall",
                                UserCache.getInstance().userId
                            )

                            // The LKY check runs only on the demand hall tab, only for a logged-in
                            // user, against the JDY host.
                            if (UserCache.getInstance().user != null) {
                                Tina.build()
                                    ?.host(JDYNetConfig.get().getHost())
                                    ?.call(CheckLKYRequest())
                                    ?.callBack(CheckLkyCallback(this@MainFragmentActivity))
                                    ?.request()
                            }
                        }

                        1 -> {
                            //店铺
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("tab", "shopInfo"))
                            ZbjClickManager.getInstance().changePageView(
                                this@MainFragmentActivity,
                                "shopInfo",
                                UserCache.getInstance().userId
                            )
                        }

                        2 -> {
                            //工作台
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("tab", "workbench"))
                            ZbjClickManager.getInstance().changePageView(
                                this@MainFragmentActivity,
                                "workbench",
                                UserCache.getInstance().userId
                            )
                        }
                        3 -> {
                            //消息
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("tab", "message"))
                            ZbjClickManager.getInstance().changePageView(
                                this@MainFragmentActivity,
                                "message",
                                UserCache.getInstance().userId
                            )
                        }
                        4 -> {
                            //我，个人中心
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("tab", "userCenter_seller"))
                            ZbjClickManager.getInstance().changePageView(
                                this@MainFragmentActivity,
                                "userCenter_seller",
                                UserCache.getInstance().userId
                            )
                        }
                    }
                    checkPop("zbj://telnoren.com/seller/main?position=$index")

                }

                override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

                }

                override fun onPageScrollStateChanged(p0: Int) {


                }

            })

            initBusinessFragments()
            // Unlike selectFragment, this call neither skips when the page is already current nor
            // asks for unread counts; that request is made just below for logged-in users.
            binding.vpMain.setCurrentItem(0, false)

            if (UserCache.getInstance().user != null) {
                requestUnReadMsg()
                OrganRepository().getOrganList(OrganListCallback())
            }
            // The safeguards dialog is offered on every switch into the shop layout.
            DialogManager.get()?.showSafeguardsAgreementDialog(this)
        }
    }

    /**
     * Syncs menu, operation view and status bar to a page. With a skin, the page is mapped back to
     * its tab position first; without one the fixed five-slot menu is assumed.
     */
    fun tabClicked(index: Int) {
        val skin = SkinUtils.getSkin()
        if (skin != null && skin.tabs.isNullOrEmpty().not()) {
            val fragmentIndex = skin.getIndexFromFragment(index)
            val buttonType = skin.tabs!![fragmentIndex].buttonType
            // Types 3, 12, 7 and 9 open something in configWorkClickedTab instead of showing a
            // page, so they never take the checked state.
            if (buttonType != 3 && buttonType != 12 && buttonType != 7&& buttonType != 9) {
                binding.mainContentMenu.setChecked(fragmentIndex)
            }
            manager.setViewVisible(buttonType)
            // Button type 11 uses a dark status bar; all other types use a light one.
            if (buttonType == 11) {
                QMUIStatusBarHelper.setStatusBarDarkMode(this)
            } else {
                QMUIStatusBarHelper.setStatusBarLightMode(this)
            }
        } else {
            // 无皮肤配置时，第三个位置为发布按钮，后面的菜单位置顺延一位
            var position = index
            run {
                // The publish button sits in menu slot 2, so page 2 and later pages shift one slot
                // right. Example: page 3 checks slot 4 and shows operation type 5.
                if (position >= 2) {
                    position++
                }
                QMUIStatusBarHelper.setStatusBarLightMode(this)
                binding.mainContentMenu.setChecked(position)
                manager.setViewVisible(
                    when (index) {
                        1 -> 8
                        2 -> 4
                        3 -> 5
                        else -> 2
                    }
                )
            }
        }

    }

    /**
     * setIntent comes first so that handleSellerRouter and reloadJumpIntent read the new intent. A
     * logged-in shop user stops after dispatch; everyone else also gets URI routing,
     * bottom-position handling, short links and a click-tracking page reset.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleSellerRouter()
        dispather(intent)
        if (skipBusiness()) {
            return
        }
        routerUri(intent?.data)
        selectFragmentFromOpen(intent)
        MobclickLink.handleUMLinkURI(this, intent?.data, LinkAdapter(this))
        ZbjLog.d("onNewIntent")
        ZbjClickManager.getInstance().removeAllTopPage(this)
        ZbjClickManager.getInstance().addPage(this)
    }

    /**
     * True only for a logged-in user in the shop role.
     */
    private fun skipBusiness(): Boolean {
        return UserCache.getInstance().user != null && Settings.isShopRole()
    }

    /**
     * The BottomFragmentPos extra picks the page. In the shop role only msg (page 3) is handled.
     * For a buyer the name maps to a button type and nothing happens without a skin. Example:
     * hirer_center maps to type 5, and its page is selected when the index is 0 or above.
     */
    private fun selectFragmentFromOpen(intent: Intent?) {
        val bottomPos = intent?.getStringExtra("BottomFragmentPos")
        if (Settings.isShopRole()) {
            if (bottomPos == "msg") {
                selectFragment(3)
            }
        } else {
            val skin = SkinUtils.getSkin()
            var type = 0
            if (!TextUtils.isEmpty(bottomPos) && bottomPos != null) {
                type = when (bottomPos) {
                    "qujing" -> 2
                    "msg" -> 4
                    "index" -> 2
                    "hirer_center" -> 5
                    else -> 0
                }
            }
            val fragmentIndex = skin?.getFragmentIndex(skin.getIndex(type)) ?: -1
            if (fragmentIndex >= 0) {
                selectFragment(fragmentIndex)
            }
        }
    }

    /**
     * A URI whose last path segment is conversationlist opens the message page; exceptions are
     * swallowed.
     */
    private fun routerUri(uri: Uri?) {
        try {
            if (uri != null && "conversationlist" == uri.lastPathSegment) {
                if (Settings.isShopRole()) {
                    selectFragment(3)
                } else {
                    val skin = SkinUtils.getSkin()
                    selectFragment(skin?.getFragmentIndex(skin.getIndex(4)) ?: 2)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        mEndTime = System.currentTimeMillis()
    }

    /**
     * Filled by checkInShop's success; it is null when the response has no data.
     */
    var openShopData: OpenShopReponse.Data?=null
    /**
     * Shared by checkNewOrder and checkOrder: the first adds a type 1 search tip, the second adds
     * a type 2 order tip and shows the list. Only checkNewOrder clears it.
     */
    var mergeTipVoList: MutableList<MergeTipVo> = mutableListOf()

    /**
     * The publish entry depends on BaseApplication.version: 1 shows IndexPubDialog, any other
     * version starts IndexPubDialogActivity. Both get the same sign.
     */
    fun showPub( sign:String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",""))

        if (BaseApplication.version == 1) {
            IndexPubDialog(sign).show(supportFragmentManager, "pub")
        } else {
            startActivity(
                Intent(
                    this,
                    IndexPubDialogActivity::class.java
                ).apply {
                    putExtra(
                        "sign", sign
                    )
                }
            )
        }
    }

    /**
     * Opens the settled-in page at Config.ZBJ_SETTLED_URL in BridgeWebActivity.
     */
    fun toOpen() {
        val intent = Intent(this, BridgeWebActivity::class.java)
        val bundle = Bundle()

        bundle.putString(
            "url",
            Config.ZBJ_SETTLED_URL
        )
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private var showPassword: Boolean = false

    /**
     * Runs only with a token and an open gate. It closes the gate first, so repeated skin loads
     * send one request. It then rebuilds the list from the search response, and checkOrder runs in
     * every outcome.
     */
    private fun checkNewOrder() {
        if(UserCache.getInstance().token !=null && isShowMerageOrderDialog){
            isShowMerageOrderDialog = false

            Tina.build()
                .call(SearchNewOrderRequest())
                .callBack(object : TinaSingleCallBack<SearchNewOrderResponse>() {
                    override fun onSuccess(response: SearchNewOrderResponse?) {
                        run {
                            mergeTipVoList.clear()
                            if (response?.data != null) {
                                // A tip is added when either h5Url or id is non-empty; missing
                                // fields become empty strings.
                                if (response.data.h5Url.isNullOrEmpty()
                                    .not() || response.data.id.isNullOrEmpty().not()
                                ) {
                                    val mergeTipVo = MergeTipVo()
                                    mergeTipVo.content = response.data.title ?: ""
                                    mergeTipVo.h5Url = response.data.h5Url ?: ""
                                    mergeTipVo.orderID = response.data.id ?: ""
                                    mergeTipVo.type = 1
                                    mergeTipVoList.add(mergeTipVo)
                                }
                                checkOrder()
                            } else {
                                checkOrder()
                            }
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        mergeTipVoList.clear()
                        checkOrder()
                    }
                })
                .request()
        }
    }

    /**
     * Adds the new order tip and shows the merged dialog. Example: a search tip plus count 0 shows
     * one tip; no tips and count 0 reopens the gate for the next skin load.
     */
    fun checkOrder() {
        //是否正在显示密码
        if (showPassword) {
            return
        }
        if (UserCache.getInstance().token == null) {
            return
        }
        //是否弹框
        Tina.build()
            .call(NewOrderRequest())
            .callBack(object : TinaSingleCallBack<NewOrderResponse?>() {
                override fun onSuccess(response: NewOrderResponse?) {
                    // A null response, null data or a count of 0 leads to the else branch.
                    if (response != null && response.data != null && response.data.count > 0) {
                        val mergeTip = MergeTipVo()
                        mergeTip.content = response.data.title ?: ""
                        mergeTip.orderID = response.data.orderId ?: ""
                        mergeTip.count = response.data.count
                        mergeTip.type = 2
                        mergeTipVoList.add(mergeTip)
                        DialogManager.get()
                            ?.showMergeTipDialog(this@MainFragmentActivity, {}, true, mergeTipVoList)
                    } else {
                        if (mergeTipVoList.size > 0)
                            DialogManager.get()
                                ?.showMergeTipDialog(
                                    this@MainFragmentActivity,
                                    {},
                                    true,
                                    mergeTipVoList
                                )
                        else
                            isShowMerageOrderDialog = true
                    }
                }

                // A failed order request still shows any search tip already collected.
                override fun onFail(e: TinaException?) {
                    if (mergeTipVoList.size > 0)
                        DialogManager.get()
                            ?.showMergeTipDialog(
                                this@MainFragmentActivity,
                                {},
                                true,
                                mergeTipVoList
                            )
                    else
                        isShowMerageOrderDialog = true
                }
            })
            .request()
    }



    /**
     * Asks the JDY host whether a shop exists and only stores the data; failure leaves
     * openShopData unchanged.
     */
    private fun checkInShop() {
        Tina.build()
            .host(JDYNetConfig.get().getHost())
            .call(InShopRequest())
            .callBack(
                object : TinaSingleCallBack<OpenShopReponse?>() {
                    override fun onSuccess(response: OpenShopReponse?) {
                        openShopData = response?.data
                    }

                    override fun onFail(e: TinaException?){}

                }
            )
            .request()
    }


    /**
     * Assigned in onCreate; any use before that throws.
     */
    lateinit var mInitProxy: InitProxy
    var mEndTime: Long = 0
    /**
     * Assigned in onCreate; changeIdentifyUI, onKeyDown and the tab clicks depend on it.
     */
    lateinit var adapter: TabAdapter

    /**
     * Buyer skin pages in the same order as the adapter. Only the skin branch of
     * initEmployerFragments clears and refills it, which is why lookups into it use getOrNull or
     * stay within skin layouts.
     */
    var pageList: MutableList<Fragment> = mutableListOf()

    /**
     * Rebuilds the buyer pages. Tab types without a case here (3, 7, 9, 12 and others) add no
     * page, so page and tab positions differ and need getFragmentIndex and getIndexFromFragment.
     * Example: tab types 2, 11, 3, 4, 5 give pages home, around, message, user, with tab 3 on page
     * 2.
     */
    fun initEmployerFragments() {
        val skin = SkinUtils.getSkin()

        // Shop fragments are dropped so that only the buyer set is referenced.
        mBusinessDemandFragment = null
        mBusinessShopFragment = null
        mBusinessWorkspaceFragment = null
        mMessageFragment = null
        mBusinessUserCenterFragment = null
        mChannelPageFragment = null
        mDramaFragment = null

        /*买家*/
        mBaseIndexFragment = BaseIndexFragment()
        mIndexFragment = IndexFragment()
        mClassificationFragment = ClassificationFragment()
        mMessageFragment = MessageFragment()
        userCenterFragment = UserCenterFragment()
        mDemandNewFragment = IndexDemandNewFragment()
        mDramaFragment = DramaFragment()
        adapter.clear()
        if (skin?.tabs !=null  && skin.tabs.isNullOrEmpty().not()) {
            pageList.clear()
            for (i in skin.tabs!!.indices) {
                this.run {
                    // Types 1 and 2 both become the home page: BaseIndexFragment when
                    // BaseApplication.version is 1, IndexFragment otherwise.
                    when (skin.tabs!![i].buttonType) {
                        1 -> {
                            if (BaseApplication.version == 1) {
                                pageList.add(mBaseIndexFragment!!)
                            } else {
                                pageList.add(mIndexFragment!!)
                            }
                        }

                        2 -> {
                            if (BaseApplication.version == 1) {
                                pageList.add(mBaseIndexFragment!!)
                            } else {
                                pageList.add(mIndexFragment!!)
                            }
                        }
                        4 -> {
                            pageList.add(mMessageFragment!!)
                        }
                        5 -> {
                            pageList.add(userCenterFragment!!)
                        }
                        // Each type 6 tab gets its own web page with the tab's linkUrl or WAP_URL;
                        // webFragment keeps only the last one.
                        6 -> {
                            webFragment = IndexWebFragment()
                            webFragment?.url =  skin.tabs!![i].linkUrl ?: Config.WAP_URL
                            webFragment?.topMargin = 0F
                            pageList.add(webFragment!!)
                        }
                        8 -> {
                            pageList.add(mDemandNewFragment!!)
                        }
                        10 -> {
                            mClassificationFragment!!.setRoot(true)
                            pageList.add(mClassificationFragment!!)
                        }
                        11 -> {
                            if (BaseApplication.version == 1) {
                                // A new find page is made each time and is not kept in a field;
                                // backByTypeEvent and getChirldTabIndex find it through pageList.
                                pageList.add(NewFindFragment())
                            } else {
                                pageList.add(AroundFragment())
                            }
                        }
                        // Channel tab whose pageId comes from the tab's linkUrl, with a 40 top
                        // margin.
                        13 -> {
                            mChannelPageFragment = ChannelPageFragment().apply {
                                pageId = skin.tabs!![i].linkUrl
                                topMargin = 40f
                            }
                            pageList.add(mChannelPageFragment!!)
                        }

                        14 -> {
                            //短剧
                            pageList.add(mDramaFragment!!)
                        }
                        else -> {}
                    }
                }
                // A buttonStyle of 1 makes the tab raised, which updateBigTab draws; other styles
                // draw nothing extra.
                val buttonStyle = skin.tabs!![i].buttonStyle
                if (buttonStyle != null) {
                    // buttonStyle:1:突起tab  2:普通 tab
                    if (buttonStyle == 1) {
                        //突起tab
                        updateBigTab(i)
                    }
                }
            }
            adapter.setList(pageList)
            // The default tab's page is used for the first page view log.
            val index = skin.getFragmentIndex(skin.defaultIndex)
            ZbjClickManager.getInstance().changePageView(
                this,
                (pageList[index] as BaseLazyFragment).pn,
                UserCache.getInstance().userId
            )
            binding.mainContentMenu.setNewData(skin)
        } else {
            ZbjClickManager.getInstance().changePageView(
                this, mBaseIndexFragment?.pn,
                UserCache.getInstance().userId
            )

            // Without a skin there are four fixed pages, and BaseIndexFragment is used whatever
            // BaseApplication.version is.
            adapter.setList(
                mutableListOf(
                    mBaseIndexFragment!!,
                    mDemandNewFragment!!,
                    mMessageFragment!!,
                    userCenterFragment!!
                )
            )

        }


        // Menu clicks go to onClick, which reads the slot from the view's tag.
        binding.mainContentMenu.setOnClickListener(this)

    }


    /**
     * Builds the shop layout's five pages in a fixed order: demand, shop, workspace, message,
     * seller centre. Positions 3 and 4 are what backToMsgEvent, backToUserEvent and the badges
     * use. pageList is not touched here.
     */
    private fun initBusinessFragments() {
        mBaseIndexFragment = null
        mIndexFragment = null
        mClassificationFragment = null
        mMessageFragment = null
        userCenterFragment = null
        mDemandNewFragment = null
        mChannelPageFragment = null
        mDramaFragment = null

        mBusinessDemandFragment = DemandParentFragment()
        mBusinessShopFragment = ShopBaseFragment()
        mBusinessWorkspaceFragment = WorkspaceFragment()
        mMessageFragment = MessageFragment()
        mBusinessUserCenterFragment = SellerMyFragment()

        adapter.clear()
        adapter.setList(
            mutableListOf(
                mBusinessDemandFragment!!,
                mBusinessShopFragment!!,
                mBusinessWorkspaceFragment!!, mMessageFragment!!,
                mBusinessUserCenterFragment!!
            )
        )
        ZbjClickManager.getInstance()
            .changePageView(this, "DemandHall", UserCache.getInstance().userId)
        binding.mainContentBusinessMenu.setOnClickListener(this)
    }

    /**
     * Routes a menu tap by its Integer tag; a view without a tag is ignored. Buyer taps go through
     * login gates by tab or by slot; shop taps 1, 2, 3 and 5 need a login, while 0 and 4 switch
     * right away.
     */
    override fun onClick(view: View) {
        if (view.tag == null) {
            return
        }
        val tag = view.tag as Int
        if (!Settings.isShopRole()) {
            val skin = SkinUtils.getSkin()
            if (skin != null && skin.tabs.isNullOrEmpty().not()) {
                // Only an explicit true asks for login; a null loginSwitch counts as false.
                if (skin.tabs!![tag].loginSwitch == true) {
                    //检查是否登录
                    if (UserCache.getInstance().user == null) {
                        /*未登录 跳到登录页*/
                        val mgr = LoginMgr()
                        mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, nFlag: Boolean, userId: String) {
                                configWorkClickedTab(tag)
                            }

                            override fun loginFailed(info: String) {
                            }
                        })
                        mgr.login(this)
                    } else {
                        configWorkClickedTab(tag)
                    }
                } else {
                    configWorkClickedTab(tag)
                }
            } else {
                noNetWorkClickedTab(tag)
            }
            // checkShowXPub runs after every buyer tap, whichever branch handled it.
            checkShowXPub()
            if (tag == 0) {
                //如果点击的是信息流和首页tab，判断是否为当前页面，如果是的话则返回到顶部
                //若不是，则只切换页面，不返回顶部
                if (binding.mainContentMenu.isFire(0)) {
                    mBaseIndexFragment?.also {
                        if (it.isAdded) {
                            it.scrollTop()
                        }
                    }
                    if (null != mIndexFragment && mIndexFragment!!.isAdded) {
                        mIndexFragment!!.scrollTop()
                    }

                    binding.mainContentMenu.setChecked(0)
                } else {
                    mBaseIndexFragment?.also {
                        if (it.isAdded && it.isTop) {
                            binding.mainContentMenu.setFire(
                                0
                            )
                        }
                    }

                    if (null != mIndexFragment && mIndexFragment!!.isAdded && mIndexFragment!!.isTop) {
                        binding.mainContentMenu.setFire(0)
                    }
                }
            }
        } else if (tag in 0..5) {
            if (tag != 0 && tag != 4) {
                //检查是否登录
                if (UserCache.getInstance().user == null) {
                    /*未登录 跳到登录页*/
                    val mgr = LoginMgr()
                    mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, nFlag: Boolean, userId: String) {
                            binding.vpMain.setCurrentItem(tag, false)
                            if (UserCache.getInstance().user != null) {
                                requestUnReadMsg()
                            }
                        }

                        override fun loginFailed(info: String) {
                        }
                    })
                    mgr.login(this)
                }else{
                    // chooseTag is stored so a later permission event can try the same tab again.
                    chooseTag = tag
                    changeTag(tag)
                }
            } else{
                binding.vpMain.setCurrentItem(tag, false)
            }
        }

    }

    /**
     * Works only for a logged-in shop user. Tabs 2 and 1 need their permission codes, and a
     * missing one stops the switch until onChangeOrgan retries it.
     */
    private fun changeTag(tag:Int){
        if (skipBusiness()){
            when(tag){
                2 -> {
                    if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_1010:5",this)){
                        return
                    }
                }

                1 -> {
                    if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_10021:4",this)){
                        return
                    }
                }
            }
            binding.vpMain.setCurrentItem(tag, false)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            if (UserCache.getInstance().user != null)
                requestUnReadMsg()
        }
    }

    /**
     * Sends the shop tab index as a sticky TabClick value, marks the slot checked, and clears the
     * message badge when tab 3 opens.
     */
    private fun businessTabClicked(tag: Int) {
        LiveDataBus.sendStickiness(HomeEvent.TabClick().getStr(), tag)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.mainContentBusinessMenu.showClickType(tag)
        if (tag == 3) {
            binding.mainContentBusinessMenu.hideMsg(tag)
        }
    }

    /**
     * Time of the last back press that showed the exit tip.
     */
    var mExitTime: Long = 0
    /**
     * Back never reaches super.onKeyDown here: the current page gets it first when it is an
     * IKeyListener, and otherwise exit() handles it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The bounds check keeps getItem from failing while the adapter is empty or has just
            // been rebuilt with fewer pages.
            if (adapter.count > 0 && tabIndex < adapter.count) {
                val fragment = adapter.getItem(tabIndex)
                if (fragment is IKeyListener && fragment.onBackPressed()) {
                    return true
                }
            }
            exit()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Two back presses within 2000 ms exit. Example: presses at t and t plus 1500 ms exit the app,
     * while a second press at t plus 2500 ms shows the tip again and restarts the window.
     */
    fun exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showTip(Settings.resources.getString(com.telnoren.lite.R.string.then_click_one_exit_procedure))
            mExitTime = System.currentTimeMillis()
        } else {
            // Push statistics action 2 is logged before the application exits.
            PushStatisticsUtils.getInstance().pushLog(2,"1","find",null);

            // Exit goes through BaseApplication.exit, which assumes the application context is a
            // BaseApplication.
            if (applicationContext != null) {
                (applicationContext as BaseApplication).exit()
            }
        }
    }

    /**
     * Buyer-layout fragments: created by initEmployerFragments and set to null by
     * initBusinessFragments.
     */
    var mIndexFragment: IndexFragment? = null
    var mBaseIndexFragment: BaseIndexFragment? = null
    var mClassificationFragment: ClassificationFragment? = null
    var mDramaFragment:DramaFragment? = null

    var enterTab: SkinCacheV2.Tabs? = null

    /**
     * The last type 6 web page built; earlier ones are reached only through pageList.
     */
    var webFragment: IndexWebFragment? = null
    var userCenterFragment: UserCenterFragment? = null
    /**
     * The one fragment field set by both layouts, each with a fresh instance.
     */
    var mMessageFragment: MessageFragment? = null


    var mDemandNewFragment: IndexDemandNewFragment? = null

    var mChannelPageFragment: ChannelPageFragment? = null

    /**
     * Shop-layout fragments: created by initBusinessFragments and set to null by
     * initEmployerFragments.
     */
    var mBusinessDemandFragment: DemandParentFragment? = null
    var mBusinessShopFragment: ShopBaseFragment? = null
    var mBusinessWorkspaceFragment: WorkspaceFragment? = null
    var mBusinessUserCenterFragment: SellerMyFragment? = null
    /** The older home tab's form: the launch intent is dispatched again (after its sign-in). */
    fun reloadJumpIntent() {
        dispather(intent)
    }

    /** The older home tab's (home/fragment/MainNewFragment) name for reloadJumpIntent. */
    fun dispather() {
        dispather(intent)
    }

    /** The older home tab's version note: this main screen keeps no version record (the tab opens the prompt itself). */
    fun checkUpdateVersion(version: String?, url: String?) {
    }

    /** The older home tab's download-record check: this version keeps no download records. */
    fun updateUserDownload() {
    }

    /** The older home tab's hiding of the message badge. */
    fun hideNewsImg() {
        updateMsgNum(0)
    }

    /** The shop user centre's first-show guide over the screen; ShopGuideView hides itself once seen. */
    fun showShopGuide() {
        val guide = ShopGuideView(this)
        // Added over the content with full-size params, so the guide covers the whole screen.
        addContentView(guide, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        guide.showView()
    }

    /**
     * Handles an intent in two separate try blocks, first its URI and then its extras, so a
     * failure in the first does not stop the second. The URI path handles ZBJ_OpenURL wrappers, IM
     * links and other zbj links. The extras path handles shortcuts, break actions, IM flags and
     * skipTab.
     */
    fun dispather(intent: Intent?) {
        val skin = SkinUtils.getSkin()

        try {
            intent?.let {
                if (it.data != null) {
                    val uri = it.data
                    val uri_String = uri.toString()
                    ZbjLog.d("dispather===>$uri_String")
                    if (uri_String.contains("ZBJ_OpenURL")) {
                        val string_url =
                            uri_String.replace("zbj://ZBJ_OpenURL?", "")
                        // Splitting on every equals sign keeps only the text between the first and
                        // second one in s[1].
                        val s = string_url.split("=".toRegex(), 0).toTypedArray()
                        if (s.size > 1 && !TextUtils.isEmpty(s[1])) {
                            val url = URLDecoder.decode(s[1])
                            // A decoded zbj link opens through Routers. An openNewPage link opens
                            // only when its wrapped address passes QrRule.isInsideUrl.
                            if (url.startsWith("zbj://")) {
                                if (!url.startsWith("zbj://openNewPage")
                                    || QrRule.isInsideUrl(url.replace("zbj://openNewPage?url=", ""))
                                ) {
                                    Routers.open(this, Uri.parse(url))
                                }
                            } else {
                                //通知跳转，跳转至指定web页面
                                if (QrRule.isInsideUrl(url)) {
                                    val b = Bundle()
                                    val url_ = uri_String.substring(uri_String.indexOf("url=", 0), uri_String.length)
                                    b.putString("url", url_.replace("url=", ""))
                                    b.putBoolean("isbreak", false)
                                    ZbjContainer.getInstance().goBundle(this, "web", b)
                                }
                            }
                            // The notification click is logged with the decoded url whenever s[1]
                            // was present, whether or not a page opened.
                            ZbjClickManager.getInstance().insertNotificationLog(
                                ZbjClickPage(
                                    "notification_center",
                                    "系统通知推送",
                                    null,
                                    null
                                ),
                                ZbjClickElement(
                                    "push",
                                    url
                                )
                            )
                        }
                    } else if (uri_String.contains("zbjim://")) {
                        // IM links pick the message page after 1 s: page 3 in the shop role,
                        // otherwise the type 4 page or 2 without a skin.
                        mHandler.postDelayed({
                            if (Settings.isShopRole()) {
                                selectFragment(3)
                            } else {
                                selectFragment(if (skin != null) {
                                    skin.getFragmentIndex(skin.getIndex(4))
                                } else {
                                    2
                                })
                            }
                        }, 1000)
                    } else if (uri_String.contains("zbj://")) {
                        // Other zbj links open after 500 ms; an openNewPage link whose wrapped
                        // address fails QrRule.isInsideUrl falls into the empty branch and is
                        // dropped.
                        mHandler.postDelayed({
                            if (uri_String.startsWith("zbj://openNewPage")
                                && QrRule.isInsideUrl(
                                    uri_String.replace("zbj://openNewPage?url=", "")
                                )
                            ) {
                                Routers.open(this, Uri.parse(uri_String))
                            } else if (uri_String.startsWith("zbj://openNewPage")) {
                            } else {
                                Routers.open(this, Uri.parse(uri_String))
                            }
                        }, 500)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        }

            try {
                intent?.apply {
                    // The elvis return leaves dispather itself, because apply's lambda is inline,
                    // so an intent without extras stops here.
                    val bundle = extras ?: return
                    // Shortcut launches end the method. http data opens only when it is an inside
                    // address, and anything else goes to Routers as it is.
                    if (bundle.getBoolean("IS_SHORTCUT", false)) {
                        //快捷方式点击
                        val data = bundle.getString("data")
                        if (data != null && data.startsWith("http")) {
                            //打开外链
                            if (QrRule.isInsideUrl(data)) {
                                val b = Bundle()
                                b.putString("url", data)
                                ZbjContainer.getInstance().goBundle(this@MainFragmentActivity, "web", b)
                            }
                        } else {
                            //zbj://开头
                            Routers.open(this@MainFragmentActivity, data)
                        }
                        return
                    }

                    val breakInfo = bundle.getString("break")
                    if (!breakInfo.isNullOrEmpty()) {
                        // Each break action ends the method after it runs: search panel, demand
                        // publish, my requirements behind a login, or the scanner.
                        when (breakInfo) {
                            "search" -> {
                                //跳转到搜索页
                                Routers.open(this@MainFragmentActivity, Uri.parse("zbj://telnoren.com/searchPanelNew"))
                            }
                            "pub" -> {
                                //发布需求
                                DemandPublishModeUtil().getRequestPublishVsersion(this@MainFragmentActivity, SkinUtils.getSkin()?.tabs?.find { it.buttonType == 3 }?.sign.string("APP_DEMAND_INDEX"),1,null )
                            }
                            "demands" -> {
                                //跳转到我的需求
                                if (UserCache.getInstance().user == null) {
                                    val mgr = LoginMgr()
                                    mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                        override fun loginSuccess(
                                            from: Int,
                                            nFlag: Boolean,
                                            userId: String
                                        ) {
                                            Routers.open(this@MainFragmentActivity,Uri.parse("zbj://telnoren.com/me/requirements"))
                                        }

                                        override fun loginFailed(info: String) {
                                        }
                                    })
                                    mgr.login(this@MainFragmentActivity)
                                } else {
                                    Routers.open(this@MainFragmentActivity,Uri.parse("zbj://telnoren.com/me/requirements"))
                                }
                            }
                            "scan" -> {
                                //扫一扫
                                if (HiPermission.checkPermission(
                                        this@MainFragmentActivity,
                                        "android.permission.CAMERA"
                                    )
                                ) {
                                    ZbjContainer.getInstance().goBundle(this@MainFragmentActivity,"capture")
                                } else {
                                    QMUIDialog.MessageDialogBuilder(this@MainFragmentActivity)
                                        .setMessage("猪八戒需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。")
                                        .addAction("知道了") { dialog, index ->
                                            HiPermission.create(this@MainFragmentActivity)
                                                .checkSinglePermission(
                                                    "android.permission.CAMERA",
                                                    CameraPermissionCallback(this@MainFragmentActivity)
                                                )
                                            dialog.dismiss()
                                        }
                                        .create(com.telnoren.base.R.style.QMUI_Dialog).show()
                                }
                            }
                        }
                        return
                    }

                    /*IM直接跳转*/
                    if (getBooleanExtra("ImNotification", false) || getBooleanExtra("targetIM", false)) {
                        if (Settings.isShopRole()) {
                            selectFragment(3)
                        } else {
                            selectFragment(if (skin != null) {
                                skin.getFragmentIndex(skin.getIndex(4))
                            } else {
                                2
                            })
                        }
                        return
                    }

                    // skipTab is a button type, with -1 when absent. Without a skin page 0 is
                    // used, and type 6 also shows its operation view.
                    val skipTab: Int = bundle.getInt("skipTab", -1)
                    val fragmentIndex = if (skin != null) skin.getFragmentIndex(skin.getIndex(skipTab)) else 0
                    if (skipTab==6){
                        manager.setViewVisible(6)
                    }
                    selectFragment(fragmentIndex)
                }
            } catch (ex: java.lang.Exception) {
            }
    }

    /**
     * Does nothing when the page is already current, so no unread request is made then; otherwise
     * it switches without animation and refreshes unread counts for a logged-in user.
     */
    fun selectFragment(position: Int) {
        if (binding.vpMain.currentItem == position){
            return
        }
        binding.vpMain.setCurrentItem(position, false)
        if (UserCache.getInstance().user != null) {
            requestUnReadMsg()
        }
    }

    /** The older home page's case-page switch (ClassicalCaseView's title). */
    fun changeToCasePage() {
        // This version's main tabs hold no case page, so there is nothing to switch to.
    }

    /**
     * The current pager page, which is a page index and not a skin tab position.
     */
    val tabIndex: Int
        get() = binding.vpMain.currentItem

    /** The child (top) tab inside main tab tabIndex: the around tab's destType, 0 for a tab without child tabs. */
    fun getChirldTabIndex(tabIndex: Int): Int {
        // The index refers to pageList, so it gives 0 for shop pages and for no-skin layouts.
        val fragment = pageList.getOrNull(tabIndex)
        return if (fragment is AroundFragment) fragment.destType else 0
    }


    /**
     * When a user is cached, LoginSDK gets the URL-decoded user key as its session id and the user
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserKeyUpdateEvent) {
        //login
        if (UserCache.getInstance().user != null) {
            val sessionId: String = URLDecoder.decode(UserCache.getInstance().userkey)
            LoginSDK.getInstance().sessionId = sessionId
            LoginSDK.getInstance().userId = UserCache.getInstance().userId
        }
    }

    /**
     * After user info loads this refreshes permissions, does the shop-only checks, requests unread
     * counts and sends the AB test request without a callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AfterGetUserInfoEvent) {
        OrganManager.getInstance().getPermission()
        if (Settings.isShopRole()){
            checkInShop()
            DialogManager.get()?.showSafeguardsAgreementDialog(this)
        }
        requestUnReadMsg()
        // An empty string is used when userId is null.
        ZbjClickManager.getInstance().pageValue = UserCache.getInstance().userId ?: ""
        Tina.build().call(ConfigABTestRequest()).request()


    }

    /**
     * A null token stops the request; the callback handles the result.
     */
    fun requestUnReadMsg() {
        if (UserCache.getInstance().token == null){
            return
        }
        Tina.build()
            .call(UnreadMsgRequest())
            .callBack(UnreadMsgCallback()).request()
    }

    /**
     * A logged-in user's badge shows the IM unread count plus the message unread count; otherwise
     * it is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateAllMsgEvent(event: UpdateAllMsgEvent?) {
        /*设置首次进入主页*/
        firstOpenPage = false
        if (UserCache.getInstance().user != null && event != null) {
            updateMsgNum(UnreadMessageNumCache.getInstance().getUnreadImNumCount() + UnreadMessageNumCache.getInstance().getUnreadMsgCount())
        } else {
            updateMsgNum(0)
        }
    }

    /** The message tab's unread badge under the name the older message fragment (home/fragment/WebIMManagerFragment) calls. */
    fun updateNewsCount(num: Int) {
        updateMsgNum(num)
    }

    /**
     * The snow effect that the older find fragment (home/fragment/FindFragment) starts after its ads
     * load. This main screen has no snow layer, so there is nothing to play.
     */
    fun playSnow() {
    }

    /** The same badge under the name the client's older message fragment (client/fragment/WebIMManagerFragment) calls. */
    fun setUnreadCount(num: Int) {
        updateMsgNum(num)
    }

    /**
     * Writes one count to both menus: the buyer slot of button type 4 and shop slot 3. Example:
     * 120 shows 99+, 5 shows 5 and 0 clears. Without a skin the index is -1, so even a positive
     * count takes the clearing branch.
     */
    fun updateMsgNum(num: Int) {

        val index = if (SkinUtils.getSkin() != null) {
            SkinUtils.getSkin()!!.getIndex(4)
        } else -1
        if (num > 0&&index>-1) {
            if (num > 99) {
                binding.mainContentMenu.showMsg(index, "99+")
                binding.mainContentBusinessMenu.showMsg(3, "99+")
            } else {
                binding.mainContentMenu.showMsg(index, num.toString())
                binding.mainContentBusinessMenu.showMsg(3, num.toString())
            }

        } else {
            binding.mainContentMenu.showMsg(index, "")
            binding.mainContentBusinessMenu.showMsg(3, "")

        }
    }

    /**
     * Waits 1.5 s, then requests the splash ad config and passes the result to SplashAdCallback.
     */
    private fun getSplashAdver() {
        mHandler.postDelayed({
            Tina.build()
                .call(AdScreenRequest())
                .callBack(SplashAdCallback(this)).request()
        }, 1500)
    }

    /**
     * Stores the splash ad to show next time. An empty list or a null first entry clears the
     * stored jump data.
     */
    fun updateAdverDisplayUI(adDisplays: MutableList<AdScreenResponse.ScreenAdVO>?) {
        adDisplays.apply {
            if (!this.isNullOrEmpty()&&this[0]!=null){

                var screenAdVO: AdScreenResponse.ScreenAdVO?=this[0]

                // The last entry with type 2 wins; with none, the first entry is used.
                this.forEach {
                    if (it?.type == 2){
                        screenAdVO = it
                    }
                }

                if (null != screenAdVO) {

                    //  0关闭  1开启
                    //  服务器返回 开启开屏功能
                    if (screenAdVO!!.swichState == 0) {
                        return
                    }
                    // The download is skipped only when the stored URL equals the new one and the
                    // stored image path exists. Example: same URL with a deleted file downloads
                    // again.
                    val url_ = screenAdVO!!.imgUrl
                    Settings.setAdSplashJumpData(screenAdVO)
                    //先判断图片是否存在,如果已经存在就不需要下载图片
                    val url = Settings.getAdUrl()
                    val adSplashBitMap = Settings.getAdSplashBitMap()
                    //图片url地址不同或者本地不存在则下载图片
                    if ((!ZbjStringUtils.isEmpty(url) && url == url_)&&!TextUtils.isEmpty(adSplashBitMap)&& File(adSplashBitMap).exists()) {
                    } else {
                        // No download is started once the activity is finishing.
                        if (!isFinishing) {
                            mInitProxy.downLoadSpashImg(url_)
                        }
                    }
                }
            }else{
                Settings.setAdSplashJumpData(null)
            }
        }

    }


    /**
     * Receives String events; the two codes match the ones changeTag checks. Each clears
     * chooseCode and retries the tab in chooseTag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?) {
        when (chooseCode) {
            "nodejs_zbj_jdyboss_web_1010:5" -> {
                NoPermissionUtils.chooseCode = ""
                changeTag(chooseTag!!)
            }
            "nodejs_zbj_jdyboss_web_10021:4" -> {
                NoPermissionUtils.chooseCode = ""
                changeTag(chooseTag!!)
            }
        }
    }

    /**
     * Time of the newest banner; the hide check reads it to see whether a newer banner came in.
     */
    var pushReceiveTime:Long = 0
    /**
     * Shows an in-app banner for a push at most once per 3000 ms; events in between are dropped
     * and not queued. It may vibrate, fills the banner, routes its click by type and hides it
     * about 3 s later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushEvent(quote: PushMessageEvent) {
        //隔3s检测
        if (System.currentTimeMillis() - lastNoticeTime > 3000) {
            lastNoticeTime = System.currentTimeMillis()
            if (Settings.getInAppNotifiaction()) {
                //如果不在消息页面则震动
                val condition: Boolean = if (Settings.isShopRole()) {
                    binding.vpMain.currentItem!=3
                }  else {
                    binding.vpMain.currentItem!=2
                }
                if (condition&&Settings.isShakeSelected()) {
                    (ZbjContainer.getInstance().topActivity.getSystemService(VIBRATOR_SERVICE) as Vibrator).vibrate(1000)
                } else {
                }
            }
            binding.layoutIm.visibility = View.VISIBLE
            binding.tvImTitle.text=quote.nickName
            binding.tvImContent.text=quote.content
            // Without an avatar URL the icon and reply button are hidden.
            if (!TextUtils.isEmpty(quote.avatarUrl)) {
                binding.ivImIcon.visibility = View.VISIBLE
                binding.qrbReply.visibility = View.VISIBLE
                binding.ivImIcon.setImageResource(R.drawable.default_face)
                ZbjImageCache.getInstance().downloadImageBySize(
                    binding.ivImIcon,
                    quote.avatarUrl,
                    60,
                    60,
                    R.drawable.default_face
                )
            } else {
                binding.ivImIcon.visibility = View.GONE
                binding.qrbReply.visibility = View.GONE
            }
            // The click listener is set again for each banner, so it always acts on the latest
            // event.
            binding.layoutIm.setOnClickListener {
                if (quote.type == PushMessageEvent.TYPE_QQ) {
                    val ext: MutableMap<String, String> = java.util.HashMap()
                    ext[QQUtils.KEY_NAME] = quote.nickName ?: ""
                    ZbjImUtils.startConversation(this, quote.openId, ext)
                } else if (quote.type == PushMessageEvent.TYPE_NOTICE) {
                    val sysIntent = Intent()
                    sysIntent.setClass(this, NoticeSysActivity::class.java)
                    startActivity(sysIntent)
                } else if (quote.type == PushMessageEvent.TYPE_WEB) {
                    val bundle = Bundle()
                    val bridgeIntent = Intent()
                    bridgeIntent.setClass(this, OrderBridgeWebActivity::class.java)
                    bundle.putString("url", quote.url)
                    bundle.putString("title", quote.content)
                    bridgeIntent.putExtras(bundle)
                    startActivity(bridgeIntent)
                }
            }
            pushReceiveTime = Config.getCurrentTime()
            mHandler.postDelayed(
                {
                    // Hides the banner only if no newer one has reset pushReceiveTime; the 2900 ms
                    // threshold gives a 100 ms margin under the 3000 ms delay.
                    if ((Config.getCurrentTime() - pushReceiveTime) >= 2900) {
                        binding.layoutIm.visibility = View.GONE
                    }
                },
                3000
            )
        }
    }

    /**
     * Without a router this is a plain login; with one, the router opens after a successful login
     * and a failed login does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BridgeWebLoginEvent) {
        if (event.router.isNullOrEmpty()) {
            LoginMgr().login(this)
        } else {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, nFlag: Boolean, userId: String) {
                    Routers.open(this@MainFragmentActivity,Uri.parse(event.router))
                }
                override fun loginFailed(info: String) {
                }
            })
            mgr.login(this)
        }
    }

    /**
     * Asks for the agreement again through BasicModeAgreementCallback; doAgreement calls it when
     * the user picks the browse-only mode.
     */
    fun fetchBasicModeAgreement() {
        Tina.build()
            .call(CheckAgreementRequest())
            .callBack(BasicModeAgreementCallback())
            .request()
    }

    /**
     * The visitor screen is started before this one finishes.
     */
    private fun initVisitor() {
        startActivity(
          Intent(this@MainFragmentActivity,VisitorMainActivity::class.java)
        )
        finish()//关闭自己
    }
    /**
     * Looks up the company for a closed order and offers the bind dialog only when a company id
     * comes back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun inOrderCloseEvent(order: InOrderCloseEvent?) {
        Tina.build()
            .call(OrderEntersRequest().apply {
                orderId = order?.orderId
            })
            .callBack(object: TinaSingleCallBack<OrderEntersResponse>(){
                override fun onSuccess(response: OrderEntersResponse?) {
                    response?.data?.apply {
                        if (companyId!=null){
                            OneEnterpriseBindDialog(this@MainFragmentActivity).apply {
                                setOrderId(order?.orderId)
                                setData(response.data!!)
                                setListener(EnterpriseBindClickListener(this@MainFragmentActivity))
                                show()
                            }
                        }
                    }
                }

                override fun onFail(e: TinaException?) {
                }

            })
            .request()
    }

    /**
     * position is a skin tab index. The tab is marked clicked in clickMap under button type plus
     * title, and its red circle is hidden. Types 7, 9, 3 and 12 open something; other types log
     * and select their page. Needs a skin with tabs, because of the !! reads.
     */
    fun configWorkClickedTab(position: Int) {
        val skin = SkinUtils.getSkin()
        val instance = SkinUtils.clickMap
        // Example key: a tab of type 4 titled Msg is stored as 4Msg.
        instance.put(
            "${skin!!.tabs!![position].buttonType.string()}${skin.tabs!![position].titleStr}",
            true
        )
        binding.mainContentMenu.hideRedCircle(position)
        when (skin.tabs!![position].buttonType) {
            7 -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_enterprise",""))
                Routers.open(this, "zbj://telnoren.com/me/enterprise")
            }
            9 -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("open_new_page",""))

                ZbjContainer.getInstance().goBundle(
                    this,
                    "web",
                    Bundle().apply {
                        putString(
                            "url",
                            skin.tabs!![position].linkUrl
                        )
                    }
                )

            }
            3 -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",""))
                DemandPublishModeUtil().getRequestPublishVsersion(this, skin.tabs!![position].sign.string(""),1,null )
            }
            12 -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",""))
                showPub(skin.tabs!![position].sign.string(""))
            }
            else -> {
                // A tab without a page makes getItem or the cast throw, and the exception is
                // swallowed, so the tap does nothing.
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement((adapter.getItem(skin.getFragmentIndex(position)) as BaseLazyFragment).pn,null))
                    selectFragment(skin.getFragmentIndex(position))
                } catch (e: Exception) {

                }

            }
        }

    }

    /**
     * Handles no-skin taps on the fixed menu: slots 0, 1, 3 and 4 map to pages 0, 1, 2 and 3,
     * while slot 2 publishes a demand. Example: slot 4 selects page 3; slot 3 selects message page
     * 2 behind a login.
     */
    private fun noNetWorkClickedTab(position: Int) {
        var tag = position

        if (tag == 2) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",null))
            DemandPublishModeUtil().getRequestPublishVsersion(
                this,
                "APP_DEMAND_INDEX", 1,null
            )
            return
        }

        if (tag > 2) {
            tag--
        }
        if (tag == 2) {
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, nFlag: Boolean, userId: String) {

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement((adapter.getItem(tag) as BaseLazyFragment).pn,null))
                        selectFragment(tag)
                    }

                    override fun loginFailed(info: String) {
                    }
                })
                mgr.login(this)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement((adapter.getItem(tag) as BaseLazyFragment).pn,null))
                selectFragment(tag)
            }
        } else {
            // Tapping the current page only matters on page 0, where it scrolls the home fragments
            // to the top.
            if (tag != binding.vpMain.currentItem) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement((adapter.getItem(tag) as BaseLazyFragment).pn,null))
                selectFragment(tag)
            } else {
                if (tag == 0) {
                    if (null != mBaseIndexFragment) {
                        mBaseIndexFragment!!.scrollTop()
                    }
                    if (null != mIndexFragment) {
                        mIndexFragment!!.scrollTop()
                    }
                }
            }
        }

    }
    /**
     * Buyer only. With no fragment, as at start-up, it fetches retention config, caches it as JSON
     * and starts the countdown; with a page fragment it starts the countdown on the cached config
     * right away.
     */
    fun showcountDownDialog(fragment: Fragment? = null) {
        if (Settings.isShopRole()) {
            return
        }
        if (fragment == null){
            Tina.build()
                .call(RetentionConfigRequest())
                .callBack(object : TinaSingleCallBack<RetentionConfigResponse>() {
                    override fun onSuccess(response: RetentionConfigResponse) {
                        if (response.data != null) {
                            // 保存接口返回的字符串数据
                            ZbjDataCache.getInstance().saveStringData(
                                DataCacheConfig.RETENTION_CONFIG,
                                JsonHelper.toJson(response.data),
                                -1
                            )
                            // The countdown starts only when the response has data; a failure
                            // shows nothing.
                            this@MainFragmentActivity.showRetentionDialog(fragment)
                        }
                    }
                    override fun onFail(e: TinaException) {
                        //没数据不展示弹窗
                    }
                })
                .request()
        }else{
            this@MainFragmentActivity.showRetentionDialog(fragment)
        }

    }

    /**
     * Starts a countdown under the key MainFragmentActivity, the same key onStop uses to stop it.
     * When it fires, web pages and the shop role are skipped; otherwise the employ dialog is
     * shown.
     */
    private fun showRetentionDialog(fragment: Fragment? = null) {
        CountdownDialogManager.getInstance().startCountdown(
            "MainFragmentActivity",
            0
        ) {
            if (this !is MainFragmentActivity) {
                return@startCountdown
            } else if (fragment is IndexWebFragment) {
                return@startCountdown
            } else if (Settings.isShopRole()) {
                return@startCountdown
            }
            // 显示弹窗
            EmployDialogManager.get()?.showDifferDialog(
                this,
                0
            )
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefershIndexFragmentEvent) {
    }

    override fun onStop() {
        // Stopped before super.onStop so the dialog cannot appear while the screen is hidden.
        CountdownDialogManager.getInstance().stopCountdown("MainFragmentActivity")
        super.onStop()
    }

    override fun onDestroy() {
        // Unregistered here to match the register in onCreate.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * On each resume this refreshes unread counts, refreshes the user or demand page when it is
     * current for buyers, logs into IM again if it is disconnected, and after 1 s checks the
     * clipboard.
     */
    override fun onResume() {
        super.onResume()
        ZbjImUtils.refreshMsgNum()
        if (!Settings.isShopRole()) {
            val skinCache = SkinUtils.getSkin()
            val indexPosition = if (skinCache != null) skinCache.getFragmentIndex(skinCache.getIndex(2)) else 0
            // Fallbacks without a skin: user page 3 and demand page 1, matching the no-skin page
            // list.
            val myPosition = if (skinCache != null)skinCache.getFragmentIndex(skinCache.getIndex(5)) else 3
            if (binding.vpMain.currentItem==myPosition){
                userCenterFragment?.apply {
                    refresh()
                }
            }
            // 智能推荐页需求tab返回时刷新
            val demandPosition = if (skinCache != null)skinCache.getFragmentIndex(skinCache.getIndex(1)) else 1
            if (binding.vpMain.currentItem==demandPosition&&mDemandNewFragment!=null){
                binding.root.postDelayed({
                    mDemandNewFragment?.tryRefresh()
                },1000)
            }
        }
        // IM login runs again when a user exists but the IM SDK is not connected.
        if (UserCache.getInstance().user!=null&&!NetWorkUtils.sIMSDKConnected){
            ZbjImUtils.login()
        }
        mHandler.postDelayed({
            // 获取剪贴板管理器
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip() && clipboardManager.primaryClipDescription?.hasMimeType(
                    ClipDescription.MIMETYPE_TEXT_PLAIN
                ) == true
            ) {
                // 获取剪贴板内容
                val clipData = clipboardManager.primaryClip
                // Only the first clip item's text is used; an empty text skips the request.
                val clipContent = clipData?.getItemAt(0)?.text?.toString()
                if (!clipContent.isNullOrEmpty()) {
                    Log.d("Clipboard", "剪贴板有文本内容")
                    // The clipboard text is sent as the password command; PasswordQueryCallback
                    // also receives the manager.
                    Tina.build()
                        .call(
                            PasswordQueryRequest().apply {
                                this.command = clipContent
                            }
                        )
                        .callBack(PasswordQueryCallback(clipboardManager,this))
                        .request()
                } else {
                    Log.d("Clipboard", "剪贴板内容为空或非文本")
                }
            } else {
                Log.d("Clipboard", "剪贴板无数据或非文本类型")
            }
        }, 1000)

    }


    /**
     * Last colour event from page 0 and from any other page; the page listener replays them when
     * those pages are selected.
     */
    var appBarTopAndMenuEvent1:AppBarTopAndMenuEvent = AppBarTopAndMenuEvent()
    var appBarTopAndMenuEvent2:AppBarTopAndMenuEvent = AppBarTopAndMenuEvent()
    var appBarTopAndMenuEvent:AppBarTopAndMenuEvent = AppBarTopAndMenuEvent()
    /**
     * Stores the event by pos (0 or any other value) and applies its colour: menu 1 is black with
     * the dark raised-tab background, any other value is white.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppBarTopAndMenuEvent(appBarTopAndMenuEvent: AppBarTopAndMenuEvent) {
        //改变顶部字颜色
        if (appBarTopAndMenuEvent.pos == 0) {
            appBarTopAndMenuEvent1 = appBarTopAndMenuEvent
        } else {
            appBarTopAndMenuEvent2 = appBarTopAndMenuEvent
        }
        if (appBarTopAndMenuEvent.menu == 1) {
            binding.mainContentMenu.updateBlack();
            binding.layoutMask.setBackgroundColor(Color.BLACK)
            updateBigTabBg(false)
        } else {
            binding.mainContentMenu.updateWhite();
            binding.layoutMask.setBackgroundColor(Color.WHITE)
            updateBigTabBg(true)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateIndexTabEvent(event: UpdateIndexTabEvent) {
        // Acts only while page 0 is shown: needFire sets the fire state on slot 0, otherwise the
        // slot is set back to checked.
        if (binding.vpMain.currentItem != 0) {
            return
        }
        if (event.needFire) {
            binding.mainContentMenu.setFire(0)
        } else {
            binding.mainContentMenu.setChecked(0)
        }
    }

     /**
      * The shop role hides all five raised-tab containers. A buyer without a skin changes nothing,
      * and otherwise each tab with buttonStyle 1 is drawn.
      */
     fun updateBigTab() {
        if (Settings.isShopRole()){
            rlTabs!!.forEach {
                findViewById<RelativeLayout>(it).visibility = View.GONE
            }
            return
        }
        val cache = SkinUtils.getSkin() ?: return
         for (i :Int in 0..< cache!!.tabs!!.size)  {
            if (cache.tabs!![i].buttonStyle != null) {
                // buttonStyle:1:突起tab  2:普通 tab
                if (cache.tabs!![i].buttonStyle == 1) {
                    //突起tab
                    updateBigTab(i)
                }
            }
        }
    }


     /**
      * Switches the background image of each raised tab between white and black; it reads the skin
      * with !! and so needs a cached skin.
      */
     fun updateBigTabBg(isWhite:Boolean) {
        val cache = SkinUtils.getSkin()
        for (i :Int in 0..< cache!!.tabs!!.size)  {
            if (cache.tabs!![i].buttonStyle != null) {
                // buttonStyle:1:突起tab  2:普通 tab
                if (cache.tabs!![i].buttonStyle == 1) {
                    //突起tab
                    var iv_bg = findViewById<ImageView>(rlBgs!![i])
                    if (isWhite) {
                        iv_bg.setImageResource(R.drawable.ic_enter_bg)
                    } else {
                        iv_bg.setImageResource(R.drawable.ic_enter_bg_black)
                    }
                }
            }
        }
    }
     /**
      * For a buyer, shows raised tab pos with its defaultImg. A tap asks for login when the tab
      * requires it and no user is cached; otherwise it publishes for types 3 and 12, or passes the
      * tab to configWorkClickedTab.
      */
     fun updateBigTab(pos:Int) {
        if (Settings.isShopRole()){
            findViewById<RelativeLayout>(pos).visibility = View.GONE
            return
        }
        val rl_tab = findViewById<RelativeLayout>(rlTabs!![pos])
        val iv_bg = findViewById<ImageView>(rlBgs!![pos])
        val iv_ic = findViewById<ImageView>(rlIcs!![pos])
        val cache = SkinUtils.getSkin()
        val tab = cache?.tabs?.get(pos)
        rl_tab.visibility = View.VISIBLE
        GlideUtils.showImage(iv_ic, (tab!!.defaultImg).string(), -1, -1)
        rl_tab.setOnClickListener {
            // BigTabLoginCallback gets the tab and its position, so it can continue the tap after
            // login.
            if (tab.loginSwitch == true && UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(
                    BigTabLoginCallback(
                        tab,
                        this,
                        pos
                    )
                )
                mgr.login(this)
            } else {
                val type = tab.buttonType
                if (3 == type) {
                    //发布需求
                    DemandPublishModeUtil().getRequestPublishVsersion(
                        this,
                        tab.sign.string("APP_DEMAND_INDEX"), 1, null
                    )
                }
                else if (12 == type) {
                    //发布需求
                    showPub(tab.sign.string("APP_DEMAND_INDEX"))
                } else {
                    configWorkClickedTab(pos)
                }
            }
        }
    }

    /**
     * Constants shared with other screens; within this class only TAG is read.
     */
    companion object {
        val TAG: String = MainFragmentActivity::class.java.simpleName
        val JUMP_SHOP = 1
        val JUMP_SERVER = 2
        val JUMP_WEB = 4
        val KEY_JUMP = "jump"
        val VALUE_USER_ID = "user_id"
        val VALUE_SERVER_ID = "server_id"
    }

}
