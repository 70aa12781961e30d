package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 穿山甲签约的回调: the CsjSignRequest sent once the main screen has the user binds the user on
 * the server side; the client keeps nothing from the answer.
 */
internal class CsjSignCallback(private val activity: MainFragmentActivity) : TinaSingleCallBack<ZbjTinaBaseResponse>() {
    override fun onSuccess(response: ZbjTinaBaseResponse?) {
    }

    override fun onFail(exception: TinaException?) {
    }
}
