/*
 * Manages an anchor's blocked-word list by loading the list, adding or deleting one word, and
 * loading a shield count, each sent to Config.LIVE_API_HOST with the anchorId. The loaders hand
 * the raw response, or null on failure, to the View and leave errCode checks to it. Add and delete
 * both report through onWordUpdated with a success flag that is true only for a non-null response
 * with errCode 0. The View therefore cannot tell from the callback which operation finished.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.AddLiveBlockWordRequest
import com.alvatia.bundle_live.model.AddLiveBlockWordResponse
import com.alvatia.bundle_live.model.DeleteLiveBlockWordRequest
import com.alvatia.bundle_live.model.DeleteLiveBlockWordResponse
import com.alvatia.bundle_live.model.GetCountWordShieldRequest
import com.alvatia.bundle_live.model.GetCountWordShieldResponse
import com.alvatia.bundle_live.model.LiveBlockWordRequest
import com.alvatia.bundle_live.model.LiveBlockWordResponse
import com.alvatia.config.Config

/**
 * DESC : 屏蔽词
 */
class LiveBlockWordPresenter(view: View) {

    var mView: View? = null

    init {
        mView = view
    }

    /**
     * The response is passed on unchecked. Null stands for either a failed call or a null
     * response.
     */
    fun requestData(anchorId: String?) {
        val request = LiveBlockWordRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<LiveBlockWordResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onDataLoaded(null)
            }

            override fun onSuccess(response: LiveBlockWordResponse?) {
                mView?.onDataLoaded(response)
            }
        }).request()
    }

    /**
     * The word is sent exactly as given, as a one-element words list, with no trimming or other
     * checks.
     */
    fun addBlockWord(word: String, anchorId: String?) {
        val list = ArrayList<String>()
        list.add(word)
        val request = AddLiveBlockWordRequest()
        request.words = list
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<AddLiveBlockWordResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onWordUpdated(false, exception?.errorMsg)
            }

            override fun onSuccess(response: AddLiveBlockWordResponse?) {
                // For example, errCode 0 gives (true, errMsg). Any other code gives false with
                // errMsg, and a null response gives false with null.
                if (response != null && response.errCode == 0) {
                    mView?.onWordUpdated(true, response.errMsg)
                } else {
                    mView?.onWordUpdated(false, response?.errMsg)
                }
            }
        }).request()
    }

    /**
     * Mirrors addBlockWord but sends a delete request. Because both share onWordUpdated, a view
     * that issues both must track which one it started.
     */
    fun deleteBlockWord(word: String, anchorId: String?) {
        val list = ArrayList<String>()
        list.add(word)
        val request = DeleteLiveBlockWordRequest()
        request.words = list
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<DeleteLiveBlockWordResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onWordUpdated(false, exception?.errorMsg)
            }

            override fun onSuccess(response: DeleteLiveBlockWordResponse?) {
                if (response != null && response.errCode == 0) {
                    mView?.onWordUpdated(true, response.errMsg)
                } else {
                    mView?.onWordUpdated(false, response?.errMsg)
                }
            }
        }).request()
    }

    /**
     * The result has its own View method, onShieldCountLoaded, so it is handled apart from the
     * list load in onDataLoaded.
     */
    fun requestShieldCount(anchorId: String?) {
        val request = GetCountWordShieldRequest()
        request.anchorId = anchorId
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<GetCountWordShieldResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onShieldCountLoaded(null)
            }

            override fun onSuccess(response: GetCountWordShieldResponse?) {
                mView?.onShieldCountLoaded(response)
            }
        }).request()
    }

    interface View {

        fun onDataLoaded(response: LiveBlockWordResponse?)

        fun onWordUpdated(success: Boolean?, msg: String?)

        fun onShieldCountLoaded(response: GetCountWordShieldResponse?)

    }
}
