/*
 * A home-page tab that shows a web page through a WebProxy and, above it, a row of hot search
 * words. renderView or lazyLoad, whichever runs first, builds the proxy once, hooks scroll
 * callbacks, fills the hot words from cache or a network request, and then loads url. The page
 * talks back through handleWeb and the BridgeInterface callbacks, which parse JSON and open native
 * screens: a web container, order detail, demand publishing or a live room. While attached to a
 * window the view listens on HermesEventBus, so a logout refreshes the page.
 */
package com.alvatia.bundle_basic.home_new.view

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.controller.ZbjBundleJumpProxy
import com.telnoren.adver_bundle.model.SearchJumpModel
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.BridgeWebLoginEvent
import com.alvatia.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.platform.web.WebProxy
import com.alvatia.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.cache.ZbjDataCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.IndexFragment
import com.alvatia.bundle_basic.home_new.model.IndexHotWordRequest
import com.alvatia.bundle_basic.home_new.model.IndexHotWordsResponse
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.web.BridgeInterface
import com.alvatia.bundle_basic.web.BuyerWebJumpProxy
import com.alvatia.bundle_live.utils.LiveUtils
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.bundle_search_tab.view.SearchTabServiceViewV2
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog

import kotlinx.android.synthetic.main.layout_index_yanxuan_webview.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * Serves as its own web listener and JS bridge; the caller must set fragment before renderView
 * runs, while mOperListener is optional.
 */
class IndexYanxuanWebView(context: Context, url: String): BaseView(context), WebProxy.IZBJWebListener, BridgeInterface {
    /**
     * Passed to loadUrl on the first render; changing it later has no effect unless loadUrl is
     * called again.
     */
    var url = url
    /**
     * When positive, it is written into the webView's existing layout params after loading; zero
     * or negative keeps the inflated height.
     */
    var correctHeight = 0
    /**
     * One-shot guard shared by renderView and lazyLoad; nothing shown resets it, so only the first
     * call builds the proxy and loads the page.
     */
    var isLoading = false
    /**
     * Null until initView runs; loadUrl and logoutEvent do nothing while it is null.
     */
    var mWebProxy: WebProxy? = null
    /**
     * Dereferenced with !! in renderView, so a missing fragment throws there.
     */
    var fragment: IndexFragment? = null
    /**
     * Receives hideLoading when a page finishes, backToTop at scrollY 0 and scrollOutBy for any
     * other scroll position; every call is skipped when it is null.
     */
    var mOperListener: SearchTabServiceViewV2.OperListener? = null

    /**
     * Inflated without a parent; the synthetic webView reference resolves against this layout.
     */
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_index_yanxuan_webview, null)
    }

    /**
     * Page-view logging and the fragment colour update run on every call; the web setup below runs
     * only on the first.
     */
    override fun renderView(data: Bundle?) {
        // The cast to Activity can fail for other contexts; the empty catch lets rendering
        // continue.
        try {
            if (context != null)
                ZbjClickManager.getInstance().changePageView(
                    context as Activity,
                    getPn(),
                    null
                )
        } catch (e: java.lang.Exception) {
        }
        // Placed before the isLoading check, so the top colours are reapplied each time the tab
        // renders, not only on first load.
        fragment!!.updataTopColor(
            true,
            R.drawable.bg_yanxuan_top_ico,
            R.drawable.bg_yanxuan_head_ico, pn!!
        )
        if (isLoading) return
        isLoading = true
        // initView must come before loadUrl, because loadUrl ignores calls while mWebProxy is
        // null.
        initView()
        loadUrl(url)
        if (correctHeight > 0) {
            val layoutParams = webView.layoutParams
            layoutParams.height = correctHeight
        }
    }


    /**
     * Same one-time setup as renderView, without page-view logging or the fragment colour update.
     */
    fun lazyLoad(data: Bundle?) {
        if (isLoading) return
        isLoading = true
        initView()
        loadUrl(url)
        if (correctHeight > 0) {
            val layoutParams = webView.layoutParams
            layoutParams.height = correctHeight
        }
    }

    /**
     * Paired with the unregister below, so logoutEvent is delivered only while the view is
     * attached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HermesEventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HermesEventBus.getDefault().unregister(this)
    }

    /**
     * 初始化布局内容
     */
    private fun initView() {

        // The view is passed both as the bridge and, on the next line, as the web listener, so
        // page callbacks land in this class.
        mWebProxy =WebProxy(
            context,
            BuyerWebJumpProxy(),this,null)
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(webView)
        // Returns false only for an exact match with Config.YX_URL. A login URL posts a
        // BridgeWebLoginEvent before returning true, and every other URL simply returns true.
        mWebProxy!!.setJWebInterceptListener {
            if (it == Config.YX_URL) {
                return@setJWebInterceptListener false
            } else if (QrRule.isLoginUrl(it)) {
                HermesEventBus.getDefault().post(BridgeWebLoginEvent())
                return@setJWebInterceptListener true
            } else {
                return@setJWebInterceptListener true
            }
        }
        // The callback receives the absolute scroll position, and scrollOutBy is given scrollX and
        // scrollY, not the distances.
        webView.setOnCustomScroolChangeListener { scrollX, scrollY, distanceX, distanceY ->
            if (scrollY == 0) {
                if (mOperListener != null)
                    mOperListener!!.backToTop()
            } else {
                if (mOperListener != null)
                    mOperListener!!.scrollOutBy(scrollX, scrollY)
            }
        }

        // A cached response skips the network call entirely, so the words stay unchanged until the
        // cache entry under INDEX_HOT_WORDS changes.
        val saveModelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_HOT_WORDS)
        if (saveModelData != null) {
            // Throws ClassCastException if the cache holds some other type under this key.
            val response = saveModelData as IndexHotWordsResponse
            findViewById<TextView>(R.id.tvHot).visibility = VISIBLE
            setHot(response.data.hotwords)
        } else {
            // Asynchronous; on failure, or when the response or its data is null, tvHot keeps its
            // layout visibility and nothing is cached.
            Tina.build().call(IndexHotWordRequest())
                .callBack(object : TinaSingleCallBack<IndexHotWordsResponse>() {
                    override fun onSuccess(response: IndexHotWordsResponse?) {
                        if (response != null && response.data != null) {
                            // The response is cached before the views are filled, so later inits
                            // take the cached branch.
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_HOT_WORDS, response, -1)
                            findViewById<TextView>(R.id.tvHot).visibility = VISIBLE
                            setHot(response.data.hotwords)
                        }
                    }

                    override fun onFail(e: TinaException) {
                    }
                }).request()
        }
    }

    /**
     * 加载web内容
     */
    fun loadUrl(url: String) {
        // Does nothing before initView. With a non-empty user token the proxy refreshes after the
        // URL is set; otherwise the URL goes through interceptUrl.
        if (mWebProxy != null) {
            mWebProxy!!.setUrl(url)
            if (UserCache.getInstance().user != null && !TextUtils.isEmpty(UserCache.getInstance().user!!.token)) {
                mWebProxy!!.refresh()
            } else {
                mWebProxy!!.interceptUrl(webView, url)
            }
        }
    }

    /**
     * 加载js
     */
    fun loadJs(js: String) {
        // Hands the string straight to the webView's loadUrl.
        if (url != null) {
            webView.loadUrl(js)
        }
    }

    override fun onPageFinished() {
        if (mOperListener != null)
            mOperListener!!.hideLoading()
    }

    /**
     * Routes by substring, and the first match wins in this order: goToDetail, native_order,
     * goPublishTask. A message containing both goToDetail and native_order opens the detail page.
     * Any exception is swallowed.
     */
    override fun handleWeb(message: String?) {
        ZbjLog.i("RefreshWebView", "handleWeb input: $message")
        try {
            if (!TextUtils.isEmpty(message)) {
                if (message!!.contains("goToDetail")) {
                    goToDetail(message)
                } else if (message.contains("native_order")) {
                    toNativeOrder(message)
                } else if (message.contains("goPublishTask")) {
                    pubOrderDemand(message)
                }
            }
        } catch (e: java.lang.Exception) {
        }
    }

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

    override fun livePush(params: String?) {


    }

    override fun liveNotice(params: String?) {
        TODO("Not yet implemented")
    }

    override fun liveReplay(params: String?) {
        TODO("Not yet implemented")
    }

    override fun loadError(params: String?) {


    }

    /**
     * Reads sessionId from the JSON params; a missing or empty value does nothing. Null or
     * malformed input throws inside the try and is ignored.
     */
    override fun loginAsync(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val token = jsonObject.optString("sessionId")
            if (!ZbjStringUtils.isEmpty(token)) {
                LoginSDKProxy.loginUserKeyTrans(context, token,
                    object : LoginSDKProxy.MethodCallback() {


                    }, true
                )

            }
        } catch (e: Exception) {

        }
    }

    override fun login(params: String?) {


    }

    override fun logMessage(params: String?) {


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

    /**
     * A missing pageUrl becomes an empty string through optString, and that empty value is still
     * passed to the ten_order_web container.
     */
    override fun openNewPage(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val s = jsonObject.optString("pageUrl")
            val bundle = Bundle()
            bundle.putString("url", s)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        } catch (e: Exception) {

        }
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

    /**
     * A missing anchorId becomes an empty string, which is still passed to LiveUtils.viewLive.
     */
    override fun viewLive(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            //直播间
            val liveId = jsonObject.optString("anchorId", "")
            LiveUtils.viewLive(context, liveId)
        } catch (e: Exception) {

        }
    }

    override fun voiceUpload(params: String?) {
    }

    /**
     * Expects {"param":{"categoryName":...}}. A missing categoryName raises JSONException, caught
     * here. A non-object param raises ClassCastException instead, which only handleWeb's catch
     * absorbs.
     */
    private fun pubOrderDemand(message: String?) {
        try {
            val json = JSONObject(message)
            val json_param = json.get("param") as JSONObject
            val catename = json_param.getString("categoryName")
            val params = Bundle()
            params.putInt(DemandProxy.KEY_BUS_MODULE, 0x8e)
            // The category name is inserted into the default demand text shown on the publish
            // screen.
            params.putString("pub_default_content", "我需要$catename，请尽快联系我")
            DemandProxy(context).startDemandActivity(
                params,
                DemandProxy.TAG_DEMAND_CATEGORY,
                null,
                false
            )
        } catch (e: JSONException) {

        }
    }

    /**
     * Requires a param object; a missing taskId becomes an empty string and is still used to open
     * the order detail.
     */
    private fun toNativeOrder(message: String?) {
        try {
            val json = JSONObject(message)
            val json_param = json.getJSONObject("param")
            val orderId = json_param.optString("taskId", "")

            val proxy = OrderInfoProxy()
            // 跳转到需求详情页面
            proxy.goOrderDetail(orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Requires a param object; its url (empty if absent) opens in the ten_order_web container with
     * isbreak set to false.
     */
    private fun goToDetail(message: String?) {
        try {
            val json = JSONObject(message)
            val json_param = json.getJSONObject("param")
            val url = json_param.optString("url", "")
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("isbreak", false)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 循环集合控件显示
     * @param hotlist
     */
    private fun setHot(hotlist: MutableList<String>) {
        // Clearing first prevents duplicates when the cached path and a later request both fill
        // the row.
        findViewById<LinearLayout>(R.id.flowHot)!!.removeAllViews()
        for (hot in hotlist) {
            var text = QMUIRoundButton(context)
            val drawable = QMUIRoundButtonDrawable()
            val roundRadius: Float = ZbjConvertUtils.dip2px(context, 10f).toFloat()
            // Eight values give an x and y radius for each of the four corners, all 10dp.
            drawable.cornerRadii =
                floatArrayOf(roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius)
            drawable.setIsRadiusAdjustBounds(false)
            drawable.setBgData(
                ColorStateList.valueOf(
                    context!!.getResources().getColor(com.telnoren.face.R.color.qmui_config_color_25_white)
                )
            )
            text.setBackground(drawable)
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            text.setTextColor(-1)
            text.setText(hot)
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11f)
            text. setGravity(Gravity.CENTER)
            // Zero padding keeps the measured text width accurate for the width computed below.
            text.setPadding(0, 0, 0, 0)
            // Width is the measured text width plus 15dp, and height is a fixed 18dp; for example,
            // 40px of text at density 3 gives 40 + 45 = 85px.
            val textlp = LinearLayout.LayoutParams(
                (text.getPaint().measureText(hot).toInt()
                        + ZbjConvertUtils.dip2px(context, 15f)),
                ZbjConvertUtils.dip2px(context, 18f)
            )
            textlp.rightMargin = ZbjConvertUtils.dip2px(context, 5f)
            text.setLayoutParams(textlp)
            findViewById<LinearLayout>(R.id.flowHot)!!.addView(text)
            // Each chip captures its own word, which is logged as a hotwords click and used as the
            // search keyword.
            text.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("hotwords",hot))
                ZbjBundleJumpProxy.goSearchTabPage(this@IndexYanxuanWebView.context,SearchJumpModel().apply { keyword = hot },null)
            }
        }
    }

    /**
     * Delivered on the main thread, and only while attached to a window. Before initView it does
     * nothing; afterwards it refreshes the web page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(event:LogoutEvent) {
        if (mWebProxy!= null) {
            mWebProxy!!.refresh()
        }
    }
}
