/*
 * Request with no parameters, posted to qq/getContactQQList through @Post.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("qq/getContactQQList")
class GetQQListRequest : ZbjTinaBasePreRequest()
