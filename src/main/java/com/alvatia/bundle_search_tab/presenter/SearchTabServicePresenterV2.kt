/*
 * Builds the service-list search request for a search tab, sends it with Tina and reports the
 * outcome to a View. One ServiceListRequest is created lazily and kept across calls. The
 * updateRequest methods change its filters, sort and region, and requestData then fills in the
 * page, token, location, keyword and page sign before sending it. Success and failure go back
 * through the View callbacks, each carrying the loadMore flag of its call. getSearchBaseRequest
 * and getFilterModel copy the current filter state out for a filter panel.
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
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.SearchFilterModel
import com.alvatia.bundle_search_tab.model.ServiceListRequest
import com.alvatia.bundle_search_tab.model.ServiceListResponse
import com.alvatia.client.R
import com.alvatia.config.PageSignConfig
import com.alvatia.config.Settings

class SearchTabServicePresenterV2 constructor(view: View) {
    var mView: View? = view
    var request: ServiceListRequest? = null
    var mCity: City? = null

    /**
     * Creates the shared request only on first use, with sort "1". Later calls return the same
     * object, so filters set earlier stay in place until something overwrites them.
     */
    private fun initRequest(): ServiceListRequest {
        if (request == null) {
            this.request = ServiceListRequest()
            request!!.sort = "1"
        }
        return request!!
    }

    fun requestData(loadMore: Boolean) {
        initRequest()
        // A fresh load resets the page to 0. A load-more adds one to it, so page 2 becomes 3.
        if (!loadMore) {
            request!!.page = 0
        } else {
            request!!.page += 1
        }
        // The page of this call is captured so that onFail can tell whether a later call has
        // already moved the page.
        val page = request!!.page
        val preRequest = ZbjTinaBasePreRequest()
        request!!.token = preRequest.token
        request!!.dk = preRequest.dk
        setLocationCity()
        val keyword = mView!!.keyword
        request!!.keyword = keyword
        // Category ids are sent only for a search without a keyword. When a keyword is present
        // they are cleared, though the page sign below still follows the categories.
        if (TextUtils.isEmpty(keyword)) {
            request!!.guidCategoryIds = mView!!.categoryIdList
        } else {
            request!!.guidCategoryIds = null
        }
        val categoryIdList = mView!!.categoryIdList
        if (categoryIdList == null || categoryIdList.isEmpty()) {
            request!!.pageSign = PageSignConfig.COMMON_SEARCH_SERVICE_PAGESIGN
        } else {
            request!!.pageSign = PageSignConfig.CATEGORY_SEARCH_SERVICE_PAGESIGN
        }
        // A priceMax of null or 0.0 is sent as null. For example, updateRequest(null) stores 0.0,
        // and that value leaves here as null.
        if (0.0.compareTo(request?.priceMax ?: 0.0) == 0) {
            request?.priceMax = null
        }
        Tina.build().call(request).callBack(object : TinaSingleCallBack<ServiceListResponse?>() {
            override fun onSuccess(serviceListResponse: ServiceListResponse?) {
                mView?.onServiceLoaded(loadMore, serviceListResponse)
            }

            override fun onFail(e: TinaException) {
                // A failed load-more steps the page back by one, so a retry asks for the same
                // page. The step back happens only while the page still equals the captured value,
                // so a newer call that reset or advanced the page is not undone.
                if (loadMore && request?.page == page) {
                    request!!.page = page - 1
                }
                mView?.onServiceLoadFailed(loadMore, e.getErrorMsg())
            }
        }).request()
    }

    private fun setLocationCity() {
        if (request == null) {
            return
        }
        // Both ids are cleared on every call, so a selection that has since been removed does not
        // leave old ids in the request.
        request!!.locationProvinceId = 0
        request!!.locationCityId = 0

        val selectedCity = CommonUtils.getSelectedCity()
        if (selectedCity != null) {
            if (selectedCity.town > 0) {
                // 选中了区, 给区Id
                request!!.locationCityId = selectedCity.town
                request!!.locationProvinceId = selectedCity.cityId
            } else {
                // 给市ID
                request!!.locationCityId = selectedCity.cityId
                request!!.locationProvinceId = selectedCity.provinceId
            }
        }
        // A failure while parsing a coordinate is ignored. If only the longitude fails, the
        // latitude is already updated and the longitude keeps its earlier value.
        try {
            request!!.lat = UserCache.getInstance().latitude.toDouble()
            request!!.lon = UserCache.getInstance().longitude.toDouble()
        } catch (e: Exception) {
        }
    }

    fun updateRequestByCityCode(city: City?) {
        // The city is stored even when it is null. A null city leaves the existing region filters
        // untouched.
        mCity = city
        initRequest()
        if(city == null){
            return
        }

        val cityId = if (TextUtils.isEmpty(city?.region_id)) 0 else ZbjStringUtils.parseInt(city?.region_id)
        val provinceId =
            if (TextUtils.isEmpty(city?.queryConvertedParenteId())) 0 else ZbjStringUtils.parseInt(city?.queryConvertedParenteId())
        val cityIdList = ArrayList<Int?>()
        val provinceIdList = ArrayList<Int?>()
        // A region id that is empty or parses to 0 is sent as -1 in both lists. For example,
        // region_id "" gives cityId 0, which produces [-1] and [-1].
        if (cityId == 0) {
            cityIdList.add(-1)
            provinceIdList.add(-1)
        } else {
            cityIdList.add(cityId)
            provinceIdList.add(provinceId)
        }
        request!!.cityidfilter = cityIdList
        request!!.provinceidfilter = provinceIdList
    }

    fun getSearchBaseRequest(): SearchBaseRequest {
        // Returns an empty request when no search has been set up yet. Keyword, page, location and
        // monthlyServ are not copied, and isNewest is always false.
        val request = SearchBaseRequest()
        if (this.request != null) {
            request.sort = this.request!!.sort
            request.platform = this.request!!.platform
            request.userType = this.request!!.userType
            request.priceMax = this.request!!.priceMax
            request.priceMin = this.request!!.priceMin
            request.isNewest = false
            request.navigationIds = this.request!!.navigationIds
            request.navigationValueIds = this.request!!.navigationValueIds
            request.guidCategoryIds = this.request!!.guidCategoryIds
            request.cityidfilter = this.request!!.cityidfilter
        }
        return request
    }

    fun updateRequestByPropertie(propertie: FacetInfo.Propertie) {
        initRequest()
        // Replaces any earlier property filter with this single parent and label pair.
        val navigationIds: MutableList<String?> = ArrayList<String?>()
        navigationIds.add(propertie.parentId)
        val navigationValueIds: MutableList<String?> = ArrayList<String?>()
        navigationValueIds.add(propertie.labelId)

        request!!.navigationIds = navigationIds
        request!!.navigationValueIds = navigationValueIds
    }

    fun updateRequestBySort(sort: String) {
        initRequest()
        // Changing the sort, or the monthly package flag below, drops the property filter set by
        // updateRequestByPropertie.
        request!!.sort = sort
        request!!.navigationIds = null
        request!!.navigationValueIds = null
    }

    fun updateRequestByMonthPackage(filterSearch: Boolean?) {
        initRequest()
        request!!.monthlyServ = filterSearch
        request!!.navigationIds = null
        request!!.navigationValueIds = null
    }

    fun updateRequest(requestUpdate: SearchBaseRequest?) {
        initRequest()
        // A null update resets platform, property, price and user-type filters to defaults. Sort
        // and region filters are kept.
        if(requestUpdate == null){
            request!!.platform = 0
            request!!.navigationIds = null
            request!!.navigationValueIds = null
            request!!.priceMin = 0.0
            request!!.priceMax = 0.0
            request!!.userType = 0
            return
        }
        request!!.platform = requestUpdate.platform
        request!!.navigationIds = requestUpdate.navigationIds
        request!!.navigationValueIds = requestUpdate.navigationValueIds
        request!!.priceMax = requestUpdate.priceMax
        request!!.priceMin = requestUpdate.priceMin
        request!!.userType = requestUpdate.userType
    }


    fun getFilterModel(pageVO: ServiceListResponse.PageVO?): SearchFilterModel {
        val filterModel = SearchFilterModel()
        // The page type is fixed at 2. Facets are matched by their localized names. When several
        // facets share a name, the last one wins, and an industry match skips the theme check.
        filterModel.pageType = 2
        if (pageVO != null && pageVO.facets != null) {
            for (facetInfo in pageVO.facets!!) {
                if (Settings.resources.getString(R.string.tag_industry) == facetInfo.name) {
                    filterModel.industryFacetInfo = facetInfo
                    continue
                }
                if (Settings.resources.getString(R.string.tag_theme) == facetInfo.name) {
                    filterModel.themeFacetInfo = facetInfo
                }
            }
        }
        filterModel.selectedValue = getSearchBaseRequest()
        return filterModel
    }


    /**
     * requestData reads the keyword and category list from here each time it runs.
     */
    interface View {
        val categoryIdList: List<String?>?

        fun onServiceLoaded(loadMore: Boolean, `object`: ServiceListResponse?)

        fun onServiceLoadFailed(loadMore: Boolean, errorMsg: String?)

        val keyword: String?

        val selectedCity: City?
    }


}
