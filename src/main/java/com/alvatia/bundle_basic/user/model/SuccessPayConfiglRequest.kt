/*
 * Request for the gzorder/paySuccActivityConfig POST call, sending an optional taskId string.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "gzorder/paySuccActivityConfig")
class SuccessPayConfiglRequest : ZbjTinaBasePreRequest() {
    var taskId: String? = null

}
