/*
 * One province entry for the community list, with two URLs and a count.
 */
package com.alvatia.bundle_basic.home_new.model

class ProvinceSpacesVO {
    var provinceId: Int = 0
    var provinceName: String? = null
    var cityUrl: String? = null
    var spaceUrl: String? = null
    var spaceNum: Int = 0       // 显示数字、百分比： dataMap value
}
