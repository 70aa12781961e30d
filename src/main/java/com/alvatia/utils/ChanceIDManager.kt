package com.alvatia.utils

import android.content.Context
import android.net.Uri
import com.alvatia.utils.QQUtils.Companion.KEY_CHANCEID
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack

/**
 * Gets the chance (sales-lead) id of a consultation about a service before its chat opens: the
 * service, its shop and category, the consult's description and IM scene codes go to the server,
 * and callBack hears the chance id, the chat address (imUrl with the chance id added) and whether
 * it was had. Without a chance id the chat address is handed on as it came.
 */
class ChanceIDManager {

    fun fetChanceId(
        context: Context?,
        source: String?,
        category3Id: Int?,
        category3Name: String?,
        shopId: String?,
        preferentialTypeList: MutableList<Int>?,
        serviceId: String?,
        dataType: Int,
        platform: Int,
        bizType: Int,
        ensureType: Int,
        description: String?,
        scene: Int,
        subScene: Int,
        serviceName: String?,
        imUrl: String?,
        liveCode: String?,
        sign: String? = null,
        callBack: (chanceId: String?, imUrl: String?, success: Boolean) -> Unit = { _, _, _ -> }
    ) {
        fetChanceId(
            context, source, category3Id, category3Name, shopId, preferentialTypeList, serviceId,
            dataType, platform, bizType, ensureType, description, scene, subScene, serviceName,
            imUrl, liveCode, sign, call = callBack, pagePoint = null
        )
    }

    /** As above, also naming the page point (the place in the app) the consult started from. */
    fun fetChanceId(
        context: Context?,
        source: String?,
        category3Id: Int?,
        category3Name: String?,
        shopId: String?,
        preferentialTypeList: MutableList<Int>?,
        serviceId: String?,
        dataType: Int,
        platform: Int,
        bizType: Int,
        ensureType: Int,
        description: String?,
        scene: Int,
        subScene: Int,
        serviceName: String?,
        imUrl: String?,
        liveCode: String?,
        sign: String? = null,
        call: (chanceId: String?, imUrl: String?, success: Boolean) -> Unit,
        pagePoint: String?
    ) {
        val request = ChanceIdRequest()
        request.source = source
        request.category3Id = category3Id
        request.category3Name = category3Name
        request.shopId = shopId
        request.preferentialTypeList = preferentialTypeList
        request.serviceId = serviceId
        request.dataType = dataType
        request.platform = platform
        request.bizType = bizType
        request.ensureType = ensureType
        request.description = description
        request.scene = scene
        request.subScene = subScene
        request.serviceName = serviceName
        request.imUrl = imUrl
        request.liveCode = liveCode
        request.sign = sign
        request.pagePoint = pagePoint
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ChanceIdResponse>() {
                override fun onSuccess(response: ChanceIdResponse?) {
                    val chanceId = response?.data
                    if (chanceId.isNullOrEmpty()) {
                        call(null, imUrl, false)
                        return
                    }
                    val url = if (imUrl.isNullOrEmpty()) imUrl else
                        Uri.parse(imUrl).buildUpon().appendQueryParameter(KEY_CHANCEID, chanceId).build().toString()
                    call(chanceId, url, true)
                }

                override fun onFail(e: TinaException?) {
                    call(null, imUrl, false)
                }
            })
            .request()
    }
}
