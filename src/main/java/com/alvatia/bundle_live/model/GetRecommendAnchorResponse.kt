/*
 * Reply to the recommendation query holding a nullable RecommendAnchorVo.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetRecommendAnchorResponse : ZbjTinaBaseResponse() {
    var data: RecommendAnchorVo? = null
}
