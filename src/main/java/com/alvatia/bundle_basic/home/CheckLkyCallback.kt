package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 需求大厅的 LKY 校验回调, sent when a signed-in seller opens the demand hall tab; the client keeps
 * nothing from the answer.
 */
internal class CheckLkyCallback(private val activity: MainFragmentActivity) : TinaSingleCallBack<ZbjTinaBaseResponse>() {
    override fun onSuccess(response: ZbjTinaBaseResponse?) {
    }

    override fun onFail(exception: TinaException?) {
    }
}
