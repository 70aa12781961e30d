/*
 * Hosts a web page inside a native view and answers the page's bridge calls. renderView builds a
 * WebProxy on the layout's ProgressWebView once, guarded by isLoading, then loads url; a link
 * interceptor sends links that do not match the page's URL to a separate web screen. Each bridge
 * method parses a JSON string from the page, then opens a native screen, posts an event, or starts
 * a share, login, payment authorisation, ad or file operation. Results go back to the page by
 * running JavaScript on the same web view. The callback names the page supplies are kept in fields
 * until the asynchronous result arrives.
 */
package com.alvatia.bundle_basic.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil

import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alipay.sdk.app.AuthTask
import com.bumptech.glide.Glide
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.lite.R
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_recruit.activity.RecruitEEActivity
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.event.RefreshEvent
import com.alvatia.event.WebCloseEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.AuthResult
import com.alvatia.utils.CommonThread
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.BottomRoundDialog

import java.net.URLDecoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

import me.weyye.hipermission.HiPermission

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONArray

/**
 * Serves three roles at once: the proxy's listener for page events, the bridge for calls from the
 * page, and the share listener, so that a finished share can report back to the page.
 */
class IndexRefreshWebView(context: Context, var url: String) : BaseView(context), WebProxy.IZBJWebListener, BridgeInterface, PlatformActionListener {
    /**
     * Null until initView runs. loadUrl and refresh check it, but login dereferences it directly,
     * so it expects renderView to have run.
     */
    var mWebProxy: WebProxy? = null
    /**
     * Set by CSJRewardVideoAd from the request's callback key.
     */
    protected var rewardFunctionName: String? = null
    /**
     * Set by aliPayAuth before its worker thread starts and read later by payHandler on the main
     * thread. A second request that arrives before the first returns replaces the name.
     */
    protected var goldFunctionName: String? = null
    /**
     * Set on the first renderView and never cleared in this class, so later renderView calls
     * return at once and the proxy is built only once.
     */
    var isLoading: Boolean = false
    /**
     * Set from the success key on every goShare call, so it holds an empty string when the key is
     * absent; onComplete then skips the page callback.
     */
    protected var shareSuccessFunction: String? = null

    /**
     * Builds share parameters from URL-decoded JSON fields, then either shows a storage-permission
     * dialog first (shareType "8") or shares directly. An empty title gets a fixed title, empty
     * content gets a string resource, and an empty url gets the page's own url. A non-empty
     * imgUrls wins over the img field: sharePage passes picture "a.png", so img is ignored.
     * Decoding errors propagate, and every caller catches them.
     */
    @Throws(Exception::class)
    protected fun goShare(shareJson: JSONObject, imgUrls: String?) {
        var title: String = URLDecoder.decode(shareJson.optString("title"), "utf-8")
        var shareUrl: String = URLDecoder.decode(shareJson.optString("url"), "utf-8")
        var imgUrl: String? = ""
        // optString yields an empty string for a missing key, so decode always receives a string
        // and never null.
        imgUrl = if (TextUtils.isEmpty(imgUrls)) URLDecoder.decode(shareJson.optString("img"), "utf-8") else imgUrls
        val content: String = URLDecoder.decode(shareJson.optString("content"), "utf-8")
        val shareType: String = URLDecoder.decode(shareJson.optString("shareType"), "utf-8")
        val scan: String = URLDecoder.decode(shareJson.optString("scan"), "utf-8")
        val save: String = URLDecoder.decode(shareJson.optString("save"), "utf-8")
        if (TextUtils.isEmpty(title)) {
            title = "猪八戒网"
        }
        var shareContent: String = ""
        shareContent = if (TextUtils.isEmpty(content)) this.getMContext().getString(R.string.share_content_server_title) else content
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = this.url
        }
        this.shareSuccessFunction = shareJson.optString("success")
        var jumpUrl: String = ""
        // shareUrl was already defaulted to this.url above, so the fallback to the fixed site
        // address applies only when this.url itself is empty.
        jumpUrl = shareUrl //有url则走url
        if (!TextUtils.isEmpty(shareContent) && TextUtils.isEmpty(shareUrl)) {
            jumpUrl = Config.WAP_URL
        }
        val shareTitle: String = if (TextUtils.isEmpty(title)) getMContext().getString(R.string.app_name) else title
        // shareType为8时先申请存储权限
        if (shareType == "8") {
            // Captured so the dialog's click lambda can hand this view to the permission callback.
            val view = this

            val dialog = QMUIDialog.MessageDialogBuilder(getMContext())
                    .setMessage("猪八戒需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction(QMUIDialogAction("知道了") { dialog, index ->
                        HiPermission.create(getMContext())
                            .checkSinglePermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    SharePermissionCallback(view, imgUrl))
                        // The permission request is started before dismissing. A failure while
                        // dismissing is swallowed, so it cannot cancel the request that is already
                        // pending.
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                            // 可以忽略异常，或者在这里进行错误处理
                        }
                    })
                    .create(R.style.QMUI_Dialog)
            dialog.show()

        } else {
            // This view is passed as the PlatformActionListener, so onComplete, onError and
            // onCancel below receive the share outcome.
            ZBJShareUtils.doSimpleShare(getMContext(), shareTitle, shareContent, imgUrl, jumpUrl, scan, save, this)
        }
    }

    /**
     * The layout must contain a ProgressWebView with id webView; every JavaScript callback and
     * height change looks it up by that id.
     */
    override fun loadView(context: Context): View {
        return inflate(context, R.layout.layout_new_find_home_webview, null)
    }

    /**
     * initView must come before loadUrl, because loadUrl does nothing while mWebProxy is null. A
     * positive correctHeight set beforehand overrides the web view's layout height; zero keeps the
     * layout's value.
     */
    override fun renderView(data: Bundle?) {
        if (this.isLoading) {
            return
        }
        this.isLoading = true
        this.initView()
        ZbjLog.d("MoneyDialogActivity", "1")
        this.loadUrl(url)
        if (correctHeight > 0) {
            findViewById<ProgressWebView>(R.id.webView).layoutParams.height = correctHeight
        }
    }

    /**
     * Creates the storage manager used by the file bridge calls, then the proxy, registers this
     * view as its listener, binds the web view and installs the link interceptor.
     */
    private fun initView() {
        this.storageManager = WebViewStorageManager(this.context)
        this.mWebProxy = WebProxy(getContext(), BuyerWebJumpProxy(), this, null)
        this.mWebProxy?.setWebListener(this)
        this.mWebProxy?.initWeb(findViewById<ProgressWebView>(R.id.webView))
        // Returning true tells the proxy the link was handled natively; returning false lets the
        // web view load it in place.
        this.mWebProxy?.setJWebInterceptListener { url ->

            //判断域名
            val uri1 = URLUtil.guessUrl(url)
            val uri2 = URLUtil.guessUrl(this.url)
            if (uri1 != uri2) {
                if (uri2.replaceFirst("www", "m") != uri1) {
                    val b = Bundle()
                    b.putString("url", url)
                    ZbjContainer.getInstance().goBundle(this.getContext(), "web", b)
                    return@setJWebInterceptListener true
                }
            }
            return@setJWebInterceptListener false
        }
    }

    /**
     * Stores url on the proxy first. With no cached user or no token, interceptUrl handles the
     * load; with both, refresh reloads using the url just stored.
     */
    fun loadUrl(url: String) {
        if (this.mWebProxy != null) {
            this.mWebProxy!!.url = url
            if (UserCache.getInstance()
                    .getUser() == null || TextUtils.isEmpty(UserCache.getInstance().getToken())
            ) {
                this.mWebProxy!!
                    .interceptUrl(findViewById<ProgressWebView>(R.id.webView), url)
            } else {
                this.mWebProxy!!.refresh()
            }
        }
    }

    /**
     * Does nothing before initView has created the proxy.
     */
    fun refresh() {
        if (this.mWebProxy != null) {
            this.mWebProxy!!.refresh()
        }
    }

    /**
     * The page lifecycle callbacks only log; the tags "1", "2" and "3" mark renderView, page start
     * and page finish in order.
     */
    override fun onPageFinished() {
        ZbjLog.d("MoneyDialogActivity", "3")
    }

    override fun onPageStarted(url: String?) {
        ZbjLog.d("MoneyDialogActivity", "2")
    }

    override fun onTitleBarVisible(isVisible: Boolean) {
    }

    override fun onPageLoadError() {
    }

    /**
     * params is used directly as the URL and is not parsed as JSON.
     */
    override fun popPage(params: String?) {
        val b = Bundle()
        b.putString("url", params)
        ZbjContainer.getInstance().goBundle(this.getMContext(), "web", b)
    }

    override fun activityMore(params: String?) {
    }

    override fun addRefreashHeader(params: String?) {
    }

    override fun appointmentVisit(params: String?) {
    }

    override fun bindPhone(params: String?) {
    }

    override fun callApp(params: String?) {
    }

    override fun caseDetail(params: String?) {
    }

    /**
     * Types "1" and "2" mirror each other. For a guest, an identity event and a sticky tab event
     * are sent, the shop-role flag is set, and the main bundle is brought forward if a main
     * activity exists but is not on top. A logged-in user is routed to the seller main screen for
     * either type. Other types and bad JSON do nothing.
     */
    override fun changeIdentity(params: String?) {//首页Tab切换
        try {
            val obj = JSONObject(params)
            val type = obj.optString("type", "")
            if ("1" == type) {
                if (UserCache.getInstance().getUser() == null) {
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                    // The tab is chosen from the role before it changes: a current shop role sends
                    // 0, otherwise 2.
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().str,
                        if (Settings.isShopRole()) 0 else 2
                    )
                    // Written after the tab event, so that event reflects the previous role.
                    Settings.setShopRole(false)
                    if (ZbjContainer.getInstance()
                            .getActivity(MainFragmentActivity::class.java.getSimpleName()) != null
                        && ZbjContainer.getInstance()
                            .getTopActivity() !is MainFragmentActivity
                    ) {
                        ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().getTopActivity(), "main")
                    }
                } else {
                    Routers.open(this.getContext(), "zbj://telnoren.com/seller/main?position=0")
                }
            }

            if ("2" == type) {
                if (UserCache.getInstance().getUser() == null) {
                    // Sends the opposite pair to type "1": a current non-shop role sends tab 2, a
                    // shop role sends 0, and the flag then becomes true.
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().str,
                        if (!Settings.isShopRole()) 2 else 0
                    )
                    Settings.setShopRole(true)
                    if (ZbjContainer.getInstance()
                            .getActivity(MainFragmentActivity::class.java.getSimpleName()) != null
                        && ZbjContainer.getInstance()
                            .getTopActivity() !is MainFragmentActivity
                    ) {
                        ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().getTopActivity(), "main")
                    }
                } else {
                    Routers.open(this.getContext(), "zbj://telnoren.com/seller/main?position=0")
                }
            }

        } catch (e: Exception) {
        }
    }

    override fun voiceUpload(params: String?) {
    }

    override fun changeIndustry(params: String?) {
    }

    override fun checkPushRights(params: String?) {
    }

    /**
     * A missing or non-integer isRefresh only skips the refresh event; WebCloseEvent is still
     * posted after the JSON parsing.
     */
    override fun closeWeb(params: String?) {
        try {
            val j = JSONObject(params)
            val isRefresh = j.getInt("isRefresh")
            EventBus.getDefault().post(RefreshEvent(isRefresh))
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
        }
        EventBus.getDefault().post(WebCloseEvent())
    }

    override fun closeToMy(params: String?) {//返回到原生的我的
        try {
            val b = Bundle()
            b.putInt("skipTab", 5)
            ZbjContainer.getInstance().goBundle(this.getContext(), "main", b)
        } catch (e: Exception) {
        }
    }

    override fun contactBuyer(params: String?) {
    }

    override fun contactBuyerByChance(params: String?) {
    }

    override fun contactByCloudIM(params: String?) {
    }

    /**
     * Missing keys become empty strings. The cast requires the host context to be a
     * FragmentActivity; a failed cast is caught by the surrounding handler, and no message is
     * sent.
     */
    override fun contactByIm(params: String?) {
        try {
            val obj = JSONObject(params)
            val userId = obj.optString("userId", "")
            val taskId = obj.optString("taskId", "")
            val scene = obj.optString("scene", "")
            val subScene = obj.optString("subScene", "")

            (this.getMContext() as FragmentActivity).runOnUiThread {
                IMStatisticsUtils.upload(
                    this.getMContext(),
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    userId
                )

                val hashMap = HashMap<String, String>()
                hashMap.put(QQUtils.KEY_USERID, userId)
                hashMap.put(QQUtils.KEY_TASKID, taskId)

                val imCloudDataMsgBean = IMCloudDataMsgBean()
                // The current time fills the random field, so each message bean differs even for
                // the same task.
                imCloudDataMsgBean.setRandom(System.currentTimeMillis())
                imCloudDataMsgBean.setScene(scene)
                imCloudDataMsgBean.setSubScene(subScene)
                imCloudDataMsgBean.dataId = taskId

                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = (taskId)
                dataBean.name = ("")
                // The inner data bean is serialised and stored as a string in the outer bean,
                // which is serialised again. This gives nested JSON text under the scene-data key.
                imCloudDataMsgBean.setData(Gson().toJson(dataBean))
                hashMap.put(QQUtils.KEY_SCENE_DATA, Gson().toJson(imCloudDataMsgBean))

                (QQUtils(this.getMContext())).requestUserIm(
                    hashMap,
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    true
                )
            }
        } catch (e: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    override fun contactByJob(params: String?) {
    }

    override fun contactByRongCloud(params: String?) {
    }

    override fun contactKefu(params: String?) {//打开客服
        try {
            ZbjCommonUtils.contactKefu(getContext())
        } catch (e: Exception) {
        }
    }

    override fun payMoney(params: String?) {
    }

    override fun contactSeller(params: String?) {
    }

    /**
     * Builds the same message as contactByIm; the has-then-opt reads give the same empty defaults.
     * It differs only in passing false as the last argument to requestUserIm.
     */
    override fun contactSellerByIM(params: String?) {
        try {
            val obj = JSONObject(params)
            val userId = if (obj.has("userId")) obj.optString("userId") else ""
            val taskId = if (obj.has("taskId")) obj.optString("taskId") else ""
            val scene = if (obj.has("scene")) obj.optString("scene") else ""
            val subScene = if (obj.has("subScene")) obj.optString("subScene") else ""


            (this.getMContext() as FragmentActivity).runOnUiThread {
                IMStatisticsUtils.upload(
                    this.getMContext(),
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    userId
                )

                val hashMap = HashMap<String, String>()
                hashMap.put(QQUtils.KEY_USERID, userId)
                hashMap.put(QQUtils.KEY_TASKID, taskId)

                val imCloudDataMsgBean = IMCloudDataMsgBean()
                imCloudDataMsgBean.setRandom(System.currentTimeMillis())
                imCloudDataMsgBean.setScene(scene)
                imCloudDataMsgBean.setSubScene(subScene)
                imCloudDataMsgBean.dataId = taskId

                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = (taskId)
                dataBean.name = ("")
                imCloudDataMsgBean.setData(Gson().toJson(dataBean))
                hashMap.put(QQUtils.KEY_SCENE_DATA, Gson().toJson(imCloudDataMsgBean))

                (QQUtils(this.getMContext())).requestUserIm(
                    hashMap,
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    false
                )
            }
        } catch (e: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    override fun dynamicDetail(params: String?) {
    }

    override fun dynamicEdit(params: String?) {
    }

    override fun enterpriseAdd(params: String?) {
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

    override fun freeze(params: String?) {
    }

    override fun fullScreen(params: String?) {
    }

    override fun getTitle(title: String?) {
    }

    override fun goHome(params: String?) {
    }

    override fun goToQiDianApp(params: String?) {
    }

    override fun handleWeb(message: String?) {
    }

    override fun hideNavigationBar(params: String?) {
    }

    override fun industryRadarDetails(params: String?) {
    }

    override fun initFavoriteStatus(params: String?) {
    }

    override fun invoiceDetail(params: String?) {
    }

    /**
     * type is required; getInt throws for a missing key, and the call is skipped. Types 0 and 1
     * both give index 0, and type 2 gives index 1. When present, source must be a JSON object and
     * is passed on as its JSON text.
     */
    override fun jobCenter(params: String?) {
        try {
            val obj = JSONObject(params)
            val type = obj.getInt("type")
            // type为0时按1处理
            val jobType = if (type == 0) 1 else type
            val source = if (obj.has("source")) obj.getJSONObject("source").toString() else null
            RecruitEEActivity.start(this.getContext(), jobType - 1, source)
        } catch (e: JSONException) {
        }
    }

    override fun liveNotice(params: String?) {
    }

    override fun livePush(params: String?) {
    }

    override fun liveReplay(params: String?) {
    }

    override fun loadError(params: String?) {
    }

    /**
     * An empty or missing sessionId returns without any login attempt; otherwise the key-transfer
     * login reports to LoginAsyncCallback.
     */
    override fun loginAsync(params: String?) {//免密登录
        try {
            val obj = JSONObject(params)
            val sessionId = obj.optString("sessionId")
            //sessionId为空则不处理
            if (ZbjStringUtils.isEmpty(sessionId)) {
                return
            }
            //用sessionId登录
            LoginSDKProxy.loginUserKeyTrans(
                this.getContext(),
                sessionId,
                LoginAsyncCallback(),
                true
            )
        } catch (e: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    override fun location(params: String?) {
    }

    override fun logMessage(params: String?) {
    }

    /**
     * A logged-in user with a token only needs the page reloaded. Otherwise the native login flow
     * starts, and this method does not reload the page afterwards.
     */
    override fun login(params: String?) {//查看用户登录状态
        if (UserCache.getInstance().getUser() != null && !TextUtils.isEmpty(
                UserCache.getInstance().getToken()
            )
        ) {
            this.mWebProxy!!.refresh()
        } else {
            LoginMgr().login(this.getMContext())
        }
    }

    override fun modifyAvatar(params: String?) {
    }

    override fun modifyBindPhone(params: String?) {
    }

    override fun moreStyle(params: String?) {
    }

    override fun myAttentionHome(params: String?) {
        ZbjContainer.getInstance().goBundle(this.getMContext(), "user_care")
    }

    override fun myFansUserList(params: String?) {
        ZbjContainer.getInstance().goBundle(this.getMContext(), "fans")
    }

    override fun myTools(params: String?) {
    }

    override fun navigate(params: String?) {
    }

    override fun onLoadErorr501(url: String?, header: MutableMap<Any, Any>?) {
    }

    override fun openAccountInfo(params: String?) {
    }

    override fun openCompany(params: String?) {//打开公司认证
        try {
            ZbjContainer.getInstance().goBundle(this.getContext(), "user_enterprise_information")
        } catch (e: Exception) {
        }
    }

    override fun openFile(params: String?) {
    }

    override fun openInvoice(params: String?) {
    }

    override fun openJobSeach(params: String?) {
    }

    override fun openMiniApp(params: String?) {
    }

    /**
     * A missing pageUrl still opens the web bundle, with an empty url string.
     */
    override fun openNewPage(params: String?) {
        try {
            val obj = JSONObject(params)
            val pageUrl = obj.optString("pageUrl")
            val b = Bundle()
            b.putString("url", pageUrl)
            ZbjContainer.getInstance().goBundle(this.getContext(), "web", b)
        } catch (e: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    override fun openOutWeb(params: String?) {
    }

    override fun openPaySDK(params: String?) {
    }

    override fun openPushAlert(params: String?) {
    }

    override fun openQYGJMiniApp(params: String?) {
    }

    override fun openRefund(params: String?) {
    }

    override fun openWallet(params: String?) {
    }

    override fun orderList(params: String?) {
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

    override fun pubDemand(params: String?) {
    }

    override fun publishDynamic(params: String?) {
    }

    override fun renzhengFailed(params: String?) {
    }

    override fun renzhengSuccess(params: String?) {
    }

    override fun rewardTuoguan(params: String?) {
    }

    override fun rightMoreMenu(params: String?) {
    }

    override fun search(params: String?) {
    }

    override fun setTopbarColor(params: String?) {
    }

    override fun settingPushRights(params: String?) {
    }

    override fun shop(params: String?) {
    }

    override fun showMorePop(params: String?) {
    }

    override fun showNavigationBar(params: String?) {
    }

    override fun showSellerDialog(params: String?) {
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

    override fun wxPay(params: String?) {
    }

    override fun onCancel(platform: Platform?, i: Int) {
    }

    /**
     * The success callback is run with no arguments through a javascript: URL. The success toast
     * shows whether or not a callback name was given.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        if (!TextUtils.isEmpty(this.shareSuccessFunction) && this.findViewById<ProgressWebView>(R.id.webView) != null) {
            this.findViewById<ProgressWebView>(R.id.webView)
                .loadUrl("javascript:" + this.shareSuccessFunction + "()")
        }
        ZbjToast.show(this.getMContext(), this.getMContext().getString(R.string.share_success))
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
    }

    override fun viewLive(params: String?) {
    }

    /**
     * Parsing and sharing run on the UI thread because goShare may build and show a dialog. The
     * picture key overrides the img field.
     */
    override fun sharePage(params: String?) {
        (this.getMContext() as FragmentActivity).runOnUiThread {
            try {
                val j = JSONObject(params)
                this.goShare(j, j.optString("picture"))
            } catch (e: Exception) {
                // 可以忽略异常，或者在这里进行错误处理
            }
        }
    }

    /**
     * Identical to sharePage: both bridge names lead to the same goShare call.
     */
    override fun showShare(params: String?) {
        (this.getMContext() as FragmentActivity).runOnUiThread {
            try {
                val j = JSONObject(params)
                this.goShare(j, j.optString("picture"))
            } catch (e: Exception) {
                // 可以忽略异常，或者在这里进行错误处理
            }
        }
    }

    /**
     * Goes through loadUrl, so the login state again decides between interceptUrl and refresh.
     */
    override fun reloadPage(params: String?) {
        loadUrl(this.url)
    }


    /**
     * params containing "[" is read as a JSON array of numbers and offered in a bottom list;
     * anything else is dialled as given. Empty entries are dropped before the list is built, so
     * position indexes phoneNos directly. For example, ["123","","456"] shows two rows, and row 1
     * dials 456. ACTION_DIAL opens the dialer without placing the call.
     */
    override fun callPhone(params: String?) {
        try {
            if (params!!.contains("[")) {
                val numArr = JSONArray(params)
                val phoneNos = ArrayList<String>()
                for (i in 0 until numArr.length()) {
                    val phoneNo = numArr.getString(i)
                    if (!TextUtils.isEmpty(phoneNo)) {
                        phoneNos.add(phoneNo)
                    }
                }
                BottomRoundDialog(getMContext())
                    .setContentList(phoneNos)
                    .setOnContentItemClickListener { dialog, position, content ->
                        dialog.dismiss()
                        try {
                            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNos[position]))
                            // NEW_TASK allows the dialer to start when the context is not an
                            // activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            getMContext().startActivity(intent)
                            dialog.dismiss()
                        } catch (ex: Exception) {
                            // 可以忽略异常，或者在这里进行错误处理
                        }
                    }
                    .show()
            } else {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + params))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                getMContext().startActivity(intent)
            }
        } catch (ex: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }

    }

    /**
     * A missing service_id passes an empty string to goServerInfo.
     */
    override fun service(params: String?) {
        try {
            val obj = JSONObject(params)
            val serviceId = obj.optString("service_id")
            (CommonProxy(this.getContext()) as CommonProxy).goServerInfo(null, serviceId)
        } catch (e: Exception) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    /**
     * The login dialog is shown from the UI thread; HalfLoginCallback receives this view.
     */
    override fun halfLogin(params: String?) {
        CommonThread.runOnUiThread(Runnable {
            DemandLoginDialogUtil.showDemandLoginDialog(this.getContext(), HalfLoginCallback(this), 1)
        })
    }

    /**
     * authV2 blocks, so it runs on a new thread using the top activity at that moment. The result
     * map returns through payHandler on the main looper, where the page callback is invoked.
     */
    override fun aliPayAuth(params: String?) {//金币购买
        try {
            val obj = JSONObject(params)
            val authInfo = obj.optString("authInfo")
            this.goldFunctionName = obj.optString("callback")
            val authRunnable = Runnable {
                val alipay = AuthTask(ZbjContainer.getInstance().getTopActivity())
                val result = alipay.authV2(authInfo, true)

                val msg = Message()
                msg.what = 2
                msg.obj = result
                this.payHandler.sendMessage(msg)
            }

            val authThread = Thread(authRunnable)
            authThread.start()
        } catch (e: JSONException) {
        }
    }

    /**
     * When keys are absent, source defaults to 1, noNeedClicked to 1 and adId to a fixed id. The
     * loading indicator is hidden after 5000 ms whatever the ad does. If the top activity is not a
     * BaseActivity, only the loading step is skipped, and the ad is still requested.
     */
    override fun CSJRewardVideoAd(params: String?) {//穿山甲激励广告
        try {
            val obj = JSONObject(params)
            this.rewardFunctionName = obj.optString("callback")
            val userId = obj.optString("params")
            val orientation = obj.optInt("source", 1)
            val codeId = obj.optString("adId", "103496448")
            val noNeedClicked = obj.optInt("noNeedClicked", 1)
            CommonThread.runOnUiThread(Runnable {
                try {
                    //广告拉起时显示loading，5秒后消失
                    val currentActivity =
                        ZbjContainer.getInstance().getTopActivity() as BaseActivity
                    currentActivity.showNewLoading()
                    this.getMHandler().postDelayed({ currentActivity.hideNewLoading() }, 5000)
                } catch (e: Exception) {
                    //                             可以忽略异常，或者在这里进行错误处理
                }


                CsjAdverUtils.showRewardVideoAd<IndexRefreshWebView>(
                    ZbjContainer.getInstance().getTopActivity(),
                    userId,
                    orientation,
                    codeId,
                    RewardVideoCallbackA(this),
                    noNeedClicked,
                    RewardVideoCallbackB(this)
                )
            })
        } catch (e: JSONException) {
        }
    }

    /**
     * requireNonNull runs before the try, so a missing top activity throws out of this method
     * uncaught. An explicitly empty adId shows a toast and stops, while a missing adId uses the
     * default id.
     */
    override fun CSJFullScreenVideoAd(params: String?) {//穿山甲全屏视频广告
        val currentActivity = Objects.requireNonNull<Activity?>(
            ZbjContainer.getInstance().getTopActivity(), "null cannot be cast to non-null type com.alvatia.af.BaseActivity"
        ) as BaseActivity

        try {
            val obj = JSONObject(params)
            val userId = obj.optString("params")
            val codeId = obj.optString("adId", "103496448")
            if (codeId.isEmpty()) {
                ZbjToast.show(
                    ZbjContainer.getInstance().getTopActivity(),
                    "广告位获取失败，请联系官方客服"
                )
                return
            }
            CommonThread.runOnUiThread(Runnable {
                try {
                    //广告拉起时显示loading，5秒后消失
                    val currentActivity =
                        ZbjContainer.getInstance().getTopActivity() as BaseActivity
                    currentActivity.showNewLoading()
                    this.getMHandler().postDelayed({ currentActivity.hideNewLoading() }, 5000)
                } catch (e: Exception) {
                    //                             可以忽略异常，或者在这里进行错误处理
                }

                CsjAdverUtils.showFullScreenVideoAd<IndexRefreshWebView?>(
                    ZbjContainer.getInstance().getTopActivity(),
                    userId,
                    codeId
                )
            })
        } catch (e: JSONException) {
        }
    }

    /**
     * getString makes all four keys required, so any missing one skips the share. With an empty
     * picture the share has no image; otherwise Glide downloads the picture first and
     * WechatShareTarget carries on with title, content and url.
     */
    override fun shareWechatSession(params: String?) {
        try {
            val obj = JSONObject(params)
            val url = obj.getString("url")
            val title = obj.getString("title")
            val content = obj.getString("content")
            val picture = obj.getString("picture")
            CommonThread.runOnUiThread(Runnable {
                if (TextUtils.isEmpty(picture)) {
                    ZBJShareUtils.doWechatShare(
                        this.getContext(),
                        title,
                        content,
                        null,
                        url,
                        null,
                        null
                    )
                } else {
                    Glide.with(this).load(picture)
                        .downloadOnly(
                            WechatShareTarget(
                                this,
                                title,
                                content,
                                url
                            )
                        )
                }
            })
        } catch (e: JSONException) {
        }
    }

    /**
     * Hands pageUrl to the top activity's popup check with mode 3. The top activity must be a
     * BaseActivity, because only JSONException is caught here.
     */
    override fun rewardTaskPop(params: String?) {
        try {
            val obj = JSONObject(params)
            val pageUrl = obj.optString("pageUrl")
            val currentActivity = ZbjContainer.getInstance().getTopActivity() as BaseActivity
            (currentActivity as BaseActivity).checkPop(
                pageUrl,
                3
            )
        } catch (e: JSONException) {
        }
    }

    /**
     * Saves on this view's message queue. The callback receives {success:true,data:result} with
     * result escaped. With no callback name, the file is still saved but no JavaScript runs.
     */
    override fun SaveFile(params: String?) {
        try {
            val obj = JSONObject(params)
            val key = obj.optString("key")
            val value = obj.optString("value")
            val dirName = obj.optString("dir_name")
            val functionName = obj.optString("callback", "")

            this.post(Runnable {
                // 保存文件
                val result = storageManager!!.saveFile(key, value, dirName)

                // 如果提供了回调函数名，则调用H5端的全局回调函数
                if (!TextUtils.isEmpty(functionName)) {
                    // The callback name is inserted as-is after window., and any error thrown
                    // inside it is caught in the page and logged to the console.
                    val script = ("try { "
                            + "window." + functionName + "(" + createSuccessResponse(result) + "); "
                            + "} catch(e) { console.error('Callback error:', e); }")

                    this.findViewById<ProgressWebView>(R.id.webView)
                        .evaluateJavascript(script, null)
                }
            })
        } catch (e: JSONException) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    /**
     * A null result from readFile produces the "File not found" error response. Any other content,
     * including an empty string, is returned as success data.
     */
    override fun ReadFile(params: String?) {
        try {
            val obj = JSONObject(params)
            val key = obj.optString("key")
            val dirName = obj.optString("dir_name")
            val functionName = obj.optString("callback", "")

            // 使用post方法确保在UI线程执行
            this.post(Runnable {
                // 读取文件
                val fileContent = storageManager!!.readFile(key, dirName)

                // 在H5端调用回调函数
                val script: String?
                if (fileContent != null) {
                    script = ("try { "
                            + "window." + functionName + "(" + createSuccessResponse(fileContent) + "); "
                            + "} catch(e) { console.error('Callback error:', e); }")
                } else {
                    script = ("try { "
                            + "window." + functionName + "(" + createErrorResponse("File not found") + "); "
                            + "} catch(e) { console.error('Callback error:', e); }")
                }

                this.findViewById<ProgressWebView>(R.id.webView)
                    .evaluateJavascript(script, null)
            })
        } catch (e: JSONException) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    /**
     * Always reports success:true; the real outcome is in data, for example
     * {"success":true,"data":"failed"} when removal fails.
     */
    override fun RemoveFile(params: String?) {
        try {
            val obj = JSONObject(params)
            val key = obj.optString("key")
            val dirName = obj.optString("dir_name")
            val functionName = obj.optString("callback", "")

            // 使用post方法确保在UI线程执行
            this.post(Runnable {
                // 删除文件
                val success = storageManager!!.removeFile(key, dirName)
                val result = if (success) "success" else "failed"

                // 在H5端调用回调函数
                val script = ("try { "
                        + "window." + functionName + "(" + createSuccessResponse(result) + "); "
                        + "} catch(e) { console.error('Callback error:', e); }")

                this.findViewById<ProgressWebView>(R.id.webView)
                    .evaluateJavascript(script, null)
            })
        } catch (e: JSONException) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    /**
     * Acts only on Android 8.0 (API 26) and later; on older versions nothing happens. Glide
     * downloads the icon, and ShortcutTarget receives the title and url.
     */
    override fun shortcut(params: String?) {
        try {
            val obj = JSONObject(params)
            val icon = obj.optString("icon")
            val title = obj.optString("title")
            val url = obj.optString("url", "")

            CommonThread.runOnUiThread(Runnable {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Glide.with(this).load(icon)
                        .downloadOnly(ShortcutTarget(this, title, url))
                }
            })
        } catch (e: JSONException) {
            // 可以忽略异常，或者在这里进行错误处理
        }
    }

    /**
     * Height in pixels applied in renderView, so it must be set before the first render; zero or
     * less leaves the layout height unchanged.
     */
    var correctHeight: Int = 0
    /**
     * Created in initView. The file bridge calls dereference it directly, so they expect
     * renderView to have run.
     */
    var storageManager: WebViewStorageManager? = null

    // 创建成功响应JSON
    private fun createSuccessResponse(data: String): String {
        // Backslashes are escaped first so that backslashes added by the later replacements are
        // not doubled. For example, a"b becomes a\"b. The returned text is a JavaScript object
        // literal that can be placed directly as a call argument.
        return ("{"
                + "\"success\":true,"
                + "\"data\":\"" + data.replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t") + "\""
                + "}")
    }

    // 创建错误响应JSON
    private fun createErrorResponse(error: String): String {
        // The error text is inserted without escaping; the only caller passes a fixed message.
        return ("{"
                + "\"success\":false,"
                + "\"error\":\"" + error + "\""
                + "}")
    }

    /**
     * Bound to the main looper, so the web view is touched on the UI thread. It treats every
     * message's obj as the authorisation result map, which aliPayAuth sends with what set to 2.
     */
    private val payHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val result: Map<String?, String?> = msg.obj as Map<String?, String?>
            val authResult = AuthResult(result, true)
            val resultStatus = authResult.resultStatus

            // Only when both the status and the result code match is authCode passed to the page
            // as a single-quoted string argument. Any other result shows a toast containing the
            // whole AuthResult text.
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                    authResult.resultCode,
                    "200"
                )
            ) {
                // 将authCode传递给h5
                if (!TextUtils.isEmpty(goldFunctionName)) {
                    findViewById<ProgressWebView>(R.id.webView)
                        .loadUrl("javascript:" + goldFunctionName + "('" + authResult.authCode + "')")
                }
            } else {
                ZbjToast.show(context, "授权失败:$authResult")
            }
        }
    }
}
