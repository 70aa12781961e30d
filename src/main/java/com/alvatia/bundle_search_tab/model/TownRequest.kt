/*
 * Posts one city id, which defaults to 0, to the combined city-town endpoint.
 */
package com.alvatia.bundle_search_tab.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("city/getCombineCityTown")
class TownRequest : ZbjTinaBasePreRequest() {
    var cityId = 0
}
