/*
 * A base activity that the app's screens extend. onCreate registers the page with the click
 * tracker and builds the shared proxy and logic helpers. It then records push-open statistics and
 * starts two server-driven popup checks; onResume may start a third, delayed one. The popups take
 * turns through BaseApplication.dialogCount, and each keeps to its own frequency rule through a
 * cached record per page. The class also offers shared UI helpers: a confirm dialog, a full-screen
 * loading overlay, a floating countdown and draggable buttons. finish and onDestroy undo the
 * click-stack registration and analytics paging.
 */
package com.alvatia.af

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.utils.JsonHelper
import com.telnoren.face.R
import com.telnoren.platform.af.ZbjBaseActivity
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.af.proxy.SecureProxy
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.industry.view.ActiveDialog
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_basic.private_contact.proxy.ContactProxy
import com.alvatia.bundle_basic.user.model.LoginJavaResponse
import com.alvatia.widget.LoginProjectDialog
import com.alvatia.bundle_basic.user.model.AppPopupConfiglRequest
import com.alvatia.bundle_basic.user.model.AppPopupConfigReponse
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_basic.user.model.GetXSecondPopConfigRequest
import com.alvatia.bundle_basic.user.model.GetXSecondPopConfigReponse
import com.alvatia.bundle_basic.home_new.model.CategoryBehaviorRequest
import com.alvatia.bundle_basic.home_new.model.CategoryBehaviorResponse
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_find.GoldDialogActivity
import com.alvatia.bundle_find.NoteVideoDrawActivity
import com.alvatia.bundle_find.dialog.GoldSuccessDialog
import com.alvatia.bundle_find.model.GoldPopupRequest
import com.alvatia.bundle_find.model.GoldPopupResponse
import com.alvatia.bundle_find.view.ViewTimerFloatView
import com.alvatia.bundle_looktm.view.SonnyJackDragView
import com.alvatia.bundle_pay.logic.PayLogic
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.config.ClickElement
import com.alvatia.config.ClickPageConfig
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjRequestHolder
import com.alvatia.utils.DateUtils
import com.alvatia.utils.DialogManager
import com.alvatia.widget.LoadingView
import com.alvatia.widget.XmPubDialog
import com.alvatia.cache.ZbjDataCache
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The five lateinit helpers are assigned only in onCreate, so a subclass must not use them before
 * super.onCreate returns. MainFragmentActivity is treated apart: both of its popup checks are
 * deferred by five seconds.
 */
open class BaseActivity : ZbjBaseActivity() {
    /**
     * Written by checkOldPop(flag) when it builds its request, and later read by checkShowXPub to
     * match the timed popup's page list; it stays null until that request has been built.
     */
    var pagePN: String? = null
    /**
     * Created at most once by checkCountDown; every touch on the screen refreshes and resumes it.
     */
    var timerView: ViewTimerFloatView? = null
    var gestureDetector: GestureDetectorCompat? = null
    /**
     * Reading any of these before onCreate has assigned them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mUserLogic: UserLogic
    lateinit var mCommonProxy: CommonProxy
    lateinit var mSecureProxy: SecureProxy
    lateinit var mPayLogic: PayLogic
    lateinit var mContactProxy: ContactProxy
    /**
     * Holds the last dialog built by checkOldPop, even when dialogCount kept it from being shown.
     */
    var activeDialog: ActiveDialog? = null
    /** Screens that turn the swipe gesture off set this to false before super.onCreate. */
    @JvmField
    var isGestureDetector = true
    /** The older screens' sliding menu; this version has none (see SlidingMenu). */
    @JvmField
    val sliding = SlidingMenu()

    /** The older screens' way to the Application. */
    fun getZbjApplication(): BaseApplication = BaseApplication.getInstance()


    /**
     * The order matters: the page joins the click stack before any popup check, and the helpers
     * exist before startObserve lets subclasses subscribe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //加入栈
        ZbjClickManager.getInstance().addPage(this)

        // Each helper is bound to this activity, so helpers are never shared between screens.
        mCommonProxy = CommonProxy(this)
        mSecureProxy = SecureProxy(this)
        mUserLogic = UserLogic(this)
        mPayLogic = PayLogic(this)
        mContactProxy = ContactProxy(this)

        LoginSDK.getInstance().initDeviceId("")
        // Counts a push-notification open for the launching intent; onNewIntent repeats this for a
        // reused instance.
        notifyClickStatistics(intent)
        // Runs after the helpers exist, so subclass observers may use them.
        startObserve()
        TalkingDataSDK.onPageBegin(this, localClassName)
        // The main screen waits five seconds before asking for the gold popup; every other screen
        // asks at once, with the URL derived from its class name.
        if (this@BaseActivity is MainFragmentActivity) {
            mHandler.postDelayed({
                checkPop(null)
            }, 5000)
        } else {
            checkPop(null)
        }
        checkOldPop()
    }

    /**
     * Adds the floating countdown only when the intent carries a positive countTime and no view
     * has been added yet, so repeated calls do nothing. For example, countTime 30 binds a view
     * that counts from 30.
     */
    fun checkCountDown() {
        val countTime = intent.extras?.getInt("countTime", 0)
        if ((countTime ?: 0) > 0 && timerView == null) {
            val root = window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            timerView = ViewTimerFloatView(this@BaseActivity)
            // These two screens ask the timer view to track its life.
            if (this is ServiceDetailStandardActivity || this is NoteVideoDrawActivity) {
                timerView?.setNeedLife(true)
            }
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Places the view 73 dp left of the right edge and 370 dp from the top. For example,
            // with WIDTH 1080 px and density 3, leftMargin is about 1080 − 219 = 861 px.
            params.leftMargin = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 73f)
            params.topMargin = ZbjConvertUtils.dip2px(this, 370f)
            root?.addView(timerView, params)
            timerView?.bindData(countTime ?: 15)
        }
    }

    /**
     * Every touch anywhere on the screen sets the countdown's life back to 5 and resumes it before
     * normal dispatch; nothing happens when there is no timer.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        timerView?.setLife(5)
        timerView?.resume()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Empty by default; subclasses put their LiveData subscriptions here, usually through ob.
     */
    open fun startObserve() {}

    /** The login-protection dialog: the SMS code for ret's account, then callBack. */
    fun showLoginProjectDialog(ret: LoginJavaResponse?, callBack: LoginProjectDialog.CallBack?) {
        LoginProjectDialog(this, ret, callBack).show()
    }

    /** filePath decoded at about 100 dp wide (sampled down), for picture previews. */
    open fun getThumbnail(filePath: String?): android.graphics.Bitmap? {
        val size = (resources.displayMetrics.density * 100).toInt()
        val options = android.graphics.BitmapFactory.Options()
        options.inJustDecodeBounds = true
        android.graphics.BitmapFactory.decodeFile(filePath, options)
        // When the file can't be read, outWidth is −1, the sample size falls to 1 and the second
        // decode returns null. The inner max(1, size) keeps the division away from zero.
        options.inSampleSize = Math.max(1, options.outWidth / Math.max(1, size))
        options.inJustDecodeBounds = false
        return android.graphics.BitmapFactory.decodeFile(filePath, options)
    }

    /** Hides the navigation bar until the user swipes it back in (full-screen pages). */
    fun hideVirtualButtons() {
        // Replaces every other system UI flag on the decor view rather than adding to them.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** A short toast, shown whatever the page's state (the older screens' form). */
    open fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    /** Opens a service's page. */
    open fun goServerInfo(serviceId: String?) {
        mCommonProxy.goServerInfo(serviceId)
    }

    /** Opens the chat with a user. */
    open fun contact(userId: String?) {
        mContactProxy.contact(userId, null)
    }

    /** Shows the contact dialog (call or message) for a user. */
    open fun showContast(userId: String?, mobile: String?, nickname: String?) {
        mContactProxy.showContast(userId, mobile, nickname, null, null)
    }

    /** Told by the older controllers that the request of a task type is done. */
    interface OnResultListener {
        fun onSuccess(taskType: Int)
        fun onFailed(taskType: Int)
    }

    /** A fling on the screen; screens that switch tabs by swiping override it. */
    open fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean = false

    /** The signed device key (dk) the older requests carry. */
    open fun getDK(): String? = com.alvatia.model.base.BaseRequest().dk

    /** Text the older screens send first when they open a chat ("" sends nothing). */
    @JvmField
    var _content: String? = ""

    /** The device fingerprint the pay and sign requests carry (frmsOperDfp); null until a page fetches it. */
    @JvmField
    var DFPstr: String? = null

    /** The older screens' chat opener: the chat with a user (id, shown name). */
    open fun doFuFu(userId: String?, nickname: String?) {
        contact(userId)
    }

    /** The class name of the page this one was opened from, for the click log's previous page. */
    @JvmField
    var lastActivityName: String? = null

    /** The page's name in the click log; pages with several modes add theirs. */
    protected open fun getInternalClassName(): String = localClassName

    /** Leaves the screen; pages that go somewhere else on leaving override it. */
    protected open fun closeActivity() {
        finish()
    }

    /**
     * The main screen's popup check is delayed five seconds, the same as its gold check in
     * onCreate.
     */
    fun checkOldPop() {
        if (this is MainFragmentActivity) {
            mHandler.postDelayed({
                checkOldPop(false)
            }, 5000)
        } else {
            checkOldPop(true)
        }
    }

    /**
     * Returns at once for the shop role, or while the new-order dialog is showing. Otherwise it
     * sends the page's click-log name and the install time. When the server returns swichState 1,
     * popupKind and the cached record for the page decide whether ActiveDialog shows. A record is
     * written only after a successful show.
     */
    fun checkOldPop(flag: Boolean) {
        if (Settings.isShopRole()){
            return
        }
        if (DialogManager.get()?.isShowNewOrderDialog == 1) {
            return
        }
        val request = AppPopupConfiglRequest()

        //1.	来源页面URL
        val pn = if (ZbjClickManager.getInstance().topClickPage != null) {
            ZbjClickManager.getInstance().topClickPage.pnValue
        } else if (ZbjContainer.getInstance().topActivity != null) {
            ClickPageConfig.CLICK_PAGE_MAP[ZbjContainer.getInstance().topActivity.javaClass.canonicalName]
        } else {
            ""
        }
        pagePN = pn
        request.fromUrl = pn
        //2.	app安装时间，ms
        val time = ZbjClickManager.getInstance().getInstallTime(this)
        // The install time arrives as text and is parsed to a long for the request.
        request.installAppTime = ZbjStringUtils.parseLong(time)
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<AppPopupConfigReponse>() {
                    override fun onSuccess(response: AppPopupConfigReponse) {
                        if (response.data == null) {
                            return
                        }
                        val data = response.data
                        if (data == null || data.swichState != 1) {
                            return
                        }
                        // A missing popupDay counts as 1 day.
                        var popupDay = response.data?.popupDay ?: 1
                        val popupKind = response.data?.popupKind
                        // The cache key is Config.type.toString() + "_popup_" + pn. A null pn is concatenated
                        // as the text "null", so every unmapped page shares one record.
                        val obj: Any? = ZbjDataCache.getInstance().getModelData(Config.type.toString() + "_popup_" + pn);

                        var sm: AppPopConfig? = null
                        var needRequest = false
                        // No record for this Config.type and page: the popup always shows, and a
                        // new record dated today with count 1 is prepared.
                        if (null == obj) {
                            sm = AppPopConfig()
                            sm.showCount = 1
                            sm.showDate = DateUtils.getDateString(Date(), DateUtils.formatDate)
                            needRequest = true
                        } else {
                            // The cached record must be an AppPopConfig; its showDate must be
                            // yyyy-MM-dd text, because parse throws on null or on any other form.
                            sm = obj as AppPopConfig
                            val sdf = SimpleDateFormat("yyyy-MM-dd")
                            val date = sdf.parse(sm.showDate)
                            val now = Date(System.currentTimeMillis())
                            // Kind 1 shows again once at least popupDay whole days have passed,
                            // e.g. shown on day D with popupDay 3, it shows on D+3 or later. Kind
                            // 2 shows at most once per calendar day. Kind 3 shows once per
                            // process, gated by the in-memory BaseApplication.popupStart map under
                            // the same key. Any other kind, including null, never shows again
                            // after the first time.
                            when (popupKind) {
                                1 -> {
                                    if (DateUtils.daysBetween(date, now) >= popupDay) {
                                        sm.showCount = 1
                                        sm.showDate = sdf.format(now)
                                        needRequest = true
                                    }
                                }
                                2 -> {
                                    if (DateUtils.daysBetween(date, now) >= 1) {
                                        sm.showCount = 1
                                        sm.showDate = sdf.format(now)
                                        needRequest = true
                                    }
                                }
                                3 -> {
                                    if (!BaseApplication.popupStart.containsKey(Config.type.toString() + "_popup_" + pn)) {
                                        BaseApplication.popupStart[Config.type.toString() + "_popup_" + pn] = 1
                                        sm.showCount = 1
                                        sm.showDate = sdf.format(now)
                                        needRequest = true
                                    }
                                }
                            }

                        }
                        // dialogCount works as a single slot shared with other popups. It is set
                        // to 1 before showing and cleared on dismiss, or when showing throws. If
                        // another dialog holds the slot, this one is built but not shown and no
                        // record is saved, so the next check tries again.
                        if (needRequest) {
                            activeDialog = ActiveDialog(this@BaseActivity, data)
                            activeDialog?.setOnDismissListener {
                                BaseApplication.dialogCount = 0
                            }
                            if (BaseApplication.dialogCount == 0) {
                                BaseApplication.dialogCount = 1
                                try {
                                    activeDialog?.dialogShow()
                                } catch (e: Exception) {
                                    BaseApplication.dialogCount = 0
                                    return
                                }
                                // The record is saved only after dialogShow returned without
                                // throwing.
                                ZbjDataCache.getInstance().saveModelData(Config.type.toString() + "_popup_" + pn, sm, -1)
                            }

                        }
                    }

                    // A failed request shows nothing and leaves the cached record unchanged.
                    override fun onFail(exception: TinaException) {
                    }
                }).request()
    }

    /**
     * Asks whether a gold reward popup goes with this page. With no pageUrl, the URL is chosen by
     * the runtime simple class name. A subclass whose name is not listed gets "" and sends no
     * request. A null type falls back to 1.
     */
    fun checkPop(pageUrl: String?, type: Int? = 1) {
        val request = GoldPopupRequest()
        request.pageType = type ?: 1
        if (pageUrl == null || pageUrl.isEmpty()) {
            request.pageUrl = when (this::class.simpleName) {
                "MainFragmentActivity" -> "zbj://telnoren.com/tabbar?type=2"
                "DramaHomeActivity" -> "zbj://telnoren.com/CSJPlaylet"
                "ClassificationActivity" -> "zbj://telnoren.com/category"
                "VideoDrawActivity" -> "zbj://telnoren.com/CSJShortVideo"
                "SearchResultActivity" -> "zbj://telnoren.com/searchresult"
                "ChannelActivity" -> "zbj://telnoren.com/channel/home"
                "OfficailMainActivity" -> "zbj://telnoren.com/channel/category"
                "ProviderInfoActivity" -> "zbj://telnoren.com/shop"
                "ServiceCaseActivity" -> "zbj://telnoren.com/shop/case"
                "ServiceDetailStandardActivity" -> "zbj://telnoren.com/standardservice"
                "DramaIndexActivity" -> "zbj://telnoren.com/playletAggregate"
                else -> ""
            }
        } else {
            request.pageUrl = pageUrl
        }
        // Screens with no mapped URL stop here, before any network call.
        if (request.pageUrl == null || request.pageUrl!!.isEmpty()) {
            return
        }
        Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<GoldPopupResponse>() {
                    // Shows GoldSuccessDialog only when hasPopup is true. In every other outcome
                    // (no popup, the show throws, or the request fails), a GoldDialogActivity
                    // found at the top through the weak reference is finished. A host screen with
                    // nothing to show therefore closes.
                    override fun onSuccess(response: GoldPopupResponse) {
                        if (response.data != null && response.data?.hasPopup == true) {
                            val dialog = GoldSuccessDialog(this@BaseActivity)
                            try {
                                dialog.setContent(response.data!!, request.pageUrl)
                                dialog.show()
                                // Returning here keeps the GoldDialogActivity open while the
                                // dialog is showing.
                                return
                            } catch (e: Exception) {
                                try {
                                    val weakTopActivity = BaseApplication.weakTopActivity.get()
                                    if (weakTopActivity is GoldDialogActivity) {
                                        weakTopActivity.finish()
                                    }
                                } catch (e3: Exception) {
                                }
                                return
                            }
                        }
                        try {
                            val weakTopActivity = BaseApplication.weakTopActivity.get()
                            if (weakTopActivity is GoldDialogActivity) {
                                weakTopActivity.finish()
                            }
                        } catch (e3: Exception) {
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        try {
                            val weakTopActivity = BaseApplication.weakTopActivity.get()
                            if (weakTopActivity is GoldDialogActivity) {
                                weakTopActivity.finish()
                            }
                        } catch (e3: Exception) {
                        }
                    }
                }).request()
    }

    /**
     * The record cached per popup key. showDate is yyyy-MM-dd text compared in whole days, and
     * showCount is set to 1 each time a record is written.
     */
    class AppPopConfig : Serializable {
        var showCount = 0
        var showDate: String? = null

    }

    /**
     * Runs only for a logged-in user while no other popup holds dialogCount; the slot is checked
     * before the one-second delay, not after it. It then reads the cached all-config JSON and
     * collects the URLs of items with popupType 2 and swichState 1. If pagePN is one of them, it
     * asks the server for the popup settings.
     */
    fun checkShowXPub() {
        if (UserCache.getInstance().getUser() == null) {
            return
        }
        if (BaseApplication.dialogCount > 0) {
            return
        }

        mHandler.postDelayed({
            val allConfig = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
            val allConfigData = JsonHelper.fromJson(
                    allConfig,
                    GetAllConfigReponse.Data::class.java
            )
            val pagePnList: MutableList<String> = mutableListOf()
            allConfigData?.popupConfig?.items?.forEach {
                if (it.popupType == 2) {
                    if (it.swichState == 1 && !TextUtils.isEmpty(it.urls)) {
                        // URLs are split on commas and empty pieces are dropped, e.g. "a,,b" gives
                        // a and b.
                        it.urls?.split(",")?.forEach { url ->
                            if (!TextUtils.isEmpty(url)) {
                                pagePnList.add(url)
                            }
                        }
                    }
                }
            }
            if (pagePnList.size > 0 && pagePnList.contains(pagePN)) {
                val request = GetXSecondPopConfigRequest()
                request.fromUrl = pagePN
                Tina.build().call(request).callBack(object : TinaSingleCallBack<GetXSecondPopConfigReponse>() {
                    override fun onSuccess(response: GetXSecondPopConfigReponse) {
                        if (response.data != null && response.data?.second != null && response.data?.popupState == 1 && !Settings.isShopRole()) {
                            // The milliseconds elapsed since Settings.getRestartTime() are
                            // converted to seconds and compared against response.data.second.
                            val timestamp = System.currentTimeMillis() - Settings.getRestartTime()
                            // For example, 95 000 ms elapsed gives 95, which passes a second of 60
                            // but not one of 120; integer division drops the remainder.
                            if (timestamp / 1000 >= response.data?.second!!) {
                                val buttonText = response.data?.buttonText
                                val imgUrl = response.data?.imgUrl
                                // The dialog shows only when the category behaviour list comes
                                // back non-empty; otherwise, or on failure, nothing happens.
                                Tina.build().call(CategoryBehaviorRequest()).callBack(object : TinaSingleCallBack<CategoryBehaviorResponse>() {
                                    override fun onSuccess(result: CategoryBehaviorResponse) {
                                        result.data?.list?.run {
                                            if (this.isNotEmpty()) {
                                                XmPubDialog(this@BaseActivity, this, buttonText, imgUrl).show()
                                            }
                                        }
                                    }

                                    override fun onFail(exception: TinaException) {

                                    }
                                }).request()
                            }
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
            }
        }, 1000)
    }

    /**
     * Observes with this activity as lifecycle owner, so delivery follows the screen's lifecycle
     * and stops at destroy.
     */
    protected fun <T> LiveData<T>.ob(
            block: (T) -> Unit
    ) {
        observe(this@BaseActivity) {
            block(it)
        }
    }

    /**
     * Removes the page from the click stack before finishing; an exception there is only printed,
     * so finish always goes ahead.
     */
    open override fun finish() {
        try {
            //离栈
            ZbjClickManager.getInstance().removePage(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    /**
     * Logs the back press as a backbtn click with the localized label before the default back
     * handling; a logging failure doesn't block going back.
     */
    override fun onBackPressed() {
        //统计
        try {
            ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("backbtn", Settings.resources.getString(R.string.back)))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onBackPressed()
    }

    /**
     * The main screen, web pages and the shop role never get the timed popup.
     */
    override fun onResume() {
        super.onResume()
        if (this !is MainFragmentActivity && this !is BridgeWebActivity && !Settings.isShopRole()) {
            checkShowXPub()
        }
    }

    /**
     * setIntent comes after the statistics call, so later reads of intent, such as checkCountDown,
     * see the new extras.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        notifyClickStatistics(intent)
        setIntent(intent)
        ZbjLog.d("deeplink---> [onNewIntent]:")
    }

    /**
     * Counts only intents whose JOB_ID extra is positive; a missing key gives −1 and is skipped.
     * The batch flag defaults to false.
     */
    private fun notifyClickStatistics(intent: Intent?) {
        if (null != intent) {
            val extras = intent.extras
            if (null != extras) {
                val jobId = extras.getInt(PushStatisticsUtils.getInstance().JOB_ID, -1)
                if (jobId > 0) {
                    PushStatisticsUtils.getInstance().pushStatistics(2, intent.getBooleanExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, false), jobId)
                }
            }
        }
    }

    /**
     * Ends the analytics page begun in onCreate. It then calls InputMethodManager.windowDismissed
     * by reflection with the decor view's token, ignoring any failure, and destroys the loading
     * overlay if one was made.
     */
    override fun onDestroy() {
        TalkingDataSDK.onPageEnd(this, localClassName)

        //通过反射调用 InputMethodManager.windowDismissed
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        try {
            val m = InputMethodManager::class.java.getDeclaredMethod("windowDismissed", IBinder::class.java)
            m.invoke(imm, window.decorView.windowToken)
        } catch (e: Exception) {
        }

        mBlockLoadingView?.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_MENU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onFailure(requestHolder: ZbjRequestHolder) {
        super.onFailure(requestHolder)
    }

    /**
     * 通用确认框
     *
     * @param title             标题
     * @param content           内容
     * @param left_btn_name     左边按钮的名字
     * @param right_btn_name    右边按钮的名字
     * @param right             右边按钮的点击响应
     * @param left              左边按钮的点击响应
     */
    fun showConfirmDialog(
            title: String?,
            content: String?,
            left_btn_name: String?,
            right_btn_name: String?,
            left: View.OnClickListener?,
            right: View.OnClickListener?
    ) {
        // A null or empty title hides the title view. Content and button texts are set as given,
        // even when null. The dialog is shown only if the activity isn't finishing, but the
        // listeners are attached either way.
        val dialog = Dialog(this, com.telnoren.lite.R.style.IM_Transparent2)
        val dialogView: View = View.inflate(this, com.telnoren.lite.R.layout.dialog_confirm, null)
        val dialog_confirm_title = dialogView.findViewById<TextView>(com.telnoren.lite.R.id.confirm_title)
        val dialog_confirm_content = dialogView.findViewById<TextView>(com.telnoren.lite.R.id.confirm_content)
        val confirm_left_button = dialogView.findViewById<TextView>(com.telnoren.lite.R.id.confirm_left_button)
        val confirm_right_button = dialogView.findViewById<TextView>(com.telnoren.lite.R.id.confirm_right_button)
        if (title != null && title != "") {
            dialog_confirm_title.text = title
        } else {
            dialog_confirm_title.visibility = View.GONE
        }
        dialog_confirm_content.text = content
        confirm_left_button.text = left_btn_name
        confirm_right_button.text = right_btn_name
        dialog.setContentView(dialogView)
        if (!isFinishing) {
            dialog.show()
        }
        // Each button runs its listener first and then dismisses the dialog; a null listener only
        // dismisses. A dismiss failure is ignored.
        confirm_left_button.setOnClickListener { v ->
            left?.onClick(v)
            if (dialog != null && dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }
        confirm_right_button.setOnClickListener { v ->
            right?.onClick(v)
            if (dialog != null && dialog.isShowing) {
                try {
                    dialog.dismiss()
                } catch (e: Exception) {
                }
            }
        }
    }

    //全屏加载
    var mBlockLoadingView: LoadingView? = null

    /**
     * The overlay is created once and added full size to the content root. Later calls only make
     * it visible again and restart it.
     */
    fun showNewLoading() {
        if (mBlockLoadingView == null) {
            mBlockLoadingView = LoadingView(this)
            val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            root?.addView(mBlockLoadingView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        if (mBlockLoadingView?.visibility != View.VISIBLE) {
            mBlockLoadingView?.visibility = View.VISIBLE
        }
        mBlockLoadingView?.start()
    }

    /**
     * Only hides the overlay; it stays attached until onDestroy destroys it.
     */
    fun hideNewLoading() {
        if (mBlockLoadingView != null) {
            mBlockLoadingView?.visibility = View.GONE
        }
    }

    /**
     * The screen's layout must contain a RelativeLayout with id root_view, where the drag view is
     * attached. It sits at right 0 and alignBottom dp from the bottom, and its size in dp is
     * converted to pixels. The image loads after build, and the click goes through
     * clickWithTrigger.
     */
    fun renderDragButton(alignBottom: Int, loadImg: (it: ImageView) -> Unit = {
        Glide.with(it).load(R.drawable.kefu2)
            .into(it)
    }, width: Int = 40, height: Int = 40, onClick: () -> Unit): ImageView {
        val kefuImageView = ImageView(this).apply {
            scaleType = ImageView.ScaleType.FIT_XY;
        }
        SonnyJackDragView.Builder()
                .setActivity(this)
                .setRootView(findViewById<RelativeLayout>(com.telnoren.lite.R.id.root_view))
                .setDefaultRight(0)
                .setDefaultBottom(DensityUtils.dp2px(alignBottom).toInt())
                .setNeedNearEdge(true)
                .setWidth(DensityUtils.dp2px(width).toInt())
                .setHeight(DensityUtils.dp2px(height).toInt())
                .setView(kefuImageView)
                .build()
        loadImg(kefuImageView);
        kefuImageView.clickWithTrigger { onClick() };
        return kefuImageView
    }

    /**
     * Same placement rules as renderDragButton, with a default size of 60 × 67 dp. The inflated
     * container carries both images: the delete icon runs onDeleteClick, and a click on the
     * container runs onClick. The returned view lets callers remove or hide it.
     */
    fun renderDragButtonWithClose(
        alignBottom: Int,
        loadImg: (it: ImageView) -> Unit = {
            it.setImageResource(R.drawable.kefu2)
        },
        width: Int = 60,
        height: Int = 67,
        onClick: () -> Unit,
        onDeleteClick: () -> Unit
    ): View {
        val dragContainerView = layoutInflater.inflate(com.telnoren.lite.R.layout.item_drag_view, null);
        val kefuImageView = dragContainerView.findViewById<ImageView>(com.telnoren.lite.R.id.imageview);
        val deleteImageView = dragContainerView.findViewById<ImageView>(com.alvatia.client.R.id.iv_delete);
        deleteImageView.clickWithTrigger { onDeleteClick() }
        kefuImageView.scaleType = ImageView.ScaleType.FIT_END
        SonnyJackDragView.Builder()
            .setActivity(this)
            .setRootView(findViewById<RelativeLayout>(com.telnoren.lite.R.id.root_view))
            .setDefaultRight(0)
            .setDefaultBottom(DensityUtils.dp2px(alignBottom).toInt())
            .setNeedNearEdge(true)
            .setWidth(DensityUtils.dp2px(width).toInt())
            .setHeight(DensityUtils.dp2px(height).toInt())
            .setView(dragContainerView)
            .build()
        loadImg(kefuImageView)
        dragContainerView.clickWithTrigger { onClick() }
        return dragContainerView
    }
    
}
