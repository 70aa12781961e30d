/*
 * Describes a POST request to /im/getQDKey whose public properties form its parameters; four carry
 * fixed defaults and the rest stay null until set.
 */
package com.alvatia.bundle_basic._contact.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("/im/getQDKey")
class GetQDKeyRequest : ZbjTinaBasePreRequest() {

    var businessKey: String? = null
    var fromType = 2
    var toOrganizeId = -3
    var osType = "3"
    var toType = 1
    var bizType: String? = null
    var bizId: String? = null
    var sourceType: String? = null
    var toUserId: String? = null
    var consultType: String? = null
}
