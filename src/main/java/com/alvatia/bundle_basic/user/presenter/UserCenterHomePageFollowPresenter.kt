/*
 * Callback contract reporting that adding or cancelling a favourite succeeded.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_basic.user.favority.respose.AddFavorityResponse

interface UserCenterHomePageFollowPresenter {

    fun addFavoritySuccess(response: AddFavorityResponse)

    fun cancleFavoritySuccess()
}
