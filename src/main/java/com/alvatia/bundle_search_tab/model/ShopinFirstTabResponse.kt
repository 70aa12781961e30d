/*
 * Describes the response for the first tab of a shop search, built on ZbjTinaBaseResponse and
 * serializable. Its single payload, data, is a PageVO holding one page of ShopInfo results.
 * Alongside the results it carries paging counters, facets, predictions, category filters, ranked
 * cases and the category name. Every field is nullable or zero until filled in.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_find.model.CaseInfo
import java.io.Serializable

@AutoMode
class ShopinFirstTabResponse : ZbjTinaBaseResponse(), Serializable {
    var data: PageVO? = null

    class PageVO  : Serializable{
        var list: ArrayList<ShopInfo>? = null
        var facets: ArrayList<FacetInfo>? = null
        var predict: Predict? = null
        var page = 0
        var total = 0
        var totalPage = 0
        var pageSize = 0
        var dataType = 0
        var pubWeight = 0
        var chosenWeight = 0
        var selfImgWeight = 0
        var predictionList: ArrayList<PredictionInfoBuyer>? = null
        var categoryFilter: ArrayList<CatalogNavigation>? = null
        var rankingCaseList: ArrayList<CaseInfo>? = null
        // 类目名称
        var categoryName: String? = null
    }
}
