package com.alvatia.client.login

import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.model.OpenShopReponse

/**
 * The answer to the OpenShopRequest sent after login. The request is fired and forgotten: neither
 * its result nor its failure changes anything on the client.
 */
class OpenShopCallback : TinaSingleCallBack<OpenShopReponse>() {
    override fun onSuccess(response: OpenShopReponse?) {
    }

    override fun onFail(exception: TinaException?) {
    }
}
