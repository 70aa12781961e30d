package com.alvatia.utils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.publishmode.PublishDemandV6Request
import com.alvatia.bundle_basic.publishmode.PublishDemandV6Response
import com.alvatia.publish_demand.v6.model.ExtraParamsObject

/**
 * Saves a demand on the server before its publish pages open, so that the pages edit a demand
 * that already exists.
 */
class SaveOrEditDemandUtil {

    /**
     * Creates the demand from the entry sign and the extra params (title, categories) and hands
     * back its id; a failed request hands back null.
     */
    fun publishDemandV6(
        sign: String?,
        extraParamsObject: ExtraParamsObject,
        flowVersion: String? = null,
        callback: (demandId: String?) -> Unit
    ) {
        val request = PublishDemandV6Request().apply {
            this.sign = sign
            this.flowVersion = flowVersion
            title = extraParamsObject.demandTitle
            category1Id = extraParamsObject.baseCategory1Id
            category2Id = extraParamsObject.baseCategory2Id
            categoryId = extraParamsObject.baseCategoryId
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<PublishDemandV6Response>() {
            override fun onSuccess(response: PublishDemandV6Response?) {
                callback(response?.data?.demandId)
            }

            override fun onFail(exception: TinaException?) {
                callback(null)
            }
        }).request()
    }
}
