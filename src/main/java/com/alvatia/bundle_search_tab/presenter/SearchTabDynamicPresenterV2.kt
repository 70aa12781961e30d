/*
 * Loads dynamic search results page by page with one lazily created request that is reused across
 * calls. requestData copies the keyword and category ids from the view, refreshes dk and token,
 * sets the page, and passes the reply to onDataLoaded, or null when the call fails.
 */
package com.alvatia.bundle_search_tab.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_search_tab.model.SearchDynamicRequest

class SearchTabDynamicPresenterV2(view: View) {
    var mView: View? = view
    private var request: SearchDynamicRequest? = null
    private fun initRequest(): SearchDynamicRequest {
        if (request == null) {
            request = SearchDynamicRequest()
        }
        return request!!
    }

    fun requestData(loadMore: Boolean) {
        initRequest()
        request!!.keyword = mView?.keyword
        request!!.categoryIds = mView?.categoryIds
        // Pages start at 1 here: a fresh load sends 1, and each load more after it sends 2, then
        // 3.
        if (loadMore) {
            request!!.page = request!!.page + 1
        } else {
            request!!.page = 1
        }
        // Two separate base requests supply dk and token, and both are taken fresh on every call.
        request!!.dk = ZbjTinaBasePreRequest().dk
        request!!.token = ZbjTinaBasePreRequest().token
        // Kept so that onFail only rolls back when no later call has moved the page.
        val sentPage = request!!.page
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<DynamicResponse?>() {
                    public override fun onSuccess(response: DynamicResponse?) {
                        if (mView != null) {
                            mView!!.onDataLoaded(response, loadMore)
                        }
                    }

                    // A failure is reported as a null response, so the view cannot tell it apart
                    // from an empty reply. A failed load-more steps the page back.
                    override fun onFail(msg: TinaException) {
                        if (loadMore && request?.page == sentPage) {
                            request!!.page = sentPage - 1
                        }
                        if (mView != null) {
                            mView!!.onDataLoaded(null, loadMore)
                        }
                    }
                }).request()
    }

    interface View {
        val keyword: String?
        val categoryIds: String?
        fun onDataLoaded(response: DynamicResponse?, loadMore: Boolean)
    }

}
