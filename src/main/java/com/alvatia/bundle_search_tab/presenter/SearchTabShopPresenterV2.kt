/*
 * Builds and sends paged shop search requests for a search tab around one ShopInFirstTabRequest
 * that is created lazily and reused. The sort, property, platform and city update methods edit
 * that request before requestData sends it. requestData sets the page, ad position, token,
 * location, keyword, categories and page sign, then calls Tina and reports back through the View
 * callbacks. getSearchBaseRequest and getFilterModel copy current request values out for the
 * filter UI.
 */
package com.alvatia.bundle_search_tab.presenter

import android.app.Activity
import android.text.TextUtils

import com.tianpeng.client.tina.Tina
import com.tianpeng.client.tina.TinaException
import com.tianpeng.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.category.ClassificationActivity
import com.alvatia.bundle_search.model.City
import com.alvatia.bundle_search_tab.model.FacetInfo
import com.alvatia.bundle_search_tab.model.SearchBaseRequest
import com.alvatia.bundle_search_tab.model.SearchFilterModel
import com.alvatia.bundle_search_tab.model.ShopInFirstTabRequest
import com.alvatia.bundle_search_tab.model.ShopinFirstTabResponse
import com.alvatia.client.R
import com.alvatia.config.PageSignConfig
import com.alvatia.config.Settings

class SearchTabShopPresenterV2(view: View) {

    /**
     * Reused across loads, so filters set by the update methods persist until they are
     * overwritten.
     */
    private var request: ShopInFirstTabRequest? = null
    var mCity: City? = null

    var mView: View? = null

    init {
        mView = view
    }

    interface View{
        fun onShopLoaded(loadMore: Boolean, response: ShopinFirstTabResponse?)
        fun onShopLoadFailed(loadMore: Boolean, msg: String?)

        fun getKeyword(): String?
        fun getCategoryIdList(): MutableList<String>?
        fun getSelectedCity(): City?
    }

    /**
     * Creates the request on first use with sort "1"; later calls return the same instance, so a
     * sort set by updateRequestBySort is not reset.
     */
    private fun initRequest(): ShopInFirstTabRequest {
        if(request == null){
            request = ShopInFirstTabRequest()
            request!!.sort = "1"
        }
        return request as ShopInFirstTabRequest
    }

    fun requestData(loadMore: Boolean) {
        initRequest()
        // A fresh search starts at page 0 and each load-more adds one, so two load-more calls
        // after a fresh search reach page 2.
        if(!loadMore){
            request!!.page = 0
        }
        else{
            request!!.page = request!!.page + 1
        }

        var classname:String? = ""
        // With no last activity the !! throws, the exception is swallowed, classname stays "" and
        // the ad position falls to 3.
        try {
            val activity: Activity? = ZbjContainer.getInstance().lastActivity
            classname = activity!!.localClassName
        } catch (e: Exception) {

        }

        // Ad position 2 is used only when the top activity's name equals ClassificationActivity's
        // canonical name.
        if (ClassificationActivity::class.java.canonicalName == classname) {
            request!!.adPositionId = 2
        }else{
            request!!.adPositionId = 3
        }

        // token
        var token: ZbjTinaBasePreRequest =  ZbjTinaBasePreRequest()
        // A new ZbjTinaBasePreRequest supplies the token and dk on every call.
        request!!.token = token.token
        request!!.dk = token.dk

        // 城市选择
        setLocationCity()

        // Req对象设置关键字
        var key:String? = mView!!.getKeyword()
        request!!.keyword = key

        // Req对象设置相关条件
        if (TextUtils.isEmpty(key)) {
            request!!.guidCategoryIds = mView!!.getCategoryIdList()
        }
        else {//如果是关键字过来的，去掉此分类
            request!!.guidCategoryIds = null
        }

        // The page sign follows the category list even when a keyword cleared guidCategoryIds
        // above.
        var categoryIdList = mView!!.getCategoryIdList()
        if(!categoryIdList.isNullOrEmpty()){
            request!!.pageSign = PageSignConfig.CATEGORY_SEARCH_SHOP_PAGESIGN
        }else{
            request!!.pageSign = PageSignConfig.COMMON_SEARCH_SHOP_PAGESIGN
        }

        // Captured so that onFail can tell whether a later call has already moved the page.
        val requestedPage = request!!.page
        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<ShopinFirstTabResponse>() {
                    override fun onSuccess(pageVO: ShopinFirstTabResponse?) {
                        mView?.onShopLoaded(loadMore, pageVO)
                    }

                    override fun onFail(e: TinaException) {
                        // Rolls back a failed load-more so the next one retries that page: a
                        // failure on page 3 sets page to 2. The rollback is skipped if another
                        // call changed the page in the meantime.
                        if (loadMore && request != null && request!!.page == requestedPage) {
                            request!!.page = requestedPage - 1
                        }
                        mView?.onShopLoadFailed(loadMore, e.errorMsg)
                    }
                }).request()
    }


    private fun setLocationCity() {
        if(request == null){
            return
        }

        var city: City? = null
        //清空数据
        request!!.provinceidfilter = null
        request!!.cityidfilter = null
        request!!.locationProvinceId = 0
        request!!.locationCityId = 0
        // 从定位城市获取用户的省市
        var userCity: UserCity.UserCityData? = CommonUtils.getSelectedCity()
        if (userCity != null) {
            // When a town is set, the town is sent as the city and cityId as the province: town 12
            // with cityId 5 gives locationCityId 12 and locationProvinceId 5.
            if (userCity.town > 0) {
                request!!.locationCityId = userCity.town
                request!!.locationProvinceId = userCity.cityId
            } else {
                request!!.locationCityId = userCity.cityId
                request!!.locationProvinceId = userCity.provinceId
            }
        }

        // 设置地域筛选的省和市信息
        if(mView != null){
            city = mView!!.getSelectedCity()
        }
        if (city != null) {
            // The View's selected city sets the city and province filters through
            // updateRequestByCityCode, which also stores it in mCity.
            updateRequestByCityCode(city)
        }


        // If either value fails to convert, the remaining assignment is skipped and lat and lon
        // keep their earlier values.
        try {
            request!!.lat = UserCache.getInstance().latitude.toDouble()
            request!!.lon = UserCache.getInstance().longitude.toDouble()
        } catch (e: Exception) {
        }
    }


    /**
     * mCity is replaced even with null, but a null city leaves the request's filters untouched.
     */
    fun updateRequestByCityCode(city: City?) {
        mCity = city
        initRequest()

        if (city == null) {
            return
        }

        val id: Int = if (TextUtils.isEmpty(city?.region_id)) 0 else ZbjStringUtils.parseInt(city!!.region_id)
        val proId: Int = if (TextUtils.isEmpty(city!!.queryConvertedParenteId())) 0 else ZbjStringUtils.parseInt(city.queryConvertedParenteId())
        val ids: MutableList<Int> = mutableListOf<Int>()
        val proIds: MutableList<Int> = mutableListOf<Int>()
        // A parsed region id of 0 sends -1 in both filters; otherwise region 310 with parent 31
        // gives [310] and [31].
        if (id == 0) {
            ids.add(-1)
            proIds.add(-1)
        } else {
            ids.add(id)
            proIds.add(proId)
        }
        request!!.cityidfilter = ids
        request!!.provinceidfilter = proIds
    }

    /**
     * Returns an empty request if no request exists yet; price and newest are always reset,
     * whatever the current request holds.
     */
    fun getSearchBaseRequest(): SearchBaseRequest {
        var r = SearchBaseRequest()
        if(request != null){
            r.sort = request!!.sort
            r.platform = request!!.platform
            r.priceMax = 0.0
            r.priceMin = 0.0
            r.isNewest = false
            r.navigationIds = request!!.navigationIds
            r.navigationValueIds = request!!.navigationValueIds
            r.guidCategoryIds = request!!.guidCategoryIds
            r.cityidfilter = request!!.cityidfilter
        }

        return r
    }



    /**
     * 更新服务端请求数据
     * @param propertie
     */
    fun updateRequestByPropertie(propertie: FacetInfo.Propertie) {
        initRequest()

        // Replaces any earlier navigation selection with this single parent and label pair.
        var parentIds = ArrayList<String>()
        parentIds.add(propertie.parentId)

        var labelIds = ArrayList<String>()
        labelIds.add(propertie.labelId)

        request!!.navigationIds = parentIds
        request!!.navigationValueIds = labelIds
    }

    /**
     * 更新服务端请求数据
     * @param sort
     */
    fun updateRequestBySort(sort: String) {
        initRequest()

        // Changing the sort also clears the property filters.
        request!!.sort = sort
        request!!.navigationIds = null
        request!!.navigationValueIds = null
    }


    /**
     * 跟新服务端请求数据
     * @param requestUpdate
     */
    fun updateRequest(requestUpdate: SearchBaseRequest?) {
        initRequest()

        // A null update resets platform, navigation and user type to their defaults.
        if (requestUpdate == null) {
            request!!.platform = 0
            request!!.navigationIds = null
            request!!.navigationValueIds = null
            request!!.userType = 0
            return
        }

        request!!.platform = requestUpdate.platform
        request!!.navigationIds = requestUpdate.navigationIds
        request!!.navigationValueIds = requestUpdate.navigationValueIds
        request!!.userType = requestUpdate.userType
    }


    fun getFilterModel( pageVO: ShopinFirstTabResponse.PageVO?) : SearchFilterModel{
            var model: SearchFilterModel = SearchFilterModel()
            model.pageType = 0

            if (pageVO != null && pageVO.facets != null) {

                // Industry and theme facets are matched by name against localized strings; if
                // several match, the last one wins.
                for (facet: FacetInfo in pageVO.facets!!) {
                    if (Settings.resources.getString(R.string.tag_industry).equals(facet?.getName())) {
                        model.industryFacetInfo = facet
                    } else if (Settings.resources.getString(R.string.tag_theme).equals(facet?.getName())) {
                        model.themeFacetInfo = facet
                    }
                }
            }
            // The selected value reflects the request as it is when this is called.
            model.selectedValue = getSearchBaseRequest()
            return model
    }
}
