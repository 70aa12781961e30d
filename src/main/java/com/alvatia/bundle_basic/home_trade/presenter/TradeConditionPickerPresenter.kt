/*
 * Supplies a trade condition picker with three kinds of data: filter values, categories at three
 * levels and cities in a province. Each public method builds its own request, sends it with Tina
 * and reports to one view method, passing null on failure. No state is kept between calls, so the
 * methods can be called in any order. Results for category levels 2 and 3 have their own
 * callbacks.
 */
package com.alvatia.bundle_basic.home_trade.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_trade.model.TradeCityRequest
import com.alvatia.bundle_basic.home_trade.model.TradeCityResponse
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeFilterCategoryListResponse
import com.alvatia.bundle_basic.home_trade.model.TradeFilterValueListRequest
import com.alvatia.bundle_basic.home_trade.model.TradeFilterValueListResponse

class TradeConditionPickerPresenter constructor(view: View) {

    var mView: View? = view

    interface View {
        fun onFilterValueListLoaded(response:  TradeFilterValueListResponse?)
        fun onCategoryLoaded(response: TradeFilterCategoryListResponse?)

        fun onCategoryLevel2Loaded(response: TradeFilterCategoryListResponse?)

        fun onCategoryLevel3Loaded(response: TradeFilterCategoryListResponse?)

        fun onTradeCityLoaded(response: TradeCityResponse?)
    }


    /**
     * The request is sent with no fields set, so every call asks for the same filter value list.
     */
    fun requestTradeFilterList() {
        val request = TradeFilterValueListRequest()

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeFilterValueListResponse?>() {
                override fun onSuccess(response: TradeFilterValueListResponse?) {
                    mView?.onFilterValueListLoaded(response)
                }

                // The view gets null, so it must treat null as a failed load.
                override fun onFail(msg: TinaException) {
                    mView?.onFilterValueListLoaded(null)
                }
            })
            .request()
    }

    /**
     * Routing matches onSuccess: 2 goes to level 2, 3 goes to level 3, and anything else goes to
     * onCategoryLoaded. The same callback also receives failures as null. Both ids are converted
     * with ZbjStringUtils.parseLong.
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

    /**
     * The province id is sent as text: 12 becomes "12", and a null id leaves provinceId null
     * instead of the string "null".
     */
    fun requestTradeCityList(provinceId: Int?) {
        val request = TradeCityRequest()
        request.provinceId = provinceId?.toString()

        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<TradeCityResponse?>() {
                override fun onSuccess(response: TradeCityResponse?) {
                    mView?.onTradeCityLoaded(response)
                }

                override fun onFail(msg: TinaException) {
                    mView?.onTradeCityLoaded(null)
                }
            })
            .request()
    }
}
