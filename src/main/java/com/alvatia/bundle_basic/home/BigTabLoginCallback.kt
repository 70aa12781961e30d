package com.alvatia.bundle_basic.home

import com.telnoren.base.ext.string
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.client.login.LoginMgr

/**
 * 突起 tab 的登录回调: once the user has signed in, the raised tab does what its tap asked for:
 * publish a demand (type 3), open the publish choices (type 12) or open its page.
 */
internal class BigTabLoginCallback(
    private val tab: SkinCacheV2.Tabs,
    private val activity: MainFragmentActivity,
    private val pos: Int
) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        when (tab.buttonType) {
            3 -> DemandPublishModeUtil().getRequestPublishVsersion(
                activity,
                tab.sign.string("APP_DEMAND_INDEX"), 1, null
            )
            12 -> activity.showPub(tab.sign.string("APP_DEMAND_INDEX"))
            else -> activity.configWorkClickedTab(pos)
        }
    }

    override fun loginFailed(error: String) {
    }
}
