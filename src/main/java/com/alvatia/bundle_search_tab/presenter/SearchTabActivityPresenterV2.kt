/*
 * Fetches the search tab's dynamic configuration through Tina and reports it to a view.
 * requestData builds a config request, switches the view's loading indicator on and off through
 * start and end callbacks, and passes the response to onDynamicConfigLoaded. The view sits in a
 * mutable nullable field, and every use goes through a null check, so setting it to null silences
 * all later callbacks.
 */
package com.alvatia.bundle_search_tab.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.tianpeng.client.tina.callback.TinaStartCallBack
import com.alvatia.bundle_search_tab.model.SearchDynamicTabConfigRequest
import com.alvatia.bundle_search_tab.model.SearchDynamicTabConfigResponse

class SearchTabActivityPresenterV2(view: View) {

    interface View {
        fun showLoading(isShow: Boolean)

        fun onDynamicConfigLoaded(response: SearchDynamicTabConfigResponse?)
    }

    var mView: View? = view


    /**
     * 请求动态配置数据
     */
    fun requestData() {
        var request = SearchDynamicTabConfigRequest()
        Tina.build().startCallBack(object : TinaStartCallBack {
            override fun start() {
                mView?.showLoading(true)
            }

        }).endCallBack(object : TinaEndCallBack {
            override fun end() {
                mView?.showLoading(false)
            }

        }).call(request).callBack(object : TinaSingleCallBack<SearchDynamicTabConfigResponse?>() {
            override fun onSuccess(response: SearchDynamicTabConfigResponse?) {
                mView?.onDynamicConfigLoaded(response)
            }

            override fun onFail(e: TinaException) {
                // Failure is reported as a null response, just like an empty success, so
                // onDynamicConfigLoaded must treat null as having no configuration.
                mView?.onDynamicConfigLoaded(null)
            }

        }).request()
    }
}
