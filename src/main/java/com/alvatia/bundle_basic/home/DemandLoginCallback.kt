package com.alvatia.bundle_basic.home

import android.os.Bundle
import com.alvatia.container.ZbjContainer

/**
 * 运营位登录弹窗的回调: once the user has signed in, the web page url of the operation view is
 * opened.
 */
internal class DemandLoginCallback(private val url: String, private val activity: MainFragmentActivity) : (Boolean) -> Unit {
    override fun invoke(isLogin: Boolean) {
        if (!isLogin || activity.isFinishing) {
            return
        }
        ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
            putString("url", url)
        })
    }
}
