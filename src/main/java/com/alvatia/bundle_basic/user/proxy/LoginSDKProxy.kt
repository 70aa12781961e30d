package com.alvatia.bundle_basic.user.proxy

import android.content.Context
import android.text.TextUtils
import com.alvatia.bundle_basic.user.model.QuickLoginRequest
import com.alvatia.bundle_basic.user.model.QuickLoginResponse
import com.alvatia.bundle_basic.user.model.QuickLoginVerifyRequest
import com.alvatia.bundle_basic.user.presenter.AgreementPresenter
import com.alvatia.bundle_basic.user.presenter.CheckAgreementPresenter
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_order.model.request.CheckAgreementRequest
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Settings
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * Sign-in calls that pages make without opening the sign-in screen themselves: the SMS code and
 * quick login with it, signing in with a user key handed over by a web page, opening the sign-in
 * screen with a callback, and the platform-agreement check before publishing. Every sign-in ends
 * in LoginMgr, which stores the token and loads the user.
 */
object LoginSDKProxy {

    /** Steps of one call; only the ones a caller needs are overridden. */
    open class MethodCallback {
        open fun onStart() {}

        open fun onSuccess() {}

        open fun onFailed() {}

        open fun onEnd() {}
    }

    interface LoginSuccessCallback {
        fun onSuccess(type: Int, isFirsetime: Boolean, loginId: String?)
    }

    /** Sends the SMS code of the quick login to the phone; a refusal shows the server's word. */
    @JvmStatic
    fun quickLoginSms(context: Context?, phone: String?, callback: MethodCallback?) {
        val request = QuickLoginVerifyRequest()
        request.userMobile = phone
        callback?.onStart()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    callback?.onSuccess()
                    callback?.onEnd()
                }

                override fun onFail(e: TinaException?) {
                    ZbjToast.show(context, e?.errorMsg)
                    callback?.onFailed()
                    callback?.onEnd()
                }
            })
            .request()
    }

    /** Signs in with the phone and its SMS code; onSuccess comes once the user is loaded, a refusal shows the server's word. */
    @JvmStatic
    fun quickLogin(context: Context, phone: String?, verifyCode: String?, callback: MethodCallback?) {
        val request = QuickLoginRequest()
        request.userMobile = phone
        request.verifyCode = verifyCode
        callback?.onStart()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<QuickLoginResponse>() {
                override fun onSuccess(response: QuickLoginResponse?) {
                    val data = response?.data
                    if (data == null || TextUtils.isEmpty(data.userkey)) {
                        callback?.onFailed()
                        callback?.onEnd()
                        return
                    }
                    LoginMgr().onLoginSuccess(context, data.userkey, data.userId, false) {
                        callback?.onSuccess()
                        callback?.onEnd()
                    }
                }

                override fun onFail(e: TinaException?) {
                    ZbjToast.show(context, e?.errorMsg)
                    callback?.onFailed()
                    callback?.onEnd()
                }
            })
            .request()
    }

    /**
     * Signs in with a user key (a web page's session). With showFail a failure is told to the
     * callback; without it a failure is dropped.
     */
    @JvmStatic
    fun loginUserKeyTrans(context: Context, userKey: String?, callback: MethodCallback?, showFail: Boolean) {
        if (TextUtils.isEmpty(userKey)) {
            if (showFail) callback?.onFailed()
            return
        }
        callback?.onStart()
        LoginMgr().getUserBaseInfo(context, userKey!!, UserCache.getInstance().userId ?: "", false,
            success = {
                callback?.onSuccess()
                callback?.onEnd()
            },
            failed = {
                if (showFail) callback?.onFailed()
                callback?.onEnd()
            })
    }

    @JvmStatic
    fun loginUserKeyTrans(context: Context, userKey: String?, callback: MethodCallback?) {
        loginUserKeyTrans(context, userKey, callback, false)
    }

    /**
     * Calls back at once when a user is signed in; otherwise opens the sign-in screen and calls
     * back when the sign-in succeeds. A cancelled sign-in calls nothing.
     */
    @JvmStatic
    fun userLogin(context: Context, callback: LoginSuccessCallback?) {
        if (UserCache.getInstance().user != null) {
            callback?.onSuccess(0, false, UserCache.getInstance().userId)
            return
        }
        LoginMgr(object : LoginMgr.OnLoginFinishedListener {
            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                callback?.onSuccess(from, isNewUser, UserCache.getInstance().userId)
            }

            override fun loginFailed(error: String) {
            }
        }).login(context)
    }

    /**
     * Asks the server for the current agreement version; the user must sign when it is newer
     * than the version accepted on this device.
     */
    @JvmStatic
    fun isUserAgreementPub(presenter: CheckAgreementPresenter) {
        Tina.build()
            .call(CheckAgreementRequest())
            .callBack(object : TinaSingleCallBack<CheckAgreementReponse>() {
                override fun onSuccess(response: CheckAgreementReponse?) {
                    val data = response?.data
                    presenter.signAgreement(data != null && data.agreementVersion > Settings.guideSetting.agreementVersion)
                }

                override fun onFail(e: TinaException?) {
                    presenter.onFailed()
                }
            })
            .request()
    }

    /**
     * Lets the user accept the current agreement before publishing. An agreement already accepted
     * on this device answers true at once; otherwise the agreement dialog asks, and acceptance is
     * remembered. A failed check answers false.
     */
    @JvmStatic
    fun goAgreementAndDemand(presenter: AgreementPresenter) {
        Tina.build()
            .call(CheckAgreementRequest())
            .callBack(object : TinaSingleCallBack<CheckAgreementReponse>() {
                override fun onSuccess(response: CheckAgreementReponse?) {
                    val data = response?.data
                    if (data == null || data.agreementVersion <= Settings.guideSetting.agreementVersion) {
                        presenter.agreementStage(true)
                        return
                    }
                    val activity = ZbjContainer.getInstance().topActivity
                    if (activity == null || activity.isFinishing) {
                        presenter.agreementStage(false)
                        return
                    }
                    val version = data.agreementVersion
                    val dto = data.loginAgreementDto
                    LauncherAgreementDialog(activity,
                        {
                            Settings.guideSetting.agreementVersion = version
                            presenter.agreementStage(true)
                        },
                        { presenter.agreementStage(false) })
                        .bindView(dto?.title, dto?.content, dto?.agreement, "同意并继续", "不同意")
                }

                override fun onFail(e: TinaException?) {
                    presenter.agreementStage(false)
                }
            })
            .request()
    }
}
