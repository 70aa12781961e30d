package com.alvatia.client.login

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The answer to the CsjSignRequest sent after login, which binds the user on the server side;
 * the client has nothing to keep from it.
 */
class CsjBindCallback : TinaSingleCallBack<ZbjTinaBaseResponse>() {
    override fun onSuccess(response: ZbjTinaBaseResponse?) {
    }

    override fun onFail(exception: TinaException?) {
    }
}
