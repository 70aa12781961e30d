/*
 * Room settings reply; every field in Data is nullable, anchorId and recordState included, so
 * callers must handle absent values.
 */
package com.alvatia.bundle_live.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetLiveRoomSetResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var anchorId: Long? = null
        var liveAvatar: String? = null
        var liveDesc: String? = null
        var liveName: String? = null
        var recordState: Int? = null
        var setId: String? = null
    }
}
