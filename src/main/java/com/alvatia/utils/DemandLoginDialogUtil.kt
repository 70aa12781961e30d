package com.alvatia.utils

import android.content.Context
import com.alvatia.bundle_basic.user.cache.UserCache
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy

/**
 * The sign-in asked for before an action of a guest (publishing a demand, taking a coupon,
 * contacting a provider): a signed-in user goes on at once; a guest signs in first, and the
 * action goes on (true) once the sign-in succeeded.
 */
object DemandLoginDialogUtil {

    /**
     * demandLoginDialogCallback gets true when the user is (now) signed in. type is the place the
     * sign-in was asked from (1: a web page).
     */
    @JvmStatic
    @JvmOverloads
    fun showDemandLoginDialog(context: Context?, demandLoginDialogCallback: (Boolean) -> Unit, type: Int = 0) {
        if (context == null) return
        if (UserCache.getInstance().user != null) {
            demandLoginDialogCallback(true)
            return
        }
        LoginSDKProxy.userLogin(context, object : LoginSDKProxy.LoginSuccessCallback {
            override fun onSuccess(type: Int, isFirsetime: Boolean, loginId: String?) {
                demandLoginDialogCallback(true)
            }
        })
    }
}
