/*
 * Wraps a ProgressWebView page in a BaseView, loads the given url through a WebProxy, and routes
 * bridge messages from the page to native screens. renderView records a page view, then on its
 * first call builds the proxy in initView before calling loadUrl, since loadUrl does nothing while
 * mWebProxy is null. Link taps are intercepted and reopened in a separate "web" bundle, and scroll
 * offsets and page completion are forwarded to mOperListener. Among the bridge callbacks, only
 * handleWeb, openNewPage and loginAsync act on the data; most of the others have empty bodies.
 */
package com.alvatia.bundle_find.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.web.BridgeInterface
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.bundle_search_tab.view.SearchTabServiceViewV2
import com.alvatia.client.R
import com.alvatia.log.ZbjLog
import org.json.JSONException
import org.json.JSONObject

class RefreshWebView(context: Context, url: String) : BaseView(context), WebProxy.IZBJWebListener, BridgeInterface {
    var url: String = url
    var mOperListener: SearchTabServiceViewV2.OperListener? = null
    /**
     * Set on the first renderView and never reset by this class, so later renderView calls return
     * early without reinitialising or reloading.
     */
    var isLoading: Boolean = false
    /**
     * When positive, overrides the web view's layout height on first render; zero or less leaves
     * the inflated height unchanged.
     */
    var correctHeight: Int = 0
    var mWebProxy: WebProxy? = null

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_new_find_home_webview, null)
    }

    override fun renderView(data: Bundle?) {
        // Page-view statistics are sent on every renderView, including repeats; any failure, such
        // as a context that is not an Activity, is ignored.
        try {
            if (context != null)
                ZbjClickManager.getInstance().changePageView(context as Activity, pn, null)
        } catch (e: Exception) {
        }

        if (isLoading) {
            return
        }

        isLoading = true;
        initView()
        loadUrl(url)

        if (correctHeight > 0) {
            val webView = findViewById<ProgressWebView>(R.id.webView)
            webView.layoutParams.height = correctHeight
        }
    }

    /**
     * webview 初始化设置
     */
    private fun initView() {
        // This view serves as both the bridge interface and the web listener, so page messages
        // arrive at the overrides below.
        mWebProxy = WebProxy(context, BuyerWebJumpProxy(), this, null)
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(findViewById(R.id.webView))
        //自定义链接跳转拦截
        mWebProxy!!.setJWebInterceptListener(object : WebProxy.IZBJWebInterceptListener {
            override fun excuteUrl(url: String?): Boolean {
                val bundle = Bundle()
                if (url!!.indexOf("?") > -1) {
                    bundle.putString("url", url + "&appfx=1")
                } else {
                    bundle.putString("url", url + "?appfx=1")
                }
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                return true
            }

        })
        findViewById<ProgressWebView>(R.id.webView)!!.setOnCustomScroolChangeListener(object : ProgressWebView.ScrollInterface {
            override fun onSChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                // A vertical offset of 0 reports backToTop; any other offset passes both the
                // horizontal and vertical offsets to scrollOutBy.
                if (t == 0) {
                    mOperListener?.backToTop()
                } else {
                    mOperListener?.scrollOutBy(l, t)
                }
            }
        })
    }

    /**
     * 加载url
     */
    fun loadUrl(url: String) {
        if (mWebProxy != null) {
            mWebProxy!!.setUrl(url)
            // With a cached user whose token is non-empty, the proxy refreshes after setUrl;
            // otherwise interceptUrl is handed the web view and the url.
            if (UserCache.getInstance().user != null && !TextUtils.isEmpty(UserCache.getInstance().user.token)) {
                mWebProxy!!.refresh()
            } else {
                mWebProxy!!.interceptUrl(findViewById<ProgressWebView>(R.id.webView), url)
            }
        }
    }

    fun loadJs(js: String) {
        if (this.url != null) {
            findViewById<ProgressWebView>(R.id.webView).loadUrl(js)
        }

    }

    override fun onTitleBarVisible(show: Boolean) {
    }

    override fun handleWeb(data: String?) {
        ZbjLog.i("RefreshWebView", "handleWeb input: $data")
        try {
            // Dispatch uses substring matching on the raw message, checked in this order, so a
            // message containing both "goToDetail" and "native_order" goes only to goToDetail. Any
            // exception the handlers let escape is swallowed here.
            if (!TextUtils.isEmpty(data)) {
                if (data!!.contains("goToDetail")) {
                    goToDetail(data)
                } else if (data.contains("native_order")) {
                    toNativeOrder(data)
                } else if (data.contains("goPublishTask")) {
                    pubOrderDemand(data)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * 发布需求
     */
    private fun pubOrderDemand(data: String?) {
        val json: JSONObject?
        try {
            json = JSONObject(data)
            // A "param" value that is not a JSON object throws ClassCastException, which this
            // catch misses but handleWeb's catch absorbs. A missing categoryName throws
            // JSONException, so no demand screen opens.
            var commonParam = json!!["param"] as JSONObject
            val categoryName = commonParam.getString("categoryName")
            var bundle = Bundle().apply {
                putInt(DemandProxy.KEY_BUS_MODULE, 142)
                // The category name is inserted into the prefilled demand text.
                putString("pub_default_content", "我需要${categoryName}，请尽快联系我")
            }
            DemandProxy(context).startDemandActivity(bundle, DemandProxy.TAG_DEMAND_CATEGORY, null, false)
        } catch (e: JSONException) {
        }
    }

    /**
     * 跳转到订单详情
     */
    private fun toNativeOrder(data: String?) {
        try {
            val jsonData = JSONObject(data)
            val jsonParam = jsonData.getJSONObject("param")
            // A missing taskId becomes an empty string and is still passed to goOrderDetail; a
            // missing "param" object only prints the stack trace.
            val taskId = jsonParam.optString("taskId", "")
            OrderInfoProxy().goOrderDetail(taskId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 打开详情
     */
    private fun goToDetail(data: String?) {
        try {
            val jsonData = JSONObject(data)
            val jsonParam = jsonData.getJSONObject("param")
            // A missing url falls back to an empty string and is still passed to the
            // "ten_order_web" bundle, with "isbreak" set to false.
            val url = jsonParam.optString("url", "")
            val bundle = Bundle().apply {
                putString("url", url)
                putBoolean("isbreak", false)
            }
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun addRefreashHeader(data: String?) {
    }

    override fun onPageStarted(p0: String?) {
    }

    override fun onPageFinished() {
        // mOperListener may be null, in which case the finish event is dropped.
        mOperListener?.hideLoading()
    }

    override fun onPageLoadError() {
    }

    //h5调用native
    override fun sharePage(data: String?) {
    }

    override fun invoiceDetail(data: String?) {
    }

    override fun evaluateSeller(data: String?) {
    }

    override fun closeWeb(data: String?) {
    }

    override fun login(data: String?) {
    }

    override fun exportContract(data: String?) {
    }

    override fun contactBuyer(data: String?) {
    }

    override fun openWallet(data: String?) {
    }

    override fun goHome(data: String?) {

    }

    override fun publishDynamic(data: String?) {
    }

    override fun search(data: String?) {
    }

    override fun showShare(data: String?) {
    }

    override fun modifyBindPhone(data: String?) {
    }

    override fun getTitle(data: String?) {
    }

    override fun picUpload(data: String?) {
    }

    override fun dynamicDetail(data: String?) {
    }

    override fun payMoney(data: String?) {
    }

    override fun myFansUserList(data: String?) {
    }

    override fun callPhone(data: String?) {
    }

    override fun skipIgnor(data: String?) {
    }

    override fun caseDetail(data: String?) {
    }

    override fun openInvoice(data: String?) {
    }

    override fun popPage(data: String?) {
    }

    override fun contactByRongCloud(data: String?) {
    }

    override fun logMessage(data: String?) {
    }

    //直播
    override fun liveNotice(data: String?) {
    }

    override fun livePush(data: String?) {
    }

    override fun liveReplay(data: String?) {
        TODO("Not yet implemented")
    }

    override fun callApp(data: String?) {
    }

    override fun appointmentVisit(data: String?) {
    }

    override fun industryRadarDetails(data: String?) {
    }

    override fun modifyAvatar(data: String?) {
    }

    override fun faceDetect(data: String?) {
    }

    override fun dynamicEdit(data: String?) {
    }

    override fun reloadPage(data: String?) {
    }

    override fun changeIndustry(data: String?) {
    }

    override fun openAccountInfo(data: String?) {
    }

    override fun initFavoriteStatus(data: String?) {
    }

    override fun fentianDataEntrace(data: String?) {
    }

    override fun hideNavigationBar(data: String?) {
    }

    override fun navigate(data: String?) {
    }

    override fun topicAggregation(data: String?) {
    }

    override fun goToQiDianApp(data: String?) {
    }

    override fun activityMore(data: String?) {
    }

    override fun talentDetail(data: String?) {
    }

    override fun rewardTuoguan(data: String?) {
    }

    override fun contactByIm(data: String?) {
    }

    override fun viewLive(data: String?) {
    }

    override fun photoBrowser(data: String?) {
    }

    override fun loadError(data: String?) {
    }

    override fun orderList(data: String?) {
    }

    override fun fileUpload(data: String?) {
    }

    override fun myAttentionHome(data: String?) {
    }

    override fun pubDemand(data: String?) {
    }

    override fun shop(data: String?) {
    }

    override fun successTips(data: String?) {
    }

    override fun contactSeller(data: String?) {
    }

    override fun picStorage(data: String?) {
    }

    override fun personalInfo(data: String?) {
    }

    override fun toCatePage(data: String?) {
    }

    override fun topBarTitle(data: String?) {
    }

    override fun openRefund(data: String?) {
    }

    override fun contactByCloudIM(data: String?) {
    }

    override fun openPaySDK(data: String?) {
    }

    override fun openFile(url: String?) {
    }

    override fun picview(url: String?) {
    }

    override fun contactSellerByIM(data: String?) {

    }

    override fun onLoadErorr501(p0: String?, p1: MutableMap<Any?, Any?>?) {

    }

    override fun voiceUpload(data: String?) {

    }

    override fun openNewPage(data: String?) {
        try {
            val json = JSONObject(data)
            // Unlike goToDetail, this reads "pageUrl" from the top-level object rather than from
            // "param". A missing key yields an empty string that is still opened.
            val url = json.optString("pageUrl")
            val bundle = Bundle().apply {
                putString("url", url)
            }
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        } catch (e: Exception) {

        }
    }

    override fun service(data: String?) {
    }

    override fun loginAsync(data: String?) {
        try {
            val json = JSONObject(data)
            val uid = json.optString("sessionId")
            // Login runs only for a non-empty sessionId, which is passed as the user key with an
            // empty callback; parse errors are ignored.
            if (!ZbjStringUtils.isEmpty(uid)) {
                LoginSDKProxy.loginUserKeyTrans(context, uid, object : LoginSDKProxy.MethodCallback() {

                }, true)
            }
        } catch (e: Exception) {

        }
    }
}
