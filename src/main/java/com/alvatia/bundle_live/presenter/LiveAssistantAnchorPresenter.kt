/*
 * Fetches the anchor list when a user is cached and passes the response, or null on failure, to
 * the View.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_live.model.LiveAnchorListRequest
import com.alvatia.bundle_live.model.LiveAnchorListResponse
import com.alvatia.config.Config

class LiveAssistantAnchorPresenter(view: View) {

    var mView: View? = null

    init {
        mView = view
    }

    fun requestData() {
        // With no cached user the method returns before sending any request, so the View gets no
        // callback at all in that case.
        if (UserCache.getInstance().user == null) {
            return
        }
        // The request is sent with no fields set here, and nothing from the cached user is copied
        // into it.
        val request = LiveAnchorListRequest()
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveAnchorListResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onDataLoaded(null)
            }

            override fun onSuccess(response: LiveAnchorListResponse?) {
                mView?.onDataLoaded(response)
            }
        }).request()
    }


    interface View {
        fun onDataLoaded(response: LiveAnchorListResponse?)
    }

}
