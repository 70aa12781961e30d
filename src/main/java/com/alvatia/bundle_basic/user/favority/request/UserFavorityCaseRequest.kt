/*
 * Parameters for the paged favourite case-list query, with ten items per page and optional
 * latitude and longitude sent as strings.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value= "favorite/caseList")
class UserFavorityCaseRequest : ZbjTinaBasePreRequest() {

    /**
     * 8:我的收藏案例
     */
    var type:Int = 0
    /**
     * Starts at 0 here, but the case list view overwrites it before each call with its own
     * counter.
     */
    var page :Int = 0
    var pageSize :Int = 10
    var lat: String? = null
    var lon: String? = null

}
