/*
 * Presenter that fetches two per-anchor counts from the live host: the shielded-word count and the
 * helper count. The two are independent requests, so they may return in any order. Each one
 * reports to its own View callback, and null stands for a failed request.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.GetCountWordShieldRequest
import com.alvatia.bundle_live.model.GetCountWordShieldResponse
import com.alvatia.bundle_live.model.GetHelperCountRequest
import com.alvatia.bundle_live.model.GetHelperCountResponse
import com.alvatia.config.Config

class LiveRulePresenter(view: View) {
    interface View {
        fun onShieldCountLoaded(response: GetCountWordShieldResponse?)
        fun onHelperCountLoaded(response: GetHelperCountResponse?)
    }

    /**
     * Every callback reads this through ?., so setting it to null keeps late responses from
     * reaching the view.
     */
    var mView: View?

    init {
        mView = view
    }

    fun requestShieldCount(anchorId: String?) {
        val request = GetCountWordShieldRequest()
        // anchorId is passed on as given, null included; nothing checks it before the request.
        request.anchorId = anchorId
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<GetCountWordShieldResponse?>() {
                override fun onSuccess(response: GetCountWordShieldResponse?) {
                    mView?.onShieldCountLoaded(response)
                }

                override fun onFail(exception: TinaException?) {
                    // Failure and a null body look alike to the view, since both arrive as null.
                    mView?.onShieldCountLoaded(null)
                }
            }).request()
    }

    fun requestHelperCount(anchorId: String?) {
        val request = GetHelperCountRequest()
        request.anchorId = anchorId
        Tina.build()
            .host(Config.LIVE_API_HOST)
            .call(request)
            .callBack(object : TinaSingleCallBack<GetHelperCountResponse?>() {
                override fun onSuccess(response: GetHelperCountResponse?) {
                    mView?.onHelperCountLoaded(response)
                }

                override fun onFail(exception: TinaException?) {
                    mView?.onHelperCountLoaded(null)
                }
            }).request()
    }
}
