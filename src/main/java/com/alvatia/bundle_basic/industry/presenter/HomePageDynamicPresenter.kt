/*
 * Deletes a post or changes its top status through Tina and tells the view when the server reports
 * success. Failures of either request are not passed to the view.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.industry.request.DynamicDeleteRequest
import com.alvatia.bundle_basic.industry.request.DynamicTopRequest
import com.alvatia.bundle_basic.user.model.DynamicDeleteResponse

class HomePageDynamicPresenter(view: View) {
    var mView: View? = view

    fun deleteDynamic(postId: String) {
        val request = DynamicDeleteRequest()
        request.postId = postId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DynamicDeleteResponse>() {
            override fun onSuccess(response: DynamicDeleteResponse?) {
                // mView is dereferenced with !!, so it must still be non-null when the response
                // arrives.
                mView!!.deleteDynamicFinish()
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    fun topDynamic(postId: String, subUserId: String, topStage: Int) {
        val request = DynamicTopRequest()
        request.postId = postId
        request.subUserId = subUserId
        // topStage is sent unchanged as the request's topStatus.
        request.topStatus = topStage
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
            override fun onSuccess(response: ZbjTinaBaseResponse?) {
                // The stage passed back is the requested topStage, not a value read from the
                // response.
                mView!!.topDynamicFinish(topStage)
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    interface View {
        fun deleteDynamicFinish()
        fun topDynamicFinish(stage: Int)
    }
}
