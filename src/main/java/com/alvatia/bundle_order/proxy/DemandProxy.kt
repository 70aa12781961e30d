/*
 * Publishes a demand, but first runs the user-agreement check through LoginSDKProxy, and posts the
 * request only once no agreement is pending or the user has accepted one. pubOrder sends the
 * request with Tina and shows a loading indicator while it runs. On success it decides whether to
 * show the niche dialog, open a web page or start payment, then clears saved search and input
 * state. The caller learns the outcome through DemandSuccsessCallBack. The activity given to
 * setActivity is the one finished after the niche dialog is confirmed or after the completion page
 * opens. Smaller helpers expose the agreement check on its own and route demand-creation screens.
 */
package com.alvatia.bundle_order.proxy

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
import com.telnoren.platform.af.ZbjBaseActivity
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.presenter.AgreementPresenter
import com.alvatia.bundle_basic.user.presenter.CheckAgreementPresenter
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.user.view.AgreementDialogMgr
import com.alvatia.bundle_order.model.request.PubDemandRequest
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.bundle_order.model.response.PubDemandReponse
import com.alvatia.bundle_pay.PayManager
import com.alvatia.client.R
import com.alvatia.config.Config
import com.alvatia.config.Settings

class DemandProxy(internal val context: Context) {
    /**
     * Set only through setActivity. While null, nothing is finished after the niche dialog or the
     * completion page.
     */
    private var activity: BaseActivity? = null

    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }

    fun pubDemand(request: PubDemandRequest?, callBack: DemandSuccsessCallBack?) {
        // Shortcut that always asks for the post-publish dialogs and pages, because isAlert is
        // true.
        pubDemand(request, callBack, true)
    }

    fun pubDemand(request: PubDemandRequest?, callBack: DemandSuccsessCallBack?, isAlert: Boolean) {
        // A null request returns at once, and neither callback method is called.
        if (request == null)
            return
        // The user agreement has to be accepted before the demand is published
        LoginSDKProxy.isUserAgreementPub(object : CheckAgreementPresenter {
            override fun signAgreement(isNeedAgreement: Boolean) {
                if (isNeedAgreement) {
                    LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                        override fun agreementStage(flag: Boolean) {
                            if (flag) {
                                pubOrder(request, callBack, isAlert)
                            } else {
                                // Declining the agreement reports demandPubFinish with null, not
                                // demandPubFailed, so callers must treat a null response as
                                // cancelled.
                                callBack?.demandPubFinish(null)
                            }
                        }
                    })
                } else {
                    pubOrder(request, callBack, isAlert)
                }
            }

            override fun showAgreementDialog(response: CheckAgreementReponse) {
                // The agreement dialog path: on success the agreement step still runs before
                // publishing, and on failure the caller gets demandPubFailed with an empty
                // message.
                AgreementDialogMgr(context, false, object: LoginSDKProxy.MethodCallback() {
                    override fun onSuccess() {
                        LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
                            override fun agreementStage(flag: Boolean) {
                                if (flag) {
                                    pubOrder(request, callBack, isAlert)
                                } else {
                                    callBack?.demandPubFinish(null)
                                }
                            }
                        })
                    }

                    override fun onFailed() {
                        callBack?.demandPubFailed("")
                    }
                }).bindView(true, response)
            }
        })
    }

    /**
     * show is the isAlert flag from pubDemand. When it is false, the UI branches are skipped but
     * the callback, the settings reset and the event still run.
     */
    internal fun pubOrder(reqeust: PubDemandRequest?, callBack: DemandSuccsessCallBack?, show: Boolean) {
        // Loading is shown and hidden only when the context itself is a BaseActivity; any other
        // context gets no indicator.
        val tinaBuild = Tina.build().startCallBack(object : TinaStartCallBack {
            override fun start() {
                if (context is BaseActivity) {
                    (context as BaseActivity).showLoading()
                }
            }
        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                if (context is BaseActivity) {
                    (context as BaseActivity).hideLoading()
                }
            }
        })
        tinaBuild.call(reqeust!!).callBack(object : TinaSingleCallBack<PubDemandReponse>() {
            override fun onSuccess(reponse: PubDemandReponse?) {
                // A response or data that is null is ignored silently: no callback, no settings
                // reset and no event.
                if (reponse != null && reponse.data != null) {
                    if (show) {
                        // niche takes priority over openType. For example, niche true with
                        // openType 2 shows the dialog and opens no web page.
                        if (reponse.data.niche) {
                            nicheDialog()
                        } else {
                            // Requests with this sign skip every openType action; only the
                            // callback and the reset below still happen.
                            if (reqeust.sign != "MOBILE-BEFORE-CONTACT-PUB") {
                                when (reponse.data.openType) {
                                    1 -> nicheDialog()
                                    2 -> {
                                        val bundle = Bundle()
                                        bundle.putString("url", reponse.data.targetUrl)
                                        ZbjContainer.getInstance().goBundle(context,
                                                "ten_order_web", bundle)
                                    }
                                    // Payment uses the new taskId and reads phoneValidate and
                                    // busTitle from the request's businessDTO, so this branch
                                    // needs businessDTO to be set.
                                    3 -> PayManager.getInstance().toPayMoney(
                                            reponse.data.taskId.toString(), null, UserCache.getInstance().userId, 0, "0", null,
                                            (ZbjContainer.getInstance().getTopActivity() as BaseActivity) as ZbjBaseActivity,
                                            false, 10011, reqeust.businessDTO!!.phoneValidate,
                                            reqeust.businessDTO!!.busTitle, "")
                                    else -> {
                                    }
                                }
                            }
                        }
                    }
                    callBack?.demandPubFinish(reponse)
                    // Saved demand text, recent search keyword and forecast demand are cleared
                    // only after a successful publish with data.
                    Settings.saveUserInputDemand("")
                    Settings.saveRecentSearchKeyword("")
                    Settings.saveForecastDemand("")
                    TCAgent.onEvent(context, "腾10普通发布需求成功")
                }
            }

            override fun onFail(e: TinaException) {
                // The loading indicator is hidden here as well as in the end callback, and the
                // error text is shown as a tip before the caller is told.
                if (context is BaseActivity) {
                    (context as BaseActivity).showTip(e.errorMsg)
                    (context as BaseActivity).hideLoading()
                }
                callBack?.demandPubFailed(e.errorMsg)
            }
        }).request()
    }

    /**
     * Opens the completion page only when the order id's string form is non-empty.
     */
    private fun openOrderDetail(userCenterItemResponse: PubDemandReponse) {
        val orderId = userCenterItemResponse.data.orderId.toString()
        if ("" != orderId) {
            pubDemandSuccess(orderId)
        }
    }

    private fun pubDemandSuccess(orderId: String) {
        val bundle = Bundle()
        // The completion URL is Config.DEMAND_COMPLETE_URL with the order id appended directly;
        // the page is then opened and the stored activity finished, with any exception ignored.
        bundle.putString("url", Config.DEMAND_COMPLETE_URL + orderId)
        bundle.putBoolean("isbreak", false)
        ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        try {
            if (activity != null && !activity!!.isFinishing) {
                activity!!.finish()
            }
        } catch (e: Exception) {
        }

    }

    private fun nicheDialog() {
        // A new dialog is built on every call, so each niche result shows its own instance.
        val dialog = Dialog(context, R.style.theme_dialog)
        val view = View.inflate(context, R.layout.pub_demand_niche_dialog, null)
        dialog.setContentView(view)

        val okView = view.findViewById<View>(R.id.pub_demand_niche_ok_view) as TextView
        // Confirming dismisses the dialog and finishes the stored activity when it is set and not
        // already finishing; exceptions are swallowed.
        okView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                try {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                    if (activity != null && !activity!!.isFinishing) {
                        activity!!.finish()
                    }
                } catch (e: Exception) {
                }

            }
        })

        // The dialog cannot be closed by touching outside it, so the OK button is the intended way
        // out.
        dialog.setCanceledOnTouchOutside(false)
        if (dialog.isShowing) {
            return
        }
        dialog.show()
    }

    /**
     * Tells whether the user has signed the current agreement: signAgreement when nothing is left
     * to accept, noAgreement when a newer agreement still has to be accepted.
     */
    fun isUserAgreement(checkAgreement: CheckAgreement?) {
        LoginSDKProxy.isUserAgreementPub(object : CheckAgreementPresenter {
            override fun signAgreement(isNeedAgreement: Boolean) {
                if (isNeedAgreement) {
                    checkAgreement?.noAgreement()
                } else {
                    checkAgreement?.signAgreement()
                }
            }

            // Unlike pubDemand, no dialog is shown here; an agreement that needs a dialog is
            // simply reported as noAgreement.
            override fun showAgreementDialog(response: CheckAgreementReponse) {
                checkAgreement?.noAgreement()
            }
        })
    }

    /**
     * Runs the user-agreement step; agreementSuccess is told only when the agreement was accepted.
     */
    fun goAgreementAndDemand(agreementSuccess: AgreementSuccess?) {
        LoginSDKProxy.goAgreementAndDemand(object : AgreementPresenter {
            override fun agreementStage(flag: Boolean) {
                // Declining produces no callback at all.
                if (flag) {
                    agreementSuccess?.agreementSuccess()
                }
            }
        })
    }

    interface AgreementSuccess {
        fun agreementSuccess()
    }

    interface CheckAgreement {
        fun signAgreement()

        fun noAgreement()
    }

    /**
     * demandPubFinish gets null when the agreement is declined. demandPubFailed gets an empty
     * string after a failed agreement dialog, or the request's error message when publishing
     * fails.
     */
    interface DemandSuccsessCallBack {
        fun demandPubFinish(reponse: PubDemandReponse?)

        fun demandPubFailed(errMsg: String?)
    }

    fun startDemandActivity(data: Bundle?, tag: Int, fastDemandListener: FastDemandListener?, isShopOrService: Boolean) {
        // Only TAG_FAST_DEMAND with a non-null listener goes to the listener, with isNewDemand set
        // to the inverse of isShopOrService. Every other case, including TAG_DEMAND_CATEGORY,
        // opens the pub_demand_new bundle with data.
        if (tag == TAG_FAST_DEMAND && fastDemandListener != null) {
            fastDemandListener.fastDemand(!isShopOrService, data)
        } else {
            ZbjContainer.getInstance().goBundle(context, "pub_demand_new", data)
        }
    }

    interface FastDemandListener {
        fun fastDemand(isNewDemand: Boolean, data: Bundle?)
    }

    /**
     * The TAG_ values are the tag argument of startDemandActivity, where only TAG_FAST_DEMAND is
     * tested.
     */
    companion object {
        val TAG_DEMAND_CATEGORY = 1
        val TAG_FAST_DEMAND = 2
        val KEY_BUS_MODULE = "key_bus_module"
        val BUS_MODULE_CATEGORY_BOTTOM = 146
        val BUS_MODULE_CATEGORY_NOTICE = 157
    }
}
