/*
 * Callback that receives a loaded DynamicResponse, possibly null, with an isNext flag.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_basic.industry.model.DynamicResponse

interface UserCenterHomePageImagePresenter {


    fun onDataLoaded(responseData: DynamicResponse?, isNext: Boolean)

}
