package com.alvatia.client.login

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.OpenShopReponse

/**
 * The answer to the OpenShopRequest sent after login and at start: whether the signed-in user holds
 * a shop, kept in BaseApplication.isShop (the seller centre's shop card reads it). A failure changes
 * nothing.
 */
class OpenShopCallback : TinaSingleCallBack<OpenShopReponse>() {
    override fun onSuccess(response: OpenShopReponse?) {
        BaseApplication.isShop = response?.data?.openShopState == 1
    }

    override fun onFail(exception: TinaException?) {
    }
}
