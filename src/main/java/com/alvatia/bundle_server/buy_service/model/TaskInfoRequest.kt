/*
 * Request model posted to task/getTaskInfo, with nullable taskId and workId strings as its fields.
 */
package com.alvatia.bundle_server.buy_service.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/getTaskInfo")
class TaskInfoRequest : ZbjTinaBasePreRequest() {
    var taskId: String? = null
    var workId: String? = null
}
