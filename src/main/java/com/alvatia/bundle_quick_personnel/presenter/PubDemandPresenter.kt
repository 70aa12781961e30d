/*
 * Builds a talent-hire demand request and publishes it, but first makes sure the user is logged in
 * and has a bound phone number. p_submitBuyTalent assembles the request and then picks a path. A
 * user who is not logged in goes through SMS quick login. A user with no phone goes through phone
 * binding. Either path calls pubDemand only from its success callback, while a logged-in user with
 * a phone goes straight to pubDemand. p_getVerifyCode must succeed before a submit on either path,
 * because its callbacks set the flags that doUserLogin and doUserPhone check. All results and
 * loading state go back through the nullable View.
 */
package com.alvatia.bundle_quick_personnel.presenter

import android.content.Context
import android.text.TextUtils
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.AdverCache
import com.alvatia.bundle_basic.setting.model.VerifyCodeResponse
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_order.model.request.BuyAndHireCreationForm
import com.alvatia.bundle_order.model.request.ChannelForm
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_quick_personnel.model.PersonnelCreationForm
import com.alvatia.bundle_quick_personnel.model.PersonnelPubDemandRequest
import com.alvatia.bundle_server.buy_service.util.UserInfoUtil
import com.alvatia.bundle_server.proxy.ChangPhoneProxy
import com.alvatia.client.R
import com.alvatia.config.Settings

/**
 * 发布需求公共类：
 *
 * 用于发布逻辑，发布前的登陆验证，手机验证，验证码等
 *
 */
class PubDemandPresenter(view: View, context: Context) {

    /**
     * Nullable so the view can be dropped; callbacks reach it through safe calls and then do
     * nothing.
     */
    var mView:View? = view
    var mContext:Context = context

    /**
     * Sent unchanged as request.sign by p_submitBuyTalent.
     */
    val BUS_MODEL = "381"

    /**
     * Written with the number each successful code request was sent to.
     */
    private var verifyPhoneNum: String? = null
    /**
     * Gates doUserLogin and doUserPhone; each flag is set only by a successful send and is never
     * reset in this class, so later submits keep passing the check.
     */
    private var hasGotLoginCode: Boolean = false
    private var hasGotChangePhoneCode: Boolean = false

    /**
     * 公共发布需求
     */
    fun pubDemand(request: PersonnelPubDemandRequest) {

        //快速购买逻辑，需要完成登录才能发布
        val user: UserInfo? = UserCache.getInstance().user
        // Without a cached user the request is dropped after a login hint, and onPubCallBack is
        // never called.
        if (null == user) {//没有登陆
            if (null != mView){
                mView!!.showToast(Settings.resources.getString(R.string.hint_please_login_first))
            }
            return
        }
        var userPhone = user.mobile
        // A mobile that is empty or shorter than 11 characters, e.g. one of 7 characters, is
        // replaced by usermobile.
        if (TextUtils.isEmpty(userPhone) || userPhone.length < 11) {
            userPhone = user.usermobile
        }

        // Safe call: if businessDTO is null, no phone is attached and the request is still sent.
        request.businessDTO?.mobile = userPhone
        request.setToken(user.getToken())

        // Success reports true with the server's errMsg (null if the response is null); failure
        // reports false with a fixed message.
        PersonnelDemandProxy(mContext).pubDemand(request, object : PersonnelDemandProxy.DemandSuccsessCallBack {
            override fun demandPubFinish(reponse: PubDemandReponse?) {
                mView?.onPubCallBack(true,reponse?.errMsg)
            }

            override fun demandPubFailed() {
                mView?.onPubCallBack(false,"发布失败")
            }

        })
    }


    /**
     * 获取验证码：未登录时走快捷登录短信，无手机号时通过 changephone 接口获取
     */
    fun p_getVerifyCode(userPhone: String) {
        // Not-logged-in is checked first; a logged-in user who has a phone gets no code and no
        // callback.
        if (UserInfoUtil.isUserNotLogin()) {
            loginVerifyCode(userPhone)
            return
        }
        if (UserInfoUtil.isUserNoPhone()) {
            changePhoneVerifyCode(userPhone)
            return
        }
    }

    /**
     * 换绑手机号时获取验证码
     */
    private fun changePhoneVerifyCode(userPhone: String) {
        // Shows loading for the call, and on success starts the resend timer and unlocks
        // doUserPhone for this number.
        ChangPhoneProxy.changePhoneVerifyCode(mContext,
                userPhone,
                object : ChangPhoneProxy.MethodCallback() {
                    override fun onStart() {
                        super.onStart()
                        mView?.showNonBlockLoading()
                    }

                    override fun onEnd() {
                        super.onEnd()
                        mView?.hideNonBlockLoading()
                    }

                    override fun onSuccess() {
                        super.onSuccess()
                        mView?.startTimer()
                        hasGotChangePhoneCode = true
                        verifyPhoneNum = userPhone
                    }
                })
    }


    /**
     * 用户登陆检验
     */
    private fun loginVerifyCode(userPhone: String) {
        // Same flow as the change-phone request, but success unlocks doUserLogin instead.
        LoginSDKProxy.quickLoginSms(mContext, userPhone, object : LoginSDKProxy.MethodCallback() {
            override fun onStart() {
                mView?.showNonBlockLoading()
            }

            override fun onEnd() {
                mView?.hideNonBlockLoading()
            }

            override fun onSuccess() {
                mView?.startTimer()
                verifyPhoneNum = userPhone
                hasGotLoginCode = true
            }
        })
    }

    /**
     * 统一登录操作
     */
    private fun doUserLogin(userPhone: String, verifyCode: String, request: PersonnelPubDemandRequest) {
        // Refuses to log in until a login code has been sent; this toast uses the application
        // context rather than the view.
        if (!hasGotLoginCode) {
            ZbjToast.show(mContext.applicationContext, Settings.resources.getString(R.string.please_get_the_verification_code))
            return
        }
        // With no onEnd override, loading is hidden only on failure. On success pubDemand reads
        // the user from UserCache, so it publishes only if the cache holds the user by then.
        LoginSDKProxy.quickLogin(mContext, userPhone, verifyCode, object : LoginSDKProxy.MethodCallback() {
            override fun onStart() {
                super.onStart()
                mView?.showNonBlockLoading()
            }

            override fun onSuccess() {
                super.onSuccess()
                mView?.onQuickLoginSuccess()
                pubDemand(request)
            }

            override fun onFailed() {
                super.onFailed()
                mView?.onQuickLoginFailed()
                mView?.hideNonBlockLoading()
            }

        })
    }

    /**
     * 绑定手机号
     */
    private fun doUserPhone(userPhone: String, verifyCode: String, request: PersonnelPubDemandRequest) {

        // Refuses to bind until a change-phone code has been sent.
        if (!hasGotChangePhoneCode) {
            mView?.showToast(Settings.resources.getString(R.string.please_get_the_verification_code))
            return
        }
        // On success pubDemand runs with the same request, which gets the phone from the cached
        // user rather than from userPhone.
        ChangPhoneProxy.changeUserPhone(
                mContext, userPhone, verifyCode
                , object : ChangPhoneProxy.MethodCallback() {
            override fun onStart() {
                super.onStart()
                mView?.showNonBlockLoading()
            }

            override fun onSuccess() {
                super.onSuccess()
                mView?.onChangePhoneSuccess()
                pubDemand(request)
            }

            override fun onFailed() {
                super.onFailed()
                mView?.onChangePhoneFailed()
                mView?.hideNonBlockLoading()
            }
        })
    }

    /**
     * Entry point for the submit button: turns the form, seller id, service id and budget into one
     * request, then routes it through login, phone binding or direct publishing.
     */
    fun p_submitBuyTalent(talentForm: PersonnelCreationForm?,
                          talentId: String?,
                          pubUserId: String?,
                          budget: String?,
                          phoneNum: String?,
                          verifyCode: String?) {
        // A null form ends the call silently, with no toast or callback.
        if (talentForm == null) return

        val request = PersonnelPubDemandRequest()
        request.businessDTO = talentForm
        val oneOnOneDTO = BuyAndHireCreationForm()
        oneOnOneDTO.sellerUserId = ZbjStringUtils.parseLong(pubUserId)
        oneOnOneDTO.serviceId = ZbjStringUtils.parseLong(talentId)
        oneOnOneDTO.busPrice = budget
        request.oneOnOneDTO = oneOnOneDTO
        request.sign = BUS_MODEL

        // Channel code and position come from the shared AdverCache and ride along as
        // taskStatisticsDTO.
        val pdCode = AdverCache.getInstance(mContext).getString(AdverCache.PD_CODE)
        val channelForm = ChannelForm()
        channelForm.pdcode = pdCode
        channelForm.pst = AdverCache.getInstance(mContext).getString(AdverCache.PD_POSITION)
        request.taskStatisticsDTO = channelForm

        // 未登录或无手机号时，先用验证码登录或绑定手机号再发布
        if (UserInfoUtil.isUserNotLogin()) {
            // Phone is checked before the code. After dispatching, the return skips the direct
            // pubDemand because the login callback publishes instead.
            if (TextUtils.isEmpty(phoneNum)) {
                mView?.showToast("请输入正确的电话号码")
                return
            } else {
                if (TextUtils.isEmpty(verifyCode)) {
                    mView?.showToast("请输入正确的验证码")
                    return
                } else {
                    doUserLogin(phoneNum!!, verifyCode!!, request)
                }
            }
            return
        } else if (UserInfoUtil.isUserNoPhone()) {
            // Same checks as the login path, but a bound phone is the goal here.
            if (TextUtils.isEmpty(phoneNum)) {
                mView?.showToast("请输入正确的电话号码")
                return
            } else {
                if (TextUtils.isEmpty(verifyCode)) {
                    mView?.showToast("请输入正确的验证码")
                    return
                } else {
                    doUserPhone(phoneNum!!, verifyCode!!, request)
                }
            }
            return
        }

        pubDemand(request)

    }

    /**
     * Callbacks the presenter drives; showBlockLoading, hideBlockLoading and onSmsCodeLoaded are
     * never called from this class.
     */
    interface View{
        /**
         * 验证码获取结果
         */
        fun onSmsCodeLoaded(response:VerifyCodeResponse?,msg:String?)

        fun showNonBlockLoading()
        fun hideNonBlockLoading()

        fun showBlockLoading()
        fun hideBlockLoading()

        fun showToast(msg:String?)

        fun startTimer()

        fun onQuickLoginSuccess()

        fun onQuickLoginFailed()

        fun onChangePhoneSuccess()

        fun onChangePhoneFailed()

        /**
         * 发布结果回调
         */
        fun onPubCallBack(isSuccess: Boolean, msg: String?)
    }

}
