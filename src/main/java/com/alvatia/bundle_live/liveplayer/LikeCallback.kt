/*
 * Handles the reply to the player's praise request: success resets the activity's like count to
 * zero, while failure leaves the count unchanged.
 */
package com.alvatia.bundle_live.liveplayer

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

internal class LikeCallback(private val parent: LikeRunnable) : TinaSingleCallBack<ZbjTinaBaseResponse>() {

    override fun onSuccess(response: ZbjTinaBaseResponse?) {
        parent.activity.likeCount = 0
    }

    override fun onFail(exception: TinaException) {

    }

}
