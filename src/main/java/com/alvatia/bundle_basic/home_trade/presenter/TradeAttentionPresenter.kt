/*
 * Loads trade filter categories for an attention screen and hands every result, or null on
 * failure, to the view's single callback.
 */
package com.alvatia.bundle_basic.home_trade.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse

class TradeAttentionPresenter constructor(view: View) {

    var mView: View? = view

    interface View {
        fun onCategoryLoaded(response: TradeFilterCategoryListResponse?)

    }


    /**
     * Both ids go through ZbjStringUtils.parseLong before sending. Whatever the arguments, success
     * and failure both land in onCategoryLoaded, so the view cannot tell levels apart from the
     * callback it receives.
     */
    fun requestTradeCategoryList(categeoryId1: String?, categoryId2: String?, level: Int) {
        val request = TradeFilterCategoryListRequest()
        request.category1Id = ZbjStringUtils.parseLong(categeoryId1)
        request.category2Id = ZbjStringUtils.parseLong(categoryId2)

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeFilterCategoryListResponse?>() {
                override fun onSuccess(response: TradeFilterCategoryListResponse?) {
                    mView?.onCategoryLoaded(response)
                }

                override fun onFail(msg: TinaException) {
                    mView?.onCategoryLoaded(null)
                }
            })
            .request()
    }

}
