package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 关注企业的回调: the page of the enterprise is opened by the request's end callback whatever the
 * answer, so nothing is done here.
 */
internal class AttentionCompanyCallback : TinaSingleCallBack<ZbjTinaBaseResponse>() {
    override fun onSuccess(response: ZbjTinaBaseResponse?) {
    }

    override fun onFail(exception: TinaException?) {
    }
}
