/*
 * Posts a live id and a type, which defaults to 1, to activity/addPaying.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("activity/addPaying")
class LiveUserDoRequest:ZbjTinaBasePreRequest() {
    var liveId:Long=0L
    var type:Long=1L
}
