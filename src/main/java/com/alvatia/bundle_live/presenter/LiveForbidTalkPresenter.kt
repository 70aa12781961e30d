/*
 * Loads the forbid-talk user list for an anchor and removes one user from it, through requests to
 * Config.LIVE_API_HOST. The list load forwards the raw response, or null on failure, to
 * onDataLoaded. The delete wraps one id in a list and reports a success flag and a message through
 * onUserUpdated.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.DeleteLiveForbidTalkRequest
import com.alvatia.bundle_live.model.DeleteLiveForbidTalkResponse
import com.alvatia.bundle_live.model.LiveForbidTalkListRequest
import com.alvatia.bundle_live.model.LiveForbidTalkListResponse
import com.alvatia.config.Config

/**
 * DESC :禁言人员管理
 */
class LiveForbidTalkPresenter(view: View) {

    var mView: View? = null

    init {
        mView = view
    }

    fun requestData(anchorId: String?) {
        val request = LiveForbidTalkListRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveForbidTalkListResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onDataLoaded(null)
            }

            override fun onSuccess(response: LiveForbidTalkListResponse?) {
                mView?.onDataLoaded(response)
            }
        }).request()
    }

    /**
     * userId is a String here, unlike the Int id that LiveAdminPresenter uses for helpers. It is
     * sent as a one-element userId list.
     */
    fun deleteForbidUser(anchorId: String?, userId: String) {
        val list = ArrayList<String>()
        list.add(userId)
        val request = DeleteLiveForbidTalkRequest()
        request.anchorId = anchorId
        request.userId = list
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<DeleteLiveForbidTalkResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onUserUpdated(false, exception?.errorMsg)
            }

            override fun onSuccess(response: DeleteLiveForbidTalkResponse?) {
                // The result is true only for a non-null response with errCode 0. Otherwise it is
                // false with the response's errMsg, or with null if there is no response.
                if (response != null && response.errCode == 0) {
                    mView?.onUserUpdated(true, response.errMsg)
                } else {
                    mView?.onUserUpdated(false, response?.errMsg)
                }
            }
        }).request()
    }


    interface View {

        fun onDataLoaded(response: LiveForbidTalkListResponse?)

        fun onUserUpdated(success: Boolean?, msg: String?)

    }
}
