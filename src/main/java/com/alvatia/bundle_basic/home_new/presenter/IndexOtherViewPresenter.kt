/*
 * Loads four separate home-screen sections through the Tina network client and passes each result
 * to a View callback. Each request method builds its request object, casts it to TinaBaseRequest,
 * attaches a TinaSingleCallBack typed to the matching response, and starts it with request(). On
 * success the response, which may itself be null, goes to the matching bind method. On failure
 * that same bind method receives null. The methods share only the view field and can be called in
 * any order.
 */
package com.alvatia.bundle_basic.home_new.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.model.TinaBaseRequest
import com.alvatia.bundle_basic.home_new.model.GetHomeLiveAdverRequest
import com.alvatia.bundle_basic.home_new.model.GetHomeLiveAdverResponse
import com.alvatia.bundle_basic.home_new.model.GetHomeOtherAdverRequest
import com.alvatia.bundle_basic.home_new.model.GetHomeOtherAdverResponse
import com.alvatia.bundle_basic.home_new.model.IndexCommunityListRequest
import com.alvatia.bundle_basic.home_new.model.IndexCommunityListResponse
import com.alvatia.bundle_basic.home_new.model.IndexYanXuanListRequest
import com.alvatia.bundle_basic.home_new.model.IndexYanXuanListResponse

class IndexOtherViewPresenter(view: View) {

    /**
     * Declared nullable, but every callback dereferences it with !!, so it must still be set when
     * a response or failure arrives.
     */
    var view: View? = view

    fun requestIndexRankData() {
        Tina.build().call(GetHomeOtherAdverRequest() as TinaBaseRequest)
                .callBack(object : TinaSingleCallBack<GetHomeOtherAdverResponse>() {
                    override fun onSuccess(response: GetHomeOtherAdverResponse?) {
                        view!!.bindRankView(response)
                    }

                    override fun onFail(exception: TinaException) {
                        view!!.bindRankView(null)
                    }
                }).request()
    }

    fun requestIndexYanxuanData() {
        val request = IndexYanXuanListRequest()
        Tina.build().call(request as TinaBaseRequest).callBack(object : TinaSingleCallBack<IndexYanXuanListResponse>() {
            override fun onSuccess(responseData: IndexYanXuanListResponse?) {
                view!!.bindYanXuanView(responseData)
            }

            override fun onFail(e: TinaException) {
                view!!.bindYanXuanView(null)
            }
        })
                .request()
    }

    fun requestIndexCommuntityData(cityId: Int) {
        val request = IndexCommunityListRequest()
        request.type = 2
        // The cityId argument is sent in the provinceId field, and type is fixed at 2 for every
        // call.
        request.provinceId = cityId
        Tina.build().call(request as TinaBaseRequest)
                .callBack(object : TinaSingleCallBack<IndexCommunityListResponse>() {
                    override fun onSuccess(responseData: IndexCommunityListResponse?) {
                        view!!.bindCommuntityView(responseData)
                    }

                    // This handler declares the exception nullable, unlike the other three
                    // handlers; none of the handlers reads it.
                    override fun onFail(exception: TinaException?) {
                        view!!.bindCommuntityView(null)
                    }
                }).request()
    }

    fun requestIndexLiveData() {
        Tina.build().call(GetHomeLiveAdverRequest() as TinaBaseRequest)
                .callBack(object : TinaSingleCallBack<GetHomeLiveAdverResponse>() {
                    override fun onSuccess(response: GetHomeLiveAdverResponse?) {
                        view!!.bindLiveView(response)
                    }

                    override fun onFail(exception: TinaException) {
                        view!!.bindLiveView(null)
                    }
                }).request()
    }

    /**
     * Implemented by the screen. Each bind method must accept null, because that is what it gets
     * when its request fails.
     */
    interface View {
        fun bindYanXuanView(response: IndexYanXuanListResponse?)

        fun bindRankView(response: GetHomeOtherAdverResponse?)

        fun bindCommuntityView(response: IndexCommunityListResponse?)
        fun bindLiveView(response: GetHomeLiveAdverResponse?)
    }
}
