/*
 * Request for post/getThemeList with no fields beyond the base class's.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("post/getThemeList")
class ThemeListRequest : ZbjTinaBasePreRequest()
