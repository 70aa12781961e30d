/*
 * Loads monthly list search results page by page with one lazily created request whose page
 * carries over between calls. requestData copies only the keyword from the view, refreshes dk and
 * token, sets the page, and passes the reply to onDataLoaded, or null when the call fails.
 */
package com.alvatia.bundle_search_tab.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_quick_personnel.model.MonthlyListResponse
import com.alvatia.bundle_search_tab.model.SearchMonthlyRequest

class SearchTabMonthlyPresenterV2(view: View) {
    var mView: View? = view
    private var request: SearchMonthlyRequest? = null
    private fun initRequest(): SearchMonthlyRequest {
        if (request == null) {
            request = SearchMonthlyRequest()
        }
        return request!!
    }

    fun requestData(loadMore: Boolean) {
        initRequest()
        request!!.keyword = mView?.keyword
        if (loadMore) {
            request!!.page = request!!.page + 1
        } else {
            // Fresh loads restart at 0, so the first load more asks for page 1.
            request!!.page = 0
        }
        request!!.dk = ZbjTinaBasePreRequest().dk
        request!!.token = ZbjTinaBasePreRequest().token
        // Compared in onFail. Example: a load more sends page 2 and fails; the page drops back to
        // 1, so the next load more asks for 2 again.
        val sentPage = request!!.page
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<MonthlyListResponse?>() {
                    public override fun onSuccess(response: MonthlyListResponse?) {
                        if (mView != null) {
                            mView!!.onDataLoaded(response, loadMore)
                        }
                    }

                    // A failure is reported as a null response, the same as an empty reply. A
                    // failed load more steps the page back.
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

    /**
     * The view supplies the keyword and receives each reply, or null on failure, together with the
     * loadMore flag.
     */
    interface View {
        val keyword: String?
        val categoryIds: String?
        fun onDataLoaded(response: MonthlyListResponse?, loadMore: Boolean)
    }

}
