/*
 * Sends add-good and delete-good requests to Config.LIVE_API_HOST and reports each outcome to the
 * View given at construction. Both methods take the same path: build the call, then turn the
 * callback into a Boolean success flag plus a message. Success is true only when a non-null
 * response carries errCode 0. A failed call reports the exception's errorMsg instead.
 */
package com.alvatia.bundle_live.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.AddLiveGoodByHandRequest
import com.alvatia.bundle_live.model.AddLiveGoodByHandResponse
import com.alvatia.bundle_live.model.DeleteGoodRequest
import com.alvatia.bundle_live.model.DeleteGoodResponse
import com.alvatia.config.Config

/**
 * DESC : 新增商品
 */
class LiveAddGoodsPresenter(view: View) {

    /**
     * Every result goes to this field. The callbacks read it with ?., so any result that arrives
     * after it is set to null is dropped without an error.
     */
    var mView: View? = null

    init {
        mView = view
    }

    fun addGood(request: AddLiveGoodByHandRequest) {
        Tina.build().host(Config.LIVE_API_HOST).call(request).callBack(object : TinaSingleCallBack<AddLiveGoodByHandResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onGoodAdded(false, exception?.errorMsg)
            }

            override fun onSuccess(response: AddLiveGoodByHandResponse?) {
                if (response != null && response.errCode == 0) {
                    mView?.onGoodAdded(true, response.errMsg)
                } else {
                    mView?.onGoodAdded(false, response?.errMsg)
                }
            }
        }).request()
    }

    fun deleteGood(deleteGoodRequest: DeleteGoodRequest) {
        Tina.build().host(Config.LIVE_API_HOST).call(deleteGoodRequest).callBack(object : TinaSingleCallBack<DeleteGoodResponse>() {
            override fun onFail(exception: TinaException?) {
                mView?.onGoodDeleted(false, exception?.errorMsg)
            }

            override fun onSuccess(response: DeleteGoodResponse?) {
                if (response != null && response.errCode == 0) {
                    mView?.onGoodDeleted(true, response.errMsg)
                } else {
                    mView?.onGoodDeleted(false, response?.errMsg)
                }
            }
        }).request()
    }


    interface View {

        /**
         * This presenter passes only true or false for success. msg may be null, for example when
         * the response itself is null.
         */
        fun onGoodAdded(success: Boolean?, msg: String?)

        fun onGoodDeleted(success: Boolean?, msg: String?)

    }
}
