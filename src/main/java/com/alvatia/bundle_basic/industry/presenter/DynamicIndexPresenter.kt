/*
 * Fetches the category list, the topic list and the hot-post data for an index screen, each
 * through its own Tina request, and hands each result to the View method of the same kind. The
 * three calls share only mView and can be made in any order. Category and topic failures reach the
 * view as a null response, while a failed hot-post request produces no callback at all.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.model.HotPostRequest
import com.alvatia.bundle_basic.industry.model.HotPostResponse
import com.alvatia.bundle_basic.industry.model.TopicListRequest
import com.alvatia.bundle_basic.industry.model.TopicListResponse
import com.alvatia.bundle_basic.industry.reponse.DynamicCategoryListResponse
import com.alvatia.bundle_basic.industry.request.DynamicCategoryListRequest

class DynamicIndexPresenter(view: View) {

    /**
     * Nullable var so it can be set to null; every callback uses a safe call, so results that
     * arrive after that are dropped.
     */
    var mView: View? = view

    fun requestCategoryList() {
        val request = DynamicCategoryListRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<DynamicCategoryListResponse>() {
            override fun onSuccess(response: DynamicCategoryListResponse?) {
                mView?.onCategoryLoaded(response)
            }

            override fun onFail(msg: TinaException) {
                mView?.onCategoryLoaded(null)
            }
        }).request()
    }

    fun requestTopic() {
        val request = TopicListRequest()
        // Every topic request is sent with type fixed to 2.
        request.type = 2
        Tina.build().call(request).callBack(object : TinaSingleCallBack<TopicListResponse>() {
            override fun onSuccess(responseData: TopicListResponse?) {
                mView?.onTopicLoaded(responseData)
            }

            override fun onFail(e: TinaException) {
                mView?.onTopicLoaded(null)
            }
        }).request()
    }

    fun requestHot() {
        val request = HotPostRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<HotPostResponse>() {
            override fun onSuccess(response: HotPostResponse?) {
                mView?.onHotWordLoaded(response)
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    interface View {
        fun onTopicLoaded(responseData: TopicListResponse?)
        fun onCategoryLoaded(response: DynamicCategoryListResponse?)
        fun onHotWordLoaded(response: HotPostResponse?)
    }
}
