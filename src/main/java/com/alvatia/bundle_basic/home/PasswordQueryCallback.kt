package com.alvatia.bundle_basic.home

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import com.github.mzule.activityrouter.router.Routers
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.PasswordQueryResponse
import com.alvatia.container.ZbjContainer

/**
 * 剪贴板口令查询的回调: when the copied text was a share command, the clipboard is emptied (so
 * the command is used once) and the page it leads to opens.
 */
internal class PasswordQueryCallback(
    private val clipboardManager: ClipboardManager,
    private val activity: MainFragmentActivity
) : TinaSingleCallBack<PasswordQueryResponse>() {
    override fun onSuccess(response: PasswordQueryResponse?) {
        val url = response?.data?.url
        if (url.isNullOrEmpty() || activity.isFinishing) {
            return
        }
        try {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""))
        } catch (e: Exception) {
        }
        if (url.startsWith("zbj://")) {
            Routers.open(activity, Uri.parse(url))
        } else {
            ZbjContainer.getInstance().goBundle(activity, "web", Bundle().apply {
                putString("url", url)
            })
        }
    }

    override fun onFail(exception: TinaException?) {
    }
}
