/*
 * Declares a request with no fields, posted to the im/checkBindQDApp endpoint.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("im/checkBindQDApp")
class CheckBindQDRequest : ZbjTinaBasePreRequest()
