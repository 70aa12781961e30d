/*
 * Receives an OpenLiveResponse from a Tina request and takes no action on either success or
 * failure.
 */
package com.alvatia.bundle_live.camerapush

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.OpenLiveResponse

class CreateLiveUploadCallback: TinaSingleCallBack<OpenLiveResponse?>() {
    override fun onSuccess(response: OpenLiveResponse?) {
    }

    override fun onFail(exception: TinaException) {
    }
}
