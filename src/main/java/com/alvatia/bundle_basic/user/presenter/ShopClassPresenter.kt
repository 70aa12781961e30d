/*
 * Loads one page of favourite cases via UserFavorityCaseRequest and hands the
 * ViewHistoryExampleResponse to the View's bindFavorityCase.
 */
package com.alvatia.bundle_basic.user.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.favority.request.UserFavorityCaseRequest
import com.alvatia.bundle_basic.user.favority.respose.ViewHistoryExampleResponse

class ShopClassPresenter(view: ShopClassPresenter.View) {

    var view: ShopClassPresenter.View? = view

    fun requestCaseInfo(isNext: Boolean, page: Int) {
        val request = UserFavorityCaseRequest()
        // Only page is set, and the request is built fresh on each call.
        request.page = page
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ViewHistoryExampleResponse>() {
            override fun onSuccess(response: ViewHistoryExampleResponse) {
                // isNext is passed through unchanged from the caller.
                view!!.bindFavorityCase(response, isNext)
            }

            override fun onFail(exception: TinaException) {
                // On failure the view gets a null response with isNext false, so bindFavorityCase
                // must accept null whatever flag the caller passed.
                view!!.bindFavorityCase(null, false)
            }
        }).request()
    }

    interface View {
        fun bindFavorityCase(response: ViewHistoryExampleResponse?, isNext: Boolean)
    }
}
