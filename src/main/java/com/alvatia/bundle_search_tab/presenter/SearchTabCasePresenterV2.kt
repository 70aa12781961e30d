/*
 * Builds and sends case searches for a search tab around one lazily created request that every
 * method changes in place, so sort, filters, city and page carry over from call to call. The
 * update methods only set fields on that request. requestData then fills in keyword, categories,
 * location and page from the view and the user cache, posts the request, and hands the reply or
 * the error message back to the view. getSearchBaseRequest and getFilterModel copy the current
 * filter state out for a filter panel.
 */
package com.alvatia.bundle_search_tab.presenter

import android.text.TextUtils
import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home_case.model.CaseSearchV3Request
import com.alvatia.bundle_basic.home_case.model.CaseSearchV3Response
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.SearchFilterModel
import com.alvatia.client.R
import com.alvatia.config.PageSignConfig
import com.alvatia.config.Settings

class SearchTabCasePresenterV2(view: View) {
    var mView: View? = view
    /**
     * Null until initRequest first runs, then reused; no shown code sets it back to null.
     */
    private var request: CaseSearchV3Request? = null
    var mCity: City? = null
    /**
     * Only the first call sets sort "1", so a sort chosen later through updateRequestBySort is not
     * overwritten by later calls.
     */
    private fun initRequest(): CaseSearchV3Request {
        if (request == null) {
            request = CaseSearchV3Request()
            request!!.sort = "1"
        }
        return request!!
    }

    fun requestData(loadMore: Boolean) {
        initRequest()
        // A fresh load restarts at page 0; load more advances it, e.g. 2 becomes 3. The page moves
        // before the call, and a failed load more steps it back.
        if (!loadMore) {
            request!!.page = 0
        } else {
            request!!.page = request!!.page + 1
        }
        // Remembered so that a failure only rolls the page back when no newer call has moved it in
        // the meantime.
        val requestedPage = request!!.page
        // A fresh base request supplies the current token and dk, which are copied into the shared
        // request on every call.
        val preRequest = ZbjTinaBasePreRequest()
        request!!.token = preRequest.token
        request!!.dk = preRequest.dk
        setLocationCity()
        val keyword = mView!!.keyword
        request!!.keyword = keyword
        // Category ids only narrow the search when no keyword is typed; with a keyword they are
        // cleared.
        if (TextUtils.isEmpty(keyword)) {
            request!!.guidCategoryIds = mView!!.categoryIdList
        } else {
            request!!.guidCategoryIds = null
        }
        // The page sign follows the view's category list even when a keyword has cleared
        // guidCategoryIds.
        if (!mView!!.categoryIdList.isNullOrEmpty()) {
            request!!.pageSign = PageSignConfig.CATEGORY_SEARCH_CASE_PAGESIGN
        } else {
            request!!.pageSign = PageSignConfig.COMMON_SEARCH_CASE_PAGESIGN
        }
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CaseSearchV3Response>() {
                    public override fun onSuccess(response: CaseSearchV3Response?) {
                        if (mView != null) {
                            mView!!.onCaseLoaded(loadMore, response)
                        }
                    }

                    override fun onFail(e: TinaException) {
                        // Example: a load more sends page 3 and fails. If the page is still 3, it
                        // drops back to 2 so the next load more asks for 3 again.
                        if (loadMore && request != null && request!!.page == requestedPage) {
                            request!!.page = requestedPage - 1
                        }
                        if (mView != null) {
                            mView!!.onCaseLoadFailed(loadMore, e.errorMsg)
                        }
                    }
                }).request()
    }

    /**
     * 设置定位的城市
     */
    private fun setLocationCity() {
        // Guard for a request that has not been created yet; requestData always creates it before
        // calling this.
        if (request == null) {
            return
        }
        // Reset first so that an empty city selection sends 0 rather than the previous location.
        request!!.locationProvinceId = 0
        request!!.locationCityId = 0
        val userCityData = CommonUtils.getSelectedCity()
        if (userCityData != null) {
            // With a town chosen the ids move down one level: the town goes in the city slot and
            // the city in the province slot; otherwise the city and province go in as they are.
            if (userCityData.town > 0) {
                request!!.locationCityId = userCityData.town
                request!!.locationProvinceId = userCityData.cityId
            } else {
                request!!.locationCityId = userCityData.cityId
                request!!.locationProvinceId = userCityData.provinceId
            }
        }
        // If either cached coordinate fails to convert, the exception is swallowed and lat, or
        // both lat and lon, keep their earlier values.
        try {
            request!!.lat = UserCache.getInstance().latitude.toDouble()
            request!!.lon = UserCache.getInstance().longitude.toDouble()
        } catch (e: Exception) {
        }
    }

    /**
     * The city is stored even when null, but only a non-null city changes the filters; a null city
     * leaves the previous city and province filters in the request.
     */
    fun updateRequestByCityCode(city: City?) {
        mCity = city
        initRequest()
        if (city == null) return
        // A blank id becomes 0 without being parsed; a non-blank one goes through
        // ZbjStringUtils.parseInt.
        val cityId: Int = if (TextUtils.isEmpty(city.region_id)) 0 else ZbjStringUtils.parseInt(city.region_id)
        val parentId: Int = if (TextUtils.isEmpty(city.queryConvertedParenteId())) 0 else ZbjStringUtils.parseInt(city.queryConvertedParenteId())
        val cityIds: MutableList<Int> = ArrayList()
        val proIds: MutableList<Int> = ArrayList()
        // A city id of 0 sends -1 in both lists; otherwise the lists hold the city id and its
        // parent id, e.g. 12 and 3.
        if (cityId == 0) { //全国
            cityIds.add(-1)
            proIds.add(-1)
        } else { //具体城市
            cityIds.add(cityId)
            proIds.add(parentId)
        }
        request!!.cityidfilter = cityIds
        request!!.provinceidfilter = proIds
    }

    /**
     * Copies sort, platform, navigation, category and city filters into a new object, always with
     * zeroed prices and isNewest false. If no request exists yet, it returns a SearchBaseRequest
     * with none of these fields set.
     */
    fun getSearchBaseRequest(): SearchBaseRequest {
        val searchRequest = SearchBaseRequest()
        if (request != null) {
            searchRequest.sort = request!!.sort
            searchRequest.platform = request!!.platform
            searchRequest.priceMax = 0.0
            searchRequest.priceMin = 0.0
            searchRequest.isNewest = false
            searchRequest.navigationIds = request!!.navigationIds
            searchRequest.navigationValueIds = request!!.navigationValueIds
            searchRequest.guidCategoryIds = request!!.guidCategoryIds
            searchRequest.cityidfilter = request!!.cityidfilter
        }
        return searchRequest
    }

    /**
     * 更新标签请求
     */
    fun updateRequestByPropertie(propertie: FacetInfo.Propertie) {
        initRequest()
        // Replaces any earlier label selection with a single parentId and labelId pair, so labels
        // do not pile up.
        val navigationIds: MutableList<String?> = ArrayList()
        navigationIds.add(propertie.parentId)
        val navigationValueIds: MutableList<String?> = ArrayList()
        navigationValueIds.add(propertie.labelId)
        request!!.navigationIds = navigationIds
        request!!.navigationValueIds = navigationValueIds
    }

    /**
     * 更新排序请求
     */
    fun updateRequestBySort(sort: String) {
        initRequest()
        request!!.sort = sort
        // Changing the sort also drops the current label selection.
        request!!.navigationIds = null
        request!!.navigationValueIds = null
    }

    /**
     * 更新筛选请求
     */
    fun updateRequest(requestUpdate: SearchBaseRequest?) {
        initRequest()
        // A null update resets platform to 0 and clears both navigation lists, but keeps sort,
        // city and categories.
        if (requestUpdate == null) {
            request!!.platform = 0
            request!!.navigationIds = null
            request!!.navigationValueIds = null
            return
        }
        request!!.platform = requestUpdate.platform
        request!!.navigationIds = requestUpdate.navigationIds
        request!!.navigationValueIds = requestUpdate.navigationValueIds
    }

    /**
     * Picks the industry and theme facets by matching each facet name against localized string
     * resources. Facets that match neither are skipped, and if a name repeats, the last match
     * wins. selectedValue mirrors the current request.
     */
    fun getFilterModel(pageVO: CaseInFirstTabResponse.PageVO?): SearchFilterModel {
        val model = SearchFilterModel()
        model.pageType = 1
        if (pageVO?.facets != null) {
            for (propertieFacet in pageVO.facets!!) {
                if (Settings.resources.getString(R.string.tag_industry) == propertieFacet.name) {
                    model.industryFacetInfo = propertieFacet
                } else if (Settings.resources.getString(R.string.tag_theme) == propertieFacet.name) {
                    model.themeFacetInfo = propertieFacet
                }
            }
        }
        model.selectedValue = getSearchBaseRequest()
        return model
    }

    /**
     * requestData reads categoryIdList and keyword from the view on every call, and results come
     * back through the two callbacks.
     */
    interface View {
        val categoryIdList: List<String?>?
        val keyword: String?
        val selectedCity: City?
        fun onCaseLoaded(loadMore: Boolean, response: CaseSearchV3Response?)
        fun onCaseLoadFailed(loadMore: Boolean, msg: String?)
    }
}
