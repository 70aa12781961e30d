package com.alvatia.client.login

import android.content.Context
import com.telnoren.toolkit.ZbjToast

/**
 * The failed branch of LoginMgr.onLoginSuccess: that caller has no listener, so the error is shown
 * as a tip.
 */
class FailedLoginHandler(private val context: Context) : (String) -> Unit {
    override fun invoke(error: String) {
        ZbjToast.show(context, error)
    }
}
