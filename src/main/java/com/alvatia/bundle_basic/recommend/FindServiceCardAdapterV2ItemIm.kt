/*
 * Builds the request map for QQUtils.requestUserIm when the IM action of a service item fires. The
 * map holds the user and chance ids, the adapter's currentLiveCode, the shop name, a serialized
 * CustomService MessageCard and a Gson-encoded IMCloudDataMsgBean describing the scene. Scene
 * values come from the adapter's scean array, which must hold at least three entries, and the
 * adapter also supplies the context.
 */
package com.alvatia.bundle_basic.recommend

import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils

internal class FindServiceCardAdapterV2ItemIm(
    private val item: SearchServicesNewResponse.InnerDataBean,
    private val adapter: FindServiceCardAdapterV2,
) :Function3<String?, String?, Boolean,Unit>{
    override fun invoke(userId: String?, chanceId: String?, demand: Boolean) {
        // A null user id stops here before any request is built, while a null chanceId is sent as an
        // empty string.
        if (userId == null) return
        val messageCard = MessageCard()
        messageCard.type = "CustomService"
        messageCard.Id = item.id.toString()
        messageCard.version = item.standardVersion
        // When shopVO is null, the safe call yields null and toString turns it into the text
        // "null" instead of throwing.
        messageCard.shopId = item.shopVO?.id.toString()
        val hashMap: HashMap<String, String> = HashMap()
        hashMap[QQUtils.KEY_USERID] = userId
        hashMap[QQUtils.KEY_CHANCEID] = chanceId.orEmpty()
        hashMap[QQUtils.KEY_QWFORM] = adapter.currentLiveCode.orEmpty()
        hashMap[QQUtils.KEY_NAME] = item.shopName.orEmpty()
        hashMap[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
        hashMap[QQUtils.KEY_DEMAND] = demand.toString()

        val bean = IMCloudDataMsgBean()
        bean.random = System.currentTimeMillis()
        // For shopType 1 the stored string is parsed to an Int and mapped through
        // ImTranscodeUtil.transcode. Other shop types keep the stored value as it is. On the
        // type-1 path a null entry throws at !! and a non-numeric one throws
        // NumberFormatException.
        bean.scene =
            (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(adapter.scean[0]!!
                .toInt()) else adapter.scean[0]).toString()
        bean.subScene =
            (if (item.shopVO.shopType == 1) ImTranscodeUtil.transcode(adapter.scean[1]!!
                .toInt(), demand) else adapter.scean[1]).toString()
        // Unlike scene and subScene, this value is always parsed with toInt, so a null or
        // non-numeric third entry throws for every shop type.
        bean.extScene =
            if (item.shopVO.shopType == 1) adapter.scean[2]!!
                .toInt().toString() else adapter.scean[2]!!.toInt().toString()
        bean.dataId = item.id.toString()

        val bean1 = IMCloudDataMsgBean.DataBean()
        bean1.dataId = item.id.toString()
        bean1.name = item.name
        // The nested DataBean is stored as a JSON string inside the outer bean, so the outer bean
        // is encoded twice over.
        bean.data = Gson().toJson(bean1)
        hashMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        //请求IM
        QQUtils(adapter.mContext).requestUserIm(hashMap,
            if (item.shopVO.shopType == 1) adapter.scean[2] else adapter.scean[2],
            false)
    }
}
