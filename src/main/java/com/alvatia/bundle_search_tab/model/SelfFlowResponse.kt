/*
 * Serializable response whose data field holds the endpoint's array as a list of PredictionInfo
 * items, or null if none was set.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.adver_bundle.model.PredictionInfo
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class SelfFlowResponse : ZbjTinaBaseResponse(), Serializable{
    // 接口返回为数组
    var data: ArrayList<PredictionInfo>? = null
}
