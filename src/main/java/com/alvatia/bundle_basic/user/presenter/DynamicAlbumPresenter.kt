/*
 * Sends a given album request through Tina and passes the response to the View's loadDynamicAblum,
 * along with the caller's isNext flag unchanged. Failures reach no view method.
 */
package com.alvatia.bundle_basic.user.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.model.DynamicAblumRequest
import com.alvatia.bundle_basic.user.model.DynamicAblumResponse

class DynamicAlbumPresenter(view: DynamicAlbumPresenter.View) {
    var mView: DynamicAlbumPresenter.View? = view

    fun getDynamicAblumList(request: DynamicAblumRequest, isNext: Boolean) {
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DynamicAblumResponse>() {
            override fun onSuccess(response: DynamicAblumResponse?) {
                // mView is non-null from construction, but if it is set to null before the reply
                // arrives, the !! throws.
                mView!!.loadDynamicAblum(response, isNext)
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    interface View {
        fun loadDynamicAblum(response: DynamicAblumResponse?, isNext: Boolean)
    }
}
