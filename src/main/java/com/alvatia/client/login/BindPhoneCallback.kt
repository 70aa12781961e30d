package com.alvatia.client.login

import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback

/**
 * The end of the bind-phone page opened by LoginMgr.bindPhoneNum: a bound phone is kept on the
 * cached user.
 */
class BindPhoneCallback : ISetBindPhoneCallback {
    override fun onSetSuccess(bindPhone: String?) {
        val user = UserCache.getInstance().user ?: return
        user.usermobile = bindPhone
        UserCache.getInstance().user = user
    }

    override fun onUnSetExit() {
    }
}
