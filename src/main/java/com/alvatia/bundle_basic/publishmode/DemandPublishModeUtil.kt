/*
 * Asks the server which publish-demand flow version applies to a sign, settles login as that
 * version requires, and then opens the matching page through ZbjContainer with a Bundle of
 * arguments. Callers set up an instance with the chained setters (addExtraParams,
 * setFromBottomDemand, setRequestListener) before calling getRequestPublishVsersion, because the
 * response callback reads extraParamsObject, isfromBottomDemand and requestListener when it runs,
 * not when the request is sent. isLogin may skip login based on a cached flag. needLogin shows
 * either the demand login dialog or the LoginMgr flow, depending on the version string.
 * getDemandPulishVersion is a separate lookup that reports the flow version of an existing demand.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.cache.ZbjDataCache
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.router.Router
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.SaveOrEditDemandUtil

// 管理发需求页面跳转的具体流程
class DemandPublishModeUtil {
    /**
     * Called with requestOK(true) after login succeeds on the v2, v3, v4, v5, unknown-version and
     * 5002 fallback paths. The v6, v7 and v8 paths never call it.
     */
    internal var requestListener: QequestInterfaceListener? = null
    /**
     * Sent under the key extraParamsObject to the v4 step-one, v2, v3 and v8 progress pages. Its
     * category IDs decide routing for v6, v7 and v8. getRequestPublishVsersion also writes its
     * title into demandTitle, so the object the caller passed in is changed.
     */
    internal var extraParamsObject: ExtraParamsObject? = null // 一些额外参数
    /**
     * Null until setFromBottomDemand is called. Only true changes routing, so null and false
     * behave the same.
     */
    private var isfromBottomDemand: Boolean? = null

    /**
     * 请求发需求流程版本，并按版本跳转对应页面
     */

    fun getRequestPublishVsersion(context: Context, currentSign: String, step: Int, demandId: Long? = null, title: String? = null,
                                  content: String? = null) {
        // Written before the request, so every page that receives extraParamsObject sees this
        // title. When extraParamsObject is null, the title reaches only the v3 page and the
        // fallback pages, which get it as a separate string.
        extraParamsObject?.demandTitle = title
        // The request carries only the sign, and the answer arrives later in onSuccess or onFail.
        // This method therefore returns before any login prompt or page appears.
        Tina.build().call(PublishModeRequest().apply {
            sign = currentSign
        }).callBack(object : TinaSingleCallBack<PublishModeResponse>() {
            override fun onSuccess(data: PublishModeResponse) {
                // A response with null data does nothing: no page opens and the listener is not
                // called.
                if (data.data != null) {
                    when {
                        // A null flowVersion also ends here silently. Otherwise the chain below
                        // compares it against fixed version strings, and any other string falls to
                        // the last else.
                        data.data?.flowVersion != null -> {
                            // The step in the response is forced to 1 before the checks, so the
                            // first branch matches exactly when flowVersion is v4.
                            data.data?.step = 1
                            if (data.data?.flowVersion == "v4" && data.data?.step == 1) {
                                // isLogin can skip the prompt when the cached flag says login is
                                // not needed. On success the listener fires first, then the v4
                                // step-one page opens with the extra params and sign.
                                isLogin(context, "v4", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) {
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            Router.Publish_Demand_Step1_V4, Bundle().apply {
                                                putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                putString("sign", currentSign)
                                            })
                                    }
                                })
                            } else if (data.data!!.flowVersion == "v2") {
                                // v2 goes straight to needLogin and ignores the cached flag.
                                // Because v2 is not in needLogin's dialog list, a logged-out user
                                // gets the LoginMgr flow.
                                needLogin(context, "v2", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            Router.PUBLIC_DEMAND_V2, Bundle().apply {
                                                putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                putString("sign", currentSign)
                                            })
                                    }
                                })
                            } else if (data.data!!.flowVersion == "v3") {
                                needLogin(context, "v3", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                        // Among the named versions, only the v3 page also receives
                                        // title, content and demandID, with a null demandId sent
                                        // as 0L.
                                        data.data.let {
                                            Bundle().let {
                                                requestListener?.requestOK(true)
                                                it.putSerializable("extraParamsObject", extraParamsObject)
                                                it.putString("sign", currentSign)
                                                it.putString("title", title)
                                                it.putString("content", content)
                                                it.putLong("demandID", demandId ?: 0L)
                                                ZbjContainer.getInstance().goBundle(context, Router.PUBLISH_DEMAND_V3, it)
                                            }
                                        }
                                    }
                                })
                            } else if (data.data!!.flowVersion == "v4") {
                                // On this path the listener is told of success but no page is
                                // opened here. The v5 branch below behaves the same way.
                                isLogin(context, "v4", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                        requestListener?.requestOK(true)
                                    }
                                })

                            } else if (data.data!!.flowVersion == "v5") {
                                isLogin(context, "v5", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                        requestListener?.requestOK(true)
                                    }
                                })
                            } else if (data.data!!.flowVersion == "v6") { // 进入选择项目类别
                                // v6 always ends at the categroy_choice_config page. What varies
                                // is whether login is asked first and whether the third category
                                // level is sent.
                                val bundle = Bundle()
                                // Coming from the bottom entry skips login entirely and sends
                                // every category level that is set. The return stops the code
                                // below from opening the page a second time.
                                if (isfromBottomDemand == true) { // 如果是从一栏目过来的，就按照一栏目的逻辑来
                                    bundle.putBoolean("isShowBottom", true)
                                    bundle.putString("version", data.data!!.flowVersion)
                                    if (extraParamsObject != null) {
                                        // Each level is put only when it is non-null, so for
                                        // absent levels the receiving page finds no key at all
                                        // rather than a placeholder.
                                        if (extraParamsObject!!.baseCategory1Id != null) {
                                            bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategory2Id != null) {
                                            bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategoryId != null) {
                                            bundle.putInt("categoryLevel3ID", extraParamsObject!!.baseCategoryId!!)
                                        }
                                    }
                                    bundle.putString("publishSign", currentSign)
                                    ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                    return
                                }
                                // Login is required only when baseCategoryId is non-null and
                                // nonzero. For example, baseCategoryId 0 or null takes the else
                                // branch and opens the page without login. If login reports false,
                                // nothing opens.
                                if (extraParamsObject != null && extraParamsObject!!.baseCategoryId != null && extraParamsObject!!.baseCategoryId != 0) {
                                    needLogin(context, "v6", callBack = fun(isLoginSucced: Boolean) {
                                        if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                            data.data.let {
                                                // A fresh bundle is built inside the callback. It
                                                // never includes categoryLevel3ID, even though
                                                // baseCategoryId is known to be set on this path.
                                                val bundle = Bundle()
                                                bundle.putBoolean("isShowBottom", true)
                                                bundle.putString("version", data.data!!.flowVersion)
                                                if (extraParamsObject != null) {
                                                    if (extraParamsObject!!.baseCategory1Id != null) {
                                                        bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                                    }
                                                    if (extraParamsObject!!.baseCategory2Id != null) {
                                                        bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                                    }

                                                }
                                                bundle.putString("publishSign", currentSign)
                                                ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                            }
                                        }
                                    })
                                } else {
                                    // Without a third-level ID the page opens at once, with no
                                    // login and only levels one and two.
                                    bundle.putBoolean("isShowBottom", true)
                                    bundle.putString("version", data.data!!.flowVersion)
                                    if (extraParamsObject != null) {
                                        if (extraParamsObject!!.baseCategory1Id != null) {
                                            bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategory2Id != null) {
                                            bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                        }
                                    }
                                    bundle.putString("publishSign", currentSign)
                                    ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                }
                            } else if (data.data!!.flowVersion == "v7") {
                                // v7 repeats the v6 routing with the same target page and keys.
                                // Only the string passed to needLogin and stored under version
                                // differs.
                                val bundle = Bundle()
                                if (isfromBottomDemand == true) { // 如果是从一栏目过来的，就按照一栏目的逻辑来
                                    bundle.putBoolean("isShowBottom", true)
                                    bundle.putString("version", data.data!!.flowVersion)
                                    if (null != extraParamsObject) {
                                        if (extraParamsObject!!.baseCategory1Id != null) {
                                            bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategory2Id != null) {
                                            bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategoryId != null) {
                                            bundle.putInt("categoryLevel3ID", extraParamsObject!!.baseCategoryId!!)
                                        }
                                    }
                                    bundle.putString("publishSign", currentSign)
                                    ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                    return
                                }
                                // Same rule as v6: baseCategoryId must be non-null and nonzero for
                                // the login-first path.
                                if (extraParamsObject != null && extraParamsObject!!.baseCategoryId != null && extraParamsObject!!.baseCategoryId != 0) {
                                    needLogin(context, "v7", callBack = fun(isLoginSucced: Boolean) {
                                        if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                            data.data.let {
                                                val bundle = Bundle()
                                                bundle.putBoolean("isShowBottom", true)
                                                bundle.putString("version", data.data!!.flowVersion)
                                                if (extraParamsObject != null) {
                                                    if (extraParamsObject!!.baseCategory1Id != null) {
                                                        bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                                    }
                                                    if (extraParamsObject!!.baseCategory2Id != null) {
                                                        bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                                    }

                                                }
                                                bundle.putString("publishSign", currentSign)
                                                ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                            }
                                        }
                                    })
                                } else {
                                    // Same as the v6 else: opens without login and sends only
                                    // levels one and two.
                                    bundle.putBoolean("isShowBottom", true)
                                    bundle.putString("version", data.data!!.flowVersion)
                                    if (extraParamsObject != null) {
                                        if (extraParamsObject!!.baseCategory1Id != null) {
                                            bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategory2Id != null) {
                                            bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                        }
                                    }
                                    bundle.putString("publishSign", currentSign)
                                    ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                }
                            } else if (data.data!!.flowVersion == "v8") {
                                // v8 ignores isfromBottomDemand. With a non-null, nonzero
                                // baseCategoryId it goes through needLogin to the v8 progress
                                // page. Otherwise it goes to category choice without login.
                                if (extraParamsObject != null && extraParamsObject!!.baseCategoryId != null && extraParamsObject!!.baseCategoryId != 0) {
                                    needLogin(context, "v8", callBack = fun(isLoginSucced: Boolean) {
                                        if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                            data.data.let { it ->
                                                if (it?.stepPublish == true) { // 分步，提前创建
                                                    // When stepPublish is true, the demand is created in
                                                    // advance through SaveOrEditDemandUtil, and the
                                                    // returned ID is sent to the progress page under
                                                    // demandId. A null ID ends the flow with no page
                                                    // opened.
                                                    SaveOrEditDemandUtil().publishDemandV6(
                                                        currentSign, extraParamsObject!!, flowVersion = data.data?.flowVersion,
                                                    ) { demandID ->
                                                        if (demandID == null) return@publishDemandV6
                                                        ZbjContainer.getInstance().goBundle(context,
                                                            "publish_demand_progress_v8", Bundle().apply {
                                                                putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                                putString("demandId", demandID)
                                                                putString("sign", currentSign)
                                                            })
                                                    }
                                                } else {
                                                    // Without stepPublish, the progress page opens with
                                                    // only the extra params and sign and no demandId.
                                                    ZbjContainer.getInstance().goBundle(context,
                                                        "publish_demand_progress_v8", Bundle().apply {
                                                            putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                            putString("sign", currentSign)
                                                        })
                                                }
                                            }

                                        } else {
                                            // 未登录时同样提前创建需求
                                            SaveOrEditDemandUtil().publishDemandV6(
                                                currentSign, extraParamsObject!!, flowVersion = data.data?.flowVersion,
                                            ) { demandID ->
                                                if (demandID == null) return@publishDemandV6
                                                // Reached whenever login reports false, whatever
                                                // stepPublish is, so both login outcomes can lead to
                                                // the progress page. As above, a null demand ID
                                                // stops before navigation.
                                                ZbjContainer.getInstance().goBundle(context,
                                                    "publish_demand_progress_v8", Bundle().apply {
                                                        putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                        putString("demandId", demandID)
                                                        putString("sign", currentSign)
                                                    })
                                            }
                                        }
                                    })
                                } else { // 没有项目类别，进入选择项目类别
                                    // Category choice for v8 skips login and sends only levels one
                                    // and two.
                                    val bundle = Bundle()
                                    bundle.putBoolean("isShowBottom", true)
                                    bundle.putString("version", data.data!!.flowVersion)
                                    if (extraParamsObject != null) {
                                        if (extraParamsObject!!.baseCategory1Id != null) {
                                            bundle.putInt("categoryLevel1ID", extraParamsObject!!.baseCategory1Id!!)
                                        }
                                        if (extraParamsObject!!.baseCategory2Id != null) {
                                            bundle.putInt("categoryLevel2ID", extraParamsObject!!.baseCategory2Id!!)
                                        }
                                    }
                                    bundle.putString("publishSign", currentSign)
                                    ZbjContainer.getInstance().goBundle(context, "categroy_choice_config", bundle)
                                }
                            } else {
                                // Any other non-null string, for example v9, is passed to
                                // needLogin as v2. A logged-out user therefore gets the LoginMgr
                                // flow rather than the dialog.
                                needLogin(context, "v2", callBack = fun(isLoginSucced: Boolean) {
                                    if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            Router.PUBLIC_DEMAND_V2, Bundle().apply {
                                                putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                                putString("sign", currentSign)
                                                putString("title", title)
                                                putString("content", content)
                                                // Unknown versions fall back to the v2 page with the
                                                // caller's step. A missing demandId is passed as
                                                // 0L.
                                                putLong("demandID", demandId ?: 0L)
                                                putInt("step", step)
                                            })
                                    }
                                })
                            }
                        }
                    }
                }
            }

            override fun onFail(e: TinaException?) { // 错误码5002时走v2
                // Any other failure, including a null exception, is dropped: no listener call and
                // no page. The 5002 path builds the same bundle as the unknown-version branch,
                // including the caller's step.
                if (e?.code == 5002) {
                    needLogin(context, "v2", callBack = fun(isLoginSucced: Boolean) {
                        if (isLoginSucced) { //只有登录成功或者已经是登陆状态了才走下一步
                            requestListener?.requestOK(true)
                            ZbjContainer.getInstance().goBundle(context,
                                Router.PUBLIC_DEMAND_V2, Bundle().apply {
                                    putSerializable("extraParamsObject", extraParamsObject) // 额外参数
                                    putString("sign", currentSign)
                                    putString("title", title)
                                    putString("content", content)
                                    putLong("demandID", demandId ?: 0L)
                                    putInt("step", step)
                                })
                        }
                    })
                }
            }
        }).request()
    }

    /**
     * 根据demandId拿到发需求流程版本
     */

    fun getDemandPulishVersion(currentDemandId: String, sucess: (version: String) -> Unit) {
        // Looks up the flow version of an existing demand by its ID. sucess runs only when the
        // response carries non-null data. Only onSuccess is handled here, so a failed request
        // produces no callback from this method.
        Tina.build().call(PublishModeByDemandIdRequest().apply {
            demandId = currentDemandId
        }).callBack(object : TinaSingleCallBack<PublishModeResponse>() {
            override fun onSuccess(data: PublishModeResponse) {
                data?.data?.let { dataE ->
                    sucess(dataE.flowVersion)
                }
            }
        }).request()
    }


    /**
     * 根据不同的flowVersion去获取不同的登录状态
     */
    private fun isLogin(context: Context, flowVersion: String, callBack: (isLogin: Boolean) -> Unit = fun(b) {}) {
        // Login is skipped only when the cached value equals 1. Any other value, or no cache
        // entry, defers to needLogin, which still passes at once if a token exists.
        val isLogin = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS)
        if (isLogin != null) {
            if (isLogin == 1) {// 不需要登录
                callBack(true)
            } else {
                needLogin(context, flowVersion, callBack = callBack)
            }
        } else {// 没有缓存，走登录判断
            needLogin(context, flowVersion, callBack = callBack)
        }
    }

    /**
     * A user counts as logged in when UserCache's token is non-null. In that case callBack(true)
     * runs immediately and synchronously, before needLogin returns.
     */
    private fun needLogin(context: Context, flowVersion: String, callBack: (isLogin: Boolean) -> Unit = fun(b) {}) {
        if (UserCache.getInstance().token == null) {
            // The strings v4 to v8 use the demand login dialog. Every other string, such as the v2
            // and v3 passed in this class, uses LoginMgr.
            if (flowVersion == "v4" || flowVersion == "v5" ||
                flowVersion == "v6" ||
                flowVersion == "v7"||
                flowVersion=="v8") {
                // The dialog's boolean result is passed on unchanged to the caller's callback.
                DemandLoginDialogUtil.showDemandLoginDialog(context, demandLoginDialogCallback = fun(b: Boolean) {
                    if (b) {
                        callBack(true)
                    } else {
                        callBack(false)
                    }
                })
            } else {
                // A new LoginMgr is created for each call. Its listener maps loginSuccess to true
                // and loginFailed to false.
                val zbjLogin = LoginMgr()
                zbjLogin.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        callBack(true)
                    }

                    override fun loginFailed(error: String) {
                        callBack(false)
                    }

                    fun onLoginClose() {
                    }
                })
                // Starts the login flow. The result comes back later through the listener above,
                // so needLogin returns before callBack runs on this path.
                zbjLogin.login(context)
            }
        } else {
            callBack(true)
        }
    }

    // 是不是从一栏目填写需求过来的
    fun setFromBottomDemand(fromType: Boolean): DemandPublishModeUtil {
        // Returns this so the setters can be chained before getRequestPublishVsersion. Only true
        // changes routing, and only for v6 and v7.
        isfromBottomDemand = fromType
        return this
    }

    /**
     * Should be set before the request for v6, v7 and v8 to see a category. Without it, those
     * versions always open category choice without login.
     */
    fun addExtraParams(extraParamsObject: ExtraParamsObject): DemandPublishModeUtil {
        this.extraParamsObject = extraParamsObject
        return this
    }

    /**
     * Optional. If none is set, routing still runs and the requestOK calls are simply skipped.
     */
    fun setRequestListener(requestListener: QequestInterfaceListener): DemandPublishModeUtil {
        this.requestListener = requestListener
        return this
    }

    interface QequestInterfaceListener {
        /**
         * Always called with true in this class, only after login succeeds, and never on request
         * failure.
         */
        fun requestOK(isSuccess: Boolean) // 表示后台请求回来了
    }

}
