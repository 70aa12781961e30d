/*
 * Drives a paged, filtered trade search list from one shared, mutable TradeSearchListRequest that
 * holds the current filters, sort, keyword and page. Each refresh method changes one or more
 * fields, sets pageNo to 0 and resends through requestTradeRecord. requestTradeListByPage changes
 * only the page. The list result goes to the view. When it is page 0 under time sort, a top-advert
 * request follows that reuses the current mode and category, gated by a flag shared by all
 * instances. Failures reach the view as null.
 */
package com.alvatia.bundle_basic.home_trade.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeSearchListResponse
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvRequest
import com.alvatia.bundle_basic.home_trade.model.TradeTopAdvResponse
import com.alvatia.bundle_basic.home_trade.view.IndexTradeFilterBar

class IndexTradeListViewPresenter constructor(view: View) {

    var mView: View? = view
    //已选分类等级
    var categoryLevel = 1
    /**
     * Filters accumulate on this object across refresh calls. Only refreshTradeListByKeyword
     * replaces it with a new one.
     */
    var request = TradeSearchListRequest()

    interface View {
        fun onTradeListLoaded(response: TradeSearchListResponse?)

        fun onTopAdvLoaded(response: TradeTopAdvResponse?)
    }


    /**
     * A new list starts sorted by time, which is also the sort under which the top advert can be
     * requested.
     */
    init {
        request.sortKey = IndexTradeFilterBar.typeTime
        request.sortType = IndexTradeFilterBar.timeSelectedValue
    }


    /**
     * token and dk are copied from a new ZbjTinaBasePreRequest on every send rather than once, so
     * each request carries the values current at that moment.
     */
    fun requestTradeRecord() {
        val preRequest = ZbjTinaBasePreRequest()
        request.token = preRequest.token
        request.dk = preRequest.dk

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeSearchListResponse?>() {
                // The advert check reads the page number from the response, while the sort key
                // comes from the shared request.
                override fun onSuccess(response: TradeSearchListResponse?) {
                    mView?.onTradeListLoaded(response)

                    //获取第一页的排序推广信息
                    if (response?.data?.pageNo == 0 && request.sortKey == IndexTradeFilterBar.typeTime) {
                        requestTradeTopAdv()
                    }
                }

                // On failure the view gets null and no advert request is made.
                override fun onFail(msg: TinaException) {
                    mView?.onTradeListLoaded(null)
                }
            })
            .request()
    }

    /**
     * Keeps every filter, sort and keyword and only moves the page.
     */
    fun requestTradeListByPage(page: Int) {
        request.pageNo = page
        requestTradeRecord()
    }

    fun refreshTradeListByKeyword(keyword: String?) {
        // Starts from a new request that keeps only the sort shown in the filter bar, so category,
        // region, mode and every other filter set earlier are dropped.
        val sortKey = request.sortKey
        val sortType = request.sortType
        request = TradeSearchListRequest()
        request.sortKey = sortKey
        request.sortType = sortType
        request.pageNo = 0
        // The keyword stays in the request for later filter, sort and page calls until another
        // keyword refresh replaces it.
        request.query = keyword
        requestTradeRecord()
    }

    fun refreshTradeListByCategoryId(categoryId: String?) {
        request.pageNo = 0
        request.categoryId = categoryId
        requestTradeRecord()
    }
    /**
     * Sets both fields before a single send, where calling the two single-field refreshes would
     * send twice.
     */
    fun refreshTradeListByCategoryAndMode(categoryId: String?, mode: Int?) {
        request.pageNo = 0
        request.categoryId = categoryId
        request.mode = mode
        requestTradeRecord()
    }

    fun refreshTradeListByRegionId(regionId: Int?) {
        request.pageNo = 0
        request.regionId = regionId
        requestTradeRecord()
    }

    fun refreshTradeListByMode(mode: Int?) {
        request.pageNo = 0
        request.mode = mode
        requestTradeRecord()
    }

    fun refreshTradeListByHost(host: Int?) {
        request.pageNo = 0
        request.host = host
        requestTradeRecord()
    }

    fun refreshTradeListByState(state: Int?) {
        request.pageNo = 0
        request.state = state
        requestTradeRecord()
    }

    fun refreshTradeListByPubTime(pubTime: Int?) {
        request.pageNo = 0
        request.pubTime = pubTime
        requestTradeRecord()
    }

    /**
     * Filters are kept. Choosing a sort other than IndexTradeFilterBar.typeTime stops the
     * first-page advert request in onSuccess.
     */
    fun refreshTradeListBySort(sortKey: Int?, sortType: Int?) {
        request.pageNo = 0
        request.sortKey = sortKey
        request.sortType = sortType
        requestTradeRecord()
    }

    /**
     * Clears filters by writing "0" and 0, not null. Sort and keyword are left as they are.
     */
    fun resetTradeListByCondition() {
        request.pageNo = 0
        request.categoryId = "0"
        request.regionId = 0
        request.mode = 0
        request.host = 0
        request.state = 0
        request.pubTime = 0
        requestTradeRecord()
    }

    /**
     * The local request shadows the field, so this.request means the list request. The category id
     * is parsed to an int and placed at the level given by categoryLevel. For example, level 2
     * with categoryId "15" sets category2Id to 15. Levels other than 1, 2 or 3 fall to
     * category3Id.
     */
    fun requestTradeTopAdv() {
        if (!needShowTopAdv)
            return

        val request = TradeTopAdvRequest()
        request.mode = this.request?.mode
        val categoryId = ZbjStringUtils.parseInt(this.request?.categoryId)
        when (categoryLevel) {
            1 ->
                request.category1Id = categoryId
            2 ->
                request.category2Id = categoryId
            3 ->
                request.category3Id = categoryId
            else ->
                request.category3Id = categoryId
        }

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeTopAdvResponse?>() {
                override fun onSuccess(response: TradeTopAdvResponse?) {
                    mView?.onTopAdvLoaded(response)
                }

                override fun onFail(msg: TinaException) {
                    mView?.onTopAdvLoaded(null)
                }
            })
            .request()
    }

    /**
     * Reads the page of the pending request, so it is true right after any refresh, even before
     * the response arrives.
     */
    fun isFirstRequest() : Boolean {
        return request?.pageNo == 0
    }

    companion object {
        //首次展示限制
        var needShowTopAdv : Boolean = true
    }

}
