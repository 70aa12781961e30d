package com.alvatia.client.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Quick demand from the city screen: the category's name as title, its id, the contact mobile
 * and the service cities. Answered like the other quick publish (task/newPubTask) with the
 * follow-up page's wsUrl (SelectCityPublishResponse).
 */
@Post("task/newPubTask")
class SelectCityPublishRequest(
        var title: String?,
        var pubCategoryId: Int,
        var mobile: String?,
        var direction: Int,
        var newOrder: Boolean,
        var regionVos: List<RegionVo>?
) : ZbjTinaBasePreRequest() {

    /** One service city of the demand. */
    class RegionVo(
            var cityId: String?,
            var cityName: String?,
            var provinceId: Int,
            var provinceName: String?
    )
}
