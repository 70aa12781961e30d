/*
 * Request for bbs/post/checkUserPunished with no fields beyond those the base class supplies.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("bbs/post/checkUserPunished")
class PunishedRequest : ZbjTinaBasePreRequest()
