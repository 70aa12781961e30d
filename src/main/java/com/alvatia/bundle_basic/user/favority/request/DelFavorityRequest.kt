/*
 * Defines the favorite/delFavorite post request with a nullable object id and a type code that
 * defaults to 0, outside the listed types.
 */
package com.alvatia.bundle_basic.user.favority.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("favorite/delFavorite")
class DelFavorityRequest : ZbjTinaBasePreRequest() {
    /**
     * 业务id
     */
    var objectId: String? = null

    /**
     * 业务类型:
     * 1=服务
     * 2=需求
     * 3=企业服务案例
     * 4=微招聘
     */
    var type: Int = 0
}
