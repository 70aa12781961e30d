/*
 * Receives the ad SDK start result, and on either outcome logs a csj-sdk-init click event and
 * requests the wallet config with cmsKey platLetAdConfig. Success also initializes DMAdSdk with a
 * default DMConfig and routes the reply to SDKInitCsjSuccessCallBack. Failure routes it to
 * SDKInitCsjFailCallBack, so drama init follows either way.
 */
package com.alvatia.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.domob.sdk.common.config.DMConfig
import com.domob.sdk.platform.DMAdSdk
import com.tianpeng.client.tina.Tina
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog

class SDKInitCsjSdkCallback(private val context: Context, private val dj: (() -> Unit)?,
                            private val dsp: (() -> Unit)?,
                            private val store: (() -> Unit)?) : TTAdSdk.Callback {
    override fun success() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-sdk-init","success"))
        // DMAdSdk is initialized only on this success path, before the wallet config request.
        DMAdSdk.getInstance().init(context, DMConfig())

        val walletConfigRequest = WalletConfigRequest()
        walletConfigRequest.cmsKey = "platLetAdConfig"
        Tina.build().call(walletConfigRequest)
                .callBack(SDKInitCsjSuccessCallBack(context,dj,dsp,store))
                .request()
        ZbjLog.i("TTAdSdk", "success: ${TTAdSdk.isSdkReady()}")
    }

    override fun fail(code: Int, msg: String?) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-sdk-init","fail:  code = $code msg = $msg"))
        ZbjLog.i("TTAdSdk", "fail:  code = $code msg = $msg")
        // The same request as on success is sent, so the two paths differ only in the callback
        // class that handles the reply.
        val walletConfigRequest = WalletConfigRequest()
        walletConfigRequest.cmsKey = "platLetAdConfig"
        Tina.build().call(walletConfigRequest)
                .callBack(SDKInitCsjFailCallBack(context,dj,dsp,store))
                .request()
    }
}
