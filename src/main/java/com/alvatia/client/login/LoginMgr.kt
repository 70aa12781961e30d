/*
 * Takes a user from session identifiers to a fully set-up account. A sessionId and userId, either
 * from the login SDK's page or passed in directly, are exchanged for a token. The token and user
 * key are stored in UserCache, and afterGetToken then starts IM, wallet, organisation and
 * push-token setup. uidLogin, both login overloads and onLoginSuccess all go through
 * getUserBaseInfo, whose success lambda runs only after doMainUserInfo has loaded the main user's
 * details, so callers see a filled cache. Shared state lives in the UserCache and Settings
 * singletons, and the other requests started after the token do not hold back the caller's
 * callback.
 */
package com.alvatia.client.login

import android.content.Context
import android.text.TextUtils

import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaChainCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.net.IResCallBack
import com.telnoren.finance.wallet.ColorConfig
import com.telnoren.finance.wallet.ZbjWallet
import com.telnoren.platform.config.BuyerDeviceKey
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.ILoginCallback
import com.telnoren.toolkit.Base64
import com.alvatia.bundle_search_tab.utils.AdvClickUtils
import com.alvatia.af.AdverCache
import com.alvatia.model.logic.PushLogic
import com.alvatia.bundle_basic.user.model.CsjSignRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardRequest
import com.alvatia.bundle_basic.user.model.shopCenter.ShopCardResponse
import com.alvatia.bundle_basic.user.cache.ShopCardInfoCache
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMBannedRequest
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_basic.user.model.UserInfoResponse
import com.alvatia.client.R
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.AesUtils
import com.alvatia.utils.OrganizedUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder

import kotlin.text.Charsets

import org.greenrobot.eventbus.EventBus

class LoginMgr {
    /**
     * Copied into AfterGetUserInfoEvent.isFromWeb each time doMainUserInfo posts that event, so it
     * must be set before the login starts.
     */
    var frowWeb = false
    /**
     * Invoked from doMainUserInfo with the cached UserInfo, only when the user-info request
     * succeeds and the cache holds a user.
     */
    var userInfoCallback: OnUserInfoCallback? = null
    /**
     * Notified only by the login(context, onlyOnkey) flow: loginSuccess after token and user info
     * load, loginFailed when the SDK page is left without logging in.
     */
    var listener: OnLoginFinishedListener? = null
        private set

    constructor()

    /**
     * Binds the listener at construction, which is equivalent to the no-argument constructor
     * followed by setListener.
     */
    constructor(listener: OnLoginFinishedListener) {
        this.listener = listener
    }

    fun setListener(listener: OnLoginFinishedListener?) {
        this.listener = listener
    }

    /**
     * Receives the cached user once doMainUserInfo has stored the buyer info and last user name.
     */
    interface OnUserInfoCallback {
        fun userInfoSuc(info: UserInfo)
    }

    /**
     * from, isNewUser and identity are passed through unchanged from the login SDK's success
     * callback.
     */
    interface OnLoginFinishedListener {
        fun loginSuccess(from: Int, isNewUser: Boolean, identity: String)

        fun loginFailed(error: String)
    }

    /**
     * 使用 sessionId 和 userId 登录
     */
    fun uidLogin(context: Context, sessionId: String, userId: String, success: () -> Unit) {
        // Always treated as a main account (isSubuser false), so the key-exchange request carries
        // no accountType; success runs only after both the token and the user info have loaded.
        getUserBaseInfo(context, sessionId, userId, false, success = {

            success()

        }, failed = {


        })
    }

    /**
     * 保存token 等信息用于广告识别
     */
    fun saveToken(context: Context, sessionId: String?, userId: String?) {
        // Any exception from AdverCache is swallowed; getUserBaseInfo calls this with the
        // URL-encoded user key in the sessionId slot, not the raw sessionId.
        try {
            ZbjLog.e("UniModule", "saveToken")
            AdverCache.getInstance(context).put("sessionId", sessionId)
            AdverCache.getInstance(context).put("userId", userId)

        } catch (exception: Exception) {

        }

    }

    /**
     * Picks the page mode from the stored phone: no phone gives 0, a phone with onlyOnkey gives 3,
     * a phone without it gives 1; e.g. phone saved and onlyOnkey false yields 1.
     */
    fun login(context: Context, onlyOnkey: Boolean) {
        val loginMode =
            if (TextUtils.isEmpty(Settings.getPhone())) 0 else if (onlyOnkey) 3 else 1

        LoginSDK.getInstance().openLoginPage(context, loginMode, object : ILoginCallback {
            override fun onLoginSuccess(
                sessionId: String?,
                userId: String?,
                from: Int,
                identity: String,
                isNewUser: Boolean,
                isSubUser: Boolean,
                subUserid: String

            ) {
                // The SDK's callback reference is cleared on every success, before the null check,
                // so even a success with a null sessionId or userId drops it.
                LoginSDK.getInstance().iLoginCallback = null

                // If either identifier is null, nothing further happens and the listener is not
                // told anything.
                if (sessionId != null && userId != null) {
                    // The sub-user id and the three-login flag are stored before the token
                    // request, so they are already set when afterGetToken and the user-info
                    // callbacks run.
                    Settings.setSubUserid(subUserid)
                    //   对三方登录做特殊标记
                    UserCache.getInstance().setIsThreeLogin(isSubUser)
                    // isSubUser is forwarded so the key-exchange request is marked with
                    // accountType 1 for sub-users.
                    getUserBaseInfo(context, sessionId, userId, isSubUser, success = {
                        val instance = ZbjContainer.getInstance()
                        val topActivity = instance.topActivity

                        if (isNewUser) {  // 新用户
                            // New-user reporting runs before the listener is notified; a
                            // TalkingData failure is swallowed and does not block loginSuccess.
                            AdvClickUtils.onDyAdClick(context, "2")
                            try {
                                val td = TalkingDataProfile.createProfile()
                                td.property1 = ZbjCommonUtils.getChannel(context)
                                TalkingDataSDK.onRegister(userId, td, "")
                            } catch (e: Exception) {


                            }

                        }
                        listener?.loginSuccess(from, isNewUser, identity)

                    }, failed = LoginFailureHandler(this@LoginMgr))

                }
            }

            // Exiting the page without logging in maps to loginFailed with a fixed message.
            override fun onUnLoginExit() {
                listener?.loginFailed("\u767b\u5f55\u5931\u8d25")
            }
        })
    }

    /**
     * Same as login(context, false): with a stored phone the page opens in mode 1, otherwise in
     * mode 0.
     */
    fun login(context: Context) {
        login(context, false)
    }

    fun bindPhoneNum(context: Context) {
        // The theme is set on the SDK singleton before the page opens, so it applies to that page.
        LoginSDK.getInstance().theme(R.style.BuyerTheme_Light)
            .openSetBindPhonePage(context, BindPhoneCallback())
    }

    /**
     * 用 sessionId 换取 token 并请求基本信息
     *
     * @param sessionId  sessionId
     * @param userId     userId
     * @param success    成功回调
     * @param failed     失败回调
     */
    fun getUserBaseInfo(
        context: Context, sessionId: String, userId: String, isSubuser: Boolean,
        success: () -> Unit, failed: (error: String) -> Unit
    ) {
        val request = LoginUserKeyTransRequest()
        request.userKey = sessionId
        // accountType is set only for sub-users; main accounts leave the request's default.
        if (isSubuser) {
            request.accountType = 1
        }
        Tina.build(10010)
            .call(request)
            .callBack(object : TinaChainCallBack<LoginUserKeyTransResponse>() {
                override fun onSuccess(
                    feedbackResult: Any?,
                    response: LoginUserKeyTransResponse?
                ): Any {
                    // The result stays unprocessed unless the response, its data and its token are
                    // all non-null; in that case neither success nor failed is called.
                    if (response != null && response.data != null && response.data.token != null) {
                        // Makes sure the cache holds a user object before the fields below and the
                        // later user-info steps read or write it.
                        if (UserCache.getInstance().getUser() == null) {
                            val userData = UserInfo()
                            UserCache.getInstance().user = userData
                        }
                        // An empty token skips the cache writes below but still reaches
                        // CrashReport and afterGetToken, because the outer check only tests for
                        // null.
                        if (!TextUtils.isEmpty(response.data.token)) {
                            UserCache.getInstance().userId = response.data.userId
                            UserCache.getInstance().token = response.data.token
                            UserCache.getInstance().updateUserToken(response.data.token)
                            // The encoded user key, not the raw sessionId, is what UserCache, the
                            // wallet and AdverCache receive.
                            val encode = URLEncoder.encode(response.data.userkey)
                            UserCache.getInstance().userkey = encode
                            saveToken(context, encode, userId)
                        }
                        // Tagged with the caller's userId argument, not the userId returned in the
                        // response.
                        CrashReport.setUserId(userId)
                        afterGetToken(context, success)
                    }
                    // The same marker string is returned whether or not the token branch ran.
                    return "~continue@!!@"
                }

                override fun onFail(exception: TinaException?) {
                    // Every failure maps to one fixed message; the exception's details are not
                    // passed on.
                    failed("token\u83b7\u53d6\u5931\u8d25")
                }
            }).request()
    }

    /**
     * onCallback runs only when state is 0 and data is present; any other outcome ends silently,
     * so the login success callbacks never fire.
     */
    private fun doMainUserInfo(onCallback: () -> Unit) {
        val userLogic = UserLogic(null)
        userLogic.doMainUser(object : ZbjDataCallBack<UserInfoResponse?>() {
            override fun onComplete(state: Int, dataBean: UserInfoResponse?, errorMessage: String?) {
                if (state == 0 && dataBean != null && dataBean.data != null) {
                    val userCache = UserCache.getInstance()
                    // The registration time is stored from the response before the cache is
                    // touched, even if the later cache steps are skipped.
                    Settings.setRegTime(dataBean.data.regTime)
                    try {
                        val usermobile = UserCache.getInstance().user.usermobile
                        if (usermobile != null) {
                            val userInfo = UserCache.getInstance().user
                            // Replaces the cached mobile with its AesUtils.aesDecrypt result; if
                            // decryption throws, the cached value stays as it was.
                            userInfo.usermobile = AesUtils.aesDecrypt(usermobile, "YOUR_AES_KEY")
                            UserCache.getInstance().user = userInfo
                        }
                    } catch (e: Exception) {
                    }
                    if (userCache != null && userCache.user != null) {
                        BuyerInfoUtils.setBuyerInfo(dataBean.data.buyerInfoVO)
                        val userInfo = userCache.user
                        Settings.setLastUserName(userInfo.username)
                        userInfoCallback?.userInfoSuc(userInfo)
                    }
                    // The event is posted after buyer info and userInfoCallback, so subscribers
                    // see the updated cache.
                    val event = AfterGetUserInfoEvent()
                    event.isFromWeb = frowWeb
                    EventBus.getDefault().post(event)
                    // Called last, so the caller's success lambda runs after every cache update
                    // above.
                    onCallback()
                }
            }
        }, true)
    }

    private fun doIMConnect() {
        ZbjImUtils.login()
    }

    /**
     * Must run after getUserBaseInfo has written userId, token and userkey, because the wallet,
     * open-shop and user-info steps read them from UserCache.
     */
    private fun afterGetToken(context: Context, onCallback: () -> Unit) {
        doIMConnect()
        doCsjBind()
        //----------------初始化钱包------------------------//
        var shop_l = BuyerDeviceKey.getInstance().getFinalValue()
        // The device value is turned into UTF-8 bytes and Base64-encoded before it is handed to
        // the wallet.
        shop_l = Base64.encodeBytes(shop_l.toByteArray(Charsets.UTF_8))
        // This static path is set before initWallet so the wallet is initialised with it.
        ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
        ZbjWallet.getInstance().initWallet(
            context,
            "YOUR_WALLET_APP_KEY",
            UserCache.getInstance().userkey, //用户key
            UserCache.getInstance().userId, //用户id
            "",
            shop_l, //一些设备信息，编码后的
            UserCache.getInstance().token //token
        )
        //----------------初始化钱包------------------------//
        doMainUserInfo(onCallback)
        // Fired without waiting: OpenShopCallback handles the result, and nothing here depends on
        // it.
        val tina = Tina.build()
        val request = OpenShopRequest()
        request.id = UserCache.getInstance().userId
        tina.call(request)
            .callBack(OpenShopCallback())
            .request()
        checkIMBanned()



        //获取工商版相关权限
        OrganManager.getInstance().permission
        // The sub-account flag is reset to false on each answer and error, then set to true only
        // when the current organisation's owner is not this user.
        OrganRepository().getOrganList(object : IResCallBack<OrganListResponse>() {
            override fun onSuccess(response: OrganListResponse?) {
                OrganizedUtils.setData(response)
                val currentOrgId: Int? = response?.currentOrgId
                val list = response?.orgList
                Settings.setSubAccount(false)
                // Example: currentOrgId 7, an entry with organizeId 7 and organizeOwner 100, and a
                // cached userId of "200" means "200" != "100", so the user is treated as a
                // sub-account; a userId of "100" changes nothing.
                if (!(list.isNullOrEmpty())) {
                    for (i in list) {
                        if (i.organizeId == currentOrgId) {
                            if (UserCache.getInstance()
                                    .userId != ("" + i.organizeOwner)
                            ) {

                                // 判断为子账号
                                Settings.setSubAccount(true)
                                try {
                                    // The null-safe call skips a missing user, and any exception
                                    // is swallowed so the role and event updates below still run.
                                    UserCache.getInstance().user?.identityType = "2"
                                } catch (e: Exception) {

                                }
                                Settings.setShopRole(true)
                                LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                                // Sent sticky, so observers that register later still receive the
                                // tab switch to 0.
                                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
                            }
                        }
                    }
                }
            }

            override fun onError(code: Int, msg: String?) {
                Settings.setSubAccount(false)
            }
        })

        // Exactly one vendor branch runs; each one that gets a token reports it through PushLogic
        // with its own type code and/or hands it to TIM via ThirdPushTokenMgr.
        if (BrandUtils.isBrandXiaoMi()) {  //小米
            val miPushToken = MiPushClient.getRegId(context)
            if (!TextUtils.isEmpty(miPushToken)) {
                val pushLogic = PushLogic()
                pushLogic.doPushInfoSet(miPushToken, 4, false)
                //              推送到即时通讯
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(miPushToken)
            }
        } else if (BrandUtils.isBrandHuawei()) {  //华为
            // The HMS token call runs on a new thread started here; its failures are only logged.
            val thread = Thread(Runnable {
                try {
                    val token = HmsInstanceId.getInstance(context).getToken("YOUR_HUAWEI_APP_ID", "HCM")
                    ZbjLog.i("huawei", "get token: $token")
                    if (!TextUtils.isEmpty(token)) {
                        val pushLogic = PushLogic()
                        pushLogic.doPushInfoSet(token, 3, false)
                        //                推送到即时通讯
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                    }
                } catch (e: Exception) {
                    ZbjLog.e("Huawei", "get token failed, " + e.message)
                }
            })
            thread.start()
        } else { //个推
            // The client id is reported with type 5 and is not passed to TIM; the vendor checks
            // below then fetch and forward the device's own token.
            val cid = PushManager.getInstance().getClientid(context)
            if (!TextUtils.isEmpty(cid)) {
                val pushLogic = PushLogic()
                pushLogic.doPushInfoSet(cid, 5, false)
            }
            if (BrandUtils.isBrandVivo()) {
                // The vivo registration id arrives asynchronously in VivoRegIdCallback.
                PushClient.getInstance(context.applicationContext)
                    .getRegId(VivoRegIdCallback())
            } else if (BrandUtils.isBrandMeizu()) {
                val pushId =
                    com.meizu.cloud.pushsdk.PushManager.getPushId(context.applicationContext)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(pushId)
            } else if (BrandUtils.isBrandOppo()) {
                val registerID = HeytapPushManager.getRegisterID()
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(registerID)
            } else if (ZbjCommonUtils.isHonorDevice()) { //荣耀
                HonorPushClient.getInstance().getPushToken(HonorPushTokenCallback())
            }
        }
    }

    /**
     * Public, and also called from afterGetToken on every login; the result goes to
     * IMBannedCallback.
     */
    fun checkIMBanned() {
        Tina.build()
            .call(IMBannedRequest())
            .callBack(IMBannedCallback())
            .request()
    }

    /**
     * Sends a CsjSignRequest with no fields set; CsjBindCallback handles the result.
     */
    private fun doCsjBind() {
        Tina.build()
            .call(CsjSignRequest())
            .callBack(CsjBindCallback())
            .request()
    }


    /**
     * @param callback   成功回调（需自行处理各种结果）
     */
    fun onLoginSuccess(
        context: Context,
        sessionId: String?,
        userId: String?,
        isNewUser: Boolean,
        callback: () -> Unit
    ) {
        // As in login(), callback runs for both new and returning users once the token and user
        // info are loaded.
        if (sessionId != null && userId != null) {
            // Unlike login(), this always uses the main-account path, stores no sub-user id,
            // notifies no listener and routes failures to FailedLoginHandler.
            getUserBaseInfo(context, sessionId, userId, false, success = {
                if (isNewUser) {  // 新用户
                    // The new-user steps match login(); a TalkingData exception is swallowed so
                    // callback still runs.
                    AdvClickUtils.onDyAdClick(context, "2")
                    try {
                        val td = TalkingDataProfile.createProfile()
                        td.property1 = ZbjCommonUtils.getChannel(context)
                        TalkingDataSDK.onRegister(userId, td, "")
                    } catch (e: Exception) {
                    }

                }
                callback()

            }, failed = FailedLoginHandler(context))

        }
    }


    /**
     * 获取店铺名片信息: the card is kept in ShopCardInfoCache and handed to success (null when the
     * answer has no data); failed gets the error message.
     */
    fun getShopCardInfo(context: Context, success: (data: ShopCardResponse.CardVersionVO?) -> Unit, failed: (error: String) -> Unit) {
        Tina.build()
            .call(ShopCardRequest())
            .callBack(object : TinaSingleCallBack<ShopCardResponse>() {
                // success is called even when data is null; only the cache write is skipped.
                override fun onSuccess(response: ShopCardResponse?) {
                    val data = response?.data
                    if (data != null) {
                        ShopCardInfoCache.getInstance(context).setShopCardInfo(data)
                    }
                    success(data)
                }

                override fun onFail(exception: TinaException?) {
                    // A null exception or a null errorMsg both yield an empty message.
                    failed(exception?.errorMsg ?: "")
                }
            }).request()
    }
}
