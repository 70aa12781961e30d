/*
 * Request body posted to qq/sendInsideLetter carrying the recipient id, a relation type and the
 * message text.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("qq/sendInsideLetter")
class QQContactUserRequest:ZbjTinaBasePreRequest() {
    var toUserId:String?=null
    var relationType:Int = 0
    var content:String?=null
}
