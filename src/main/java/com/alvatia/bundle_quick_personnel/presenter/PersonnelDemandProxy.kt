/*
 * Publishes a personnel demand request once the user's agreement status allows it, then reacts to
 * the server reply by showing a dialog, opening a web page or starting payment. pubDemand is the
 * entry point: it asks LoginSDKProxy whether an agreement is needed and reaches pubOrder only
 * after the user accepts or when no agreement is required. pubOrder sends the request through
 * Tina, reports the outcome to the caller's callback and clears the saved demand inputs on
 * success. The activity stored by setActivity is shared state: it is finished after the niche
 * dialog's OK button is tapped or after the success page opens, and nothing is finished if it was
 * never set.
 */
package com.alvatia.bundle_quick_personnel.presenter

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.tendcloud.tenddata.TCAgent
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.presenter.AgreementPresenter
import com.alvatia.bundle_basic.user.presenter.CheckAgreementPresenter
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.user.view.AgreementDialogMgr
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_pay.PayManager
import com.alvatia.bundle_quick_personnel.model.PersonnelPubDemandRequest
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.config.Settings

/**
 * Context is used for dialogs, navigation and analytics, and loading indicators or tips are shown
 * only when it is a BaseActivity.
 */
class PersonnelDemandProxy(private val context: Context) {
    companion object {
        val BUS_MODULE_CATEGORY_BOTTOM = 146
        /**
         * Tag values compared in startDemandActivity, where only TAG_FAST_DEMAND selects the
         * listener path.
         */
        val TAG_DEMAND_CATEGORY = 1
        val TAG_FAST_DEMAND = 2
        val KEY_BUS_MODULE = "key_bus_module"

        //发布需求公告模块
        val BUS_MODULE_CATEGORY_NOTICE = 157
    }

    /**
     * demandPubFinish receives null when the user declines the agreement and the response on
     * success, while demandPubFailed covers request failures and agreement-dialog failures.
     */
    interface DemandSuccsessCallBack {
        fun demandPubFinish(reponse: PubDemandReponse?)
        fun demandPubFailed()
    }

    interface FastDemandListener {
        fun fastDemand(isNewDemand: Boolean, data: Bundle?)
    }

    /**
     * Optional and set separately from the constructor, so a caller that skips setActivity leaves
     * its screen open after the dialog or success page.
     */
    private var activity: BaseActivity? = null

    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }

    /**
     * 发布需求
     */
    @JvmOverloads
    fun pubDemand(request: PersonnelPubDemandRequest?, callBack: DemandSuccsessCallBack?, isAlert: Boolean = true) {
        // A null request returns without invoking either callback method.
        if (request == null) return
        LoginSDKProxy.isUserAgreementPub(object : CheckAgreementPresenter {
            override fun signAgreement(isNeedAgreement: Boolean) {
                if (isNeedAgreement) {
                    LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                        override fun agreementStage(isAgreement: Boolean) {
                            if (isAgreement) {
                                pubOrder(request, callBack, isAlert)
                            } else {
                                // Declining the agreement is reported as a finish with a null
                                // response, not as a failure, so implementations must handle null.
                                callBack?.demandPubFinish(null)
                            }
                        }

                    })
                } else {
                    pubOrder(request, callBack, isAlert)
                }
            }

            override fun showAgreementDialog(response: CheckAgreementReponse) {
                // Once the dialog succeeds, this follows the same agreement step as the
                // signAgreement path before publishing.
                AgreementDialogMgr(context, false, object : LoginSDKProxy.MethodCallback() {
                    override fun onSuccess() {
                        LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                            override fun agreementStage(isAgreement: Boolean) {
                                if (isAgreement) {
                                    pubOrder(request, callBack, isAlert)
                                } else {
                                    callBack?.demandPubFinish(null)
                                }
                            }

                        })
                    }

                    override fun onFailed() {
                        callBack?.demandPubFailed()
                    }

                }).bindView(true, response)
            }

        })
    }

    /**
     * 发布需求接口
     */
    private fun pubOrder(request: PersonnelPubDemandRequest, callBack: DemandSuccsessCallBack?, isAlert: Boolean) {
        // Loading is shown when the request starts and hidden when it ends, but only if the
        // context is a BaseActivity.
        Tina.build().startCallBack(object : TinaStartCallBack {
            override fun start() {
                if (context is BaseActivity) {
                    context.showLoading()
                }
            }
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                if (context is BaseActivity) {
                    context.hideLoading()
                }
            }
        }).call(request).callBack(object : TinaSingleCallBack<PubDemandReponse>() {
            override fun onSuccess(reponse: PubDemandReponse?) {//成功回调
                // A reply with no data invokes no callback and leaves the saved inputs in place.
                if (reponse != null && reponse.data != null) {
                    // With isAlert false, no dialog or navigation happens, but the callback and
                    // input clearing below still run.
                    if (isAlert) {
                        // niche takes priority over openType, so niche true shows the dialog even
                        // when openType is 2 or 3.
                        if (reponse.data.niche) {
                            nicheDialog()
                        } else {
                            when (reponse.data.openType) {
                                1 -> { //1为弹层类型
                                    nicheDialog()
                                }
                                2 -> { //2为跳转网页，参数为targetUrl
                                    val bundle = Bundle()
                                    bundle.putString("url", reponse.data.targetUrl)
                                    ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
                                }
                                3 -> { //3为支付类型，taskId 调用支付bundle
                                    // Payment is keyed by taskId, runs on the container's top
                                    // activity cast to BaseActivity, and takes phoneValidate and
                                    // busTitle from the request's businessDTO.
                                    PayManager.getInstance().toPayMoney(reponse.data.taskId.toString(), null, UserCache.getInstance().userId, 0, "0", null, ZbjContainer.getInstance().topActivity as BaseActivity, false, 10011, request.businessDTO!!.phoneValidate, request.businessDTO!!.busTitle, "")
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // The caller is notified before the stored demand text, recent keyword and
                    // forecast are reset to empty strings.
                    callBack?.demandPubFinish(reponse)
                    Settings.saveUserInputDemand("")
                    Settings.saveRecentSearchKeyword("")
                    Settings.saveForecastDemand("")
                    TCAgent.onEvent(context, "腾10普通发布需求成功")
                }
            }

            // Loading is hidden here as well, and the error message is shown as a tip before
            // failure is reported.
            override fun onFail(e: TinaException) {
                if (context is BaseActivity) {
                    context.showTip(e.errorMsg)
                    context.hideLoading()
                }
                callBack?.demandPubFailed()
            }
        }).request()
    }

    /**
     * 打开需求成功页面
     */
    private fun openOrderDetail(userCenterItemResponse: PubDemandReponse) {
        val orderId = userCenterItemResponse.data.orderId.toString()
        if ("" != orderId) {
            pubDemandSuccess(orderId)
        }
    }

    /**
     * Builds the completion URL by appending the id to Config.DEMAND_COMPLETE_URL; for example,
     * orderId "123" gives that prefix followed by "123". It then finishes the stored activity, and
     * any exception raised while finishing is ignored.
     */
    private fun pubDemandSuccess(orderId: String) {
        val bundle = Bundle()
        bundle.putString("url", Config.DEMAND_COMPLETE_URL + orderId)
        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        try {
            if (activity != null && !activity!!.isFinishing) {      //关闭当前activity
                activity!!.finish()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 弹层提示
     */
    private fun nicheDialog() {
        // The dialog cannot be dismissed by touching outside it, so the OK button is the way to
        // close it and finish the stored activity.
        val dialog = Dialog(context, R.style.theme_dialog)
        val view = View.inflate(context, R.layout.pub_demand_niche_dialog, null)
        dialog.setContentView(view)
        val ok_view = view.findViewById<TextView>(R.id.pub_demand_niche_ok_view)
        ok_view.setOnClickListener(View.OnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                if (activity != null && !activity!!.isFinishing) {      //关闭当前activity
                    activity!!.finish()
                }
            } catch (e: Exception) {
            }
        })
        dialog.setCanceledOnTouchOutside(false)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * 打开发布需求页面
     */
    fun startDemandActivity(data: Bundle?, tag: Int, fastDemandListener: FastDemandListener?, isShopOrService: Boolean) {
        // The listener path is taken only when the tag is TAG_FAST_DEMAND and a listener exists;
        // isNewDemand is the negation of isShopOrService, so false becomes fastDemand(true, data).
        // Without a listener, even a fast-demand tag opens the pub_demand_new page.
        if (tag == TAG_FAST_DEMAND && null != fastDemandListener) {
            fastDemandListener.fastDemand(!isShopOrService, data)
        } else {
            ZbjContainer.getInstance().goBundle(context, "pub_demand_new", data)
        }
    }

}
