/*
 * Response model for a paged case search: the nullable data block carries result and page counts,
 * facet groups, case entries and a category name, with pageSize defaulting to 10.
 */
package com.alvatia.bundle_basic.home_case.model

import com.tianpeng.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search_tab.model.FacetInfo

@AutoMode
class CaseSearchHomeResponse : ZbjTinaBaseResponse() {
    var data: FacetSearchResult? = null


    class FacetSearchResult {
        var total: Int = 0
        var totalPage: Int = 0
        var facets: ArrayList<FacetInfo>? = null
        var list: ArrayList<CaseHomeInfoVO>? = null
        var categoryName: String? = null
        var page: Int = 0
        var pageSize = 10

    }
}
