/*
 * Posts the anchor id to share/liveNotice; the id is nullable but starts at 0.
 */
package com.alvatia.bundle_live.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 分享-活动
 */
@Post("share/liveNotice")
class ShareLiveRequest:ZbjTinaBasePreRequest(){
    var anchorId:Long?=0
}
