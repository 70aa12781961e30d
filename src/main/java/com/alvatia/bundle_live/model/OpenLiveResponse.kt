/*
 * Reply whose nullable data holds the live room id, the push-stream address and dayLiveTimes,
 * which starts at 0.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class OpenLiveResponse:ZbjTinaBaseResponse(){

    var data:Data?=null

    class Data{
        //直播间Id
        var liveId:Long? = null
        var pushStream: String? = null//推流地址
        var dayLiveTimes: Long = 0
    }


}
