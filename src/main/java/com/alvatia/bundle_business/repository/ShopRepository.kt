package com.alvatia.bundle_business.repository

import com.alvatia.bundle_shop.model.shop.ShopDetailResponse
import com.alvatia.bundle_shop.model.shop.request.ShopDetailRequest
import com.alvatia.utils.OrganizedUtils
import com.telnoren.platform.provider.usercache.UserCache
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The seller centre's source of the shop of the organisation in use.
 */
class ShopRepository {

    /** The detail of the shop whose owner owns the organisation in use (the signed-in user's own, with none known); a failure throws its TinaException. */
    suspend fun fetchQueryShopDetail(): ShopDetailResponse? = suspendCancellableCoroutine { cont ->
        val request = ShopDetailRequest()
        val orgs = OrganizedUtils.data
        val owner = orgs?.orgList?.firstOrNull { it.organizeId == orgs.currentOrgId }?.organizeOwner
        request.setServiceUserId(owner?.toString() ?: UserCache.getInstance().userId)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ShopDetailResponse>() {
            override fun onSuccess(response: ShopDetailResponse?) {
                cont.resume(response)
            }

            override fun onFail(exception: TinaException) {
                cont.resumeWithException(exception)
            }
        }).request()
    }
}
