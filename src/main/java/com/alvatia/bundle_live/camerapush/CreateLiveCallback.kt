/*
 * Receives the OpenLiveResponse of a Tina request and ignores failures.
 */
package com.alvatia.bundle_live.camerapush

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_live.model.OpenLiveResponse

class CreateLiveCallback: TinaSingleCallBack<OpenLiveResponse?>() {
    override fun onSuccess(response: OpenLiveResponse?) {
        val data = response?.data
        // The run block executes only when both the response and its data are non-null.
        data?.run {
            this.pushStream //服务端返回
        }
    }

    override fun onFail(exception: TinaException) {
    }
}
