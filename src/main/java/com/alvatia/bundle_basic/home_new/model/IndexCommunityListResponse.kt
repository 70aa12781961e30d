/*
 * Reply model for the home community module: a nullable list of province entries plus three
 * display strings.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IndexCommunityListResponse: ZbjTinaBaseResponse() {
    var data: List<ProvinceSpacesVO>? = null
    var zworkTitle: String? = null      // 大家开始了无忧开店
    var zworkTagImg: String? = null     // 首页社区标签
    var zworkSubtitle: String? = null   // 了解更多

}
