/*
 * Loads category-page data through Tina and reports the results to a View. Each load method sends
 * one request. On success the view gets the response's data, which may be null, and on failure it
 * gets null, so it must handle both. The page and protect-area loads also register an end callback
 * that calls refreshComplete. If both run, the view can receive refreshComplete twice. Each call
 * to the view first checks mView for null, so setting it to null stops further deliveries.
 */
package com.alvatia.bundle_category_v2.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaEndCallBack
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_category_v2.model.CategoryPageRequest
import com.alvatia.bundle_category_v2.model.CategoryPageResponse
import com.alvatia.bundle_category_v2.model.CategoryPageVO
import com.alvatia.bundle_category_v2.model.CategoryProtectAreaRequest
import com.alvatia.bundle_category_v2.model.CategoryProtectAreaResponse
import com.alvatia.bundle_category_v2.model.GetTradeLetterRequest
import com.alvatia.bundle_category_v2.model.GetTradeLetterResponse
import com.alvatia.bundle_category_v2.model.ProtectAreaVO

class CategoryIndexV2Presenter(view: View) {

  /**
   * onDataLoaded and refresh are declared but never called by this presenter.
   */
  interface View {

    fun onDataLoaded(response: DynamicResponse?)

    fun refresh()

    fun refreshComplete()

    fun onTradeLoaded(data: List<GetTradeLetterResponse.TradeVo>?)

    fun onCategoryPageLoad(data: CategoryPageVO?)

    fun onSelfAdvLoaded(data: ProtectAreaVO?)
  }

  /**
   * Assigned from the constructor; assign null to detach the view from callbacks still pending.
   */
  var mView: View? = null

  init {
    mView = view
  }

  /**
   * A null word is sent as a null kw; pageSize keeps its default of 10.
   */
  fun getTradeLetter(word: String?) {
    Tina.build()
      .call(GetTradeLetterRequest().apply { kw = word })
      .callBack(object : TinaSingleCallBack<GetTradeLetterResponse>() {
        override fun onFail(msg: TinaException) {
          if (mView != null) {
            mView!!.onTradeLoaded(null)
          }
        }

        override fun onSuccess(response: GetTradeLetterResponse?) {
          if (mView != null) {
            mView!!.onTradeLoaded(response?.data)
          }
        }
      }).request()
  }


  /**
   * 加载品类页数据
   */
  fun getCategoryPage(urlPrefix: String?) {
    Tina.build()
      .call(CategoryPageRequest().apply { this.urlPrefix = urlPrefix })
      .endCallBack(object : TinaEndCallBack {
        override fun end() {
          if (mView != null) {
            mView!!.refreshComplete()
          }
        }
      })
      .callBack(object : TinaSingleCallBack<CategoryPageResponse>() {
        override fun onFail(msg: TinaException) {
          if (mView != null) {
            mView!!.onCategoryPageLoad(null)
          }
        }

        override fun onSuccess(response: CategoryPageResponse?) {
          if (mView != null) {
            mView!!.onCategoryPageLoad(response?.data)
          }
        }
      })
      .request()
  }

  fun getCategorySelfAdv(urlPrefix: String?) {
    // Same pattern as getCategoryPage; both loads call refreshComplete, so pairing them yields two
    // completions.
    Tina.build().call(CategoryProtectAreaRequest().apply { this.urlPrefix = urlPrefix })
      .endCallBack(object : TinaEndCallBack {
        override fun end() {
          if (mView != null) {
            mView!!.refreshComplete()
          }
        }
      })
      .callBack(object : TinaSingleCallBack<CategoryProtectAreaResponse>() {
        override fun onFail(msg: TinaException) {
          if (mView != null) {
            mView!!.onSelfAdvLoaded(null)
          }
        }

        override fun onSuccess(response: CategoryProtectAreaResponse?) {
          if (mView != null) {
            mView!!.onSelfAdvLoaded(response?.data)
          }
        }
      })
      .request()
  }
}
