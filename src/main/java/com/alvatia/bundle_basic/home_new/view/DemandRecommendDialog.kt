/*
 * Decides, at most once per calendar day, whether to show one of three prompts once the app has
 * been in use longer than minute thresholds from the server, and then drives the chosen prompt
 * through to submission. switchShow checks the stored show date. requestConfigTime fetches and
 * stores both thresholds. ifUseMoreThanConfig compares elapsed use time against them and starts
 * the demand path (guideShopUser, isHasOrdering, requestPrediction, updateCategoryUI), the task or
 * open-shop path (guideServiceUser, initDialog), or both. The same Dialog instance takes whichever
 * layout initDialog installs, and each display path writes today's date so later switchShow calls
 * that day return early. On the demand layout, checked categories feed submitData, which may log
 * in by SMS code first; pubXMDemand then settles the agreement step before pubOrder posts the
 * request and routes on the first result item.
 */
package com.alvatia.bundle_basic.home_new.view

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import com.telnoren.platform.af.ZbjBaseActivity
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.cache.ZbjDataCache
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_new.adapter.PubXBidAdapter
import com.alvatia.bundle_basic.home_new.model.HasOrderOnTheWayV2Request
import com.alvatia.bundle_basic.home_new.model.HasOrderOnTheWayV2Response
import com.alvatia.bundle_basic.home_new.model.LabelNavigationData
import com.alvatia.bundle_basic.home_new.model.LabelNavigationRequest
import com.alvatia.bundle_basic.home_new.model.LabelNavigationResponse
import com.alvatia.bundle_basic.home_new.model.OpenShopPopUpStatusRequest
import com.alvatia.bundle_basic.home_new.model.OpenShopPopUpStatusResponse
import com.alvatia.bundle_basic.home_new.model.OpenShopStatusRequest
import com.alvatia.bundle_basic.home_new.model.OpenShopStatusResponse
import com.alvatia.bundle_basic.home_new.model.PubDemandXYanXuanRequest
import com.alvatia.bundle_basic.home_new.model.SearchPopupConfigRequest
import com.alvatia.bundle_basic.home_new.model.SearchPopupConfigResponse
import com.alvatia.bundle_basic.user.event.ShowTradeEvent
import com.alvatia.bundle_basic.user.model.GetBasicConfigReponse
import com.alvatia.bundle_basic.user.model.GetBasicConfiglRequest
import com.alvatia.bundle_basic.user.presenter.AgreementPresenter
import com.alvatia.bundle_basic.user.presenter.CheckAgreementPresenter
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.user.view.AgreementDialogMgr
import com.alvatia.bundle_order.model.request.BaseCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.bundle_order.model.response.PubDemandXReponse
import com.alvatia.bundle_order.proxy.DemandProxy
import com.alvatia.bundle_pay.PayManager
import com.alvatia.bundle_search_tab.utils.SearchHistoryUtils
import com.alvatia.client.R
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.utils.DateUtils

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

import xiaofei.library.hermeseventbus.HermesEventBus

/**
 * 当天第一次进app（使用时长超过配置时间）弹框
 */
class DemandRecommendDialog(context: Context) : Dialog(context, R.style.IM_Transparent2) {
    /**
     * Keys into Settings.preferences: the first holds the formatted date of the last display, and
     * the other two hold the minute thresholds written by requestConfigTime and read by
     * ifUseMoreThanConfig.
     */
    companion object {
        private var DEMAND_DIALOG_SHOW_TIME = "DEMAND_DIALOG_SHOW_TIME"
        private var DEMAND_DIALOG_CONFIG_TIME = "DEMAND_DIALOG_CONFIG_TIME"
        private var GUIDE_BID_DIALOG_CONFIG_TIME = "GUIDE_BID__DIALOG_CONFIG_TIME"
    }

    /**
     * Type codes passed to initDialog to pick which layout and listeners the shared window gets.
     */
    private var DIALOG_TYPE_DEMAND = 0
    private val DIALOG_TYPE_BID = 1
    private val DIALOG_TYPE_OPEN_SHOP = 2
    /**
     * Holds one CheckBox per category row built by getDemandItemView, each tagged with its
     * LabelNavigationData. updateCategoryUI clears it before rebuilding, and updateCheckBoxList,
     * scanCheckList and categoryList read it.
     */
    private val checkBoxList = ArrayList<CheckBox>()
    /**
     * Row icons picked by row index in getDemandItemView; there are three entries, which matches
     * updateCategoryUI stopping after index 2.
     */
    private val imageList = arrayOf(R.drawable.x_category_1, R.drawable.x_category_2, R.drawable.x_category_3)
    private val demandProxy = DemandProxy(context)
    /**
     * Set by guideServiceUser just before initDialog(DIALOG_TYPE_BID); initBidDilaog reads its
     * task list with !!, so that order must hold.
     */
    private var guideStageResponse: OpenShopStatusResponse? = null

    /**
     * Back presses and outside touches do not close the prompt; it closes only through its own
     * close buttons or the submission paths that call dismiss.
     */
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    /**
     * Entry point. When the stored date string equals today's date in the same format, a prompt
     * was already shown today and no request is made.
     */
    fun switchShow() {
        if (Settings.preferences.getString(DEMAND_DIALOG_SHOW_TIME,"") == DateUtils.getDateString(Date(),DateUtils.formatDate)){//保存时间和当前时间相同
            return
        }
        requestConfigTime()
    }

    /**
     * Fetches both thresholds and stores them before calling ifUseMoreThanConfig, which reads them
     * back from preferences, so the writes must come first. On failure it only logs, and no prompt
     * follows.
     */
    private fun requestConfigTime() {
        Tina.build().call(SearchPopupConfigRequest()).callBack(object : TinaSingleCallBack<SearchPopupConfigResponse>() {
            override fun onSuccess(response: SearchPopupConfigResponse) {
                // commit writes synchronously, so both values are in place when
                // ifUseMoreThanConfig reads them two lines later.
                Settings.preferences.edit().putInt(DEMAND_DIALOG_CONFIG_TIME, ZbjStringUtils.strToInt(response.data.androidConfigTime)).commit()
                Settings.preferences.edit().putInt(GUIDE_BID_DIALOG_CONFIG_TIME, ZbjStringUtils.strToInt(response.data.androidGuidePopupTime)).commit()
                ifUseMoreThanConfig()
            }

            override fun onFail(e: TinaException?) {
                ZbjLog.e("TinaException", e?.errorMsg ?: "")
            }
        }).request()
    }

    /**
     * Installs the layout for the given type; a value matching none of the three codes does
     * nothing.
     */
    private fun initDialog(dialogType: Int) {
        if (dialogType == DIALOG_TYPE_DEMAND) {
            initDenmandDilaog()
        } else if (dialogType == DIALOG_TYPE_BID) {
            initBidDilaog()
        } else if (dialogType == DIALOG_TYPE_OPEN_SHOP) {
            initOpenShopDilaog()
        }
    }

    //使用时长（分钟）超过配置时间 弹窗
    private fun ifUseMoreThanConfig() {
        // Integer division floors the minutes: 7 min 50 s of use gives 470000 / 1000 / 60 = 7, and
        // with a threshold of 7 the check 7 > 7 fails until eight full minutes have passed. A
        // missing key reads as 0, so any full minute passes. The two checks are independent, so
        // both paths can start, and each later setContentView replaces the layout on the same
        // window.
        val currentTime = System.currentTimeMillis()
        var supplyTime = Settings.preferences.getInt(DEMAND_DIALOG_CONFIG_TIME, 0)
        var bidTime = Settings.preferences.getInt(GUIDE_BID_DIALOG_CONFIG_TIME, 0)
        var useMinute = (currentTime - BaseApplication.startUseTime) / 1000 / 60
        if (useMinute > supplyTime) {//超过配置时间 到需求弹框
            guideShopUser()
        }
        if (useMinute > bidTime) {//超过配置时间 到接单弹框
            guideServiceUser()
        }
    }

    /**
     * 需求推荐弹窗
     */
    private fun initDenmandDilaog() {
        // Only installs the layout and listeners; showDemandDialog does the showing, after
        // updateCategoryUI has added the rows.
        window!!.setContentView(R.layout.layout_demand_recommend_dialog)
        var attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.alpha = 1.0f
        attributes.width = BaseApplication.WIDTH
        window!!.attributes = attributes
        findViewById<ImageView>(R.id.img_close)!!.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_closed", null))
            dismiss()
        }
        // Submission starts with checkSubmitData validation inside submitData, so a tap can end
        // with only a tip.
        findViewById<TextView>(R.id.tv_submit)!!.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_confirm", null))
            submitData()
        }

    }

    /**
     * Height is 70% of the screen height, e.g. 2000 px gives (2000 * 0.7).toInt() = 1400. Needs
     * guideStageResponse set first.
     */
    private fun initBidDilaog() {
        window!!.setContentView(R.layout.layout_x_bid_dialog)
        var attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.alpha = 1.0f
        attributes.width = BaseApplication.WIDTH
        attributes.height = (BaseApplication.HEIGHT * 0.7).toInt()
        window!!.attributes = attributes
        var adapter = PubXBidAdapter()
        var manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.flow_bid_layout)!!.setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.flow_bid_layout)!!.setAdapter(adapter)
        adapter.setNewData(guideStageResponse!!.data.taskList)
        findViewById<ImageView>(R.id.x_img_close)!!.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_trade_closed", null))
            dismiss()
        }
        findViewById<TextView>(R.id.tv_bid_submit)!!.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_trade_earn", null))
            // Hands off to whatever listens for ShowTradeEvent on the event bus, with an empty
            // category name, then closes this prompt.
            HermesEventBus.getDefault().post(ShowTradeEvent().apply {
                categoryName = ""
            })
            dismiss()
        }

        // Shows only when not already visible and ignores any exception from show(). Today's date
        // is stored after the attempt, which makes switchShow return early for the rest of the
        // day.
        if (!this@DemandRecommendDialog.isShowing) {
            try {
                show()
            } catch (e: Exception) {
            }
        }
        Settings.preferences.edit().putString(DEMAND_DIALOG_SHOW_TIME, DateUtils.getDateString(Date(),DateUtils.formatDate)).commit()
    }

    /**
     * Business module code set through setBusInfo and sent as the request sign in submitDataLogin;
     * it stays 0 when setBusInfo is not called.
     */
    private var mBusModule = 0

    /**
     * Open-shop layout: the close button only dismisses, and the submit button goes through
     * goActivation, which leaves the dialog open.
     */
    private fun initOpenShopDilaog() {
        window!!.setContentView(R.layout.layout_x_open_shop)
        val attributes = window!!.attributes
        attributes.gravity = Gravity.CENTER
        attributes.alpha = 1.0f
        attributes.width = BaseApplication.WIDTH
        window!!.attributes = attributes
        findViewById<ImageView>(R.id.x_open_shop_img_close)!!.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_shop_closed", null))
            dismiss()
        }
        findViewById<TextView>(R.id.open_shop_submit_view)!!.setOnClickListener {
            goActivation()
        }

        if (!this@DemandRecommendDialog.isShowing) {
            try {
                show()
            } catch (e: Exception) {
            }
        }
        Settings.preferences.edit().putString(DEMAND_DIALOG_SHOW_TIME, DateUtils.getDateString(Date(),DateUtils.formatDate)).commit()
    }

    /**
     * Prefers the cached basic config. If the cache holds a GetBasicConfigReponse.Data, it opens
     * the "web" bundle with its success URL right away. Otherwise it fetches the config and
     * navigates only when the response has data; a failed fetch does nothing visible.
     */
    fun goActivation() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("xminutes_shop_open", null))
        val obj = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_KEY);
        if (obj is GetBasicConfigReponse.Data) {
            val successTargetUrl = obj.succTargetUrl
            val bundle = Bundle()
            bundle.putString("url", successTargetUrl)
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
        } else {
            Tina.build().call<GetBasicConfiglRequest, GetBasicConfigReponse>(GetBasicConfiglRequest()).callBack(object : TinaSingleCallBack<GetBasicConfigReponse>() {
                override fun onFail(exception: TinaException) {}
                override fun onSuccess(response: GetBasicConfigReponse) {
                    if (response.data != null) {
                        val bundle = Bundle()
                        val data = response.data
                        val successTargetUrl = data!!.succTargetUrl
                        bundle.putString("url", successTargetUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }).request()
        }
    }

    /**
     * 接单/开店弹框
     */
    fun guideServiceUser() {
        // Runs only for a logged-in user. guideType 1 with a non-empty task list opens the task
        // layout, guideType 2 opens the open-shop layout, and any other response shows nothing.
        val user = UserCache.getInstance().getUser()
        if (user == null) {
            return
        } else {
            Tina.build().call<OpenShopStatusRequest, OpenShopStatusResponse>(OpenShopStatusRequest()).callBack(object : TinaSingleCallBack<OpenShopStatusResponse>() {
                override fun onFail(e: TinaException) {}
                override fun onSuccess(response: OpenShopStatusResponse?) {
                    if (response != null && (response != null && response.data != null)) {
                        if (response.data.guideType == 1 && response.data.taskList != null && !response.data.taskList.isEmpty()) {
                            // Stored before initDialog because initBidDilaog feeds this response's
                            // task list to the adapter.
                            guideStageResponse = response
                            initDialog(DIALOG_TYPE_BID)//弹出接单
                        } else if (response.data.guideType == 2) {
                            initDialog(DIALOG_TYPE_OPEN_SHOP)
                        }
                    }

                }
            }).request()
        }
    }

    /**
     * 需求弹框
     */
    fun guideShopUser() {
        // A logged-out user goes straight to category loading. A logged-in user needs a true
        // pop-up status and then no order in progress (isHasOrdering) before categories load.
        val user = UserCache.getInstance().getUser()
        if (user == null) {
            requestPrediction()
        } else {
            Tina.build().call<OpenShopPopUpStatusRequest, OpenShopPopUpStatusResponse>(OpenShopPopUpStatusRequest()).callBack(object : TinaSingleCallBack<OpenShopPopUpStatusResponse>() {
                override fun onFail(e: TinaException) {}
                override fun onSuccess(_data: OpenShopPopUpStatusResponse?) {
                    if (_data != null && _data.data.toBoolean()) {
                        isHasOrdering()
                    }
                }
            }).request()
        }
    }

    /**
     * 查看是否有订单
     */
    fun isHasOrdering() {
        // Category loading starts only when the response reports false, meaning no order in
        // progress. A null response or a failure stops the demand path.
        Tina.build().call<HasOrderOnTheWayV2Request, HasOrderOnTheWayV2Response>(HasOrderOnTheWayV2Request()).callBack(object : TinaSingleCallBack<HasOrderOnTheWayV2Response>() {
            override fun onFail(e: TinaException) {}
            override fun onSuccess(response: HasOrderOnTheWayV2Response?) {
                if (response != null) {
                    if (!response.data) {
                        requestPrediction()
                    }
                }
            }
        }).request()
    }

    /**
     * runBlocking waits for the async cache read, so the calling thread blocks until it finishes.
     * With nothing cached, the network result drives the UI, and a failure still calls
     * updateCategoryUI(null), which ends with no rows and no display. With a cached value, the UI
     * is built from the cache at once while a separate request only refreshes the cache.
     */
    private fun requestPrediction() {
        runBlocking {
            val deferredCategory = GlobalScope.async {
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_CATEGORY_NEW)
            }
            //从缓存取
            var cacheCategoryData = deferredCategory.await()

            if (cacheCategoryData == null) { //缓存没有数据，从网络请求
                Tina.build().call<LabelNavigationRequest, LabelNavigationResponse>(LabelNavigationRequest()).callBack(object : TinaSingleCallBack<LabelNavigationResponse>() {
                    override fun onFail(e: TinaException) {
                        updateCategoryUI(null)
                    }

                    override fun onSuccess(response: LabelNavigationResponse) {
                        val dataList = SearchHistoryUtils.excuteCategory(response, false)
                        updateCategoryUI(dataList)
                        // Saving under the same key means the next call takes the cached branch.
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, response, -1)
                    }
                }).request()
            } else { //缓存里有数据，刷新缓存

                val tinaSingleCallBack: TinaSingleCallBack<LabelNavigationResponse> = object : TinaSingleCallBack<LabelNavigationResponse>() {
                    override fun onFail(e: TinaException) {
                        ZbjLog.e("TinaException", e.errorMsg ?: "")
                    }

                    override fun onSuccess(response: LabelNavigationResponse) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.INDEX_CATEGORY_NEW, response, -1)
                    }
                }
                Tina.build().call<LabelNavigationRequest, LabelNavigationResponse>(LabelNavigationRequest()).callBack(tinaSingleCallBack).request()

                // Assumes the object cached under this key is a LabelNavigationResponse; when its
                // data is null the block returns and no prompt is shown.
                if ((cacheCategoryData as LabelNavigationResponse).data == null) {
                    return@runBlocking
                } else {
                    val dataList = SearchHistoryUtils.excuteCategory(cacheCategoryData, false)
                    updateCategoryUI(dataList)
                }

            }
        }
    }

    /**
     * Validates first. A logged-in user submits directly. Otherwise it shows loading on the top
     * activity and quick-logs in with the entered phone and code; only success continues to
     * submitDataLogin, and onEnd hides loading either way.
     */
    private fun submitData() {
        val userCache = UserCache.getInstance()
        val isLogined = userCache.getUser() != null
        if (!checkSubmitData(isLogined)) return
        if (isLogined) {
            submitDataLogin()
        } else {
            (ZbjContainer.getInstance().topActivity as BaseActivity).showLoading()
            LoginSDKProxy.quickLogin(context, findViewById<SmsCodeView>(R.id.sms_code_view)!!.getPhone(), findViewById<SmsCodeView>(R.id.sms_code_view)!!.getVertifyCode(), object : LoginSDKProxy.MethodCallback() {
                override fun onSuccess() {
                    submitDataLogin()
                }

                override fun onEnd() {
                    super.onEnd()
                    (ZbjContainer.getInstance().topActivity as BaseActivity).hideLoading()
                }
            })
        }

    }

    /**
     * Returns this so it can be chained after construction.
     */
    fun setBusInfo(busModule: Int): DemandRecommendDialog {
        mBusModule = busModule
        return this
    }

    /**
     * Has a side effect for logged-out users: it makes the SMS view visible. Only lower length
     * bounds are checked, e.g. a 7-character phone fails the 11-character check and a 5-character
     * code fails the 6-character check. Logged-in users pass after the view is hidden.
     */
    private fun checkSubmitData(isLogin: Boolean): Boolean {
        //判断是否登录
        if (!isLogin) {
            findViewById<SmsCodeView>(R.id.sms_code_view)!!.visibility = View.VISIBLE
            val phone = findViewById<SmsCodeView>(R.id.sms_code_view)!!.getPhone()
            if (TextUtils.isEmpty(phone)) {
                showTip("手机号码不能为空")
                return false
            } else if (phone.length < 11) {
                showTip("请输入正确手机号码")
                return false
            }
            val vertifyCode = findViewById<SmsCodeView>(R.id.sms_code_view)!!.getVertifyCode()
            if (TextUtils.isEmpty(vertifyCode)) {
                showTip("手机验证码不能为空")
                return false
            } else if (vertifyCode.length < 6) {
                showTip("手机验证码错误")
                return false
            }
        } else {
            findViewById<SmsCodeView>(R.id.sms_code_view)!!.setVisibility(View.GONE)
        }

        return true
    }

    private fun showTip(msg: String) {
        ZbjToast.show(context, msg)
    }

    /**
     * scanCheckList fills the form from the first checked box before the mobile number is added.
     * The account mobile falls back to usermobile when it is empty or shorter than 11 characters.
     * No request is sent when no category is checked.
     */
    private fun submitDataLogin() {
        findViewById<SmsCodeView>(R.id.sms_code_view)!!.setVisibility(View.GONE)
        val demandRequest = PubDemandXYanXuanRequest()
        val busData = BaseCreationForm()
        scanCheckList(busData)
        if (UserCache.getInstance().getUser() != null) {
            var phone: String = UserCache.getInstance().getUser().mobile
            if (TextUtils.isEmpty(phone) || phone.length < 11) {
                phone = UserCache.getInstance().getUser().usermobile
            }
            busData.mobile = phone
        }
        demandRequest.businessDTO = busData
        demandRequest.categoryList = categoryList.toMutableList()
        if (demandRequest.categoryList.isNullOrEmpty()) {
            showTip("请选择你需要的服务")
            return
        }
        // The sign is the decimal string of mBusModule, e.g. 3 becomes "3".
        demandRequest.sign = "${mBusModule}"


        //加上广告参数
        val apdCode = AdverCache.getInstance(context).getString(AdverCache.PD_CODE)
        if (!TextUtils.isEmpty(apdCode)) {
            val dto = ChannelForm()
            dto.pdcode = apdCode
            dto.pst = AdverCache.getInstance(context).getString(AdverCache.PD_POSITION)
            demandRequest.taskStatisticsDTO = dto
        }
        pubXMDemand(demandRequest)
    }

     /**
      * Three outcomes lead to pubOrder or dismiss. When no agreement is needed, it publishes at
      * once. When one is needed, the agreement step runs and publishes on agree or dismisses
      * otherwise. When the check asks for the agreement dialog, AgreementDialogMgr runs the same
      * agreement step on success and dismisses on failure.
      */
     fun pubXMDemand(request: PubDemandXYanXuanRequest) {
        LoginSDKProxy.isUserAgreementPub(object : CheckAgreementPresenter {
            override fun signAgreement(isNeedAgreement: Boolean) {
                if (isNeedAgreement) {
                    LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                        override fun agreementStage(agree: Boolean) {
                            if (agree) {
                                pubOrder(request)
                            } else {
                                dismiss()
                            }
                        }
                    })
                } else {
                    pubOrder(request)
                }
            }

            override fun showAgreementDialog(response: CheckAgreementReponse) {
                AgreementDialogMgr(context, false, object : LoginSDKProxy.MethodCallback() {
                    override fun onSuccess() {
                            LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                                override fun agreementStage(agree: Boolean) {
                                    if (agree) {
                                        pubOrder(request)
                                    } else {
                                        dismiss()
                                    }
                                }
                            })
                    }

                    override fun onFailed() {
                            dismiss()
                    }
                }).bindView(true, response)
            }
        })
    }

    /**
     * Loading is shown and hidden on the activity found by hostActivity around the request. On
     * success with a non-empty list, only the first item is routed: niche or openType 1 opens
     * nicheDialog, 2 opens the order web page, and 3 starts payment; any other openType adds
     * nothing. A null or empty list leaves the dialog open.
     */
    internal fun pubOrder(request: PubDemandXYanXuanRequest) {
        Tina.build()
            .startCallBack(object : TinaStartCallBack {
                override fun start() {
                    val activityBasePresenter = hostActivity()
                    if (activityBasePresenter != null) {
                        activityBasePresenter.showLoading()
                    }
                }
            })
            .endCallBack(object : TinaEndCallBack {
                override fun end() {
                    val activityBasePresenter = hostActivity()
                    if (activityBasePresenter != null) {
                        activityBasePresenter.hideLoading()
                    }
                }
            })
            .call<PubDemandXYanXuanRequest, PubDemandXReponse>(request)
            .callBack(object : TinaSingleCallBack<PubDemandXReponse>() {
                override fun onSuccess(reponse: PubDemandXReponse?) {
                    if (reponse != null && reponse.data != null && reponse.data.size > 0) {
                        val data = reponse.data[0]
                        if (data != null) {
                            if (data.niche) {
                                nicheDialog()
                            } else {
                                when (data.openType) {
                                    1 -> {
                                        nicheDialog()
                                    }
                                    2 -> {
                                        val bundle = Bundle()
                                        bundle.putString("url", data.targetUrl)
                                        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
                                    }
                                    // Payment uses the created task id, the top activity cast to
                                    // ZbjBaseActivity, and fields of the businessDTO built in
                                    // submitDataLogin, which is why !! is used on it here.
                                    3 -> PayManager.getInstance().toPayMoney(
                                        data.taskId.toString(),
                                        null,
                                        UserCache.getInstance().userId,
                                        0,
                                        "0",
                                        null,
                                        (ZbjContainer.getInstance().topActivity as BaseActivity) as ZbjBaseActivity,
                                        false,
                                        10011,
                                        request.businessDTO!!.phoneValidate,
                                        request.businessDTO!!.busTitle,
                                        ""
                                    )
                                }
                            }
                        }

                        // Runs after routing, even when the first item was null: clears the saved
                        // inputs, logs an analytics event and closes this prompt.
                        Settings.saveUserInputDemand("")
                        Settings.saveRecentSearchKeyword("")
                        Settings.saveForecastDemand("")
                        (TCAgent.onEvent(context, "腾10普通发布需求成功"))
                        dismiss()
                    }
                }

                // The error tip and hiding of loading happen only when the context wraps a
                // BaseActivity. The dialog is dismissed either way.
                override fun onFail(e: TinaException) {
                    val activityBasePresenter = hostActivity()
                    if (activityBasePresenter != null) {
                    activityBasePresenter.showTip(e.errorMsg)
                    activityBasePresenter.hideLoading()
                    }
                    dismiss()
                }
            })
            .request()
    }

    /**
     * Walks the ContextWrapper chain, because a dialog's context is often a theme wrapper around
     * the activity. Returns the first BaseActivity found, or null when the chain ends without one.
     */
    private fun hostActivity(): BaseActivity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is BaseActivity) return c
            c = c.baseContext
        }
        return null
    }

    /**
     * Opens a separate dialog, so it stays on screen after pubOrder dismisses this one. Outside
     * touches are disabled, but back still cancels it, since Dialog is cancelable by default.
     */
    private fun nicheDialog() {
        val dialog = Dialog(context, R.style.theme_dialog)
        val view = View.inflate(context, R.layout.pub_demand_niche_dialog, null)
        dialog.setContentView(view)

        view.findViewById<TextView>(R.id.pub_demand_niche_ok_view).setOnClickListener(View.OnClickListener {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss()
                }
            } catch (e: java.lang.Exception) {
            }
        })

        dialog.setCanceledOnTouchOutside(false)
        // The dialog was just created, so this check passes through to show().
        if (dialog.isShowing()) {
            return
        } else {
            dialog.show()
        }
    }

    /**
     * Reinstalls the demand layout on every call and clears old rows and checkboxes so repeated
     * calls do not stack rows. At most three rows are added (indices 0 to 2). A null entry is
     * skipped but still uses its index, e.g. five entries with index 1 null give rows for indices
     * 0 and 2 only.
     */
    internal fun updateCategoryUI(datas: List<LabelNavigationData?>?) {
        initDialog(DIALOG_TYPE_DEMAND)
        val flowLayout = findViewById<LinearLayout>(R.id.flow_layout)!!
        flowLayout.removeAllViews()
        checkBoxList.clear()
        findViewById<SmsCodeView>(R.id.sms_code_view)!!.setOperListener(object : SmsCodeView.OperListener {
            override fun onEditTextChanged(text: String?) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("newpub_input_phone", null))
            }

            override fun onSendVertifyCodeClick() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("get_code", null))
            }

            override fun onUpdatePhoneClick() {}
        })
        if (datas != null && !datas.isEmpty()) {
            val size = datas.size
            for (index in 0 until size) {
                val data = datas[index]
                if (data == null) continue
                getDemandItemView(index, data, datas.size)
                if (index >= 2) break
            }
            // Both branches call showDemandDialog, which itself declines to show when no rows were
            // added.
            showDemandDialog()
        } else {
            showDemandDialog()
        }

    }

    /**
     * With zero rows it returns before showing and before storing today's date, so a later
     * switchShow that day can try again. The SMS view is shown only to logged-out users.
     */
    private fun showDemandDialog() {
        val flowLayout = findViewById<LinearLayout>(R.id.flow_layout)!!
        if (flowLayout.childCount == 0) return
        val isLogined = UserCache.getInstance().getUser() != null
        if (isLogined) {
            findViewById<SmsCodeView>(R.id.sms_code_view)!!.visibility = View.GONE
        } else {
            findViewById<SmsCodeView>(R.id.sms_code_view)!!.visibility = View.VISIBLE
        }
        if (!this@DemandRecommendDialog.isShowing()) {
            try {
                show()
            } catch (e: java.lang.Exception) {
            }
        }
        Settings.preferences.edit().putString(DEMAND_DIALOG_SHOW_TIME, DateUtils.getDateString(Date(),DateUtils.formatDate)).commit()
    }

    /**
     * The full list size is passed as size, so the divider is hidden only when the row index is
     * the last list index, e.g. a three-item list hides it on row 2 and a five-item list hides
     * none. The 10 dp margin is split evenly, e.g. 30 px at density 3 gives 15 px on each side.
     */
    private fun getDemandItemView(index: Int, categoryData: LabelNavigationData, size: Int) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_demand_recommend, null)
        val icon = itemView.findViewById<ImageView>(R.id.demand_recommend_image)
        val title = itemView.findViewById<TextView>(R.id.demand_recommend_title)
        val checkView = itemView.findViewById<CheckBox>(R.id.demand_recommend_check)
        val line = itemView.findViewById<View>(R.id.demand_recommend_line)
        icon.setImageResource(imageList[index])
        title.text = categoryData.categoryName
        checkView.tag = categoryData

        if (index == size - 1) {
            line.visibility = View.GONE
        }

        checkBoxList.add(checkView)
        // The CheckBox toggles itself before this listener runs; updateCheckBoxList then unchecks
        // the others, which gives single-choice behaviour.
        checkView.setOnClickListener {
            val data = checkView.tag as LabelNavigationData
            updateCheckBoxList(data)
        }

        val itemMargin = ZbjConvertUtils.dip2px(context, 10f)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.setMargins(itemMargin / 2, 0, itemMargin / 2, 0)
        findViewById<LinearLayout>(R.id.flow_layout)!!.addView(itemView, lp)
    }

    /**
     * Compares tags by equality, so a box whose data equals the clicked category keeps its state,
     * and every other box is unchecked.
     */
    private fun updateCheckBoxList(lastCategory: LabelNavigationData) {
        for (index in checkBoxList.indices) {
            val category = checkBoxList[index].tag
            if (lastCategory != category) {
                checkBoxList[index].setChecked(false)
            }
        }
    }

    /**
     * Takes only the first checked box and puts its name into instructions and its id into
     * categoryId; with none checked the form stays unset.
     */
    private fun scanCheckList(baseCreationForm: BaseCreationForm) {
        for (checkBox in checkBoxList) {
            if (checkBox.isChecked()) {
                val categoryData = checkBox.getTag() as LabelNavigationData
                baseCreationForm.instructions = "${categoryData.categoryName}"
                baseCreationForm.categoryId = categoryData.categoryId
                break
            }
        }
    }

    /**
     * Builds a request entry for every checked box, with the title made of a fixed prefix and the
     * category name. When nothing is checked the list is empty, and submitDataLogin stops with a
     * tip.
     */
    private val categoryList: List<PubDemandXYanXuanRequest.CategoryData>
        private get() {
            val categorys: MutableList<PubDemandXYanXuanRequest.CategoryData> = ArrayList(0)
            for (checkBox in checkBoxList) {
                if (checkBox.isChecked) {
                    val categoryData = checkBox.tag as LabelNavigationData
                    val ca = PubDemandXYanXuanRequest.CategoryData()
                    ca.categoryId = categoryData.categoryId
                    ca.categoryTitle = "我需要" + categoryData.categoryName
                    categorys.add(ca)
                }
            }
            return categorys
        }
}
