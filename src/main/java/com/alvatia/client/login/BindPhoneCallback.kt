package com.alvatia.client.login

import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback

/**
 * The end of the bind-phone page opened by LoginMgr.bindPhoneNum: the page itself keeps a bound
 * phone on the cached user, so nothing is left to do.
 */
class BindPhoneCallback : ISetBindPhoneCallback {
    override fun onSetSuccess(bindPhone: String?) {
    }

    override fun onUnSetExit() {
    }
}
