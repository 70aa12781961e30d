/*
 * Loads two things for an anchor from Config.LIVE_API_HOST: the user's identity and anchor
 * statistics of a given type. Each method fills a request, sends it and forwards the raw response
 * to its own View method. It passes null when the call fails and never checks errCode.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.model.DynamicRequest
import com.alvatia.bundle_live.model.LiveAnchorStatisticRequest
import com.alvatia.bundle_live.model.LiveAnchorStatisticResponse
import com.alvatia.bundle_live.model.LiveUserIdentityRequest
import com.alvatia.bundle_live.model.LiveUserIdentitysResponse
import com.alvatia.config.Config

/**
 * DESC : 直播中心
 */

class LiveCenterPresenter(view: View) {

    /**
     * Results are delivered only while this field is non-null.
     */
    var mView: View? = null

    lateinit var daynamicRequest: DynamicRequest

    init {
        mView = view
    }

    fun requestUserIdentity(anchorId: String?) {
        val request = LiveUserIdentityRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveUserIdentitysResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onDataLoaded(null)
            }

            override fun onSuccess(response: LiveUserIdentitysResponse?) {
                mView?.onDataLoaded(response)
            }
        }).request()
    }


    /**
     * type is forwarded unchanged and is not validated here.
     */
    fun requestAnchorStatistic(type: Int, anchorId: String?) {
        val request = LiveAnchorStatisticRequest()
        request.type = type
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveAnchorStatisticResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onStatisticLoaded(null)
            }

            override fun onSuccess(response: LiveAnchorStatisticResponse?) {
                mView?.onStatisticLoaded(response)
            }
        }).request()
    }

    interface View {

        /**
         * Receives null on failure or when the response is null, so implementations must handle
         * null before reading any fields.
         */
        fun onDataLoaded(response: LiveUserIdentitysResponse?)

        fun onStatisticLoaded(response: LiveAnchorStatisticResponse?)

    }


}
