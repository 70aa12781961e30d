package com.alvatia.bundle_basic.home

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_order.model.response.CheckAgreementReponse
import com.alvatia.config.Settings

/**
 * 访问模式协议的回调: the user turned the agreement down, so the app goes on in the browse-only
 * mode (agreement type 0) until a newer agreement is accepted.
 */
internal class BasicModeAgreementCallback : TinaSingleCallBack<CheckAgreementReponse>() {
    override fun onSuccess(response: CheckAgreementReponse?) {
        Settings.guideSetting.setAgreementType(0)
    }

    override fun onFail(exception: TinaException?) {
        Settings.guideSetting.setAgreementType(0)
    }
}
