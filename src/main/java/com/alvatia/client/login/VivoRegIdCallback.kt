package com.alvatia.client.login

import android.text.TextUtils
import com.vivo.push.PushClient
import com.alvatia.bundle_im.ThirdPushTokenMgr

/**
 * The vivo push reg id, forwarded to the IM service like the other vendor tokens.
 */
class VivoRegIdCallback : PushClient.RegIdListener {
    override fun onSuccess(regId: String?) {
        if (!TextUtils.isEmpty(regId)) {
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
        }
    }

    override fun onFail(code: Int?) {
    }
}
