/*
 * Declares the contract between a calendar-activity screen and its presenter. The presenter
 * fetches a month's activity counts or a page of activities, and the view receives each result,
 * with null on failure.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderListResponse
import com.alvatia.bundle_basic.industry.request.ActivityCalenderListRequest

/**
 * @Description: 日历活动
 */

interface ActivityCalenderPresenter {
     interface View {
        fun inflateActivityCount(response: ActivityCalenderCountResponse?)
        /**
         * isNext is passed back exactly as the view supplied it to requestActivityList, so the
         * view can tell which kind of load this result answers.
         */
        fun inflateActivityList(reponse: ActivityCalenderListResponse?, isNext: Boolean)
    }

    interface Presenter {
        fun requestActivityCount(month: String)
        fun requestActivityList(request: ActivityCalenderListRequest, isNext: Boolean)
    }
}
