/*
 * Receives a LiveRoomInfoResponse from a Tina request and takes no action on either success or
 * failure.
 */
package com.alvatia.bundle_live.camerapush

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.LiveRoomInfoResponse

class StartRecordCallback: TinaSingleCallBack<LiveRoomInfoResponse?>() {
    override fun onSuccess(response: LiveRoomInfoResponse?) {
    }

    override fun onFail(exception: TinaException) {
    }
}
