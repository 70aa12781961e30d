/*
 * Callback contract for a home page: list data with an isNext flag, detail data and
 * DynamicAblumResponse data, each of which may arrive as null.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_basic.user.model.DynamicAblumResponse
import com.alvatia.bundle_basic.user.model.HomePageDetailDynamicResponse
import com.alvatia.bundle_basic.user.model.HomePageDynamicResponse

interface UserCenterHomePagePresenter {

    fun onDataLoaded(responseData: HomePageDynamicResponse?, isNext: Boolean)

    fun onDetailDataLoaded(responseData: HomePageDetailDynamicResponse?)

    fun loadDynamicAblum(responseData: DynamicAblumResponse?)
}
