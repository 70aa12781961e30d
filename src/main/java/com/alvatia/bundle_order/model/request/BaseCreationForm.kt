/*
 * Shared business fields for publish requests. All fields start null except the city pair, which
 * is preset from the selected city.
 */
package com.alvatia.bundle_order.model.request

import com.telnoren.platform.utils.CommonUtils

//基础表单
open class BaseCreationForm {
    var busTitle: String? = null
    // 子分类
    var categoryId: Long? = null
    var direction: Int? = null
    var channelType: String? = null
    var mobile: String? = null
    var instructions: String? = null
    var phoneValidate: String? = null

    // 主播相关参数
    var anchorId: String? = null
    var liveId: String? = null

    var localCity:String
    var localCityName:String?

    init {
        // This is read once per instance, so later changes to the selected city do not update an
        // existing form.
        localCity = CommonUtils.getSelectedCity().cityId.toString()
        localCityName = CommonUtils.getSelectedCity().cityName
    }
}
