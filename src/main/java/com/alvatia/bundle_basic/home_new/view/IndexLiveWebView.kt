/*
 * Hosts a web page inside a home-tab view through a WebProxy and turns calls coming back from the
 * page into native screens. The first call to renderView or lazyLoad creates the proxy, attaches
 * the intercept and scroll listeners, loads url and can fix the web view height. isLoading is
 * shared between the two entry points and stops that setup from running twice. Page navigation,
 * handleWeb messages and the bridge callbacks parse JSON and open live, order, demand or web
 * bundles. The view registers with HermesEventBus while it is attached, so a logout refreshes the
 * page.
 */
package com.alvatia.bundle_basic.home_new.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.BridgeWebLoginEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.web.BridgeInterface
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy
import com.alvatia.bundle_live.LiveNoticeActivity
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.bundle_search_tab.view.SearchTabServiceViewV2
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * url is the page that the first renderView or lazyLoad loads. The class serves as the WebProxy's
 * web listener, for handleWeb and the page callbacks, and as the bridge target passed to the
 * WebProxy constructor.
 */
class IndexLiveWebView constructor (context: Context, var url: String) :
    BaseView(context), WebProxy.IZBJWebListener, BridgeInterface {

    /**
     * Receives backToTop, scrollOutBy and hideLoading. Every use is null-checked, so the view
     * works without it.
     */
    var mOperListener: SearchTabServiceViewV2.OperListener? = null

    /**
     * Stays null until initView runs, so loadUrl and logoutEvent do nothing before the first
     * render.
     */
    var mWebProxy : WebProxy? = null

    /**
     * Applied only when positive. For example, 800 sets the web view's layout height to 800, and 0
     * leaves the layout's own height.
     */
    var correctHeight = 0

    /**
     * renderView dereferences this with !!, so it must be assigned before the view is rendered.
     */
    var fragment: IndexFragment? = null

    /**
     * Set to true once and never reset in this class, so the web setup runs at most once per
     * instance.
     */
    var isLoading = false

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_index_live_webview, null)
    }

    override fun renderView(data: Bundle?) {

        context?.let {
            try {
                // The cast assumes the context is an Activity. Any exception is caught so that
                // page tracking cannot stop the render.
                ZbjClickManager.getInstance().changePageView((it as Activity), pn, null)
            } catch (e: Exception) {

            }
        }

        // Runs before the isLoading check, so the top colours are reapplied on every render, not
        // only the first.
        fragment!!.updataTopColor(true, R.drawable.bg_8900fa_ab00fd_gradient, R.drawable.bg_8900fa_ab00fd_gradient, pn!!)
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        loadUrl(url)
        if (correctHeight > 0) {
            val web = findViewById<ProgressWebView>(R.id.webView)
            val params = web.layoutParams
            params.height = correctHeight
        }
    }

    /**
     * Does the same setup as renderView without page tracking or the top colour. Because it shares
     * isLoading, whichever of the two runs first does the work.
     */
    fun lazyLoad(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        loadUrl(url)
        if (correctHeight > 0) {
            val web = findViewById<ProgressWebView>(R.id.webView)
            val params = web.layoutParams
            params.height = correctHeight
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister below, so logoutEvent is delivered only while the view is
        // attached.
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // The proxy must exist and be bound to the web view before the intercept listener is set
        // on it.
        mWebProxy = WebProxy(context, BuyerWebJumpProxy(), this, null)
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(findViewById<ProgressWebView>(R.id.webView))
        mWebProxy!!.setJWebInterceptListener(object : WebProxy.IZBJWebInterceptListener {
            // Returns false only for Config.LIVE_INDEX_URL. Every other url returns true after
            // being handled here: login urls post BridgeWebLoginEvent, and the rest open in the
            // "web" bundle with the url in the bundle.
            override fun excuteUrl(s: String?): Boolean {
                if (s.equals(Config.LIVE_INDEX_URL)) {
                    return false
                }
                if (QrRule.isLoginUrl(s)) {
                    HermesEventBus.getDefault().post(BridgeWebLoginEvent())
                    return true
                }
                var bundle = Bundle()
                bundle.putString("url", s)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                return true
            }

        })

        findViewById<ProgressWebView>(R.id.webView)!!.setOnCustomScroolChangeListener(object : ProgressWebView.ScrollInterface {
            // A vertical offset of 0 means the page is back at the top and calls backToTop. Any
            // other offset, for example t = 120, forwards both offsets through scrollOutBy(l,
            // 120).
            override fun onSChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                if (t == 0) {
                    if (mOperListener != null) {
                        mOperListener!!.backToTop()
                    }
                } else {
                    if (mOperListener != null) {
                        mOperListener!!.scrollOutBy(l, t)
                    }
                }
            }
        })

    }

    /**
     * Gives the url to the proxy. With a cached user holding a non-empty token it refreshes;
     * otherwise it passes the web view and url to interceptUrl.
     */
    fun loadUrl(url: String) {
        mWebProxy?.let {
            it.setUrl(url)
            if (UserCache.getInstance().user != null && !TextUtils.isEmpty(UserCache.getInstance().user.getToken())) {
                it.refresh()
            } else {
                it.interceptUrl(findViewById<ProgressWebView>(R.id.webView), url)
            }
        }
    }

    fun loadJs(js: String) {

        if (url != null) {
            // The string goes straight to WebView.loadUrl, so a script has to be supplied as a
            // javascript: url.
            findViewById<ProgressWebView>(R.id.webView).loadUrl(js)
        }
    }

    /**
     * Matches by substring in a fixed order, and the first match wins. A message containing both
     * "goToDetail" and "native_order" goes only to goToDetail. Empty or null messages return
     * early, and any exception is caught.
     */
    override fun handleWeb(message: String?) {
        ZbjLog.i("RefreshWebView", "handleWeb input: $message")
        try {
            if (TextUtils.isEmpty(message)) {
                return
            }
            if (message!!.contains("goToDetail")) {

                goToDetail(message)
                return
            }

            if (message.contains("native_order")) {
                toNativeOrder(message)
                return
            }

            if(message.contains("goPublishTask")) {
                pubOrderDemand(message)
                return
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Expects a message shaped like {"param":{"categoryName":...}}. A non-object param raises
     * ClassCastException, which this catch does not handle but handleWeb's catch does.
     */
    private fun pubOrderDemand(message: String) {
        try {
            val jsonO = JSONObject(message)
            val param = jsonO.get("param") as JSONObject
            val categoryName = param.getString("categoryName")
            val bundle = Bundle()
            bundle.putInt(DemandProxy.KEY_BUS_MODULE, 142)
            // The default content of the demand form is fixed text wrapped around categoryName.
            bundle.putString("pub_default_content", "我需要" + categoryName + "，请尽快联系我"); // 默认内容
            // The bundle and the category tag go to DemandProxy.startDemandActivity together with
            // null and false.
            DemandProxy(context).startDemandActivity(
                bundle,
                DemandProxy.TAG_DEMAND_CATEGORY,
                null,
                false
            )
        }catch (e : JSONException) {

        }
    }

    private fun toNativeOrder(message: String) {
        try {
            // A missing taskId becomes an empty string, which is still passed to goOrderDetail.
            val jsonObject = JSONObject(message).getJSONObject("param")
            val id = jsonObject.optString("taskId", "")
            var orderProxy = OrderInfoProxy()
            orderProxy.goOrderDetail(id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun goToDetail(message: String) {
        try {
            val jsonObject = JSONObject(message).getJSONObject("param")
            // A missing url key becomes an empty string.
            val address = jsonObject.optString("url", "")
            val bundle = Bundle()
            bundle.putString("url", address)
            bundle.putBoolean("isbreak", false)
            // Opens the "ten_order_web" bundle with isbreak set to false, which openNewPage does
            // not set.
            ZbjContainer.getInstance().goBundle(context,"ten_order_web",bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * This method and the other bridge callbacks with empty bodies ignore their input. Among the
     * overrides, only onPageFinished, liveReplay, liveNotice, viewLive, livePush, loginAsync and
     * openNewPage act.
     */
    override fun activityMore(params: String?) {
    }

    override fun addRefreashHeader(params: String?) {
    }

    override fun appointmentVisit(params: String?) {
    }

    override fun callApp(params: String?) {
    }

    override fun callPhone(params: String?) {
    }

    override fun caseDetail(params: String?) {
    }

    override fun changeIndustry(params: String?) {
    }

    override fun closeWeb(params: String?) {
    }

    override fun contactBuyer(params: String?) {
    }

    override fun contactByCloudIM(params: String?) {
    }

    override fun contactByIm(params: String?) {
    }

    override fun contactByRongCloud(params: String?) {
    }

    override fun contactSeller(params: String?) {
    }

    override fun contactSellerByIM(params: String?) {
    }

    override fun dynamicDetail(params: String?) {
    }

    override fun dynamicEdit(params: String?) {
    }

    override fun evaluateSeller(params: String?) {
    }

    override fun exportContract(params: String?) {
    }

    override fun faceDetect(params: String?) {
    }

    override fun fentianDataEntrace(params: String?) {
    }

    override fun fileUpload(params: String?) {
    }

    override fun getTitle(title: String?) {
    }

    override fun goHome(params: String?) {
    }

    override fun goToQiDianApp(params: String?) {
    }

    override fun hideNavigationBar(params: String?) {
    }

    override fun industryRadarDetails(params: String?) {
    }

    override fun initFavoriteStatus(params: String?) {
    }

    override fun invoiceDetail(params: String?) {
    }

    override fun loadError(params: String?) {
    }

    override fun logMessage(params: String?) {
    }

    override fun login(params: String?) {
    }

    override fun modifyAvatar(params: String?) {
    }

    override fun modifyBindPhone(params: String?) {
    }

    override fun myAttentionHome(params: String?) {
    }

    override fun myFansUserList(params: String?) {
    }

    override fun navigate(params: String?) {
    }

    override fun onLoadErorr501(url: String?, data: MutableMap<Any, Any>?) {
    }

    /**
     * Hides the listener's loading indicator once the page finishes.
     */
    override fun onPageFinished() {
        mOperListener?.hideLoading()
    }

    override fun onPageLoadError() {
    }

    override fun onPageStarted(url: String?) {
    }

    override fun onTitleBarVisible(visible: Boolean) {
    }

    override fun openAccountInfo(params: String?) {
    }

    override fun openFile(params: String?) {
    }

    override fun openInvoice(params: String?) {
    }

    override fun openPaySDK(params: String?) {
    }

    override fun openRefund(params: String?) {
    }

    override fun openWallet(params: String?) {
    }

    override fun orderList(params: String?) {
    }

    override fun payMoney(params: String?) {
    }

    override fun personalInfo(params: String?) {
    }

    override fun photoBrowser(params: String?) {
    }

    override fun picStorage(params: String?) {
    }

    override fun picUpload(params: String?) {
    }

    override fun picview(params: String?) {
    }

    override fun popPage(params: String?) {
    }

    override fun pubDemand(params: String?) {
    }

    override fun publishDynamic(params: String?) {
    }

    override fun reloadPage(params: String?) {
    }

    override fun rewardTuoguan(params: String?) {
    }

    override fun search(params: String?) {
    }

    override fun service(params: String?) {
    }

    override fun sharePage(params: String?) {
    }

    override fun shop(params: String?) {
    }

    override fun showShare(params: String?) {
    }

    override fun skipIgnor(params: String?) {
    }

    override fun successTips(params: String?) {
    }

    override fun talentDetail(params: String?) {
    }

    override fun toCatePage(params: String?) {
    }

    override fun topBarTitle(params: String?) {
    }

    override fun topicAggregation(params: String?) {
    }

    override fun voiceUpload(params: String?) {
    }

    override fun liveReplay(params: String?) {
        try {
            // Parses the parameters for a live replay. Missing keys become empty strings, and a
            // parse failure is caught without opening anything.
            var jsonObject = JSONObject(params)
            var anchorId = jsonObject.optString("anchorId", "")
            var liveId = jsonObject.optString("liveId", "")
            var fileId = jsonObject.optString("fileId", "")
            LiveUtils.viewReplay(context, anchorId, liveId, fileId)
        } catch (e : Exception) {

        }
    }

    override fun liveNotice(params: String?) {
        try {
            // Starts LiveNoticeActivity with anchorId and liveNoticeId as extras. A missing key
            // becomes an empty extra.
            var jsonObject = JSONObject(params)
            var anchorId = jsonObject.optString("anchorId", "")
            var liveNoticeId = jsonObject.optString("liveNoticeId", "")
            var intent = Intent(context, LiveNoticeActivity::class.java)
            intent.putExtra("anchorId", anchorId)
            intent.putExtra("liveNoticeId", liveNoticeId)
            context.startActivity(intent)
        } catch (e : Exception) {

        }
    }

    override fun viewLive(params: String?) {
        try {
            var jsonObject = JSONObject(params)
            // Only the anchorId is read. If it is missing, viewLive receives an empty string.
            var anchorId = jsonObject.optString("anchorId", "")
            LiveUtils.viewLive(context, anchorId)
        } catch (e : Exception) {

        }
    }

    override fun livePush(params: String?) {
        // Ignores params and always calls openLive with true.
        LiveUtils.openLive(context, true)
    }

    override fun loginAsync(params: String?) {
        try {
            var jsonObject = JSONObject(params)
            var sessionId = jsonObject.optString("sessionId")
            // Calls loginUserKeyTrans only for a non-empty sessionId. The callback passed
            // overrides nothing.
            if (!ZbjStringUtils.isEmpty(sessionId)) {
                LoginSDKProxy.loginUserKeyTrans(context, sessionId, object : LoginSDKProxy.MethodCallback() {}, true)
            }
        } catch (e : Exception) {

        }

    }

    override fun openNewPage(params: String?) {
        try {
            var jsonObject = JSONObject(params)
            // optString without a default still yields an empty string when pageUrl is missing.
            var pageUrl = jsonObject.optString("pageUrl")
            var bundle = Bundle()
            bundle.putString("url", pageUrl)
            // Opens the same "ten_order_web" bundle as goToDetail, but without the isbreak flag.
            ZbjContainer.getInstance().goBundle(context,"ten_order_web",bundle)
        } catch (e : Exception) {

        }
    }



    /**
     * Runs on the main thread and reloads the page through the proxy after a logout. Nothing
     * happens if initView has not run yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(event: LogoutEvent) {
       mWebProxy?.let {
           it.refresh()
       }
    }

}
