package com.alvatia.client.login

import android.text.TextUtils
import com.hihonor.push.sdk.HonorPushCallback
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.log.ZbjLog

/**
 * The Honor push token, forwarded to the IM service like the other vendor tokens.
 */
class HonorPushTokenCallback : HonorPushCallback<String> {
    override fun onSuccess(result: String?) {
        if (!TextUtils.isEmpty(result)) {
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(result)
        }
    }

    override fun onFailure(code: Int, message: String?) {
        ZbjLog.e("honor", "get token failed, $code $message")
    }
}
