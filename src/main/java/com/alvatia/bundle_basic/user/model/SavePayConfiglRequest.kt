/*
 * Request for the gzorder/saveActivityReceive POST call; id and type stay null until set.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "gzorder/saveActivityReceive")
class SavePayConfiglRequest : ZbjTinaBasePreRequest() {
    var id: Int? = null
    var type: Int? = null

}
