/*
 * Request with no parameters, posted to service/getServiceTreasureConfig through its @Post
 * annotation.
 */
package com.alvatia.bundle_basic.user.model

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("service/getServiceTreasureConfig")
class GetGuaranteeConfiglRequest : ZbjTinaBasePreRequest()
