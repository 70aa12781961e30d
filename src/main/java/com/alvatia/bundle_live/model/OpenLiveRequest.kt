/*
 * Sends the selected city name and an anchor id to the live/createLiveShow path.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("live/createLiveShow")
class OpenLiveRequest:ZbjTinaBasePreRequest() {
    //所选城市
    var cityName: String? = null
    var anchorId:Long=0L
}
