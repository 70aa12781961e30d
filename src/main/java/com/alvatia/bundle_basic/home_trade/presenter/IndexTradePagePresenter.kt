/*
 * Loads the trade home page's top content and, for a signed-in user, checks shop status to decide
 * whether the view should show an attention dialog first. The two requests are independent.
 * requestHomeTop always reports back, with null on failure. requestShopStatus may end without
 * calling the view at all.
 */
package com.alvatia.bundle_basic.home_trade.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.home_new.model.OpenShopStatusRequest
import com.alvatia.bundle_basic.home_new.model.OpenShopStatusResponse
import com.alvatia.bundle_basic.home_trade.model.TradeHomeTopRequest
import com.alvatia.bundle_basic.home_trade.model.TradeHomeTopResponse

class IndexTradePagePresenter constructor(view: View) {

    var mView: View? = view

    interface View {
        fun onHomeTopLoaded(response: TradeHomeTopResponse?)

        fun showAttentionDialogFirst()
    }

    fun requestHomeTop() {
        val request = TradeHomeTopRequest()

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeHomeTopResponse?>() {
                override fun onSuccess(response: TradeHomeTopResponse?) {
                    mView?.onHomeTopLoaded(response)
                }

                override fun onFail(msg: TinaException) {
                    mView?.onHomeTopLoaded(null)
                }
            })
            .request()
    }


    fun requestShopStatus() {
        val userCache = UserCache.getInstance()
        // With no cached user, no network request is made and the view is not called.
        if (userCache.user == null) {
            return
        }
        Tina.build()
            .call(OpenShopStatusRequest())
            .callBack(object : TinaSingleCallBack<OpenShopStatusResponse?>() {
                override fun onSuccess(response: OpenShopStatusResponse?) {
                    // The dialog is shown only when data is present and guideType is anything
                    // other than 1. A null response or null data does nothing.
                    if (response?.data != null && response.data.guideType != 1) {
                        mView?.showAttentionDialogFirst()
                    }
                }

                // Failure is ignored, so the dialog is simply not shown.
                override fun onFail(e: TinaException) {
                }
            })
            .request()
    }
}
