/*
 * Loads trade filter categories for a picker and reports them to a view. requestTradeCategoryList
 * fills a request from two parent category ids, sends it with Tina, and picks one of three view
 * callbacks from the level argument. Failures go to the same callback as success would, with null
 * in place of a response.
 */
package com.alvatia.bundle_basic.home_trade.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse

class AttentionConditionPickerPresenter constructor(view: View) {

    /**
     * Every callback below reaches the view through a safe call, so setting this to null makes
     * results that arrive later do nothing.
     */
    var mView: View? = view

    interface View {
        fun onCategoryLoaded(response: TradeFilterCategoryListResponse?)

        fun onCategoryLevel2Loaded(response: TradeFilterCategoryListResponse?)

        fun onCategoryLevel3Loaded(response: TradeFilterCategoryListResponse?)
    }


    /**
     * Level 2 goes to onCategoryLevel2Loaded and level 3 to onCategoryLevel3Loaded. Any other
     * value, such as 1 or 0, goes to onCategoryLoaded. Both ids are converted with
     * ZbjStringUtils.parseLong before sending.
     */
    fun requestTradeCategoryList(categeoryId1: String?, categoryId2: String?, level: Int) {
        val request = TradeFilterCategoryListRequest()
        request.category1Id = ZbjStringUtils.parseLong(categeoryId1)
        request.category2Id = ZbjStringUtils.parseLong(categoryId2)

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeFilterCategoryListResponse?>() {
                override fun onSuccess(response: TradeFilterCategoryListResponse?) {
                    when (level) {
                        2 -> mView?.onCategoryLevel2Loaded(response)
                        3 -> mView?.onCategoryLevel3Loaded(response)
                        else -> mView?.onCategoryLoaded(response)
                    }
                }

                // Uses the same level routing as onSuccess, so the view waiting for that level
                // still hears back, with null.
                override fun onFail(msg: TinaException) {
                    when (level) {
                        2 -> mView?.onCategoryLevel2Loaded(null)
                        3 -> mView?.onCategoryLevel3Loaded(null)
                        else -> mView?.onCategoryLoaded(null)
                    }
                }
            })
            .request()
    }


}
