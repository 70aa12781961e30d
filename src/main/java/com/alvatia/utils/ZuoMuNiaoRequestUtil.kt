package com.alvatia.utils

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * Requests of the service page's coupon offers (the Zuomuniao door-to-door services' coupon
 * packages among them).
 */
class ZuoMuNiaoRequestUtil {

    /** Receives the coupon package for the signed-in user; callBack hears whether it was had. */
    fun receiveCoupon(couponPackageId: Long, callBack: (Boolean) -> Unit) {
        val request = ReceiveCouponPackageRequest()
        request.couponPackageId = couponPackageId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse>() {
                override fun onSuccess(response: ZbjTinaBaseResponse?) {
                    callBack(true)
                }

                override fun onFail(e: TinaException?) {
                    callBack(false)
                }
            })
            .request()
    }
}
