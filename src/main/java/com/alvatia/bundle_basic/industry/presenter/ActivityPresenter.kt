/*
 * Declares the contract for the activity main screen: the presenter loads the activity list,
 * banner ads and a month's activity counts, and the view receives each result. A null argument
 * means nothing could be shown.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.telnoren.adver_bundle.model.NewAdver
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityReponse
import com.alvatia.bundle_basic.industry.request.ActivityRequest

interface ActivityPresenter {
     interface View {
        fun inflateListInfo(reponse: ActivityReponse?)
        /**
         * Receives null both when the call fails and when the banner response holds no usable
         * module list.
         */
        fun inflateBannerAdv(advList: List<NewAdver>?)
        fun inflateActivityCount(response: ActivityCalenderCountResponse?)
    }

    interface Presenter {
        fun requestListInfo(request: ActivityRequest)
        fun requestBannerAdv()
        fun requestActivityCount(month: String)
    }
}
