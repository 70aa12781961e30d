/*
 * Loads the helper list and helper count for an anchor, and adds or changes one helper, reporting
 * each result to the View passed in. Each method copies its arguments into a request object, sends
 * it to Config.LIVE_API_HOST and maps the callback onto one View method. The two loaders hand over
 * the raw response, or null on failure. The update checks errCode itself and reports a flag and a
 * message.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.GetHelperCountRequest
import com.alvatia.bundle_live.model.GetHelperCountResponse
import com.alvatia.bundle_live.model.LiveHelperListRequest
import com.alvatia.bundle_live.model.LiveHelperListResponse
import com.alvatia.bundle_live.model.UpdateLiveAdminRequest
import com.alvatia.bundle_live.model.UpdateLiveAdminResponse
import com.alvatia.config.Config

/**
 * DESC : 助手管理
 */
class LiveAdminPresenter(view: View) {

    var mView: View? = null

    init {
        mView = view
    }

    /**
     * There is no errCode check here. The view receives whatever response arrives and must inspect
     * it itself. Null means either the call failed or the response was null.
     */
    fun requestData(anchorId: String?) {
        val request = LiveHelperListRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveHelperListResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onDataLoaded(null)
            }

            override fun onSuccess(response: LiveHelperListResponse?) {
                mView?.onDataLoaded(response)
            }
        }).request()
    }

    /**
     * The single userId is wrapped in a one-element list for helperUserIds, and operType is
     * forwarded unchanged. The result is true only for a non-null response with errCode 0; for
     * example, errCode 3 yields false with the server's errMsg.
     */
    fun updateForbidUser(anchorId: String?, userId: Int, operType: Int) {
        val list = ArrayList<Int>()
        list.add(userId)
        val request = UpdateLiveAdminRequest()
        request.anchorId = anchorId
        request.helperUserIds = list
        request.operType = operType
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<UpdateLiveAdminResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onUserUpdated(false, exception?.errorMsg)
            }

            override fun onSuccess(response: UpdateLiveAdminResponse?) {
                if (response != null && response.errCode == 0) {
                    mView?.onUserUpdated(true, response.errMsg)
                } else {
                    mView?.onUserUpdated(false, response?.errMsg)
                }
            }
        }).request()
    }

    /**
     * Like requestData, this passes the response through unchecked and passes null when the call
     * fails.
     */
    fun requestHelperCount(anchorId: String?) {
        val request = GetHelperCountRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<GetHelperCountResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onHelperCountLoaded(null)
            }

            override fun onSuccess(response: GetHelperCountResponse?) {
                mView?.onHelperCountLoaded(response)
            }
        }).request()
    }

    interface View {

        fun onDataLoaded(response: LiveHelperListResponse?)

        fun onUserUpdated(success: Boolean?, msg: String?)

        fun onHelperCountLoaded(response: GetHelperCountResponse?)

    }
}
