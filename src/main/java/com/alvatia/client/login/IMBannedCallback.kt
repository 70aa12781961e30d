package com.alvatia.client.login

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMBannedResponse

/**
 * Keeps the answer of IMBannedRequest: whether the signed-in user may not send chat messages.
 * A failed request leaves the last known value.
 */
class IMBannedCallback : TinaSingleCallBack<IMBannedResponse>() {
    override fun onSuccess(response: IMBannedResponse?) {
        isBanned = response?.data == true
    }

    override fun onFail(exception: TinaException?) {
    }

    companion object {
        @JvmStatic
        var isBanned = false
    }
}
