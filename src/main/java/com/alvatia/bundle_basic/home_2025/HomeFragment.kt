/*
 * Builds a home screen from a module list that the server returns for the selected city. When the
 * call fails or returns no data, it falls back to the last good response saved in MMKV. initView
 * binds the layout's containers, sets the coordinator's top margin, attaches one AppBarLayout
 * offset listener that posts EventBus events, then starts the config request. resetPuzzle clears
 * layoutAd and appends one view per enabled module, chosen by its type code; type 7 fills
 * layoutList instead. A type 11 module loads a banner ad into mBannerContainer, sized by
 * showBannerAd and released in onDetach, while login, logout and city-switch events refresh parts
 * of the screen.
 */
package com.alvatia.bundle_basic.home_2025

import android.graphics.Color
import android.graphics.Outline
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.android.hydra.doraemon.dp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.IndexBaseChildFragment
import com.alvatia.bundle_basic.home_v3.view.PremiumServiceView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.home_v3.view.SKUServiceView
import com.alvatia.bundle_basic.industry.model.FindConfigRequestV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.view.FindBannerView
import com.alvatia.bundle_basic.industry.view.FindBigBannerView
import com.alvatia.bundle_basic.industry.view.IndustryTreasureViewV3
import com.alvatia.bundle_basic.industry.view.LineIconsNewView
import com.alvatia.bundle_basic.industry.view.LineIconsView
import com.alvatia.bundle_basic.industry.view.MoreImageView
import com.alvatia.bundle_basic.industry.view.OneToFourImageView
import com.alvatia.bundle_basic.industry.view.PlatformSupportView
import com.alvatia.bundle_basic.industry.view.QrqmServiceListView
import com.alvatia.bundle_basic.public_operation_view.OperateShowEvent
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.view.UserEnterpriseView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.UpdateIndexTabEvent
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.io.Serializable
import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Home child fragment of the index screen. Its layout is inflated once and then reused, so every
 * view field below points into the same rootView even when the fragment's view is created again.
 */
class HomeFragment : IndexBaseChildFragment() {
    var lastClickTime: Long = 0
    /**
     * Floating operation entry. initOperateDialog shows or hides it depending on whether the
     * cached global config has a sidebar image.
     */
    private var rlOperation: RelativeLayout? = null
    private var rootView: RelativeLayout? = null
    /**
     * Holds only the type 7 recommendation list. It is cleared and refilled separately from
     * layoutAd.
     */
    private var layoutList: LinearLayout? = null
    /**
     * Recommendation list built for the last type 7 module. The offset listener pauses its video
     * while the bar is partly collapsed, and scrollTop sends it back to its top. It stays null
     * until a type 7 module is rendered.
     */
    private var guessLikeView: QrqmServiceListView? = null
    /**
     * Container for every module view except type 7. resetPuzzle empties it before each rebuild,
     * so views appear in the same order as the server list.
     */
    var layoutAd: LinearLayout? = null
    private var mAppBarLayout: AppBarLayout? = null
    /**
     * Set by a type 8 module and refreshed by onLogin and onLogout through the safe-call operator,
     * so it does nothing while null.
     */
    var enterView: UserEnterpriseView? = null
    /**
     * True once a type 2 module has been added during the current rebuild. It is read by the later
     * type 3 and type 15 icon rows.
     */
    var hasPlatformSupportView = false
    /**
     * Remembers which UpdateIndexTabEvent value was posted last. The listener then posts only when
     * the offset crosses the BaseApplication.HEIGHT threshold, not on every scroll step.
     */
    var needFire = false
    /**
     * Prevents a second offset listener from being attached if initView runs again on the reused
     * rootView.
     */
    private var offsetListenerAdded = false

    init {
        pn = "home_page"
    }

    override fun initViews(
        inflater: LayoutInflater,
        viewParent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflating only when rootView is null keeps the same view tree, with its already added
        // module views, across view recreation. attachToRoot is false because the caller attaches
        // the returned view.
        if (rootView == null) {
            rootView = inflater.inflate(
                R.layout.fragment_home, viewParent, false
            ) as RelativeLayout
        }

        return rootView!!
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needs the rootView created by initViews, because the !! throws otherwise. The whole tree
        // is passed to setViewGray before initView binds the child views and starts the request.
        ZbjCommonUtils.setViewGray(rootView!!)
        initView()
    }

    private fun initView() {
        if (rootView != null) {
            rlOperation = rootView!!.findViewById(R.id.rl_operation)
            layoutAd = rootView!!.findViewById(com.alvatia.client.R.id.layout_ad)
            layoutList = rootView!!.findViewById(R.id.layout_list)
            val coordinatorLayout =
                rootView!!.findViewById<CoordinatorLayout>(com.alvatia.client.R.id.coordinatorLayout)
            // showSearch comes from the parent class. The coordinator's top margin is 130dp when
            // it is true and 80dp otherwise. The cast requires the coordinator's parent to be a
            // RelativeLayout.
            if (showSearch) {
                val searchLayoutParams = coordinatorLayout.layoutParams as RelativeLayout.LayoutParams
                searchLayoutParams.topMargin = ZbjConvertUtils.dip2px(
                    context, 130f
                )
            } else {
                val searchLayoutParams = coordinatorLayout.layoutParams as RelativeLayout.LayoutParams
                searchLayoutParams.topMargin = ZbjConvertUtils.dip2px(
                    context, 80f
                )
            }
            mAppBarLayout = rootView!!.findViewById(com.alvatia.client.R.id.mAppBarLayout)
            // The listener is added only once per fragment instance, even though initView can run
            // on every onActivityCreated.
            if (mAppBarLayout != null && !offsetListenerAdded) {
                offsetListenerAdded = true
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. An offset of 0 only brings the operation entry back in.
                mAppBarLayout!!.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                    if (verticalOffset == 0) {
                        EventBus.getDefault().post(OperateShowEvent(0))
                    } else {
                        // Fully collapsed: the offset magnitude reaches totalScrollRange. For
                        // example, an offset of -300 with a range of 300 posts
                        // OperateShowEvent(300). No tab event is posted and no video is paused in
                        // this branch.
                        if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                            EventBus.getDefault()
                                .post(OperateShowEvent(Math.abs(verticalOffset)))
                        } else {
                            // Partly collapsed: once the magnitude reaches BaseApplication.HEIGHT,
                            // the tab gets needFire = true. It gets false again when the user
                            // scrolls back below that value. The needFire field makes each
                            // crossing post only one event.
                            if (Math.abs(verticalOffset) >= BaseApplication.HEIGHT) {
                                if (!needFire) {
                                    needFire = true
                                    EventBus.getDefault().post(UpdateIndexTabEvent().also { it.needFire = true })
                                }
                            } else {
                                if (needFire) {
                                    needFire = false
                                    EventBus.getDefault().post(UpdateIndexTabEvent().also { it.needFire = false })
                                }
                            }
                            // Runs on every partly collapsed offset, whether or not a tab event
                            // was posted.
                            guessLikeView?.pauseVideo()
                        }
                    }
                }
            }
            // The operation entry is set up from cached config before the network request, so it
            // never waits for the response.
            initOperateDialog()
            requestIndexPuzzle()
        }
    }

    /**
     * Fetches the module config for the currently selected city. A response with data is rendered
     * and then saved as JSON under CONFIG_INDEX_V4. An empty response or a failed call renders the
     * last saved JSON instead, and any error in that fallback is swallowed, so nothing new is
     * drawn.
     */
    private fun requestIndexPuzzle() {
        val request = FindConfigRequestV4()
        request.cityId = ZbjCommonUtils.getSelectCity().getCityId()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<FindConfigResponse>() {
            override fun onSuccess(response: FindConfigResponse) {
                if (response.data != null) {
                    resetPuzzle(response.data!!)
                    // Written after rendering, and only for responses that carry data, so the
                    // cache never holds an empty module list from this path.
                    MMKV.defaultMMKV().encode(DataCacheConfig.CONFIG_INDEX_V4, Gson().toJson(response))
                } else {
                    // When no cache exists, decodeString can return null. Gson then returns null
                    // for a null string, result.data throws, and the catch ends the fallback
                    // quietly. Malformed JSON ends it the same way.
                    try {
                        val result = Gson().fromJson(
                            MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_INDEX_V4),
                            FindConfigResponse::class.java
                        )
                        if (result.data != null) {
                            resetPuzzle(result.data!!)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }

            // Same cached fallback as the empty-data case, so a network failure still shows the
            // last good layout if one was saved.
            override fun onFail(e: TinaException) {
                try {
                    val result = Gson().fromJson<FindConfigResponse>(
                        MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_INDEX_V4),
                        FindConfigResponse::class.java
                    )
                    if (result.data != null) {
                        resetPuzzle(result.data!!)
                    }
                } catch (ignored: Exception) {
                }
            }
        }).request()
    }

    /**
     * Rebuilds the module views in list order. It returns early once the fragment is detached,
     * because every branch calls requireContext or requireActivity. Most types render only when
     * switchState == 1 and items is non-empty. Types 7, 8, 9 and 11 need just the switch, and
     * unknown type codes are skipped.
     */
    private fun resetPuzzle(data: FindConfigResponse.Data) {
        if (!isAdded) return
        layoutAd?.removeAllViews()
        // Reset here so a platform support module from an earlier response cannot change the icon
        // rows of this one.
        hasPlatformSupportView = false

        // A null or empty list leaves layoutAd empty, since it was just cleared, and leaves
        // layoutList as it was.
        data.list?.takeIf { it.isNotEmpty() }?.let { puzzleList ->
            puzzleList.map { module -> module to module.type }
                .forEach { (module, type) ->
                    when (type) {
                        // Type 1: a FindBannerView at full width, with 12dp side margins and a
                        // 10dp top margin, as most cards below use.
                        1 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                FindBannerView(requireContext()).apply {
                                    initData(items)
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                }.also { view -> layoutAd?.addView(view) }
                            }
                        }

                        // Type 11: an ad banner, shown only when the switch is on and ads are
                        // enabled for this context. A white container is added at once with 8dp
                        // rounded clipping. The ad view fills it later, when the SDK calls back.
                        11 -> {
                            module.takeIf { it.switchState == 1 && ZbjCommonUtils.isAdverOpen(requireContext()) }
                                ?.let {
                                    mBannerContainer = LinearLayout(requireContext()).apply {
                                        setBackgroundColor(Color.WHITE)
                                        layoutParams = LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                        ).apply {
                                            setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                        }
                                    }.also { view ->
                                        layoutAd?.addView(view)
                                        val radius = ZbjConvertUtils.dip2px(context, 8f)
                                        view.outlineProvider = RoundedCornerOutlineProvider(radius.toFloat())
                                        view.clipToOutline = true
                                    }
                                    // Uses a fixed code id when the module gives no androidAdId.
                                    val id = module.androidAdId ?: "AD_CODE_ID_PLACEHOLDER"
                                    val adNativeLoader = TTAdSdk.getAdManager().createAdNative(requireContext())
                                    // The express width is the screen width in dp minus the two
                                    // 12dp side margins, so a 360dp screen requests 336dp. The
                                    // image width is the pixel width minus 24dp converted to
                                    // pixels.
                                    adNativeLoader.loadBannerExpressAd(
                                        AdSlot.Builder()
                                            .setCodeId(id)
                                            .setExpressViewAcceptedSize((UIUtils.getScreenWidthDp(context) - 24).toFloat(), 0f)
                                            .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f), 0)
                                            .setAdCount(1)
                                            .build(),
                                        object : TTAdNative.NativeExpressAdListener {
                                            // On a load error, the code and message are logged to
                                            // click statistics under csj-banner plus the ad id.
                                            // The container is then emptied and hidden, so no
                                            // blank white card stays in the list.
                                            override fun onError(i: Int, s: String) {
                                                ZbjLog.d("Find-banner", "onError:$i-$s")
                                                ZbjClickManager.getInstance().insertNormalLog(
                                                    ClickElement("csj-banner-$id", s)
                                                )
                                                mBannerContainer!!.removeAllViews()
                                                mBannerContainer!!.visibility = View.GONE
                                            }

                                            override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                                                ZbjLog.d("Find-banner", "onNativeExpressAdLoad")
                                                // Any ad from an earlier load is destroyed before
                                                // the reference is replaced, so only one ad is held
                                                // at a time.
                                                mBannerAd?.destroy()
                                                if (list.isNotEmpty()) {
                                                    mBannerAd = list[0].apply {
                                                        setSlideIntervalTime(5000)
                                                    }
                                                    // Passes the module's declared width and height.
                                                    // showBannerAd uses them only as an aspect ratio.
                                                    showBannerAd(module.androidAdWidth, module.androidAdHeight)
                                                }
                                            }
                                        }
                                    )
                                }
                        }

                        // Type 2: a PlatformSupportView built from the whole module rather than
                        // just its items. It also sets the flag read by later icon rows.
                        2 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                hasPlatformSupportView = true
                                PlatformSupportView(requireContext()).apply {
                                    initData(module)
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                }.also { view -> layoutAd?.addView(view) }
                            }
                        }

                        // The hasPlatformSupportView flag is set only by a type 2 module. It
                        // affects type 3 and 15 only when type 2 comes earlier in the list. It is
                        // reset at the start of each rebuild.
                        3 -> {
                            // Type 3: an icon row with 12dp side margins and no top margin. Its
                            // look also depends on whether a type 2 module came before it.
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                LineIconsView().createView(requireContext(), items, hasPlatformSupportView).also { view ->
                                    val lp = LinearLayout.LayoutParams(-1, -2).apply {
                                        leftMargin = dp2px(12f).toInt()
                                        rightMargin = dp2px(12f).toInt()
                                    }
                                    layoutAd?.addView(view, lp)
                                }
                            }
                        }

                        // Type 15: a newer icon row at full width with no margins. It receives the
                        // same platform support flag.
                        15 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                LineIconsNewView().createView(requireContext(), items, hasPlatformSupportView)
                                    .also { view -> layoutAd?.addView(view, LinearLayout.LayoutParams(-1, -2)) }
                            }
                        }

                        // Type 16: an image grid coloured by the module's bgColor and textColor,
                        // with 10dp top and 12dp side margins.
                        16 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                OneToFourImageView(requireContext()).apply {
                                    initData(module.bgColor, module.textColor, items)
                                }.also { view ->
                                    val lp = LinearLayout.LayoutParams(-1, -2).apply {
                                        topMargin = dp2px(10f).toInt()
                                        leftMargin = dp2px(12f).toInt()
                                        rightMargin = dp2px(12f).toInt()
                                    }
                                    layoutAd?.addView(view, lp)
                                }
                            }
                        }

                        // Type 4: a quick publish card. The module is also stored in ZbjDataCache
                        // under INDEX_PUB. A publish tap logs list_publish and opens PublishView
                        // with the APP_DEMAND_QUICK sign, plus the type, keyword and extras from
                        // the card.
                        4 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let {
                                ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_PUB, module as Serializable?, -1)
                                QuickPublishViewV4(requireContext()).apply {
                                    setServiceData(module, null, "APP_DEMAND_QUICK")
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                    publishListener = object : QuickPublishViewV4.PublishListener {
                                        override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                                            PublishView.open(requireContext(), "APP_DEMAND_QUICK", type, keyword, extraParamsObject)
                                        }
                                    }
                                }.also { view -> layoutAd?.addView(view) }
                            }
                        }

                        // Type 5: a premium service card built with the activity from the whole
                        // module, with 12dp sides and a 10dp top.
                        5 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                val lp = LinearLayout.LayoutParams(-1, -2).apply {
                                    leftMargin = dp2px(12f).toInt()
                                    rightMargin = dp2px(12f).toInt()
                                    topMargin = dp2px(10f).toInt()
                                }
                                layoutAd?.apply {
                                    PremiumServiceView().createView(requireActivity(), module)
                                        .let { addView(it, lp) }
                                }
                            }
                        }

                        // Type 6: one SKUServiceView per item. All of them share one LayoutParams
                        // object and the module's switchConfig, so three items give three stacked
                        // cards.
                        6 -> {
                            if (module.switchState == 1) {
                                val items = module.items
                                if (!items.isNullOrEmpty()) {
                                    val layoutParams = LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        leftMargin = dp2px(12f).toInt()
                                        rightMargin = dp2px(12f).toInt()
                                        topMargin = dp2px(10f).toInt()
                                    }
                                    items.forEach { vo ->
                                        layoutAd?.addView(
                                            SKUServiceView().createView(requireActivity(), vo, module.switchConfig),
                                            layoutParams
                                        )
                                    }
                                }
                            }
                        }

                        // Type 7: a recommendation list placed in layoutList, not layoutAd.
                        // homeLayoutType comes from the cached global config. A value of 0 selects
                        // card mode and 8dp side margins. Any other value, or a missing config,
                        // gives 2dp sides and a 4dp top.
                        7 -> {
                            module.takeIf { it.switchState == 1 }?.let {
                                // Clearing first stops a second type 7 module, or a later rebuild,
                                // from stacking lists.
                                layoutList?.removeAllViews()
                                val s = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
                                val homeLayoutType = JsonHelper.fromJson(s, ConfigureGlobalResponse.DataBean::class.java)
                                    ?.commonConfig?.homeLayoutType
                                guessLikeView = QrqmServiceListView(requireContext()).apply {
                                    sceanIm = FasterIMSceanUtils().scean_5_214_374
                                    pageSign = "P20231220001"
                                    positionListCode = 8
                                    positionCardCode = 7
                                    setOfficeDesStr("APP直营商城首页-XX服务-在线咨询")
                                    pubSignIm = "APP_DEMAND_FIND_RECOMMEND_INSERT"
                                    publishSign = "APP_INDEX_SERVICE_CARD_SILENT_CLOSE_IM"
                                    marginSpace = ZbjConvertUtils.dip2px(context, 10f)
                                    // When homeLayoutType is missing, card is left at the view's
                                    // own default.
                                    homeLayoutType?.let { card = it == 0 }
                                    // Reads element 0, so homeRecommendList must hold at least one
                                    // entry or this throws.
                                    liveCode = LogicValueUtils.homeRecommendList[0]
                                    fromHomePage = 1
                                    goServiceList = true
                                    sjSign = "APP-index-bottom-fw-list-card-consult"
                                }
                                val lp = LinearLayout.LayoutParams(-2, -2)
                                if (homeLayoutType == 0) {
                                    lp.setMargins(
                                        ZbjConvertUtils.dip2px(requireContext(), 8f), 0,
                                        ZbjConvertUtils.dip2px(requireContext(), 8f), 0
                                    )
                                } else {
                                    lp.setMargins(
                                        ZbjConvertUtils.dip2px(requireContext(), 2f),
                                        ZbjConvertUtils.dip2px(requireContext(), 4f),
                                        ZbjConvertUtils.dip2px(requireContext(), 2f),
                                        0
                                    )
                                }
                                // The view is added before renderView, so rendering starts once it
                                // is already in layoutList. It uses the fixed chanceSource and
                                // preferentialTypeList values in the Bundle.
                                layoutList?.addView(guessLikeView, lp)
                                guessLikeView?.let {
                                    val params = Bundle()
                                    params.putString("chanceSource", "4433")
                                    params.putIntegerArrayList("preferentialTypeList", arrayListOf(1445, 1461))
                                    it.renderView(params)
                                }
                            }
                        }

                        // Type 8: an enterprise entry with no layout params of its own. It is kept
                        // in enterView so login state changes can refresh it.
                        8 -> {
                            module.takeIf { it.switchState == 1 }?.run {
                                enterView = UserEnterpriseView(requireContext()).also {
                                    it.initData(null)
                                }
                                layoutAd?.addView(enterView)
                            }
                        }

                        // Type 9: a treasure view loaded by its own initData, with no module data
                        // passed in, and the standard card margins.
                        9 -> {
                            module.takeIf { it.switchState == 1 }?.run {
                                IndustryTreasureViewV3(requireContext()).apply {
                                    initData()
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                }.run {
                                    layoutAd?.addView(this)
                                }
                            }
                        }

                        // Type 12: a large banner built from the module items.
                        12 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { items ->
                                FindBigBannerView(requireContext()).apply {
                                    initData(items)
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                }.also { view -> layoutAd?.addView(view) }
                            }
                        }

                        // Types 13 and 14 both render a MoreImageView. The type code itself is not
                        // passed, so the two differ only in the items they carry.
                        13, 14 -> {
                            module.takeIf { it.switchState == 1 }?.items?.takeIf { it.isNotEmpty() }?.let { data ->
                                MoreImageView(requireContext()).apply {
                                    initData(data)
                                    layoutParams = LinearLayout.LayoutParams(-1, -2).apply {
                                        setMargins(dp2px(12f).toInt(), dp2px(10f).toInt(), dp2px(12f).toInt(), 0)
                                    }
                                }.also { view -> layoutAd?.addView(view) }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Login refresh: rebuilds the operation entry from cached config and reloads the enterprise
     * view if one exists. The module list is not requested again.
     */
    override fun onLogin() {
        initOperateDialog()
        enterView?.initData(null)
    }

    /**
     * Logout refresh: same operation entry update, then the enterprise view switches to its
     * logged-out state.
     */
    override fun onLogout() {
        initOperateDialog()
        enterView?.updateLogoutUI()
    }

    /**
     * Shows the floating operation image when the cached global config has a non-empty
     * sidebarPos.posImg, and hides the entry otherwise. Tap handlers are set on every call.
     * Opening only logs suspendAd open, while the delete icon hides the entry and logs suspendAd
     * close.
     */
    private fun initOperateDialog() {
        val s = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val dataBean = JsonHelper.fromJson(s, ConfigureGlobalResponse.DataBean::class.java)
        if (!TextUtils.isEmpty(dataBean?.sidebarPos?.posImg)) {
            rlOperation?.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(
                rootView?.findViewById<ImageView>(R.id.iv_operation),
                dataBean?.sidebarPos?.posImg,
                R.drawable.default_cover_image
            )
        } else {
            rlOperation?.visibility = View.GONE
        }
        rlOperation?.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "open"))
        }
        rootView?.findViewById<ImageView>(R.id.iv_operation_delete)?.clickWithTrigger {
            rlOperation?.visibility = View.GONE
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
        }
    }

    /**
     * City switch: expands the bar and scrolls the list up at once. It then requests the module
     * config for the new city 1000 ms later on the main looper. Events without cityData are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(cityEvent: SwitchCityEvent?) {
        if (cityEvent?.cityData != null) {
            scrollTop()
            mHandler.postDelayed({ this.requestIndexPuzzle() }, 1000)
        }
    }

    /**
     * Returns false only when the bar uses AppBarLayout.Behavior and its offset magnitude is at
     * most BaseApplication.HEIGHT. For example, with HEIGHT 200, an offset of -150 gives false and
     * -250 gives true. It returns true when there is no bar or no such behavior.
     */
    fun isTop(): Boolean {
        var top = true
        val layoutParams = mAppBarLayout?.layoutParams
        if (layoutParams != null) {
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior != null) {
                if (behavior is AppBarLayout.Behavior && abs(behavior.topAndBottomOffset) <= BaseApplication.HEIGHT) {
                    top = false
                }
            }
        }
        return top
    }

    /**
     * Does nothing unless the bar uses AppBarLayout.Behavior. Otherwise it sets the offset to 0,
     * requests expansion, and scrolls the recommendation list to its top.
     */
    fun scrollTop() {
        val layoutParams = mAppBarLayout?.layoutParams
        if (layoutParams != null) {
            val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior != null) {
                if (behavior is AppBarLayout.Behavior) {
                    behavior.topAndBottomOffset = 0
                    mAppBarLayout?.setExpanded(true)
                    guessLikeView?.toTop()
                }
            }
        }
    }

    /**
     * The single banner ad currently held. It is destroyed and replaced on each successful load,
     * and destroyed in onDetach.
     */
    internal var mBannerAd: TTNativeExpressAd? = null
    /**
     * Container created by the most recent type 11 module. The ad callbacks and showBannerAd write
     * into whichever instance this field holds when they run.
     */
    internal var mBannerContainer: LinearLayout? = null
    /**
     * 展示已加载的广告，按广告宽高比调整尺寸
     */
    internal fun showBannerAd(adWidth: Int?, adHeight: Int?) {
        // With no loaded ad, only a log line is written and nothing is shown.
        mBannerAd?.let {
            //设置广告的交互监听回调
            it.setDislikeCallback(requireActivity(), object :
                TTAdDislike.DislikeInteractionCallback {
                override fun onShow() {
                }

                // Picking a dislike reason removes the ad view and hides its container, the same
                // way a load error does.
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    ZbjLog.d("Find-banner", "banner closed")
                    mBannerContainer!!.removeAllViews()
                    mBannerContainer?.visibility = View.GONE
                }

                override fun onCancel() {
                }
            })

            val bannerView =
                mBannerAd!!.expressAdView
            if (bannerView != null && mBannerContainer != null) {
                //把Banner View 添加到容器中
                mBannerContainer!!.removeAllViews()
                mBannerContainer!!.addView(bannerView)
                // Scales the ad to the container width while keeping the module's ratio, using
                // integer division. For example, if WIDTH is 1080 and 24dp is 72px, the width is
                // 1008. A 690 by 300 ad then gets 1008*300/690 = 438px. If either size is missing
                // or zero, the view's existing layout params are kept.
                if ((adHeight ?: 0) > 0 && (adWidth ?: 0) > 0) {
                    val adShowWidth = BaseApplication
                        .WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                    bannerView.layoutParams.width = adShowWidth
                    bannerView.layoutParams.height =
                        adShowWidth * adHeight!! / adWidth!!
                }
                // Made visible only after the ad view is attached, so an empty white container is
                // never revealed by this method.
                mBannerContainer!!.visibility = View.VISIBLE
                ZbjLog.d("Find-banner", "广告加载完毕")
            }
        } ?: ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
    }

    /**
     * Outline shaped as a rounded rectangle over the view's current bounds. Together with
     * clipToOutline, it rounds the corners of the ad container.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * Main-looper handler for the delayed config request after a city switch. It is created when
     * the fragment is constructed, before any event can arrive.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Releases the banner ad before the fragment detaches. Clearing the field also makes a later
     * showBannerAd call only log.
     */
    override fun onDetach() {
        mBannerAd?.destroy()
        mBannerAd = null
        super.onDetach()
    }
}
