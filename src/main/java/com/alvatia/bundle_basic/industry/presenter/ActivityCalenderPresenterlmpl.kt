/*
 * Implements the calendar-activity presenter by sending each request through the Tina client and
 * passing the result to the held view. The two request methods are independent, and each
 * asynchronous call ends with exactly one view callback. Success forwards the response, which may
 * itself be null, and any TinaException is turned into a null argument.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderListResponse
import com.alvatia.bundle_basic.industry.request.ActivityCalenderCountRequest
import com.alvatia.bundle_basic.industry.request.ActivityCalenderListRequest


class ActivityCalenderPresenterlmpl(view: ActivityCalenderPresenter.View) : ActivityCalenderPresenter.Presenter {
    /**
     * Set once from the constructor and never cleared, so callbacks reach this view even if they
     * arrive after the screen is gone.
     */
    private var view: ActivityCalenderPresenter.View = view

    /**
     * Builds a fresh count request for the given month string and sends it. The month text is
     * passed on unchecked, so its format is whatever the server request expects.
     */
    override fun requestActivityCount(month: String) {
        val request: ActivityCalenderCountRequest = ActivityCalenderCountRequest()
        request.month = month
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ActivityCalenderCountResponse>() {
                override fun onSuccess(response: ActivityCalenderCountResponse?) {
                    view.inflateActivityCount(response)
                }
                override fun onFail(e: TinaException) {
                    // The exception is dropped, so the view cannot tell a failed call from a
                    // successful one that returned no body.
                    view.inflateActivityCount(null)
                }
            }).request()
    }

    /**
     * The caller builds the list request itself. This method only echoes isNext into the view
     * callback, on success and on failure alike, so the view can decide whether to append or
     * replace.
     */
    override fun requestActivityList(request: ActivityCalenderListRequest, isNext: Boolean) {
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ActivityCalenderListResponse>() {
                override fun onSuccess(response: ActivityCalenderListResponse?) {
                    view.inflateActivityList(response, isNext)
                }
                override fun onFail(e: TinaException) {
                    view.inflateActivityList(null, isNext)
                }
            }).request()
    }

}
