/*
 * Fetches a follow-user count for a logged-in user, stores it through Settings, and resets the
 * local DynamicAttentionStatus counter.
 */
package com.alvatia.bundle_basic.user.presenter

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.industry.model.DynamicAttentionStatus
import com.alvatia.bundle_basic.industry.model.DynamicRequest
import com.alvatia.bundle_basic.industry.model.DynamicResponse
import com.alvatia.bundle_basic.industry.reponse.FollowUserCountResponse
import com.alvatia.bundle_basic.industry.request.FollowUserCountRequest
import com.alvatia.config.Settings

class RealNameTypePresenter(view: RealNameTypePresenter.View) {

    var mView: RealNameTypePresenter.View? = view

    fun getFollowUserCount() {
        // With no cached user the call is skipped, so nothing is sent and the stored values stay
        // as they are.
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = FollowUserCountRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<FollowUserCountResponse?>() {
            override fun onSuccess(response: FollowUserCountResponse?) {
                // A null response leaves both the saved count and the local counter untouched.
                if (response != null) {
                    val data = response.data
                    Settings.saveDynamicAttentionCount(data)
                    // Reset right after saving the fetched count, so both change together on each
                    // successful reply.
                    DynamicAttentionStatus.localAttentionOperCount = 0
                }
            }

            // Failures are ignored, and the saved count and local counter keep their previous
            // values.
            override fun onFail(exception: TinaException?) {

            }
        }).request()
    }

    lateinit var request: DynamicRequest

    interface View {
        fun onDataLoaded(response: DynamicResponse?, loadMore: Boolean)
    }
}
