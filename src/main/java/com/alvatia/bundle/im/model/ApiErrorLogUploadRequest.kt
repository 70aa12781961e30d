package com.alvatia.bundle.im.model

import com.lanvevio.bobowitkey.base.ZBJIMBaseRequest
import com.tianpeng.client.tina.annotation.Post

/**
 * Reports a failed IM call (its path, what was sent and what came back) with the client's state.
 */
@Post("apiErrorLog/upload")
class ApiErrorLogUploadRequest : ZBJIMBaseRequest() {
    var path: String? = null
    var requestInfo: String? = null
    var resultInfo: String? = null
    var userId: String? = null
    // 3 the buyer app, 4 the other ends.
    var clientType: Int = 4
    var clientVersion: String? = null
    var clientChannel: String? = null
    var nowTime: String? = null
    var network: Int = 0
    var rongConnectionStatus: String? = null
    var extra: String? = null
}
