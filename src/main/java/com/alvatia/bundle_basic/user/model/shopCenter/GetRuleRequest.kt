/*
 * Request for the user/auth/list POST call; it declares no fields.
 */
package com.alvatia.bundle_basic.user.model.shopCenter

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "user/auth/list")
class GetRuleRequest : ZbjTinaBasePreRequest() {
}
