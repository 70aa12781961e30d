/*
 * Implements the activity-screen presenter with three independent Tina calls. Each call reports to
 * the view once with either its data or null. The list and count calls forward the response as is.
 * The banner call first reduces the response to the module list of its first data entry. Errors
 * never reach the view; they are only turned into null.
 */
package com.alvatia.bundle_basic.industry.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.adver_bundle.model.NewAdver
import com.alvatia.bundle_basic.industry.reponse.ActivityBannerResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityCalenderCountResponse
import com.alvatia.bundle_basic.industry.reponse.ActivityReponse
import com.alvatia.bundle_basic.industry.request.ActivityBannerRequest
import com.alvatia.bundle_basic.industry.request.ActivityCalenderCountRequest
import com.alvatia.bundle_basic.industry.request.ActivityRequest


class ActivityPresenterlmpl(view: ActivityPresenter.View) : ActivityPresenter.Presenter {
    private var view: ActivityPresenter.View = view

    /**
     * Sends a banner request with no parameters. Only the first data entry's moduleList is used,
     * and any later entries are ignored.
     */
    override fun requestBannerAdv() {
        Tina.build().call(ActivityBannerRequest())
            .callBack(object : TinaSingleCallBack<ActivityBannerResponse>() {
                override fun onSuccess(response: ActivityBannerResponse?) {
                    // The guard needs data to be non-null and non-empty before index 0 is read, so
                    // an empty list falls through to the null branch instead of throwing.
                    if(response?.data != null && response.data.size > 0) {
                        // Example: with data = [entry(moduleList=null)] the view gets null. With
                        // data = [entry(moduleList=[a,b])] it gets [a,b] and the early return
                        // skips the null call below.
                        if(response.data[0]?.moduleList != null) {
                            val data: MutableList<NewAdver> = response.data[0].moduleList
                            view.inflateBannerAdv(data)
                            return
                        }
                    }
                    // Reached for a null response, null or empty data, or a missing module list,
                    // so the view always receives exactly one callback.
                    view.inflateBannerAdv(null)
                }
                override fun onFail(e: TinaException) {
                    view.inflateBannerAdv(null)
                }
            }).request()
    }

    /**
     * Forwards the caller-built request and hands the raw response, or null on failure, to the
     * view without inspecting it.
     */
    override fun requestListInfo(request: ActivityRequest) {
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ActivityReponse>() {
                override fun onSuccess(response: ActivityReponse?) {
                    view.inflateListInfo(response)
                }
                override fun onFail(e: TinaException) {
                    view.inflateListInfo(null)
                }
            }).request()
    }

    /**
     * Identical to the calendar presenter's count call: the month string is placed on a new count
     * request, and the response or null goes to the view.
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
                    view.inflateActivityCount(null)
                }
            }).request()
    }
}
