/*
 * Request for post/getThemeClassList with no fields beyond those the base class supplies.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("post/getThemeClassList")
class ThemeClassRequest : ZbjTinaBasePreRequest()
