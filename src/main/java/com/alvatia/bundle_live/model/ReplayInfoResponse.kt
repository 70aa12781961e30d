/*
 * Replay details under a nullable data: room, anchor and region fields are all nullable strings,
 * including ids and counts such as employeeNums and openShopDays, while isFollow defaults to
 * false.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ReplayInfoResponse:ZbjTinaBaseResponse() {
    var data:Data?=null

    class Data{
        var liveStartTime:String?=null
        var isFollow:Boolean=false
        var openShopDays:String?=null
        var liveId:String?=null
        var anchorUserId:String?=null
        var anchorName:String?=null
        var regionName:String?=null
        var anchorAvatar:String?=null
        var liveName:String?=null
        var anchorId:String?=null
        var employeeNums:String?=null
        var liveAvatar:String?=null
    }
}
