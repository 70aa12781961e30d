/*
 * Serializable response for a paged service list: data wraps one PageVO with paging counters, the
 * services, prediction and ranking-case lists, facets, a predict block and three section weights.
 * Every list and the predict block are nullable, so an absent section reads as null.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_find.model.CaseInfo

import java.io.Serializable

@AutoMode
class ServiceListResponse : ZbjTinaBaseResponse(), Serializable {
    var data: PageVO? = null

    class PageVO : Serializable {
        var total = 0
        var page = 0
        var totalPage = 0
        /**
         * The page size defaults to 10, while total, page and totalPage start at 0 until a
         * response fills them.
         */
        var pageSize = 10
        var categoryName: String? = null
        var list: List<ServiceInfo>? = null
        var predictionList: ArrayList<PredictionInfoBuyer>? = null // 预测
        var rankingCaseList: ArrayList<CaseInfo>? = null
        var facets: List<FacetInfo>? = null
        var dataType: Int? = 0
        var predict: Predict? = null
        var pubWeight: Int = 0 // 最新发布权重 默认0
        var chosenWeight: Int = 0 // 精选服务权重 默认 0
        var selfImgWeight: Int = 0 // 包装实力权重 默认 0
    }

    companion object {
        /**
         * This is a var, not a const val, so it is a mutable value that can be reassigned at
         * runtime.
         */
        var TYPE_SELF_OPERATED: Int = 1 // 自运营
    }
}
