/*
 * Request with no parameters, posted to configCenter/getBasicConfig through its @Post annotation.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configCenter/getBasicConfig")
class GetBasicConfiglRequest : ZbjTinaBasePreRequest()
