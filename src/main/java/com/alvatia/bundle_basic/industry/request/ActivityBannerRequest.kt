/*
 * Marks a request for the mnode/activity/banner path through its Post annotation and adds no
 * fields of its own.
 */
package com.alvatia.bundle_basic.industry.request

import com.tianpeng.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("mnode/activity/banner")
class ActivityBannerRequest : ZbjTinaBasePreRequest()
